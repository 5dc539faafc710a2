/*
 * Binds the empty-video placeholder layout: a RelativeLayout root holding an ImageView and a
 * TextView. inflate inflates R.layout.layout_empty_video and delegates to bind. bind finds both
 * children by id, exposes the root as layoutEmptyVideo, and throws a NullPointerException naming
 * the first missing id.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutEmptyVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvEmptyVideo;

  /**
   * Same object as rootView and getRoot(), obtained by casting rather than by lookup.
   */
  @NonNull
  public final RelativeLayout layoutEmptyVideo;

  @NonNull
  public final TextView tvEmptyVideo;

  private LayoutEmptyVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvEmptyVideo, @NonNull RelativeLayout layoutEmptyVideo,
      @NonNull TextView tvEmptyVideo) {
    this.rootView = rootView;
    this.imvEmptyVideo = imvEmptyVideo;
    this.layoutEmptyVideo = layoutEmptyVideo;
    this.tvEmptyVideo = tvEmptyVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; addView below does the attaching, and it requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imv_empty_video;
      ImageView imvEmptyVideo = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyVideo == null) {
        break missingId;
      }

      // The root's own id is not looked up because the child search covers only views below
      // rootView. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layoutEmptyVideo = (RelativeLayout) rootView;

      id = R.id.tv_empty_video;
      TextView tvEmptyVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyVideo == null) {
        break missingId;
      }

      return new LayoutEmptyVideoBinding((RelativeLayout) rootView, imvEmptyVideo, layoutEmptyVideo,
          tvEmptyVideo);
    }
    // If imv_empty_video is missing, the tv_empty_video lookup never runs and the message names
    // imv_empty_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
