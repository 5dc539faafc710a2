/*
 * Binds fragment_forgot_password, whose root is a NestedScrollView, to typed fields for a
 * TextInputEditText, a TextInputLayout and an image view. The inflate overloads build the tree and
 * hand its root to bind. bind looks up the three children in order and throws naming the first one
 * it cannot find.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.belmevex.easyenglish.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up by its own id, separately from tilAccount, so both must carry ids in the layout for
   * bind to succeed.
   */
  @NonNull
  public final TextInputEditText edtAccount;

  @NonNull
  public final AppCompatImageView ivForgotBack;

  @NonNull
  public final TextInputLayout tilAccount;

  private FragmentForgotPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText edtAccount, @NonNull AppCompatImageView ivForgotBack,
      @NonNull TextInputLayout tilAccount) {
    this.rootView = rootView;
    this.edtAccount = edtAccount;
    this.ivForgotBack = ivForgotBack;
    this.tilAccount = tilAccount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the unattached root; use the three-argument form when
    // layout params from a container are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // Checks run as edtAccount, then ivForgotBack, then tilAccount. The id of the first null
    // result stays in id when the block is left.
    missingId: {
      id = R.id.edtAccount;
      TextInputEditText edtAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtAccount == null) {
        break missingId;
      }

      id = R.id.ivForgotBack;
      AppCompatImageView ivForgotBack = ViewBindings.findChildViewById(rootView, id);
      if (ivForgotBack == null) {
        break missingId;
      }

      id = R.id.tilAccount;
      TextInputLayout tilAccount = ViewBindings.findChildViewById(rootView, id);
      if (tilAccount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a NestedScrollView.
      return new FragmentForgotPasswordBinding((NestedScrollView) rootView, edtAccount,
          ivForgotBack, tilAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
