/*
 * Binds the full settings layout, a NestedScrollView root with nine child views, including a
 * ViewPager, a page indicator and two RecyclerViews, to typed fields. Both inflate overloads
 * inflate the layout detached and pass the root to bind. bind resolves all nine ids in field order
 * and throws on the first one missing. A returned binding therefore has every field non-null, and
 * each field refers to the view found at bind time.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import mobi.belmevex.easyenglish.R;

public final class FragmentSettingsAllBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as NestedScrollView, so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnUpgrade;

  @NonNull
  public final AppCompatImageView ivInfoActive;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvApps;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final ViewPager viewPagerPremium;

  private FragmentSettingsAllBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnUpgrade, @NonNull AppCompatImageView ivInfoActive,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvApps, @NonNull RelativeLayout topLayout, @NonNull TextView tvActive,
      @NonNull TextView tvRestore, @NonNull ViewPager viewPagerPremium) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.ivInfoActive = ivInfoActive;
    this.pageIndicatorView = pageIndicatorView;
    this.rv = rv;
    this.rvApps = rvApps;
    this.topLayout = topLayout;
    this.tvActive = tvActive;
    this.tvRestore = tvRestore;
    this.viewPagerPremium = viewPagerPremium;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, for callers that have no container at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the view handed to bind is the layout's root and
    // not the parent. Adding it afterwards gives the same final tree.
    View root = inflater.inflate(R.layout.fragment_settings_all, parent, false);
    // A true flag with a null parent fails at addView, since parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAllBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_upgrade;
      AppCompatButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_info_active;
      AppCompatImageView ivInfoActive = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoActive == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      // findChildViewById is generic, so the cast to PageIndicatorView happens at this assignment.
      // A view with this id of an unrelated class throws ClassCastException here rather than the
      // missing-view error.
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // Lookups run in field order, so with both rv and rv_apps absent the error names rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_apps;
      RecyclerView rvApps = ViewBindings.findChildViewById(rootView, id);
      if (rvApps == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.view_pager_premium;
      ViewPager viewPagerPremium = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPremium == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; every child has already been found by this
      // point.
      return new FragmentSettingsAllBinding((NestedScrollView) rootView, btnUpgrade, ivInfoActive,
          pageIndicatorView, rv, rvApps, topLayout, tvActive, tvRestore, viewPagerPremium);
    }
    // Converts the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
