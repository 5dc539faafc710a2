/*
 * Binds the activity_pichart layout: a CoordinatorLayout root that holds an app bar with a
 * collapsing toolbar, a backdrop image, a floating action button, a content frame and a list.
 * Callers inflate it or pass an existing tree to bind. bind checks each required id in order and
 * builds the binding only when all are found. The first absent id is reported through a
 * NullPointerException.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.belmevex.easyenglish.R;

/**
 * Every field is final and set once in the private constructor, and instances come only from
 * inflate or bind.
 */
public final class ActivityPichartBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutVideo;

  @NonNull
  public final FloatingActionButton fabPlay;

  @NonNull
  public final ImageView imvBackdrop;

  /**
   * Holds the root itself rather than a child found by id, so it and rootView are the same object.
   */
  @NonNull
  public final CoordinatorLayout layoutMoreVideo;

  @NonNull
  public final FrameLayout layoutVideoContent;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolBarVideo;

  private ActivityPichartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutVideo, @NonNull FloatingActionButton fabPlay,
      @NonNull ImageView imvBackdrop, @NonNull CoordinatorLayout layoutMoreVideo,
      @NonNull FrameLayout layoutVideoContent,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout, @NonNull RecyclerView rv,
      @NonNull Toolbar toolBarVideo) {
    this.rootView = rootView;
    this.appBarLayoutVideo = appBarLayoutVideo;
    this.fabPlay = fabPlay;
    this.imvBackdrop = imvBackdrop;
    this.layoutMoreVideo = layoutMoreVideo;
    this.layoutVideoContent = layoutVideoContent;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.rv = rv;
    this.toolBarVideo = toolBarVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPichartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPichartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point. The attach below runs only when asked and
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pichart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPichartBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the view that is missing.
    int id;
    // Lookups run in the listed order. That order decides which id the error names when several
    // views are missing.
    missingId: {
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

      // id is not changed here. If rootView is not a CoordinatorLayout, the cast throws
      // ClassCastException before any later lookup runs.
      CoordinatorLayout layoutMoreVideo = (CoordinatorLayout) rootView;

      id = R.id.layout_video_content;
      FrameLayout layoutVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoContent == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      // Searched from rootView like the other ids, not from appBarLayoutVideo, so the view is
      // found anywhere under the root.
      CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tool_bar_video;
      Toolbar toolBarVideo = ViewBindings.findChildViewById(rootView, id);
      if (toolBarVideo == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The root is cast again to fill the private
      // root field, and layoutMoreVideo is that same object.
      return new ActivityPichartBinding((CoordinatorLayout) rootView, appBarLayoutVideo, fabPlay,
          imvBackdrop, layoutMoreVideo, layoutVideoContent, mCollapsingToolbarLayout, rv,
          toolBarVideo);
    }
    // For example, if fab_play were missing, the block breaks with id equal to R.id.fab_play, and
    // the message ends with id/fab_play. Later ids are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
