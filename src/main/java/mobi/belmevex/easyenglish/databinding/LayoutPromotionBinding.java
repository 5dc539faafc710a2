/*
 * Holds typed references to the views of the layout_promotion layout, so callers can reach them
 * without doing their own id lookups. Both inflate overloads inflate that layout and pass the tree
 * to bind. bind can also be called on a tree that is already inflated. bind finds each required
 * child by id and builds an instance only when all of them are present. The root RelativeLayout is
 * reachable twice, through getRoot and through layoutAds, and both return the same object.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.belmevex.easyenglish.R;

public final class LayoutPromotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCloseAds;

  @NonNull
  public final TextView descMaziiDict;

  @NonNull
  public final RoundedImageView imgMazii;

  @NonNull
  public final AppCompatTextView installBtn;

  /**
   * Not a child found by id: bind fills this with the root view itself.
   */
  @NonNull
  public final RelativeLayout layoutAds;

  @NonNull
  public final LinearLayout linearDesc;

  @NonNull
  public final TextView titleMaziiDict;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what lets
   * each field be non-null.
   */
  private LayoutPromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton btnCloseAds, @NonNull TextView descMaziiDict,
      @NonNull RoundedImageView imgMazii, @NonNull AppCompatTextView installBtn,
      @NonNull RelativeLayout layoutAds, @NonNull LinearLayout linearDesc,
      @NonNull TextView titleMaziiDict) {
    this.rootView = rootView;
    this.btnCloseAds = btnCloseAds;
    this.descMaziiDict = descMaziiDict;
    this.imgMazii = imgMazii;
    this.installBtn = installBtn;
    this.layoutAds = layoutAds;
    this.linearDesc = linearDesc;
    this.titleMaziiDict = titleMaziiDict;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, and the view is added by hand
    // afterwards. When given, parent still supplies layout params. If attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found. So
    // when several views are absent, only the first one in this order is reported.
    missingId: {
      id = R.id.btn_close_ads;
      AppCompatImageButton btnCloseAds = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAds == null) {
        break missingId;
      }

      id = R.id.desc_mazii_dict;
      TextView descMaziiDict = ViewBindings.findChildViewById(rootView, id);
      if (descMaziiDict == null) {
        break missingId;
      }

      id = R.id.img_mazii;
      RoundedImageView imgMazii = ViewBindings.findChildViewById(rootView, id);
      if (imgMazii == null) {
        break missingId;
      }

      id = R.id.install_btn;
      AppCompatTextView installBtn = ViewBindings.findChildViewById(rootView, id);
      if (installBtn == null) {
        break missingId;
      }

      // The root is cast with no lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, but only after the four lookups above have succeeded.
      RelativeLayout layoutAds = (RelativeLayout) rootView;

      id = R.id.linearDesc;
      LinearLayout linearDesc = ViewBindings.findChildViewById(rootView, id);
      if (linearDesc == null) {
        break missingId;
      }

      id = R.id.title_mazii_dict;
      TextView titleMaziiDict = ViewBindings.findChildViewById(rootView, id);
      if (titleMaziiDict == null) {
        break missingId;
      }

      return new LayoutPromotionBinding((RelativeLayout) rootView, btnCloseAds, descMaziiDict,
          imgMazii, installBtn, layoutAds, linearDesc, titleMaziiDict);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
