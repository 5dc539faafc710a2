/*
 * Wraps the layout_ads_banner layout, whose LinearLayout root is the only view bound. bind checks
 * the root for null and casts it without any child lookups, and the inflate overloads build the
 * tree before calling bind.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.belmevex.easyenglish.R;

public final class LayoutAdsBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adView;

  private LayoutAdsBannerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ads_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsBannerBinding bind(@NonNull View rootView) {
    // Checks for null explicitly, since this bind has no lookup that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // adView is the root itself, so adView and getRoot() return the same object; a root that isn't
    // a LinearLayout fails here with ClassCastException.
    LinearLayout adView = (LinearLayout) rootView;

    return new LayoutAdsBannerBinding((LinearLayout) rootView, adView);
  }
}
