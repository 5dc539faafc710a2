/*
 * Binds the item_video_seen layout, whose root is a LinearLayout, to typed fields for its image,
 * play icon, card and four text views. The inflate overloads create the tree and delegate to bind.
 * bind fetches each child by id in a set order and builds the binding only when all of them are
 * present. The root doubles as layoutItemRelate, so getRoot and that field return one object. A
 * missing child makes bind throw a NullPointerException naming the first id that failed, and no
 * binding is created.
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

public final class ItemVideoSeenBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same LinearLayout that bind stores in layoutItemRelate.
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
   * Filled from the root itself, not from an id lookup, so it cannot be missing; it can only fail
   * the cast.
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
   * Called only from bind once every lookup has succeeded, so none of these arguments can be null.
   */
  private ItemVideoSeenBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageVideo,
      @NonNull ImageView ivPlay, @NonNull CardView layoutImage,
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
  public static ItemVideoSeenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than parent. parent
    // still supplies the layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_video_seen, parent, false);
    // Requires a non-null parent when attachToParent is true; with the single-argument overload
    // this branch is never taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSeenBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Order matters for the error only. The first id whose lookup returns null is the one
      // reported, even if later views are missing too.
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

      // The root must be a LinearLayout; anything else throws ClassCastException here, before
      // num_seen_tv and the later views are looked up.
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

      return new ItemVideoSeenBinding((LinearLayout) rootView, imageVideo, ivPlay, layoutImage,
          layoutItemRelate, numSeenTv, tagTv, timeTv, tvNameSong);
    }
    // Reached only by the labelled break. id still holds the id that failed, and getResourceName
    // renders it as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
