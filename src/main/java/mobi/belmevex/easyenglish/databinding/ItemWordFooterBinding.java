/*
 * Holds only the root of the item_word_footer layout and exposes no child views. inflate creates
 * the layout and passes it to bind, which just wraps the given view.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mobi.belmevex.easyenglish.R;

public final class ItemWordFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemWordFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the footer root itself, not parent; parent,
    // when given, only provides layout parameters before the manual addView.
    View root = inflater.inflate(R.layout.item_word_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordFooterBinding bind(@NonNull View rootView) {
    // This check rejects null with a NullPointerException whose message is rootView, despite the
    // non-null annotation; a non-null view that is not a ConstraintLayout fails the cast below
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemWordFooterBinding((ConstraintLayout) rootView);
  }
}
