/*
 * Binds the hot-video section layout, exposing a RecyclerView, a TableRow header and two text
 * views, plus the RelativeLayout root again as layoutHotVideo. Inflation hands the layout root to
 * bind, which finds four child views by id and throws a NullPointerException naming the first one
 * missing. The returned binding's getRoot() and layoutHotVideo are the same view.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutVideoHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutHotVideo;

  @NonNull
  public final RecyclerView rvVideoHot;

  @NonNull
  public final TableRow tbrTitle;

  @NonNull
  public final TextView tvSeeMoreHot;

  @NonNull
  public final TextView tvTitleHot;

  private LayoutVideoHotBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutHotVideo, @NonNull RecyclerView rvVideoHot,
      @NonNull TableRow tbrTitle, @NonNull TextView tvSeeMoreHot, @NonNull TextView tvTitleHot) {
    this.rootView = rootView;
    this.layoutHotVideo = layoutHotVideo;
    this.rvVideoHot = rvVideoHot;
    this.tbrTitle = tbrTitle;
    this.tvSeeMoreHot = tvSeeMoreHot;
    this.tvTitleHot = tvTitleHot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root becomes the bind argument because attachToRoot is false; any attach to
    // parent happens just after.
    View root = inflater.inflate(R.layout.layout_video_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutHotVideo is the root itself, taken by cast instead of an id lookup, so it has no
      // null check and leaves id unset until the first lookup.
      RelativeLayout layoutHotVideo = (RelativeLayout) rootView;

      id = R.id.rv_video_hot;
      RecyclerView rvVideoHot = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoHot == null) {
        break missingId;
      }

      // The tbrTitle id is also used by the video-new and video-news layouts; the lookup only
      // searches under this rootView, so those other views do not interfere.
      id = R.id.tbrTitle;
      TableRow tbrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbrTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_more_hot;
      TextView tvSeeMoreHot = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreHot == null) {
        break missingId;
      }

      id = R.id.tv_title_hot;
      TextView tvTitleHot = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHot == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as layoutHotVideo, so both
      // fields hold the same RelativeLayout.
      return new LayoutVideoHotBinding((RelativeLayout) rootView, layoutHotVideo, rvVideoHot,
          tbrTitle, tvSeeMoreHot, tvTitleHot);
    }
    // Only the four looked-up ids can reach this point, since the root cast above never breaks out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
