/*
 * Binds one album list item: a CardView root with an image and two text views for the album name
 * and its video count. inflate hands off to bind, which fetches the children and reuses the root
 * as the layout field. If a required child cannot be found, bind throws and names the first one
 * missing.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAlbum;

  /**
   * Holds the same object as getRoot(). bind assigns it from the root instead of finding it by id.
   */
  @NonNull
  public final CardView layoutItemAlbum;

  @NonNull
  public final TextView tvCountVideo;

  @NonNull
  public final TextView tvNameAlbum;

  private ItemAlbumBinding(@NonNull CardView rootView, @NonNull ImageView ivAlbum,
      @NonNull CardView layoutItemAlbum, @NonNull TextView tvCountVideo,
      @NonNull TextView tvNameAlbum) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.layoutItemAlbum = layoutItemAlbum;
    this.tvCountVideo = tvCountVideo;
    this.tvNameAlbum = tvNameAlbum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the item get layout params from the
    // RecyclerView or other parent without being added to it here.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself fills this field, so this step can never
      // reach the missing-view path. The cast fails with ClassCastException if the root is not a
      // CardView.
      CardView layoutItemAlbum = (CardView) rootView;

      id = R.id.tv_count_video;
      TextView tvCountVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCountVideo == null) {
        break missingId;
      }

      id = R.id.tv_name_album;
      TextView tvNameAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAlbum == null) {
        break missingId;
      }

      return new ItemAlbumBinding((CardView) rootView, ivAlbum, layoutItemAlbum, tvCountVideo,
          tvNameAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
