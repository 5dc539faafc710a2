/*
 * Holds typed references to the three views of R.layout.fragment_crop_image and to its
 * LinearLayout root. An instance is built only by bind, after every lookup succeeds. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, and then hand
 * the root to bind.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.theartofdev.edmodo.cropper.CropImageView;

import mobi.belmevex.easyenglish.R;

public final class FragmentCropImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCrop;

  private FragmentCropImageBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCrop) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.ivBack = ivBack;
    this.ivCrop = ivCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so bind always receives the inflated LinearLayout, not
    // the parent. If attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.fragment_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropImageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the exception after the block names the first absent
    // view. For example, a missing crop button leaves id at R.id.iv_crop.
    missingId: {
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_crop;
      AppCompatImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentCropImageBinding((LinearLayout) rootView, cropImageView, ivBack, ivCrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
