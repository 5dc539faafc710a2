/*
 * Holds typed references to the views of the activity_singer_infor_detail layout, so callers can
 * use them without repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required id under that root in a fixed order and passes the results
 * to the private constructor. If any id is missing, the lookup stops and throws a
 * NullPointerException naming that id, so a binding is only built when all its view fields are
 * non-null. The root must be a LinearLayout, because bind casts it both for the root and for
 * layoutSinger.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import mobi.belmevex.easyenglish.R;

public final class ActivitySingerInforDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind sets it and layoutSinger to the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imvSinger;

  @NonNull
  public final ImageView imvSingerMore;

  @NonNull
  public final ImageView imvSongSinger;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutContentSinger;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final RelativeLayout layoutInfor;

  @NonNull
  public final LinearLayout layoutSeeMore;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it and rootView always
   * refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutSinger;

  @NonNull
  public final RelativeLayout layoutTitleSong;

  @NonNull
  public final RecyclerView rvSongSinger;

  @NonNull
  public final Toolbar toolbarSinger;

  @NonNull
  public final TextView tvCountFollow;

  @NonNull
  public final TextView tvDateSinger;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvInforSinger;

  @NonNull
  public final TextView tvInforSingerDetail;

  @NonNull
  public final TextView tvNameSinger;

  @NonNull
  public final TextView tvSingerMore;

  @NonNull
  public final TextView tvSingerToolbar;

  @NonNull
  public final TextView tvSongSinger;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivitySingerInforDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imvSinger, @NonNull ImageView imvSingerMore,
      @NonNull ImageView imvSongSinger, @NonNull FrameLayout layoutContent,
      @NonNull LinearLayout layoutContentSinger, @NonNull LinearLayout layoutDetail,
      @NonNull RelativeLayout layoutInfor, @NonNull LinearLayout layoutSeeMore,
      @NonNull LinearLayout layoutSinger, @NonNull RelativeLayout layoutTitleSong,
      @NonNull RecyclerView rvSongSinger, @NonNull Toolbar toolbarSinger,
      @NonNull TextView tvCountFollow, @NonNull TextView tvDateSinger, @NonNull TextView tvFollower,
      @NonNull TextView tvInforSinger, @NonNull TextView tvInforSingerDetail,
      @NonNull TextView tvNameSinger, @NonNull TextView tvSingerMore,
      @NonNull TextView tvSingerToolbar, @NonNull TextView tvSongSinger) {
    this.rootView = rootView;
    this.imvSinger = imvSinger;
    this.imvSingerMore = imvSingerMore;
    this.imvSongSinger = imvSongSinger;
    this.layoutContent = layoutContent;
    this.layoutContentSinger = layoutContentSinger;
    this.layoutDetail = layoutDetail;
    this.layoutInfor = layoutInfor;
    this.layoutSeeMore = layoutSeeMore;
    this.layoutSinger = layoutSinger;
    this.layoutTitleSong = layoutTitleSong;
    this.rvSongSinger = rvSongSinger;
    this.toolbarSinger = toolbarSinger;
    this.tvCountFollow = tvCountFollow;
    this.tvDateSinger = tvDateSinger;
    this.tvFollower = tvFollower;
    this.tvInforSinger = tvInforSinger;
    this.tvInforSingerDetail = tvInforSingerDetail;
    this.tvNameSinger = tvNameSinger;
    this.tvSingerMore = tvSingerMore;
    this.tvSingerToolbar = tvSingerToolbar;
    this.tvSongSinger = tvSongSinger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that inflate created or that a caller passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivitySingerInforDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-based layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingerInforDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and the
    // add happens just below; when attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_singer_infor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySingerInforDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a null result breaks out of this labeled
    // block, id still holds the missing view's id; only the first absent view in this order is
    // reported.
    missingId: {
      id = R.id.imv_singer;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type, so a view with the right id but a different class fails with ClassCastException
      // rather than returning null.
      CircleImageView imvSinger = ViewBindings.findChildViewById(rootView, id);
      if (imvSinger == null) {
        break missingId;
      }

      id = R.id.imv_singer_more;
      ImageView imvSingerMore = ViewBindings.findChildViewById(rootView, id);
      if (imvSingerMore == null) {
        break missingId;
      }

      id = R.id.imv_song_singer;
      ImageView imvSongSinger = ViewBindings.findChildViewById(rootView, id);
      if (imvSongSinger == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_content_singer;
      LinearLayout layoutContentSinger = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentSinger == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_infor;
      RelativeLayout layoutInfor = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfor == null) {
        break missingId;
      }

      id = R.id.layout_see_more;
      LinearLayout layoutSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeeMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, since this view is
      // taken from the root rather than looked up.
      LinearLayout layoutSinger = (LinearLayout) rootView;

      id = R.id.layout_title_song;
      RelativeLayout layoutTitleSong = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleSong == null) {
        break missingId;
      }

      id = R.id.rv_song_singer;
      RecyclerView rvSongSinger = ViewBindings.findChildViewById(rootView, id);
      if (rvSongSinger == null) {
        break missingId;
      }

      id = R.id.toolbar_singer;
      Toolbar toolbarSinger = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSinger == null) {
        break missingId;
      }

      id = R.id.tv_count_follow;
      TextView tvCountFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFollow == null) {
        break missingId;
      }

      id = R.id.tv_date_singer;
      TextView tvDateSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSinger == null) {
        break missingId;
      }

      id = R.id.tv_follower;
      TextView tvFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvFollower == null) {
        break missingId;
      }

      id = R.id.tv_infor_singer;
      TextView tvInforSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvInforSinger == null) {
        break missingId;
      }

      id = R.id.tv_infor_singer_detail;
      TextView tvInforSingerDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvInforSingerDetail == null) {
        break missingId;
      }

      id = R.id.tv_name_singer;
      TextView tvNameSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSinger == null) {
        break missingId;
      }

      id = R.id.tv_singer_more;
      TextView tvSingerMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerMore == null) {
        break missingId;
      }

      id = R.id.tv_singer_toolbar;
      TextView tvSingerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerToolbar == null) {
        break missingId;
      }

      id = R.id.tv_song_singer;
      TextView tvSongSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSongSinger == null) {
        break missingId;
      }

      // Casts rootView again, giving the private rootView field and layoutSinger the same
      // LinearLayout.
      return new ActivitySingerInforDetailBinding((LinearLayout) rootView, imvSinger, imvSingerMore,
          imvSongSinger, layoutContent, layoutContentSinger, layoutDetail, layoutInfor,
          layoutSeeMore, layoutSinger, layoutTitleSong, rvSongSinger, toolbarSinger, tvCountFollow,
          tvDateSinger, tvFollower, tvInforSinger, tvInforSingerDetail, tvNameSinger, tvSingerMore,
          tvSingerToolbar, tvSongSinger);
    }
    // Example: if tv_date_singer is absent, the lookups for imv_singer through tv_count_follow
    // succeed and id stays at R.id.tv_date_singer; getResourceName turns that into a name of the
    // form package:id/tv_date_singer for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
