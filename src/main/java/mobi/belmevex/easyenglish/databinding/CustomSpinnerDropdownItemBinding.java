/*
 * Binds the custom_spinner_dropdown_item layout, whose LinearLayout root must contain one TextView
 * with id spinner_item_text. With only one child to resolve, bind checks it directly rather than
 * through a labelled block, and inflate hands the freshly inflated root to bind.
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

public final class CustomSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spinnerItemText;

  private CustomSpinnerDropdownItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spinnerItemText) {
    this.rootView = rootView;
    this.spinnerItemText = spinnerItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below so that bind always receives this root; parent
    // must be non-null when it is true.
    View root = inflater.inflate(R.layout.custom_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    TextView spinnerItemText = ViewBindings.findChildViewById(rootView, R.id.spinner_item_text);
    if (spinnerItemText == null) {
      // The id literal is repeated because no id variable is kept here; getResourceName gives the
      // readable name for the message.
      String missingId = rootView.getResources().getResourceName(R.id.spinner_item_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new CustomSpinnerDropdownItemBinding((LinearLayout) rootView, spinnerItemText);
  }
}
