/*
 * Binds the dialog_update_email_password layout, rooted in a CardView, to a submit text view and
 * three TextInputEditText fields, each with its own TextInputLayout. inflate builds the tree and
 * calls bind. bind resolves seven ids in a fixed order and builds the binding only if every one is
 * present. A missing view ends bind with a NullPointerException naming that id, so no binding with
 * null fields can exist.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.belmevex.easyenglish.R;

public final class DialogUpdateEmailPasswordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilNewPassword;

  /**
   * Parameters follow the alphabetical order of the field names, which splits each edit text from
   * its TextInputLayout; match arguments by name, not by position.
   */
  private DialogUpdateEmailPasswordBinding(@NonNull CardView rootView,
      @NonNull TextView btnSubmit, @NonNull TextInputEditText edtConfirmPassword,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtNewPassword,
      @NonNull TextInputLayout tilConfirmPassword, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilNewPassword) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtEmail = edtEmail;
    this.edtNewPassword = edtNewPassword;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilEmail = tilEmail;
    this.tilNewPassword = tilNewPassword;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateEmailPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_email_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateEmailPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null, so the code after this block always sees the
    // id of the first view not found.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      TextInputEditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      TextInputEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.tilConfirmPassword;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      // The seventh and last lookup; every earlier one must have succeeded for this line to run.
      id = R.id.tilNewPassword;
      TextInputLayout tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView, otherwise it throws
      // ClassCastException.
      return new DialogUpdateEmailPasswordBinding((CardView) rootView, btnSubmit,
          edtConfirmPassword, edtEmail, edtNewPassword, tilConfirmPassword, tilEmail,
          tilNewPassword);
    }
    // For example, a layout without edtNewPassword but with every view checked before it gives a
    // message ending in id/edtNewPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
