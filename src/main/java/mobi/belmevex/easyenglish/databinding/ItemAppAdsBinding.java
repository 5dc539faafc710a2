/*
 * Binds an app promotion list item: a RelativeLayout root with an icon, a title, a description, a
 * rating bar with its text, a download count and an install button. inflate routes through bind,
 * which finds the seven children in a fixed order and throws, naming the first one missing. The
 * root is exposed twice, as getRoot() and as the public rootView field, and both refer to the same
 * view.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemAppAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatButton installBtn;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Public alias of the root, set from the same cast as rootView_, so it and getRoot() are
   * interchangeable.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalDownload;

  /**
   * The first parameter becomes the private rootView_ field and the seventh becomes the public
   * rootView field. bind passes the root in both slots.
   */
  private ItemAppAdsBinding(@NonNull RelativeLayout rootView_, @NonNull TextView descTv,
      @NonNull ImageView imageView, @NonNull AppCompatButton installBtn, @NonNull TextView rateTv,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull TextView totalDownload) {
    this.rootView_ = rootView_;
    this.descTv = descTv;
    this.imageView = imageView;
    this.installBtn = installBtn;
    this.rateTv = rateTv;
    this.ratingBar = ratingBar;
    this.rootView = rootView;
    this.title = title;
    this.totalDownload = totalDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAppAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppAdsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.install_btn;
      AppCompatButton installBtn = ViewBindings.findChildViewById(rootView, id);
      if (installBtn == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      TextView rateTv = ViewBindings.findChildViewById(rootView, id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Casts the root for the public rootView field. It needs no lookup and cannot fail as
      // missing, only with ClassCastException if the root type differs.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_download;
      TextView totalDownload = ViewBindings.findChildViewById(rootView, id);
      if (totalDownload == null) {
        break missingId;
      }

      return new ItemAppAdsBinding((RelativeLayout) rootView, descTv, imageView, installBtn, rateTv,
          ratingBar, rootView_, title, totalDownload);
    }
    // For example, a layout that lacks rating_bar but has every later view stops at that step, so
    // the message names the package's id/rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
