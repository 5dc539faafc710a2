/*
 * Binds the layout_album_hot layout, whose RelativeLayout root holds an ImageView, a RecyclerView
 * and a TextView, each found by ID. inflate builds the tree and calls bind, which looks up the
 * three children in order and throws naming the first one that is missing. layoutAlbum needs no
 * lookup because it is the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutAlbumHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvAlbum;

  @NonNull
  public final RelativeLayout layoutAlbum;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvAlbum;

  private LayoutAlbumHotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvAlbum,
      @NonNull RelativeLayout layoutAlbum, @NonNull RecyclerView rvAlbum,
      @NonNull TextView tvAlbum) {
    this.rootView = rootView;
    this.imvAlbum = imvAlbum;
    this.layoutAlbum = layoutAlbum;
    this.rvAlbum = rvAlbum;
    this.tvAlbum = tvAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlbumHotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlbumHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_album_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlbumHotBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imv_album;
      ImageView imvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imvAlbum == null) {
        break missingId;
      }

      // Taken from the root by cast, not by ID, so it can't be missing; layoutAlbum and getRoot()
      // return the same object, and a root that isn't a RelativeLayout fails here with
      // ClassCastException before rv_album is searched.
      RelativeLayout layoutAlbum = (RelativeLayout) rootView;

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      return new LayoutAlbumHotBinding((RelativeLayout) rootView, imvAlbum, layoutAlbum, rvAlbum,
          tvAlbum);
    }
    // id still holds the ID whose lookup broke out, for example R.id.rv_album when imv_album was
    // found but the RecyclerView wasn't; getResourceName throws Resources.NotFoundException if the
    // resources don't know that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
