/*
 * Holds typed references to the views of the dialog_request_permission layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up nine child views by id in a fixed order and passes them all to the private constructor,
 * so every public field is set once and is never null. If any id is not found, bind stops at the
 * first missing one and throws rather than returning a partial object. getRoot returns the same
 * root that bind received.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class DialogRequestPermissionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frInstruct;

  @NonNull
  public final AppCompatImageView ivPermission;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final RelativeLayout rlPermission;

  @NonNull
  public final AppCompatTextView tvCancelPermission;

  @NonNull
  public final TextView tvDescPermission;

  @NonNull
  public final AppCompatTextView tvInstruct;

  @NonNull
  public final AppCompatTextView tvOkPermission;

  @NonNull
  public final TextView tvTitlePermission;

  /**
   * Only bind calls this, and only after it has checked every argument for null.
   */
  private DialogRequestPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frInstruct, @NonNull AppCompatImageView ivPermission,
      @NonNull LinearLayout layoutBtn, @NonNull RelativeLayout rlPermission,
      @NonNull AppCompatTextView tvCancelPermission, @NonNull TextView tvDescPermission,
      @NonNull AppCompatTextView tvInstruct, @NonNull AppCompatTextView tvOkPermission,
      @NonNull TextView tvTitlePermission) {
    this.rootView = rootView;
    this.frInstruct = frInstruct;
    this.ivPermission = ivPermission;
    this.layoutBtn = layoutBtn;
    this.rlPermission = rlPermission;
    this.tvCancelPermission = tvCancelPermission;
    this.tvDescPermission = tvDescPermission;
    this.tvInstruct = tvInstruct;
    this.tvOkPermission = tvOkPermission;
    this.tvTitlePermission = tvTitlePermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach set to false, so the root gets no layout params from a
    // container and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // is done by addView below; bind then runs on the same root either way. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestPermissionBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break out of the labelled block it still holds
    // the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.frInstruct;
      FrameLayout frInstruct = ViewBindings.findChildViewById(rootView, id);
      if (frInstruct == null) {
        break missingId;
      }

      id = R.id.ivPermission;
      AppCompatImageView ivPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.rlPermission;
      RelativeLayout rlPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlPermission == null) {
        break missingId;
      }

      id = R.id.tvCancelPermission;
      AppCompatTextView tvCancelPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPermission == null) {
        break missingId;
      }

      id = R.id.tvDescPermission;
      TextView tvDescPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvDescPermission == null) {
        break missingId;
      }

      id = R.id.tvInstruct;
      AppCompatTextView tvInstruct = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruct == null) {
        break missingId;
      }

      id = R.id.tvOkPermission;
      AppCompatTextView tvOkPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvOkPermission == null) {
        break missingId;
      }

      id = R.id.tvTitlePermission;
      TextView tvTitlePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePermission == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new DialogRequestPermissionBinding((RelativeLayout) rootView, frInstruct,
          ivPermission, layoutBtn, rlPermission, tvCancelPermission, tvDescPermission, tvInstruct,
          tvOkPermission, tvTitlePermission);
    }
    // getResourceName gives a qualified name ending in id/ and the entry name. If tvInstruct and
    // tvTitlePermission were both absent, the message names tvInstruct because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
