/*
 * Wraps the item_page_number layout so callers reach its single text child through a typed field
 * instead of repeated lookups. Both inflate overloads build the view tree and end in bind. bind
 * can also be called on a view already inflated from that layout. bind resolves the child once,
 * and the resulting object only hands back the stored views.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemPageNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPageNumber;

  private ItemPageNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPageNumber) {
    this.rootView = rootView;
    this.tvPageNumber = tvPageNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done separately below, so attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_page_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageNumberBinding bind(@NonNull View rootView) {
    TextView tvPageNumber = ViewBindings.findChildViewById(rootView, R.id.tvPageNumber);
    if (tvPageNumber == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tvPageNumber)));
    }

    // The root must be a LinearLayout; any other view type fails here with a ClassCastException.
    return new ItemPageNumberBinding((LinearLayout) rootView, tvPageNumber);
  }
}
