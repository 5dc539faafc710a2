/*
 * Binds the bsdf_user_detail_information layout: a ConstraintLayout root plus six required
 * children, among them a CircleImageView and a RelativeLayout container. inflate builds the tree
 * from the layout resource and passes its root to bind. bind looks each child up in turn and
 * either returns a fully populated binding or throws naming the first missing id. The public final
 * fields stay fixed to the views found at bind time.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import mobi.belmevex.easyenglish.R;

public final class BsdfUserDetailInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCrowns;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * none of the six views is null.
   */
  private BsdfUserDetailInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCrowns, @NonNull CircleImageView ivUserAvatar,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvAccountInfo,
      @NonNull TextView tvEmail, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivCrowns = ivCrowns;
    this.ivUserAvatar = ivUserAvatar;
    this.topLayout = topLayout;
    this.tvAccountInfo = tvAccountInfo;
    this.tvEmail = tvEmail;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdfUserDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdfUserDetailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the returned root is the inflated
    // ConstraintLayout rather than parent. A null parent with attachToParent true would fail at
    // addView.
    View root = inflater.inflate(R.layout.bsdf_user_detail_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdfUserDetailInformationBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Lookups run in field order from iv_crowns to tvUsername, and the first null ends the search.
    // If top_layout and tvEmail were both absent, only top_layout is reported.
    missingId: {
      id = R.id.iv_crowns;
      AppCompatImageView ivCrowns = ViewBindings.findChildViewById(rootView, id);
      if (ivCrowns == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvAccountInfo;
      TextView tvAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new BsdfUserDetailInformationBinding((ConstraintLayout) rootView, ivCrowns, ivUserAvatar,
          topLayout, tvAccountInfo, tvEmail, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
