/*
 * Fills the bottom-sheet fragment's five view fields from the inflated layout and copies three
 * strings from the layout's resources into it; unbind() later nulls the view fields.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

import mobi.belmevex.easyenglish.R;

public class SettingsBSDF_ViewBinding implements Unbinder {
  private SettingsBSDF target;

  /**
   * Every lookup fails with its description if the id is missing from source or the view has the
   * wrong type.
   */
  public SettingsBSDF_ViewBinding(SettingsBSDF target, View source) {
    this.target = target;

    target.tv_whyAds = Utils.findRequiredViewAsType(source, R.id.tv_why_ads_setting, "field 'tv_whyAds'", TextView.class);
    target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control_setting, "field 'segmentControl'", SegmentedGroup.class);
    target.tv_closeSetting = Utils.findRequiredViewAsType(source, R.id.tv_close_setting, "field 'tv_closeSetting'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_top_setting, "field 'relativeLayout'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_setting, "field 'viewPager'", ViewPager.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.why_ads_title = res.getString(R.string.why_ads_title);
    target.why_ads_des = res.getString(R.string.why_ads_desc);
    target.ok = res.getString(R.string.ok);
  }

  @Override
  public void unbind() {
    SettingsBSDF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_whyAds = null;
    target.segmentControl = null;
    target.tv_closeSetting = null;
    target.relativeLayout = null;
    target.viewPager = null;
  }
}
