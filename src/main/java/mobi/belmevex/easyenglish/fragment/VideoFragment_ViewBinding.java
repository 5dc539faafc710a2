/*
 * Connects a VideoFragment to its inflated layout. The constructor looks up each view by id and
 * assigns it to the fragment's field, then resolves colours, drawables and strings from the view's
 * context and stores them too. unbind reverses only the view part: it sets every view field back
 * to null and detaches itself from the fragment, so it can run once per binding.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;

import mobi.belmevex.easyenglish.R;

public class VideoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null target marks the binding as cleared.
   */
  private VideoFragment target;

  /**
   * source must be the root view inflated from the fragment's layout, because each lookup searches
   * only within it.
   */
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted text,
    // when the id is missing from source or the view has another type. A layout change that drops
    // or retypes one of these views therefore fails at bind time.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_video, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layout_all_video = Utils.findRequiredViewAsType(source, R.id.layout_all_video, "field 'layout_all_video'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_video_indicator, "field 'viewPager'", ViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'pageIndicatorView'", PageIndicatorView.class);
    target.tv_news_video_see_more = Utils.findRequiredViewAsType(source, R.id.tv_news_video_see_more, "field 'tv_news_video_see_more'", TextView.class);
    target.layout_video_new = Utils.findRequiredViewAsType(source, R.id.layout_video_new, "field 'layout_video_new'", RelativeLayout.class);
    target.tv_title_new_video = Utils.findRequiredViewAsType(source, R.id.tv_title_new, "field 'tv_title_new_video'", TextView.class);
    target.tv_title_news_video = Utils.findRequiredViewAsType(source, R.id.tv_title_news, "field 'tv_title_news_video'", TextView.class);
    target.tv_new_video_see_more = Utils.findRequiredViewAsType(source, R.id.tv_new_video_see_more, "field 'tv_new_video_see_more'", TextView.class);
    target.rv_new_video = Utils.findRequiredViewAsType(source, R.id.rv_new_video, "field 'rv_new_video'", RecyclerView.class);
    target.rv_news_video = Utils.findRequiredViewAsType(source, R.id.rv_news_video, "field 'rv_news_video'", RecyclerView.class);
    target.layout_hot_video = Utils.findRequiredViewAsType(source, R.id.layout_hot_video, "field 'layout_hot_video'", RelativeLayout.class);
    target.tv_title_hot = Utils.findRequiredViewAsType(source, R.id.tv_title_hot, "field 'tv_title_hot'", TextView.class);
    target.tv_see_more_hot = Utils.findRequiredViewAsType(source, R.id.tv_see_more_hot, "field 'tv_see_more_hot'", TextView.class);
    target.rv_video_hot = Utils.findRequiredViewAsType(source, R.id.rv_video_hot, "field 'rv_video_hot'", RecyclerView.class);
    target.place_holer = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'place_holer'", RelativeLayout.class);
    target.imv_place_holder = Utils.findRequiredViewAsType(source, R.id.place_holder_iv, "field 'imv_place_holder'", ImageView.class);
    target.tv_place_holder = Utils.findRequiredViewAsType(source, R.id.place_holder_tv, "field 'tv_place_holder'", TextView.class);
    target.layout_app_ads = Utils.findRequiredViewAsType(source, R.id.layout_app_ads, "field 'layout_app_ads'", FrameLayout.class);
    target.rv_apps = Utils.findRequiredViewAsType(source, R.id.rv_apps, "field 'rv_apps'", RecyclerView.class);

    // Resources are read once, here, through the view's context, so the colours and drawables
    // follow the theme and configuration in force at bind time. A configuration change needs a new
    // binding to pick up new values.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorTextDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorTextDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    target.bg_no_connection = ContextCompat.getDrawable(context, R.drawable.bg_no_connection);
    target.bg_error = ContextCompat.getDrawable(context, R.drawable.bg_error);
    target.antenna = ContextCompat.getDrawable(context, R.drawable.antenna);
    target.icMazii = ContextCompat.getDrawable(context, R.drawable.ic_hanzii);
    target.icVoiky = ContextCompat.getDrawable(context, R.drawable.ic_voiky);
    target.ivTodai = ContextCompat.getDrawable(context, R.drawable.ic_todai);
    // Strings come from plain Resources, so they match the locale at bind time.
    target.loading = res.getString(R.string.loading);
    target.no_network = res.getString(R.string.text_no_network);
    target.error = res.getString(R.string.text_error);
    target.download = res.getString(R.string.download_dictionary);
    target.downloadJV = res.getString(R.string.download_jv);
    target.downloadMT = res.getString(R.string.download_mt);
    target.downloadDesc = res.getString(R.string.download_dictionary_desc);
    target.downloadJVDesc = res.getString(R.string.download_jv_desc);
    target.downloadMTDesc = res.getString(R.string.download_mt_desc);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // A second unbind throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled. The resolved colours, drawables and strings stay on the
    // fragment, and its own fields such as the adapters and timer are untouched.
    target.swipeRefreshLayout = null;
    target.layout_all_video = null;
    target.viewPager = null;
    target.pageIndicatorView = null;
    target.tv_news_video_see_more = null;
    target.layout_video_new = null;
    target.tv_title_new_video = null;
    target.tv_title_news_video = null;
    target.tv_new_video_see_more = null;
    target.rv_new_video = null;
    target.rv_news_video = null;
    target.layout_hot_video = null;
    target.tv_title_hot = null;
    target.tv_see_more_hot = null;
    target.rv_video_hot = null;
    target.place_holer = null;
    target.imv_place_holder = null;
    target.tv_place_holder = null;
    target.layout_app_ads = null;
    target.rv_apps = null;
  }
}
