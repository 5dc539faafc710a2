/*
 * Binds the fragment_main_news layout, whose only bound view is its root FrameLayout. bind
 * performs no child lookups and stores the same root object in both fields.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.belmevex.easyenglish.R;

public final class FragmentMainNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, exposed publicly for callers that need the container.
   */
  @NonNull
  public final FrameLayout frameLayout;

  private FragmentMainNewsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNewsBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-view path. Instead, a null root is rejected
    // explicitly with its own NullPointerException message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the layout root is ever changed to another view
    // type.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new FragmentMainNewsBinding((FrameLayout) rootView, frameLayout);
  }
}
