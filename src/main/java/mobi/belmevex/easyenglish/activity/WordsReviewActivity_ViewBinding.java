/*
 * Connects a WordsReviewActivity to its layout. The constructor looks up each view by id and
 * stores it in the activity's fields. It points three clickable views at the activity's single
 * onClick and copies one string resource into a field. The constructor must run after the
 * activity's content view is set. unbind clears the view fields and removes the click listeners,
 * and it can succeed only once per binding.
 */
package mobi.belmevex.easyenglish.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import devlight.io.library.ntb.NavigationTabBar;

import info.hoang8f.android.segmented.SegmentedGroup;

import mobi.belmevex.easyenglish.R;

public class WordsReviewActivity_ViewBinding implements Unbinder {
  private WordsReviewActivity target;

  /**
   * These three fields hold the views that received click listeners, so unbind can detach those
   * listeners later.
   */
  private View view7f0800f7;

  private View view7f080085;

  private View view7f08008c;

  @UiThread
  public WordsReviewActivity_ViewBinding(WordsReviewActivity target) {
    // Uses the window's decor view as the root for lookups, so setContentView must already have
    // been called or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordsReviewActivity_ViewBinding(final WordsReviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted text names the field in that message.
    target.layout_review = Utils.findRequiredViewAsType(source, R.id.layout_review, "field 'layout_review'", RelativeLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_horizontal_ntb, "field 'viewPager'", ViewPager.class);
    target.navTabBar = Utils.findRequiredViewAsType(source, R.id.ntb_horizontal, "field 'navTabBar'", NavigationTabBar.class);
    // The view is looked up once, then used both for the typed field and for the listener; all
    // three clickable views call the same target.onClick, which must tell them apart by the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.fab_setting, "field 'fabSettings' and method 'onClick'");
    target.fabSettings = Utils.castView(view, R.id.fab_setting, "field 'fabSettings'", ImageView.class);
    view7f0800f7 = view;
    // DebouncingOnClickListener drops a repeated tap that arrives before the previous click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progress_bar_export = Utils.findRequiredViewAsType(source, R.id.progress_bar_export, "field 'progress_bar_export'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fabAutoPlay' and method 'onClick'");
    target.fabAutoPlay = Utils.castView(view, R.id.fab, "field 'fabAutoPlay'", ImageButton.class);
    view7f080085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'editButton' and method 'onClick'");
    target.editButton = Utils.castView(view, R.id.btn_edit, "field 'editButton'", ImageButton.class);
    view7f08008c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.segmentControl = Utils.findRequiredViewAsType(source, R.id.segment_control, "field 'segmentControl'", SegmentedGroup.class);
    target.containerAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'containerAdView'", LinearLayout.class);
    // tutorial_card is a plain string rather than a view, which is why unbind leaves it in place.
    target.tutorial_card = source.getContext().getResources().getString(R.string.alert_tip_toturial_card);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordsReviewActivity target = this.target;
    // Clearing target makes unbind one-shot: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_review = null;
    target.layoutContent = null;
    target.viewPager = null;
    target.navTabBar = null;
    target.fabSettings = null;
    target.progress_bar_export = null;
    target.toolbar = null;
    target.fabAutoPlay = null;
    target.editButton = null;
    target.segmentControl = null;
    target.containerAdView = null;

    // Removing each listener stops the views from holding the anonymous listeners, which in turn
    // reference the activity.
    view7f0800f7.setOnClickListener(null);
    view7f0800f7 = null;
    view7f080085.setOnClickListener(null);
    view7f080085 = null;
    view7f08008c.setOnClickListener(null);
    view7f08008c = null;
  }
}
