/*
 * Binds the layout_video_seen tree to typed, final fields. Both inflate overloads create the tree
 * and hand its root to bind. bind resolves ten child views by id in a fixed order and reuses the
 * root as layoutVideoSeen. It returns a complete binding only when every lookup succeeds;
 * otherwise it throws an exception that names the first id it could not find. No field can be null
 * once construction finishes, so callers can use the fields without null checks.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutVideoSeenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnSeenMoreContinue;

  @NonNull
  public final ImageView imvPlaceVideoSeen;

  @NonNull
  public final ImageView imvVideoSeen;

  @NonNull
  public final ImageView imvVideoSeenSeeMore;

  @NonNull
  public final LinearLayout layoutPlaceVideoSeen;

  @NonNull
  public final RelativeLayout layoutVideoSeen;

  @NonNull
  public final RecyclerView rvVideoSeen;

  @NonNull
  public final TextView tvPlaceVideoSeen;

  @NonNull
  public final TextView tvTitleVideoSeen;

  @NonNull
  public final TextView tvVideoSeenSeeMore;

  private LayoutVideoSeenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnSeenMoreContinue, @NonNull ImageView imvPlaceVideoSeen,
      @NonNull ImageView imvVideoSeen, @NonNull ImageView imvVideoSeenSeeMore,
      @NonNull LinearLayout layoutPlaceVideoSeen, @NonNull RelativeLayout layoutVideoSeen,
      @NonNull RecyclerView rvVideoSeen, @NonNull TextView tvPlaceVideoSeen,
      @NonNull TextView tvTitleVideoSeen, @NonNull TextView tvVideoSeenSeeMore) {
    this.rootView = rootView;
    this.btnSeenMoreContinue = btnSeenMoreContinue;
    this.imvPlaceVideoSeen = imvPlaceVideoSeen;
    this.imvVideoSeen = imvVideoSeen;
    this.imvVideoSeenSeeMore = imvVideoSeenSeeMore;
    this.layoutPlaceVideoSeen = layoutPlaceVideoSeen;
    this.layoutVideoSeen = layoutVideoSeen;
    this.rvVideoSeen = rvVideoSeen;
    this.tvPlaceVideoSeen = tvPlaceVideoSeen;
    this.tvTitleVideoSeen = tvTitleVideoSeen;
    this.tvVideoSeenSeeMore = tvVideoSeenSeeMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoSeenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the parent only supplies layout
    // params; attaching happens through addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_seen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoSeenBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null jumps past the return to the throw, and id then holds the
    // failing id; if the root is not a ViewGroup, findChildViewById returns null for every id, so
    // btn_seen_more_continue is reported first.
    missingId: {
      id = R.id.btn_seen_more_continue;
      LinearLayout btnSeenMoreContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSeenMoreContinue == null) {
        break missingId;
      }

      id = R.id.imv_place_video_seen;
      ImageView imvPlaceVideoSeen = ViewBindings.findChildViewById(rootView, id);
      if (imvPlaceVideoSeen == null) {
        break missingId;
      }

      id = R.id.imv_video_seen;
      ImageView imvVideoSeen = ViewBindings.findChildViewById(rootView, id);
      if (imvVideoSeen == null) {
        break missingId;
      }

      id = R.id.imv_video_seen_see_more;
      ImageView imvVideoSeenSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (imvVideoSeenSeeMore == null) {
        break missingId;
      }

      id = R.id.layout_place_video_seen;
      LinearLayout layoutPlaceVideoSeen = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceVideoSeen == null) {
        break missingId;
      }

      // Not looked up by id, since findChildViewById checks only descendants; a non-RelativeLayout
      // root fails here with a ClassCastException.
      RelativeLayout layoutVideoSeen = (RelativeLayout) rootView;

      id = R.id.rv_video_seen;
      RecyclerView rvVideoSeen = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoSeen == null) {
        break missingId;
      }

      id = R.id.tv_place_video_seen;
      TextView tvPlaceVideoSeen = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceVideoSeen == null) {
        break missingId;
      }

      id = R.id.tv_title_video_seen;
      TextView tvTitleVideoSeen = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideoSeen == null) {
        break missingId;
      }

      id = R.id.tv_video_seen_see_more;
      TextView tvVideoSeenSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSeenSeeMore == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as layoutVideoSeen, so both
      // fields refer to the same view.
      return new LayoutVideoSeenBinding((RelativeLayout) rootView, btnSeenMoreContinue,
          imvPlaceVideoSeen, imvVideoSeen, imvVideoSeenSeeMore, layoutPlaceVideoSeen,
          layoutVideoSeen, rvVideoSeen, tvPlaceVideoSeen, tvTitleVideoSeen, tvVideoSeenSeeMore);
    }
    // For example, a layout lacking rv_video_seen produces the message "Missing required view with
    // ID: mobi.belmevex.easyenglish:id/rv_video_seen".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
