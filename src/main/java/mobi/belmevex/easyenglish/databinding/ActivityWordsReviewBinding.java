/*
 * Gives typed access to the views of the activity_words_review layout, whose root is a
 * RelativeLayout. Callers can call inflate, which builds the view tree from the layout resource
 * and hands its root to bind, or they can call bind directly on a tree that already exists. bind
 * looks up each required child by ID in a fixed order. Only when every lookup succeeds does it
 * build the holder through the private constructor; if any child is missing, it throws a
 * NullPointerException that names that child. The holder keeps nothing but final view references,
 * and getRoot returns the top of the tree.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import devlight.io.library.ntb.NavigationTabBar;

import info.hoang8f.android.segmented.SegmentedGroup;

import mobi.belmevex.easyenglish.R;

public final class ActivityWordsReviewBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind passes this same object as layoutReview, so both fields
   * refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final RadioButton btnCurrent;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final RadioButton btnFavorite;

  @NonNull
  public final ImageButton fab;

  @NonNull
  public final ImageView fabSetting;

  @NonNull
  public final LinearLayout frameBottom;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutReview;

  @NonNull
  public final RelativeLayout layoutToolbarNews;

  @NonNull
  public final NavigationTabBar ntbHorizontal;

  @NonNull
  public final ProgressBar progressBarExport;

  @NonNull
  public final SegmentedGroup segmentControl;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager vpHorizontalNtb;

  /**
   * Private, so instances come only from bind, which has already found every argument as a
   * non-null view; the constructor only stores them.
   */
  private ActivityWordsReviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull RadioButton btnCurrent, @NonNull ImageButton btnEdit,
      @NonNull RadioButton btnFavorite, @NonNull ImageButton fab, @NonNull ImageView fabSetting,
      @NonNull LinearLayout frameBottom, @NonNull FrameLayout layoutContent,
      @NonNull RelativeLayout layoutReview, @NonNull RelativeLayout layoutToolbarNews,
      @NonNull NavigationTabBar ntbHorizontal, @NonNull ProgressBar progressBarExport,
      @NonNull SegmentedGroup segmentControl, @NonNull Toolbar toolBar,
      @NonNull View viewDivider, @NonNull ViewPager vpHorizontalNtb) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnCurrent = btnCurrent;
    this.btnEdit = btnEdit;
    this.btnFavorite = btnFavorite;
    this.fab = fab;
    this.fabSetting = fabSetting;
    this.frameBottom = frameBottom;
    this.layoutContent = layoutContent;
    this.layoutReview = layoutReview;
    this.layoutToolbarNews = layoutToolbarNews;
    this.ntbHorizontal = ntbHorizontal;
    this.progressBarExport = progressBarExport;
    this.segmentControl = segmentControl;
    this.toolBar = toolBar;
    this.viewDivider = viewDivider;
    this.vpHorizontalNtb = vpHorizontalNtb;
  }

  /**
   * Returns the view to pass to setContentView or add to a container; it is the same object as
   * layoutReview.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityWordsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, because with true LayoutInflater would return
    // the parent instead of the layout's own root, and bind would then search the wrong view.
    // Passing parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_words_review, parent, false);
    // When attaching, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, whether it was made here or elsewhere. rootView
   * must be a RelativeLayout, or the cast for layoutReview throws ClassCastException.
   */
  @NonNull
  public static ActivityWordsReviewBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID just tried,
    // so the code after the block knows which view was missing. Reaching the return means all
    // fifteen child lookups succeeded.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches below rootView, and its generic type is inferred from the local
      // variable. A view of another type under this ID therefore fails with ClassCastException
      // rather than returning null.
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_current;
      RadioButton btnCurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrent == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      RadioButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab_setting;
      ImageView fabSetting = ViewBindings.findChildViewById(rootView, id);
      if (fabSetting == null) {
        break missingId;
      }

      id = R.id.frameBottom;
      LinearLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root is used as layoutReview instead of being searched for, because it is the top of
      // the tree. No id is set for it, so it can never be the view reported as missing.
      RelativeLayout layoutReview = (RelativeLayout) rootView;

      id = R.id.layout_toolbar_news;
      RelativeLayout layoutToolbarNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarNews == null) {
        break missingId;
      }

      id = R.id.ntb_horizontal;
      NavigationTabBar ntbHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ntbHorizontal == null) {
        break missingId;
      }

      id = R.id.progress_bar_export;
      ProgressBar progressBarExport = ViewBindings.findChildViewById(rootView, id);
      if (progressBarExport == null) {
        break missingId;
      }

      id = R.id.segment_control;
      SegmentedGroup segmentControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentControl == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.vp_horizontal_ntb;
      ViewPager vpHorizontalNtb = ViewBindings.findChildViewById(rootView, id);
      if (vpHorizontalNtb == null) {
        break missingId;
      }

      return new ActivityWordsReviewBinding((RelativeLayout) rootView, adView, btnCurrent, btnEdit,
          btnFavorite, fab, fabSetting, frameBottom, layoutContent, layoutReview,
          layoutToolbarNews, ntbHorizontal, progressBarExport, segmentControl, toolBar, viewDivider,
          vpHorizontalNtb);
    }
    // Turns the numeric ID into its resource name in package:type/entry form before the exception
    // is thrown; for example, a missing btn_edit gives a name ending in id/btn_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
