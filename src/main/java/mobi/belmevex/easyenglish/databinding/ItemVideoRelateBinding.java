/*
 * Wraps the item_video_relate layout so callers get its eight view fields typed, without looking
 * each one up themselves. Both inflate overloads build the view tree and pass its root to bind.
 * bind can also be called directly on a tree inflated elsewhere. It resolves each required id in a
 * fixed order and only then calls the private constructor, so a partly filled binding is never
 * returned. The root ConstraintLayout is returned by getRoot and is also exposed as
 * layoutItemRelate. An absent child ends bind with a NullPointerException that names the first id
 * it could not find.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemVideoRelateBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind stores the same object in layoutItemRelate.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final AppCompatImageView imageVideo;

  /**
   * bind does not look this up by id; it holds the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutItemRelate;

  @NonNull
  public final AppCompatTextView numSeenTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final TextView tvNameSong;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field stays non-null
   * for the life of the binding.
   */
  private ItemVideoRelateBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull Guideline glCenter, @NonNull AppCompatImageView imageVideo,
      @NonNull ConstraintLayout layoutItemRelate, @NonNull AppCompatTextView numSeenTv,
      @NonNull TextView tagTv, @NonNull AppCompatTextView timeTv, @NonNull TextView tvNameSong) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.glCenter = glCenter;
    this.imageVideo = imageVideo;
    this.layoutItemRelate = layoutItemRelate;
    this.numSeenTv = numSeenTv;
    this.tagTv = tagTv;
    this.timeTv = timeTv;
    this.tvNameSong = tvNameSong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRelateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRelateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params from it, but attachToRoot stays
    // false. The inflater therefore returns the layout's own root, not the parent, and bind
    // receives the view it expects. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_video_relate, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRelateBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If cardView and gl_center are found
      // but image_video is not, id still holds R.id.image_video, and only that id is named in the
      // error.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.gl_center;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.image_video;
      AppCompatImageView imageVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageVideo == null) {
        break missingId;
      }

      // The cast happens before the later lookups, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      ConstraintLayout layoutItemRelate = (ConstraintLayout) rootView;

      id = R.id.num_seen_tv;
      AppCompatTextView numSeenTv = ViewBindings.findChildViewById(rootView, id);
      if (numSeenTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_name_song;
      TextView tvNameSong = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSong == null) {
        break missingId;
      }

      return new ItemVideoRelateBinding((ConstraintLayout) rootView, cardView, glCenter, imageVideo,
          layoutItemRelate, numSeenTv, tagTv, timeTv, tvNameSong);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. A missing
    // time_tv would be reported as mobi.belmevex.easyenglish:id/time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
