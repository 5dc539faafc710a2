/*
 * Wraps a row whose RelativeLayout root is held twice: privately for getRoot and publicly as the
 * rootView field. inflate builds the tree and calls bind, which finds seven child views by ID in
 * order and throws on the first one absent, naming its resource. The root itself needs no lookup,
 * so it is cast in between the lookups.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemTranslateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final View borderItemTranslate;

  @NonNull
  public final ImageButton btnDislike;

  @NonNull
  public final ImageButton btnLike;

  /**
   * This is set from bind's rootView1, which is the root cast again, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtCountDislike;

  @NonNull
  public final TextView txtCountLike;

  @NonNull
  public final ImageView userIV;

  /**
   * The first parameter fills rootView_ and rootView1 fills the public rootView, so argument order
   * matters when calling it.
   */
  private ItemTranslateBinding(@NonNull RelativeLayout rootView, @NonNull View borderItemTranslate,
      @NonNull ImageButton btnDislike, @NonNull ImageButton btnLike,
      @NonNull RelativeLayout rootView1, @NonNull TextView tvUserName,
      @NonNull TextView txtCountDislike, @NonNull TextView txtCountLike,
      @NonNull ImageView userIV) {
    this.rootView_ = rootView;
    this.borderItemTranslate = borderItemTranslate;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.rootView = rootView1;
    this.tvUserName = tvUserName;
    this.txtCountDislike = txtCountDislike;
    this.txtCountLike = txtCountLike;
    this.userIV = userIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the returned view the layout root that bind casts to
    // RelativeLayout; addView attaches it if asked.
    View root = inflater.inflate(R.layout.item_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranslateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.border_item_translate;
      View borderItemTranslate = ViewBindings.findChildViewById(rootView, id);
      if (borderItemTranslate == null) {
        break missingId;
      }

      id = R.id.btn_dislike;
      ImageButton btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      // There is no lookup or null check: the root is reused directly, but a root of another class
      // throws ClassCastException here, before the remaining lookups run.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txt_count_dislike;
      TextView txtCountDislike = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDislike == null) {
        break missingId;
      }

      id = R.id.txt_count_like;
      TextView txtCountLike = ViewBindings.findChildViewById(rootView, id);
      if (txtCountLike == null) {
        break missingId;
      }

      id = R.id.user_IV;
      ImageView userIV = ViewBindings.findChildViewById(rootView, id);
      if (userIV == null) {
        break missingId;
      }

      return new ItemTranslateBinding((RelativeLayout) rootView, borderItemTranslate, btnDislike,
          btnLike, rootView1, tvUserName, txtCountDislike, txtCountLike, userIV);
    }
    // For example, if btn_like is absent, id is R.id.btn_like and the message ends with its
    // resource name; the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
