/*
 * Binds the words review layout: a FrameLayout root with a placeholder TextView and a
 * RecyclerView, both required. Both inflate overloads end in bind, which looks up the children in
 * a fixed order and builds the instance only when each one is found.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class FragmentWordsReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView placeHolderTv;

  @NonNull
  public final RecyclerView rvWords;

  private FragmentWordsReviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView placeHolderTv, @NonNull RecyclerView rvWords) {
    this.rootView = rootView;
    this.placeHolderTv = placeHolderTv;
    this.rvWords = rvWords;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_words_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordsReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.place_holder_tv;
      TextView placeHolderTv = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderTv == null) {
        break missingId;
      }

      // Reached only after the placeholder was found. id is overwritten here, so a failure below
      // reports rv_words instead.
      id = R.id.rv_words;
      RecyclerView rvWords = ViewBindings.findChildViewById(rootView, id);
      if (rvWords == null) {
        break missingId;
      }

      return new FragmentWordsReviewBinding((FrameLayout) rootView, placeHolderTv, rvWords);
    }
    // Turns the last id tried into its full name, such as
    // mobi.belmevex.easyenglish:id/place_holder_tv, so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
