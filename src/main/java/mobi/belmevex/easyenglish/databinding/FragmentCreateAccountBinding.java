/*
 * Wraps one inflated R.layout.fragment_create_account hierarchy as an object with a final, typed
 * field for each of eleven views, plus the NestedScrollView root. Callers either use an inflate
 * overload or pass an already inflated view to bind, and both paths end in bind. bind looks up
 * every view by id and calls the private constructor only after all of them are found. A binding
 * therefore exists only when all eleven views are present, so none of its fields is ever null.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.belmevex.easyenglish.R;

public final class FragmentCreateAccountBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to NestedScrollView, and the value getRoot
   * returns.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox cbAccept;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtRePassword;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilRePassword;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvTermOfUse;

  /**
   * Private, so an instance can only come from bind after every lookup has succeeded. It stores
   * the references and does no checks of its own.
   */
  private FragmentCreateAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox cbAccept, @NonNull TextInputEditText edtEmail,
      @NonNull TextInputEditText edtPassword, @NonNull TextInputEditText edtRePassword,
      @NonNull AppCompatImageView ivBack, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilRePassword,
      @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvSignIn,
      @NonNull AppCompatTextView tvTermOfUse) {
    this.rootView = rootView;
    this.cbAccept = cbAccept;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.edtRePassword = edtRePassword;
    this.ivBack = ivBack;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tilRePassword = tilRePassword;
    this.tvContinue = tvContinue;
    this.tvSignIn = tvSignIn;
    this.tvTermOfUse = tvTermOfUse;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies LayoutParams here, and
    // attaching is done by hand below, so bind gets the inflated root rather than the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labelled block leaves id
    // holding the first view that was not found. Later lookups are skipped. For example, if
    // cbAccept exists but edtEmail does not, id is R.id.edtEmail when the block exits.
    missingId: {
      id = R.id.cbAccept;
      // findChildViewById takes its return type from the variable. A view with this id but a
      // different class therefore fails here with ClassCastException instead of returning null.
      AppCompatCheckBox cbAccept = ViewBindings.findChildViewById(rootView, id);
      if (cbAccept == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtRePassword;
      TextInputEditText edtRePassword = ViewBindings.findChildViewById(rootView, id);
      if (edtRePassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilRePassword;
      TextInputLayout tilRePassword = ViewBindings.findChildViewById(rootView, id);
      if (tilRePassword == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      AppCompatTextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvTermOfUse;
      AppCompatTextView tvTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfUse == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast throws ClassCastException
      // if the given root is not a NestedScrollView.
      return new FragmentCreateAccountBinding((NestedScrollView) rootView, cbAccept, edtEmail,
          edtPassword, edtRePassword, ivBack, tilEmail, tilPassword, tilRePassword, tvContinue,
          tvSignIn, tvTermOfUse);
    }
    // The block label and this local are both named missingId, but Java keeps labels and variables
    // in separate namespaces. getResourceName turns the integer id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
