/*
 * Wraps the inflated vocabulary video layout, a FrameLayout root holding one RecyclerView, and
 * gives typed access to both. Callers get an instance from either inflate overload, which both end
 * in bind, or call bind directly on an existing root. bind checks for the required child and fails
 * with its resource name if it is absent.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class FragmentVocabularyVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvVocabulary;

  private FragmentVocabularyVideoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvVocabulary) {
    this.rootView = rootView;
    this.rvVocabulary = rvVocabulary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVocabularyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVocabularyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Parent is still passed so the root gets layout params sized
    // for that parent, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_vocabulary_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVocabularyVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_vocabulary;
      RecyclerView rvVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (rvVocabulary == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a FrameLayout fails
      // here with ClassCastException rather than the missing-view exception.
      return new FragmentVocabularyVideoBinding((FrameLayout) rootView, rvVocabulary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
