/*
 * Connects MainActivity's layout to its fields: it looks up each view under a root by its ID,
 * fills the matching fields on the activity, and sends clicks on three buttons to the activity's
 * onClick. It also reads colors, tab icons and text strings once from the root view's context and
 * stores them on the activity. The constructor must run after the layout is in the window, because
 * the first missing ID throws. unbind must run at most once: it detaches the three click listeners
 * and nulls the view fields.
 */
package mobi.belmevex.easyenglish.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

import mobi.belmevex.easyenglish.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound fields. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private MainActivity target;

  /**
   * The camera button found in the constructor, kept so unbind can remove its click listener.
   */
  private View view7f0901f5;

  /**
   * The history button, kept so unbind can detach its listener.
   */
  private View view7f0900ed;

  /**
   * The audio manager button, kept so unbind can detach its listener.
   */
  private View view7f0900d6;

  /**
   * Uses the window's decor view as the root, so every ID is searched across the whole window,
   * toolbar and app bar included.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its ID is absent or the view is not of the named class. So
   * binding either fills every field or stops at the first bad view, and the fields bound before
   * it stay set.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found without a type, then cast into its typed
    // field and kept for listener removal.
    View view;
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottomNavigationBar, "field 'bottomNavigationBar'", ConstraintLayout.class);
    target.ivTabNews = Utils.findRequiredViewAsType(source, R.id.ivTabNews, "field 'ivTabNews'", AppCompatImageView.class);
    target.ivTabExplore = Utils.findRequiredViewAsType(source, R.id.ivTabExplore, "field 'ivTabExplore'", AppCompatImageView.class);
    target.ivTabDict = Utils.findRequiredViewAsType(source, R.id.ivTabDict, "field 'ivTabDict'", AppCompatImageView.class);
    target.ivTabTest = Utils.findRequiredViewAsType(source, R.id.ivTabTest, "field 'ivTabTest'", AppCompatImageView.class);
    target.ivTabMore = Utils.findRequiredViewAsType(source, R.id.ivTabMore, "field 'ivTabMore'", AppCompatImageView.class);
    target.ivTabPremium = Utils.findRequiredViewAsType(source, R.id.ivTabPremium, "field 'ivTabPremium'", AppCompatImageView.class);
    target.tvTabNews = Utils.findRequiredViewAsType(source, R.id.tvTabNews, "field 'tvTabNews'", AppCompatTextView.class);
    target.tvTabExplore = Utils.findRequiredViewAsType(source, R.id.tvTabExplore, "field 'tvTabExplore'", AppCompatTextView.class);
    target.tvTabDict = Utils.findRequiredViewAsType(source, R.id.tvTabDict, "field 'tvTabDict'", AppCompatTextView.class);
    target.tvTabTest = Utils.findRequiredViewAsType(source, R.id.tvTabTest, "field 'tvTabTest'", AppCompatTextView.class);
    target.tvTabMore = Utils.findRequiredViewAsType(source, R.id.tvTabMore, "field 'tvTabMore'", AppCompatTextView.class);
    target.tvTabPremium = Utils.findRequiredViewAsType(source, R.id.tvTabPremium, "field 'tvTabPremium'", AppCompatTextView.class);
    target.tabNews = Utils.findRequiredViewAsType(source, R.id.tabNews, "field 'tabNews'", ConstraintLayout.class);
    target.tabExplore = Utils.findRequiredViewAsType(source, R.id.tabExplore, "field 'tabExplore'", LinearLayoutCompat.class);
    target.tabDict = Utils.findRequiredViewAsType(source, R.id.tabDict, "field 'tabDict'", LinearLayoutCompat.class);
    target.tabTest = Utils.findRequiredViewAsType(source, R.id.tabTest, "field 'tabTest'", ConstraintLayout.class);
    target.tabMore = Utils.findRequiredViewAsType(source, R.id.tabMore, "field 'tabMore'", LinearLayoutCompat.class);
    target.tabPremium = Utils.findRequiredViewAsType(source, R.id.tabPremium, "field 'tabPremium'", LinearLayoutCompat.class);
    target.tvBadgeNews = Utils.findRequiredViewAsType(source, R.id.tvBadgeNews, "field 'tvBadgeNews'", AppCompatTextView.class);
    target.tvBadgeTest = Utils.findRequiredViewAsType(source, R.id.tvBadgeTest, "field 'tvBadgeTest'", AppCompatTextView.class);
    // Two search views are bound to separate fields: one from search_view and one from
    // search_view_hsk.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.tvSearchingMode = Utils.findRequiredViewAsType(source, R.id.tv_searching_mode, "field 'tvSearchingMode'", TextView.class);
    target.lnSearchView = Utils.findRequiredViewAsType(source, R.id.lnSearchView, "field 'lnSearchView'", LinearLayout.class);
    target.searchViewHSK = Utils.findRequiredViewAsType(source, R.id.search_view_hsk, "field 'searchViewHSK'", SearchView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", RelativeLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_horizontal_ntb, "field 'viewPager'", ViewPager.class);
    // Bound without a type check, so any View found under fab_note is accepted.
    target.fabNote = Utils.findRequiredView(source, R.id.fab_note, "field 'fabNote'");
    target.relaNote = Utils.findRequiredViewAsType(source, R.id.rela_note, "field 'relaNote'", LinearLayout.class);
    // The description names both the field and the method, so a lookup failure also points to the
    // click binding.
    view = Utils.findRequiredView(source, R.id.fab_camera, "field 'fab_camera' and method 'onClick'");
    target.fab_camera = Utils.castView(view, R.id.fab_camera, "field 'fab_camera'", ImageView.class);
    view7f0901f5 = view;
    // The debouncing listener ignores a click that comes too soon after one it accepted, then
    // passes the clicked view to target.onClick. All three buttons share that method, so it must
    // tell them apart by the view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.relaLearningMode = Utils.findRequiredViewAsType(source, R.id.rela_learning_mode, "field 'relaLearningMode'", LinearLayout.class);
    target.tvLearningMode = Utils.findRequiredViewAsType(source, R.id.tv_learning_mode, "field 'tvLearningMode'", TextView.class);
    target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'segmentControl'", SegmentedGroup.class);
    target.btn_current = Utils.findRequiredViewAsType(source, R.id.btn_current, "field 'btn_current'", RadioButton.class);
    target.btn_favorite = Utils.findRequiredViewAsType(source, R.id.btn_favorite, "field 'btn_favorite'", RadioButton.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.layoutToolbarNews = Utils.findRequiredViewAsType(source, R.id.layout_toolbar_news, "field 'layoutToolbarNews'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_history, "field 'btn_history' and method 'onClick'");
    target.btn_history = Utils.castView(view, R.id.btn_history, "field 'btn_history'", ImageView.class);
    view7f0900ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same find, cast, keep and listen pattern as the camera and history buttons.
    view = Utils.findRequiredView(source, R.id.btn_audio_manager, "field 'btn_audio_manager' and method 'onClick'");
    target.btn_audio_manager = Utils.castView(view, R.id.btn_audio_manager, "field 'btn_audio_manager'", ImageView.class);
    view7f0900d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.containerAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'containerAdView'", LinearLayout.class);
    // Resources come from the source view's context, so they follow that view's theme and
    // configuration rather than being read through the activity.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Both the day and night primary colors are resolved to ints here, once. A later theme change
    // is not picked up until the binding is created again.
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    target.colorPrimaryNight = ContextCompat.getColor(context, R.color.colorPrimaryNight);
    // Icons come in selected and plain pairs per tab. ic_premium and ic_premium_fill load the
    // guarantee drawables, and ic_more and ic_more_selected load the video drawables.
    target.ic_explore_selected = ContextCompat.getDrawable(context, R.drawable.ic_explore_selected);
    target.ic_explore_unselected = ContextCompat.getDrawable(context, R.drawable.ic_explore_unselected);
    target.ic_easy_news = ContextCompat.getDrawable(context, R.drawable.ic_easy_news);
    target.ic_premium = ContextCompat.getDrawable(context, R.drawable.ic_guarantee);
    target.ic_jlpt = ContextCompat.getDrawable(context, R.drawable.ic_jlpt);
    target.ic_dict = ContextCompat.getDrawable(context, R.drawable.ic_dict);
    target.ic_more = ContextCompat.getDrawable(context, R.drawable.ic_video);
    target.ic_easy_news_selected = ContextCompat.getDrawable(context, R.drawable.ic_easy_news_selected);
    target.ic_premium_fill = ContextCompat.getDrawable(context, R.drawable.ic_guarantee_fill);
    target.ic_jlpt_selected = ContextCompat.getDrawable(context, R.drawable.ic_jlpt_selected);
    target.ic_dict_selected = ContextCompat.getDrawable(context, R.drawable.ic_dict_selected);
    target.ic_more_selected = ContextCompat.getDrawable(context, R.drawable.ic_video_selected);
    // Strings are resolved in the locale active at bind time and stored as plain values on the
    // activity.
    target.premium = res.getString(R.string.premium);
    target.news = res.getString(R.string.news);
    target.explore = res.getString(R.string.explore);
    target.easy = res.getString(R.string.easy);
    target.difficult = res.getString(R.string.difficult);
    target.hsk = res.getString(R.string.hsk_exam);
    target.dictionary = res.getString(R.string.dictionary);
    target.more = res.getString(R.string.more);
    target.video = res.getString(R.string.video);
    target.podcast = res.getString(R.string.podcast);
    target.current = res.getString(R.string.current);
    target.favorite = res.getString(R.string.favorite);
    target.premiumAlreadyTitle = res.getString(R.string.premium_already_title);
    target.premiumAlreadyDesc = res.getString(R.string.premium_already_desc);
    target.premiumRestoreFailedTitle = res.getString(R.string.premium_restore_failed_title);
    target.premiumRestoreFailedDesc = res.getString(R.string.premium_restore_failed_desc);
    target.premiumRestoreSuccessfulTitle = res.getString(R.string.premium_restore_successful_title);
    target.premiumUpgradeSuccessfulTitle = res.getString(R.string.premium_upgrade_successful_title);
    target.premiumRestoreSuccessfulDesc = res.getString(R.string.premium_restore_successful_desc);
  }

  /**
   * Clears target before anything else, so a repeated call throws IllegalStateException instead of
   * working on an already released activity.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled. The colors, drawables and strings read in the constructor stay
    // on the activity.
    target.bottomNavigationBar = null;
    target.ivTabNews = null;
    target.ivTabExplore = null;
    target.ivTabDict = null;
    target.ivTabTest = null;
    target.ivTabMore = null;
    target.ivTabPremium = null;
    target.tvTabNews = null;
    target.tvTabExplore = null;
    target.tvTabDict = null;
    target.tvTabTest = null;
    target.tvTabMore = null;
    target.tvTabPremium = null;
    target.tabNews = null;
    target.tabExplore = null;
    target.tabDict = null;
    target.tabTest = null;
    target.tabMore = null;
    target.tabPremium = null;
    target.tvBadgeNews = null;
    target.tvBadgeTest = null;
    target.searchView = null;
    target.tvSearchingMode = null;
    target.lnSearchView = null;
    target.searchViewHSK = null;
    target.coordinatorLayout = null;
    target.toolBar = null;
    target.viewPager = null;
    target.fabNote = null;
    target.relaNote = null;
    target.fab_camera = null;
    target.relaLearningMode = null;
    target.tvLearningMode = null;
    target.segmentControl = null;
    target.btn_current = null;
    target.btn_favorite = null;
    target.appBarLayout = null;
    target.toolBarTitle = null;
    target.layoutToolbarNews = null;
    target.btn_history = null;
    target.btn_audio_manager = null;
    target.containerAdView = null;

    // Removing each listener drops the anonymous listener's reference to the activity. The holder
    // field is then cleared.
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
    view7f0900ed.setOnClickListener(null);
    view7f0900ed = null;
    view7f0900d6.setOnClickListener(null);
    view7f0900d6 = null;
  }
}
