/*
 * Binds the views of the activity_sign_in layout to typed fields: two cards, five edit texts with
 * five matching error texts, three imgShowPassword images, the Apple and Google frames, a checkbox
 * and a progress layout. inflate creates the tree, and bind fills the fields, stopping at the
 * first view it cannot find. Every field is final and set once by the private constructor, so a
 * binding stays tied to one inflated tree. The root LinearLayout also serves as layoutAccount.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * The same object as layoutAccount; bind casts the root it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatTextView, unlike btnSignIn and btnSignUp, which are AppCompatButton; code
   * using it must not cast it to a button.
   */
  @NonNull
  public final AppCompatTextView btnCreateAccount;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final AppCompatButton btnSignUp;

  /**
   * Both sign-in providers are FrameLayout containers, not buttons, so any click handler is set on
   * the frame itself.
   */
  @NonNull
  public final FrameLayout btnSigninApple;

  @NonNull
  public final FrameLayout btnSigninGoogle;

  /**
   * cardSignIn and cardSignUp are separate containers; the edt, tv and view fields with Signup in
   * their names are distinct views from those without it.
   */
  @NonNull
  public final CardView cardSignIn;

  @NonNull
  public final CardView cardSignUp;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Each edit text shares a suffix with one tv…Error text and one plain View, for example
   * edtSignupEmail with tvSignupEmailError and viewSignupEmail; the binding only exposes them and
   * leaves any pairing to callers.
   */
  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final AppCompatEditText edtSignupConfirmPassword;

  @NonNull
  public final AppCompatEditText edtSignupEmail;

  @NonNull
  public final AppCompatEditText edtSignupPassword;

  /**
   * imgShowPassword, imgShowPassword1 and imgShowPassword2 are three separate views whose ids
   * differ only by the trailing digit.
   */
  @NonNull
  public final AppCompatImageView imgShowPassword;

  @NonNull
  public final AppCompatImageView imgShowPassword1;

  @NonNull
  public final AppCompatImageView imgShowPassword2;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Not looked up: bind assigns the root itself here, so layoutAccount and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutAccount;

  /**
   * A RelativeLayout inside the linear root, found by id like the other children.
   */
  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final AppCompatTextView tvBottomHint;

  /**
   * The five error texts follow the edit-text names; tvBottomHint, tvIAgreeWithBlahBlah and
   * tvNeedToAgree are the other text views.
   */
  @NonNull
  public final AppCompatTextView tvEmailError;

  @NonNull
  public final AppCompatTextView tvIAgreeWithBlahBlah;

  /**
   * A text view separate from checkbox; the binding makes no link between the two.
   */
  @NonNull
  public final AppCompatTextView tvNeedToAgree;

  @NonNull
  public final AppCompatTextView tvPasswordError;

  @NonNull
  public final AppCompatTextView tvSignupConfirmPasswordError;

  @NonNull
  public final AppCompatTextView tvSignupEmailError;

  @NonNull
  public final AppCompatTextView tvSignupPasswordError;

  /**
   * Typed as plain View, so bind accepts whatever view class the layout uses for these five ids.
   */
  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewPassword;

  @NonNull
  public final View viewSignupConfirmPassword;

  @NonNull
  public final View viewSignupEmail;

  @NonNull
  public final View viewSignupPassword;

  /**
   * Private, and called only from bind with every argument already checked non-null.
   */
  private ActivitySignInBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCreateAccount,
      @NonNull AppCompatButton btnSignIn,
      @NonNull AppCompatButton btnSignUp,
      @NonNull FrameLayout btnSigninApple,
      @NonNull FrameLayout btnSigninGoogle,
      @NonNull CardView cardSignIn,
      @NonNull CardView cardSignUp,
      @NonNull AppCompatCheckBox checkbox,
      @NonNull AppCompatEditText edtEmail,
      @NonNull AppCompatEditText edtPassword,
      @NonNull AppCompatEditText edtSignupConfirmPassword,
      @NonNull AppCompatEditText edtSignupEmail,
      @NonNull AppCompatEditText edtSignupPassword,
      @NonNull AppCompatImageView imgShowPassword,
      @NonNull AppCompatImageView imgShowPassword1,
      @NonNull AppCompatImageView imgShowPassword2,
      @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout layoutAccount,
      @NonNull RelativeLayout layoutProgress,
      @NonNull AppCompatTextView tvBottomHint,
      @NonNull AppCompatTextView tvEmailError,
      @NonNull AppCompatTextView tvIAgreeWithBlahBlah,
      @NonNull AppCompatTextView tvNeedToAgree,
      @NonNull AppCompatTextView tvPasswordError,
      @NonNull AppCompatTextView tvSignupConfirmPasswordError,
      @NonNull AppCompatTextView tvSignupEmailError,
      @NonNull AppCompatTextView tvSignupPasswordError,
      @NonNull View viewEmail,
      @NonNull View viewPassword,
      @NonNull View viewSignupConfirmPassword,
      @NonNull View viewSignupEmail,
      @NonNull View viewSignupPassword) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.btnSigninApple = btnSigninApple;
    this.btnSigninGoogle = btnSigninGoogle;
    this.cardSignIn = cardSignIn;
    this.cardSignUp = cardSignUp;
    this.checkbox = checkbox;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.edtSignupConfirmPassword = edtSignupConfirmPassword;
    this.edtSignupEmail = edtSignupEmail;
    this.edtSignupPassword = edtSignupPassword;
    this.imgShowPassword = imgShowPassword;
    this.imgShowPassword1 = imgShowPassword1;
    this.imgShowPassword2 = imgShowPassword2;
    this.ivBack = ivBack;
    this.layoutAccount = layoutAccount;
    this.layoutProgress = layoutProgress;
    this.tvBottomHint = tvBottomHint;
    this.tvEmailError = tvEmailError;
    this.tvIAgreeWithBlahBlah = tvIAgreeWithBlahBlah;
    this.tvNeedToAgree = tvNeedToAgree;
    this.tvPasswordError = tvPasswordError;
    this.tvSignupConfirmPasswordError = tvSignupConfirmPasswordError;
    this.tvSignupEmailError = tvSignupEmailError;
    this.tvSignupPasswordError = tvSignupPasswordError;
    this.viewEmail = viewEmail;
    this.viewPassword = viewPassword;
    this.viewSignupConfirmPassword = viewSignupConfirmPassword;
    this.viewSignupEmail = viewSignupEmail;
    this.viewSignupPassword = viewSignupPassword;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout parameters from a parent and
   * stays detached.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; any attachment happens through addView
    // next, so the method can return the layout root. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place the fields are resolved, whether the tree came from inflate or from
    // elsewhere.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it holds all 31 looked-up ids and its root
   * is a LinearLayout.
   */
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its id.
    int id;
    // id is reassigned before each lookup, so after a break it still names the failed one; with
    // several views missing, fixing the reported id can reveal the next one on the following run.
    missingId: {
      // The ids here use snake_case while most below are camelCase; the field names are camelCase
      // either way.
      id = R.id.btn_create_account;
      AppCompatTextView btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      AppCompatButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      AppCompatButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.btn_signin_apple;
      FrameLayout btnSigninApple = ViewBindings.findChildViewById(rootView, id);
      if (btnSigninApple == null) {
        break missingId;
      }

      id = R.id.btn_signin_google;
      FrameLayout btnSigninGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnSigninGoogle == null) {
        break missingId;
      }

      id = R.id.cardSignIn;
      CardView cardSignIn = ViewBindings.findChildViewById(rootView, id);
      if (cardSignIn == null) {
        break missingId;
      }

      id = R.id.cardSignUp;
      CardView cardSignUp = ViewBindings.findChildViewById(rootView, id);
      if (cardSignUp == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtSignupConfirmPassword;
      AppCompatEditText edtSignupConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtSignupConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtSignupEmail;
      AppCompatEditText edtSignupEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtSignupEmail == null) {
        break missingId;
      }

      id = R.id.edtSignupPassword;
      AppCompatEditText edtSignupPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtSignupPassword == null) {
        break missingId;
      }

      id = R.id.imgShowPassword;
      AppCompatImageView imgShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgShowPassword == null) {
        break missingId;
      }

      id = R.id.imgShowPassword1;
      AppCompatImageView imgShowPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (imgShowPassword1 == null) {
        break missingId;
      }

      id = R.id.imgShowPassword2;
      AppCompatImageView imgShowPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (imgShowPassword2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root, which is this view,
      // is taken by cast instead; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout layoutAccount = (LinearLayout) rootView;

      id = R.id.layoutProgress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.tvBottomHint;
      AppCompatTextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tvEmailError;
      AppCompatTextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tvIAgreeWithBlahBlah;
      AppCompatTextView tvIAgreeWithBlahBlah = ViewBindings.findChildViewById(rootView, id);
      if (tvIAgreeWithBlahBlah == null) {
        break missingId;
      }

      id = R.id.tvNeedToAgree;
      AppCompatTextView tvNeedToAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedToAgree == null) {
        break missingId;
      }

      id = R.id.tvPasswordError;
      AppCompatTextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tvSignupConfirmPasswordError;
      AppCompatTextView tvSignupConfirmPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupConfirmPasswordError == null) {
        break missingId;
      }

      id = R.id.tvSignupEmailError;
      AppCompatTextView tvSignupEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupEmailError == null) {
        break missingId;
      }

      id = R.id.tvSignupPasswordError;
      AppCompatTextView tvSignupPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupPasswordError == null) {
        break missingId;
      }

      id = R.id.viewEmail;
      View viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.viewPassword;
      View viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      id = R.id.viewSignupConfirmPassword;
      View viewSignupConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewSignupConfirmPassword == null) {
        break missingId;
      }

      id = R.id.viewSignupEmail;
      View viewSignupEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewSignupEmail == null) {
        break missingId;
      }

      id = R.id.viewSignupPassword;
      View viewSignupPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewSignupPassword == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The argument order must match the
      // constructor's parameter list exactly, since many neighbouring parameters share a type and
      // a swap would still compile.
      return new ActivitySignInBinding((LinearLayout) rootView, btnCreateAccount, btnSignIn,
          btnSignUp, btnSigninApple, btnSigninGoogle, cardSignIn, cardSignUp, checkbox, edtEmail,
          edtPassword, edtSignupConfirmPassword, edtSignupEmail, edtSignupPassword, imgShowPassword,
          imgShowPassword1, imgShowPassword2, ivBack, layoutAccount, layoutProgress, tvBottomHint,
          tvEmailError, tvIAgreeWithBlahBlah, tvNeedToAgree, tvPasswordError,
          tvSignupConfirmPasswordError, tvSignupEmailError, tvSignupPasswordError, viewEmail,
          viewPassword, viewSignupConfirmPassword, viewSignupEmail, viewSignupPassword);
    }
    // The id is resolved against the root's Resources, and the failure surfaces as a
    // NullPointerException naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
