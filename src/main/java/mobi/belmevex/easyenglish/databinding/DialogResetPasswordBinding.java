/*
 * Binds the dialog_reset_password layout, rooted in a CardView, to three typed fields: a submit
 * text view, an email edit text and the TextInputLayout around it. inflate builds the tree and
 * calls bind, which finds each child by id and either returns a complete binding or throws naming
 * the first id it could not find.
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

public final class DialogResetPasswordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputLayout tilEmail;

  private DialogResetPasswordBinding(@NonNull CardView rootView, @NonNull TextView btnSubmit,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputLayout tilEmail) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtEmail = edtEmail;
    this.tilEmail = tilEmail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set, which skips the return and
    // falls through to the error below.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      // Checked last, so a missing tilEmail is reported only when btnSubmit and edtEmail were both
      // found.
      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new DialogResetPasswordBinding((CardView) rootView, btnSubmit, edtEmail, tilEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
