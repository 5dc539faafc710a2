/*
 * Binds the layout_other_translations layout, a LinearLayoutCompat root with three
 * AppCompatTextView children, to a typed object. Both inflate overloads end in bind, which looks
 * up tvAccTrans, tvDisLikeNews and tvLikeNews in that order. It then either returns a binding
 * holding all three or throws an exception naming the first id not found.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutOtherTranslationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAccTrans;

  @NonNull
  public final AppCompatTextView tvDisLikeNews;

  @NonNull
  public final AppCompatTextView tvLikeNews;

  /**
   * The three text views share a type, so argument order alone decides which field each one lands
   * in; it matches the order in bind.
   */
  private LayoutOtherTranslationsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAccTrans, @NonNull AppCompatTextView tvDisLikeNews,
      @NonNull AppCompatTextView tvLikeNews) {
    this.rootView = rootView;
    this.tvAccTrans = tvAccTrans;
    this.tvDisLikeNews = tvDisLikeNews;
    this.tvLikeNews = tvLikeNews;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherTranslationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherTranslationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_other_translations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherTranslationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If tvAccTrans is present but tvDisLikeNews is not, the block exits with id set to
    // tvDisLikeNews, and tvLikeNews is never checked.
    missingId: {
      id = R.id.tvAccTrans;
      AppCompatTextView tvAccTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvAccTrans == null) {
        break missingId;
      }

      id = R.id.tvDisLikeNews;
      AppCompatTextView tvDisLikeNews = ViewBindings.findChildViewById(rootView, id);
      if (tvDisLikeNews == null) {
        break missingId;
      }

      id = R.id.tvLikeNews;
      AppCompatTextView tvLikeNews = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNews == null) {
        break missingId;
      }

      return new LayoutOtherTranslationsBinding((LinearLayoutCompat) rootView, tvAccTrans,
          tvDisLikeNews, tvLikeNews);
    }
    // Raised as NullPointerException with the full resource name appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
