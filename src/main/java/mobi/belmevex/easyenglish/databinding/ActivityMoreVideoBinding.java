/*
 * Binds the views of the activity_more_video layout, whose root is a CoordinatorLayout, to typed
 * final fields. inflate creates the tree without attaching it during inflation and passes its root
 * to bind. bind resolves each required child by id in a fixed order and constructs the object only
 * when all are present; otherwise it throws a NullPointerException naming the first missing id.
 * Several layout ids use underscores while the fields use camel case. For example, R.id.fab_play
 * fills fabPlay.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.custom_view.TabItemCustomView;

public final class ActivityMoreVideoBinding implements ViewBinding {
  /**
   * Same object as layoutMoreVideo; returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutVideo;

  @NonNull
  public final FloatingActionButton fabPlay;

  @NonNull
  public final ImageView imvBackdrop;

  /**
   * Filled from the root view itself, not from a child lookup by id.
   */
  @NonNull
  public final CoordinatorLayout layoutMoreVideo;

  @NonNull
  public final LinearLayoutCompat layoutTabMoreVideo;

  @NonNull
  public final LinearLayout layoutVideoContent;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabItemCustomView tabHotAllMore;

  @NonNull
  public final TabItemCustomView tabHotMonthMore;

  @NonNull
  public final TabItemCustomView tabHotWeekMore;

  @NonNull
  public final Toolbar toolBarVideo;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private ActivityMoreVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutVideo, @NonNull FloatingActionButton fabPlay,
      @NonNull ImageView imvBackdrop, @NonNull CoordinatorLayout layoutMoreVideo,
      @NonNull LinearLayoutCompat layoutTabMoreVideo, @NonNull LinearLayout layoutVideoContent,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout, @NonNull RecyclerView rv,
      @NonNull TabItemCustomView tabHotAllMore, @NonNull TabItemCustomView tabHotMonthMore,
      @NonNull TabItemCustomView tabHotWeekMore, @NonNull Toolbar toolBarVideo) {
    this.rootView = rootView;
    this.appBarLayoutVideo = appBarLayoutVideo;
    this.fabPlay = fabPlay;
    this.imvBackdrop = imvBackdrop;
    this.layoutMoreVideo = layoutMoreVideo;
    this.layoutTabMoreVideo = layoutTabMoreVideo;
    this.layoutVideoContent = layoutVideoContent;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.rv = rv;
    this.tabHotAllMore = tabHotAllMore;
    this.tabHotMonthMore = tabHotMonthMore;
    this.tabHotWeekMore = tabHotWeekMore;
    this.toolBarVideo = toolBarVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind. parent, when
    // given, only supplies layout params during inflation, and it must be non-null whenever
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.activity_more_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the error after a break names the view that was not found.
    int id;
    missingId: {
      // Lookups stop at the first absent view in this order; if both rv and tool_bar_video are
      // missing, only rv is reported.
      id = R.id.app_bar_layout_video;
      AppBarLayout appBarLayoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutVideo == null) {
        break missingId;
      }

      id = R.id.fab_play;
      FloatingActionButton fabPlay = ViewBindings.findChildViewById(rootView, id);
      if (fabPlay == null) {
        break missingId;
      }

      id = R.id.imv_backdrop;
      ImageView imvBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (imvBackdrop == null) {
        break missingId;
      }

      // The root is cast rather than searched for. Once the three lookups above have succeeded, a
      // root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout layoutMoreVideo = (CoordinatorLayout) rootView;

      id = R.id.layoutTabMoreVideo;
      LinearLayoutCompat layoutTabMoreVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabMoreVideo == null) {
        break missingId;
      }

      id = R.id.layout_video_content;
      LinearLayout layoutVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoContent == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tabHotAllMore;
      TabItemCustomView tabHotAllMore = ViewBindings.findChildViewById(rootView, id);
      if (tabHotAllMore == null) {
        break missingId;
      }

      id = R.id.tabHotMonthMore;
      TabItemCustomView tabHotMonthMore = ViewBindings.findChildViewById(rootView, id);
      if (tabHotMonthMore == null) {
        break missingId;
      }

      id = R.id.tabHotWeekMore;
      TabItemCustomView tabHotWeekMore = ViewBindings.findChildViewById(rootView, id);
      if (tabHotWeekMore == null) {
        break missingId;
      }

      id = R.id.tool_bar_video;
      Toolbar toolBarVideo = ViewBindings.findChildViewById(rootView, id);
      if (toolBarVideo == null) {
        break missingId;
      }

      return new ActivityMoreVideoBinding((CoordinatorLayout) rootView, appBarLayoutVideo, fabPlay,
          imvBackdrop, layoutMoreVideo, layoutTabMoreVideo, layoutVideoContent,
          mCollapsingToolbarLayout, rv, tabHotAllMore, tabHotMonthMore, tabHotWeekMore,
          toolBarVideo);
    }
    // getResourceName gives the id's package:type/entry name for the message instead of its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
