/*
 * Binds the activity_watch_video layout, which holds a YouTubePlayerView, a ViewPager, a title
 * TextView and three TabItemCustomView tabs, among other views. inflate creates the tree and
 * passes it to bind. bind fetches each required child by id in a fixed order and uses the
 * CoordinatorLayout root itself as layoutWatchVideo. Only then does it call the private
 * constructor, so a returned binding has every field set. The first id that is not found ends bind
 * with a NullPointerException naming it.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.custom_view.TabItemCustomView;

public final class ActivityWatchVideoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnFavoriteVideo;

  @NonNull
  public final AppCompatImageView ivBackWatchVideo;

  @NonNull
  public final AppCompatImageView ivShareVideo;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final CoordinatorLayout layoutWatchVideo;

  @NonNull
  public final TabItemCustomView tabLyric;

  @NonNull
  public final TabItemCustomView tabRelated;

  @NonNull
  public final TabItemCustomView tabVocabulary;

  @NonNull
  public final TextView tvTitleVideo;

  @NonNull
  public final ViewPager viewPagerVideo;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Only bind calls this. The three AppCompatImageView and three TabItemCustomView parameters
   * share types, so a swapped argument would still compile; keep bind's call in this exact order.
   */
  private ActivityWatchVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnFavoriteVideo,
      @NonNull AppCompatImageView ivBackWatchVideo, @NonNull AppCompatImageView ivShareVideo,
      @NonNull CoordinatorLayout layoutWatchVideo, @NonNull TabItemCustomView tabLyric,
      @NonNull TabItemCustomView tabRelated, @NonNull TabItemCustomView tabVocabulary,
      @NonNull TextView tvTitleVideo, @NonNull ViewPager viewPagerVideo,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.btnFavoriteVideo = btnFavoriteVideo;
    this.ivBackWatchVideo = ivBackWatchVideo;
    this.ivShareVideo = ivShareVideo;
    this.layoutWatchVideo = layoutWatchVideo;
    this.tabLyric = tabLyric;
    this.tabRelated = tabRelated;
    this.tabVocabulary = tabVocabulary;
    this.tvTitleVideo = tvTitleVideo;
    this.viewPagerVideo = viewPagerVideo;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and then calling addView keeps the returned root as the inflated
   * layout. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_watch_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed lookup leaves the new root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWatchVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id for the message built
    // after this block.
    missingId: {
      id = R.id.btn_favorite_video;
      AppCompatImageView btnFavoriteVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoriteVideo == null) {
        break missingId;
      }

      id = R.id.ivBackWatchVideo;
      AppCompatImageView ivBackWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWatchVideo == null) {
        break missingId;
      }

      id = R.id.ivShareVideo;
      AppCompatImageView ivShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareVideo == null) {
        break missingId;
      }

      // The root itself is used here; if the root is not a CoordinatorLayout, ClassCastException
      // is thrown after the first three lookups have succeeded.
      CoordinatorLayout layoutWatchVideo = (CoordinatorLayout) rootView;

      id = R.id.tabLyric;
      TabItemCustomView tabLyric = ViewBindings.findChildViewById(rootView, id);
      if (tabLyric == null) {
        break missingId;
      }

      id = R.id.tabRelated;
      TabItemCustomView tabRelated = ViewBindings.findChildViewById(rootView, id);
      if (tabRelated == null) {
        break missingId;
      }

      id = R.id.tabVocabulary;
      TabItemCustomView tabVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (tabVocabulary == null) {
        break missingId;
      }

      id = R.id.tv_title_video;
      TextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      id = R.id.view_pager_video;
      ViewPager viewPagerVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerVideo == null) {
        break missingId;
      }

      // The view with this id must be a YouTubePlayerView or a subclass, since the result is cast
      // to the assignment type; otherwise ClassCastException is thrown instead of the missing-id
      // exception.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutWatchVideo, so both fields refer to one
      // view.
      return new ActivityWatchVideoBinding((CoordinatorLayout) rootView, btnFavoriteVideo,
          ivBackWatchVideo, ivShareVideo, layoutWatchVideo, tabLyric, tabRelated, tabVocabulary,
          tvTitleVideo, viewPagerVideo, youtubePlayerView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form and throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
