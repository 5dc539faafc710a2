/*
 * Binds item_image, whose whole layout is a single ShapeableImageView, so the root and the image
 * field are the same object. bind does no child lookups; it only checks for null and casts.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import mobi.belmevex.easyenglish.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView image;

  private ItemImageBinding(@NonNull ShapeableImageView rootView, @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Guards the one input that matters here, since there are no child ids whose absence could be
    // reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive rootView; a root of another view type throws ClassCastException.
    ShapeableImageView image = (ShapeableImageView) rootView;
    return new ItemImageBinding((ShapeableImageView) rootView, image);
  }
}
