/*
 * Binds the place_holder_detail tree, a RelativeLayout root with an image and a text child. Both
 * inflate overloads create the tree and pass it to bind. bind reuses the root as placeHolder, then
 * finds the two children by id. It returns a fully set binding or throws naming the first missing
 * id. Field names and child ids match those of place_holder, though the layout inflated differs.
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

public final class PlaceHolderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout placeHolder;

  @NonNull
  public final ImageView placeHolderIv;

  @NonNull
  public final TextView placeHolderTv;

  private PlaceHolderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout placeHolder, @NonNull ImageView placeHolderIv,
      @NonNull TextView placeHolderTv) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
    this.placeHolderIv = placeHolderIv;
    this.placeHolderTv = placeHolderTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceHolderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceHolderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false a given parent only shapes layout params; addView below attaches,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.place_holder_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceHolderDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root that is not a RelativeLayout fails with a ClassCastException before
      // any id lookup; placeHolder and rootView are the same object.
      RelativeLayout placeHolder = (RelativeLayout) rootView;

      id = R.id.place_holder_iv;
      ImageView placeHolderIv = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderIv == null) {
        break missingId;
      }

      id = R.id.place_holder_tv;
      TextView placeHolderTv = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderTv == null) {
        break missingId;
      }

      return new PlaceHolderDetailBinding((RelativeLayout) rootView, placeHolder, placeHolderIv,
          placeHolderTv);
    }
    // For example, a layout lacking place_holder_iv gives "Missing required view with ID:
    // mobi.belmevex.easyenglish:id/place_holder_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
