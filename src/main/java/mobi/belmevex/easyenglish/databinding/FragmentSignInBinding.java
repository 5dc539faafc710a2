/*
 * Binds the sign-in screen's views, whose layout root is a NestedScrollView, to typed final fields
 * so callers skip repeated lookups. Both inflate overloads end in bind, which looks up each
 * required child by resource ID in a fixed order. If every lookup succeeds, bind builds the
 * binding; otherwise it throws a NullPointerException naming the first ID it could not find.
 * getRoot hands back the inflated root for a fragment or parent to display.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.belmevex.easyenglish.R;

public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a NestedScrollView, the type
   * bind casts the root to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout btnSignInGoogle;

  @NonNull
  public final TextInputEditText edtAccount;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputLayout tilAccount;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvSignUp;

  @NonNull
  public final AppCompatTextView tvSkipSignIn;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentSignInBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout btnSignInGoogle, @NonNull TextInputEditText edtAccount,
      @NonNull TextInputEditText edtPassword, @NonNull TextInputLayout tilAccount,
      @NonNull TextInputLayout tilPassword, @NonNull AppCompatTextView tvForgotPassword,
      @NonNull AppCompatTextView tvLogin, @NonNull AppCompatTextView tvSignUp,
      @NonNull AppCompatTextView tvSkipSignIn) {
    this.rootView = rootView;
    this.btnSignInGoogle = btnSignInGoogle;
    this.edtAccount = edtAccount;
    this.edtPassword = edtPassword;
    this.tilAccount = tilAccount;
    this.tilPassword = tilPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
    this.tvSignUp = tvSignUp;
    this.tvSkipSignIn = tvSkipSignIn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root gets no parent and no layout params from
   * one.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. Passing false keeps
    // the returned view the layout root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    // When true, the parent must be non-null, as it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break id still holds the ID of the view that
    // was not found. If several views are missing, only the first in this order is reported.
    int id;
    missingId: {
      id = R.id.btnSignInGoogle;
      // findChildViewById searches the root's children and returns null rather than throwing when
      // nothing matches.
      FrameLayout btnSignInGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInGoogle == null) {
        break missingId;
      }

      id = R.id.edtAccount;
      TextInputEditText edtAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtAccount == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.tilAccount;
      TextInputLayout tilAccount = ViewBindings.findChildViewById(rootView, id);
      if (tilAccount == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      AppCompatTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      AppCompatTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tvSkipSignIn;
      AppCompatTextView tvSkipSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipSignIn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView, a
      // failure separate from the missing-ID message.
      return new FragmentSignInBinding((NestedScrollView) rootView, btnSignInGoogle, edtAccount,
          edtPassword, tilAccount, tilPassword, tvForgotPassword, tvLogin, tvSignUp, tvSkipSignIn);
    }
    // getResourceName gives "package:type/entry", so a missing tvLogin reports "Missing required
    // view with ID: mobi.belmevex.easyenglish:id/tvLogin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
