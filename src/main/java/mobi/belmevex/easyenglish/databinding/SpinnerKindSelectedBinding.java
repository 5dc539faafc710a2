/*
 * Wraps the spinner_kind_selected layout: a RelativeLayout root holding an AppCompatImageView
 * imgDropDown and an AppCompatTextView tvSelected. The inflate overloads build the tree, attach it
 * to parent only through an explicit addView, and call bind. bind resolves both children and
 * throws naming the first one missing, so both public fields are non-null on any instance.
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

public final class SpinnerKindSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgDropDown;

  @NonNull
  public final AppCompatTextView tvSelected;

  private SpinnerKindSelectedBinding(@NonNull RelativeLayout rootView,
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
  public static SpinnerKindSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerKindSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent, if present, only supplies layout
    // parameters for the new root.
    View root = inflater.inflate(R.layout.spinner_kind_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerKindSelectedBinding bind(@NonNull View rootView) {

    int id;
    // imgDropDown is looked up before tvSelected. If both are missing, id holds R.id.imgDropDown
    // at the break, so the message names only imgDropDown.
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

      return new SpinnerKindSelectedBinding((RelativeLayout) rootView, imgDropDown, tvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
