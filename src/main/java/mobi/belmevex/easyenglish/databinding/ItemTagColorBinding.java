/*
 * Gives typed access to a layout whose root is itself the only text view. Both inflate methods end
 * in bind, which can also wrap a root that was inflated elsewhere.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import mobi.belmevex.easyenglish.R;

public final class ItemTagColorBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tagColorTextView;

  private ItemTagColorBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tagColorTextView) {
    this.rootView = rootView;
    this.tagColorTextView = tagColorTextView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, not the parent, so bind gets
    // the text view; attaching is left to addView.
    View root = inflater.inflate(R.layout.item_tag_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagColorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so both fields hold one object, and a root of another class fails
    // here with ClassCastException.
    AppCompatTextView tagColorTextView = (AppCompatTextView) rootView;

    return new ItemTagColorBinding((AppCompatTextView) rootView, tagColorTextView);
  }
}
