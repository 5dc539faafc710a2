/*
 * Wraps the spinner_selected layout: a RelativeLayout root holding an AppCompatImageView
 * imgDropDown and an AppCompatTextView tvSelected, the same IDs that SpinnerKindSelectedBinding
 * resolves in its own layout. The inflate overloads inflate the tree and pass it to bind. bind
 * returns an instance only when both children resolve, otherwise it throws NullPointerException
 * naming the missing ID.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class SpinnerSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgDropDown;

  @NonNull
  public final AppCompatTextView tvSelected;

  private SpinnerSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgDropDown, @NonNull AppCompatTextView tvSelected) {
    this.rootView = rootView;
    this.imgDropDown = imgDropDown;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching happens only through the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSelectedBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.imgDropDown;
      AppCompatImageView imgDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropDown == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      AppCompatTextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children are found, so a root of another type
      // fails with ClassCastException at this point.
      return new SpinnerSelectedBinding((RelativeLayout) rootView, imgDropDown, tvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
