/*
 * Binds the item_video_seen_horizontal layout, a LinearLayout root with image, play icon, card and
 * four text views, to typed fields. It keeps the same field set and lookup sequence as the
 * item_video_seen binding, but it inflates its own layout resource. Each inflate overload builds
 * the tree and hands its root to bind. bind locates every child by id and constructs the binding
 * only if all of them are found. The root LinearLayout is both getRoot and layoutItemRelate. A
 * failed lookup stops bind with a NullPointerException that names the missing id.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemVideoSeenHorizontalBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind passes the same object in as layoutItemRelate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final CardView layoutImage;

  /**
   * Not found by id; bind assigns the root view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutItemRelate;

  @NonNull
  public final TextView numSeenTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvNameSong;

  /**
   * Reached only from bind after all seven lookups returned non-null views.
   */
  private ItemVideoSeenHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageVideo, @NonNull ImageView ivPlay, @NonNull CardView layoutImage,
      @NonNull LinearLayout layoutItemRelate, @NonNull TextView numSeenTv, @NonNull TextView tagTv,
      @NonNull TextView timeTv, @NonNull TextView tvNameSong) {
    this.rootView = rootView;
    this.imageVideo = imageVideo;
    this.ivPlay = ivPlay;
    this.layoutImage = layoutImage;
    this.layoutItemRelate = layoutItemRelate;
    this.numSeenTv = numSeenTv;
    this.tagTv = tagTv;
    this.timeTv = timeTv;
    this.tvNameSong = tvNameSong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSeenHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its own layout params are not built from any
    // container and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSeenHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachToRoot is false so the returned view is
    // the layout's root, which bind needs, not the parent.
    View root = inflater.inflate(R.layout.item_video_seen_horizontal, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSeenHorizontalBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Each id is written into id before its lookup. After a break, id is the exact id of the
      // child that was not found. If iv_play is absent, for example, the message names iv_play
      // even though image_video was found.
      id = R.id.image_video;
      ImageView imageVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageVideo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.layout_image;
      CardView layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, before any of the text views are
      // checked.
      LinearLayout layoutItemRelate = (LinearLayout) rootView;

      id = R.id.num_seen_tv;
      TextView numSeenTv = ViewBindings.findChildViewById(rootView, id);
      if (numSeenTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_name_song;
      TextView tvNameSong = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSong == null) {
        break missingId;
      }

      return new ItemVideoSeenHorizontalBinding((LinearLayout) rootView, imageVideo, ivPlay,
          layoutImage, layoutItemRelate, numSeenTv, tagTv, timeTv, tvNameSong);
    }
    // getResourceName gives the full name, such as mobi.belmevex.easyenglish:id/tag_tv, which is
    // appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
