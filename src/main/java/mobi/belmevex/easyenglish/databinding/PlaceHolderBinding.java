/*
 * Binds the place_holder tree, a RelativeLayout root with an image and a text child. Both inflate
 * overloads build the tree and defer to bind. bind reuses the root as placeHolder and finds the
 * two children by id. It returns a complete binding or throws naming the first missing id.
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

public final class PlaceHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout placeHolder;

  @NonNull
  public final ImageView placeHolderIv;

  @NonNull
  public final TextView placeHolderTv;

  private PlaceHolderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout placeHolder,
      @NonNull ImageView placeHolderIv, @NonNull TextView placeHolderTv) {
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
  public static PlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches and throws on a null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root fills placeHolder directly because findChildViewById searches only descendants; a
      // non-RelativeLayout root throws a ClassCastException before any lookup.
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

      return new PlaceHolderBinding((RelativeLayout) rootView, placeHolder, placeHolderIv,
          placeHolderTv);
    }
    // For example, a missing place_holder_tv produces "Missing required view with ID:
    // mobi.belmevex.easyenglish:id/place_holder_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
