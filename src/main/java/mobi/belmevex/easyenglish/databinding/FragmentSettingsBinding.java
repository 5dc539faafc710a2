/*
 * Binds the settings layout, a RelativeLayout root, to typed fields for seven children looked up
 * by id plus one that is not looked up. That field, layoutSettingBottom, is given the root itself
 * in bind, so it and getRoot return the same object. Both inflate overloads go through bind. bind
 * resolves the children in a fixed order and throws a NullPointerException naming the first one
 * missing.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import info.hoang8f.android.segmented.SegmentedGroup;

import mobi.belmevex.easyenglish.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton btnSettingAll;

  @NonNull
  public final RadioButton btnSettingNews;

  /**
   * Same object as rootView: set from the cast root in bind rather than found among its children.
   */
  @NonNull
  public final RelativeLayout layoutSettingBottom;

  @NonNull
  public final RelativeLayout layoutTopSetting;

  @NonNull
  public final SegmentedGroup segmentControlSetting;

  @NonNull
  public final TextView tvCloseSetting;

  @NonNull
  public final TextView tvWhyAdsSetting;

  @NonNull
  public final ViewPager viewPagerSetting;

  private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton btnSettingAll, @NonNull RadioButton btnSettingNews,
      @NonNull RelativeLayout layoutSettingBottom, @NonNull RelativeLayout layoutTopSetting,
      @NonNull SegmentedGroup segmentControlSetting, @NonNull TextView tvCloseSetting,
      @NonNull TextView tvWhyAdsSetting, @NonNull ViewPager viewPagerSetting) {
    this.rootView = rootView;
    this.btnSettingAll = btnSettingAll;
    this.btnSettingNews = btnSettingNews;
    this.layoutSettingBottom = layoutSettingBottom;
    this.layoutTopSetting = layoutTopSetting;
    this.segmentControlSetting = segmentControlSetting;
    this.tvCloseSetting = tvCloseSetting;
    this.tvWhyAdsSetting = tvWhyAdsSetting;
    this.viewPagerSetting = viewPagerSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so that bind receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Needs a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_setting_all;
      RadioButton btnSettingAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingAll == null) {
        break missingId;
      }

      id = R.id.btn_setting_news;
      RadioButton btnSettingNews = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingNews == null) {
        break missingId;
      }

      // The root itself is the view with this id, so it is cast rather than searched for. id still
      // holds btn_setting_news here, but no break follows before id is reassigned, so error
      // messages still name the right view.
      RelativeLayout layoutSettingBottom = (RelativeLayout) rootView;

      id = R.id.layout_top_setting;
      RelativeLayout layoutTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopSetting == null) {
        break missingId;
      }

      id = R.id.segment_control_setting;
      // SegmentedGroup comes from an outside library. If the view with this id is of another
      // class, this assignment throws ClassCastException.
      SegmentedGroup segmentControlSetting = ViewBindings.findChildViewById(rootView, id);
      if (segmentControlSetting == null) {
        break missingId;
      }

      id = R.id.tv_close_setting;
      TextView tvCloseSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseSetting == null) {
        break missingId;
      }

      id = R.id.tv_why_ads_setting;
      TextView tvWhyAdsSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyAdsSetting == null) {
        break missingId;
      }

      id = R.id.view_pager_setting;
      ViewPager viewPagerSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSetting == null) {
        break missingId;
      }

      // The same cast root is passed both as rootView and as layoutSettingBottom; a root that is
      // not a RelativeLayout would already have failed at the earlier cast.
      return new FragmentSettingsBinding((RelativeLayout) rootView, btnSettingAll, btnSettingNews,
          layoutSettingBottom, layoutTopSetting, segmentControlSetting, tvCloseSetting,
          tvWhyAdsSetting, viewPagerSetting);
    }
    // For example, with only tv_close_setting absent, the loop of checks stops there and the
    // message names that id, whatever follows it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
