/*
 * Binds the cross-app banner layout, a LinearLayout root with two ImageView children. bind looks
 * up the close button and the banner image by id, exposes the root itself as crossAppBannerRoot,
 * and throws a NullPointerException naming the first id that is missing. inflate just inflates the
 * layout and delegates to bind.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutCrossAppBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCloseCrossAppBanner;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout crossAppBannerRoot;

  @NonNull
  public final ImageView ivCrossAppBanner;

  private LayoutCrossAppBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCloseCrossAppBanner, @NonNull LinearLayout crossAppBannerRoot,
      @NonNull ImageView ivCrossAppBanner) {
    this.rootView = rootView;
    this.btnCloseCrossAppBanner = btnCloseCrossAppBanner;
    this.crossAppBannerRoot = crossAppBannerRoot;
    this.ivCrossAppBanner = ivCrossAppBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCrossAppBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCrossAppBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attachment happens through addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_cross_app_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCrossAppBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCloseCrossAppBanner;
      ImageView btnCloseCrossAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCrossAppBanner == null) {
        break missingId;
      }

      // The cast sits between the two lookups: a root that is not a LinearLayout throws
      // ClassCastException here, and only after the close button was found.
      LinearLayout crossAppBannerRoot = (LinearLayout) rootView;

      id = R.id.ivCrossAppBanner;
      ImageView ivCrossAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossAppBanner == null) {
        break missingId;
      }

      return new LayoutCrossAppBannerBinding((LinearLayout) rootView, btnCloseCrossAppBanner,
          crossAppBannerRoot, ivCrossAppBanner);
    }
    // Reached only after a break, with id set to the lookup that failed, e.g. ivCrossAppBanner
    // when the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
