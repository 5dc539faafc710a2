/*
 * Binds the layout_app_ads layout: a FrameLayout root holding one RecyclerView with the ID
 * rv_apps. bind casts the root and looks up that single child, and inflate builds the tree before
 * calling bind.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutAppAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutAppAds;

  @NonNull
  public final RecyclerView rvApps;

  private LayoutAppAdsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutAppAds,
      @NonNull RecyclerView rvApps) {
    this.rootView = rootView;
    this.layoutAppAds = layoutAppAds;
    this.rvApps = rvApps;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through parent.addView, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_app_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppAdsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before id has any value, which Java allows because the only break follows the
      // assignment below; a root that isn't a FrameLayout fails here with ClassCastException.
      FrameLayout layoutAppAds = (FrameLayout) rootView;

      id = R.id.rv_apps;
      RecyclerView rvApps = ViewBindings.findChildViewById(rootView, id);
      if (rvApps == null) {
        break missingId;
      }

      return new LayoutAppAdsBinding((FrameLayout) rootView, layoutAppAds, rvApps);
    }
    // Reached only when rv_apps was not found, so the message always names that one ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
