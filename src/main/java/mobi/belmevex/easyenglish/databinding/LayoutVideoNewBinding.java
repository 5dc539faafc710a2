/*
 * Binds the new-video section layout: a RecyclerView, a TableRow title row and two text views,
 * with the RelativeLayout root also exposed as layoutVideoNew. Either inflate overload passes the
 * layout root to bind, which checks four ids in order. The binding is built only when all four are
 * found; otherwise a NullPointerException names the first missing one.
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

public final class LayoutVideoNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutVideoNew;

  @NonNull
  public final RecyclerView rvNewVideo;

  @NonNull
  public final TableRow tbrTitle;

  @NonNull
  public final TextView tvNewVideoSeeMore;

  @NonNull
  public final TextView tvTitleNew;

  private LayoutVideoNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutVideoNew, @NonNull RecyclerView rvNewVideo,
      @NonNull TableRow tbrTitle, @NonNull TextView tvNewVideoSeeMore,
      @NonNull TextView tvTitleNew) {
    this.rootView = rootView;
    this.layoutVideoNew = layoutVideoNew;
    this.rvNewVideo = rvNewVideo;
    this.tbrTitle = tbrTitle;
    this.tvNewVideoSeeMore = tvNewVideoSeeMore;
    this.tvTitleNew = tvTitleNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false, and that root is what
    // bind must receive.
    View root = inflater.inflate(R.layout.layout_video_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field is the root view cast to RelativeLayout, not a looked-up child; a root of
      // another type fails here with ClassCastException before any id check.
      RelativeLayout layoutVideoNew = (RelativeLayout) rootView;

      id = R.id.rv_new_video;
      RecyclerView rvNewVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvNewVideo == null) {
        break missingId;
      }

      // tbrTitle is found only among this root's views, so the same id used in the other video
      // layouts causes no clash.
      id = R.id.tbrTitle;
      TableRow tbrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbrTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_video_see_more;
      TextView tvNewVideoSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVideoSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_title_new;
      TextView tvTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNew == null) {
        break missingId;
      }

      // The private root and layoutVideoNew get the same object, so changes through either field
      // affect one view.
      return new LayoutVideoNewBinding((RelativeLayout) rootView, layoutVideoNew, rvNewVideo,
          tbrTitle, tvNewVideoSeeMore, tvTitleNew);
    }
    // The message names the missing view by its full resource name, for example one ending in
    // id/tv_title_new, taken from the last id set before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
