/*
 * Holds typed references to the dialog_title_desc layout: a title, a description, yes and no text
 * views, their LinearLayout container and one plain View. inflate creates the tree from the layout
 * resource and passes its RelativeLayout root to bind. bind resolves six ids in order and builds
 * the binding only when all are present; otherwise it throws with the first missing id's name. All
 * fields are final and set once in the constructor.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class DialogTitleDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnNoDialog;

  @NonNull
  public final AppCompatTextView btnYesDialog;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final TextView tvDescDialog;

  @NonNull
  public final TextView tvTitleDialog;

  /**
   * Typed as plain View, so bind only needs some child with id view to exist and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View view;

  private DialogTitleDescBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnNoDialog, @NonNull AppCompatTextView btnYesDialog,
      @NonNull LinearLayout layoutBtn, @NonNull TextView tvDescDialog,
      @NonNull TextView tvTitleDialog, @NonNull View view) {
    this.rootView = rootView;
    this.btnNoDialog = btnNoDialog;
    this.btnYesDialog = btnYesDialog;
    this.layoutBtn = layoutBtn;
    this.tvDescDialog = tvDescDialog;
    this.tvTitleDialog = tvTitleDialog;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_title_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNoDialog;
      AppCompatTextView btnNoDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnNoDialog == null) {
        break missingId;
      }

      id = R.id.btnYesDialog;
      AppCompatTextView btnYesDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnYesDialog == null) {
        break missingId;
      }

      // The resource id is layout_btn while the field is layoutBtn; the underscore form is what
      // must exist in the layout.
      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.tvDescDialog;
      TextView tvDescDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // The last check: getting past it means all six views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogTitleDescBinding((RelativeLayout) rootView, btnNoDialog, btnYesDialog,
          layoutBtn, tvDescDialog, tvTitleDialog, view);
    }
    // Turns the id that caused the break into its resource name, so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
