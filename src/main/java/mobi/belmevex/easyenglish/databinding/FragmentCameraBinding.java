/*
 * Binds the camera screen layout, a FrameLayout root holding a CameraView preview, a header, a
 * bottom bar, four image buttons, a floating capture button and a text label. inflate builds the
 * tree and calls bind, which looks up nine children by id in a fixed order and builds the binding.
 * The first child not found stops binding with a NullPointerException naming its id. The root must
 * be a FrameLayout, because it fills both rootView and the root field.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.otaliastudios.cameraview.CameraView;

import mobi.belmevex.easyenglish.R;

public final class FragmentCameraBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance is also stored in the public root field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnFlash;

  @NonNull
  public final ImageButton btnGallery;

  @NonNull
  public final ImageButton btnZoom;

  /**
   * The preview view from the CameraView library, found by the id camera_view like the other
   * children.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout relaBottom;

  @NonNull
  public final RelativeLayout relaHeader;

  /**
   * Not looked up by id: bind casts rootView itself, so this field and getRoot refer to one
   * object.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FloatingActionButton takePictureFab;

  @NonNull
  public final TextView tvGrallery;

  /**
   * Called only from bind after every lookup succeeded, so all fields are non-null.
   */
  private FragmentCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnFlash, @NonNull ImageButton btnGallery, @NonNull ImageButton btnZoom,
      @NonNull CameraView cameraView, @NonNull ConstraintLayout relaBottom,
      @NonNull RelativeLayout relaHeader, @NonNull FrameLayout root,
      @NonNull FloatingActionButton takePictureFab, @NonNull TextView tvGrallery) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFlash = btnFlash;
    this.btnGallery = btnGallery;
    this.btnZoom = btnZoom;
    this.cameraView = cameraView;
    this.relaBottom = relaBottom;
    this.relaHeader = relaHeader;
    this.root = root;
    this.takePictureFab = takePictureFab;
    this.tvGrallery = tvGrallery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the FrameLayout itself rather than the parent; addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is set before each lookup, a break leaves it holding the first id whose view was
    // not found; ids after it are never checked.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches only below the root; a view of another class under this id
      // throws ClassCastException in the implicit cast.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      ImageButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      ImageButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btn_zoom;
      ImageButton btnZoom = ViewBindings.findChildViewById(rootView, id);
      if (btnZoom == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.rela_bottom;
      ConstraintLayout relaBottom = ViewBindings.findChildViewById(rootView, id);
      if (relaBottom == null) {
        break missingId;
      }

      id = R.id.rela_header;
      RelativeLayout relaHeader = ViewBindings.findChildViewById(rootView, id);
      if (relaHeader == null) {
        break missingId;
      }

      // No lookup and no change to id here, because findChildViewById skips the root; if the root
      // is not a FrameLayout this cast throws ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.take_picture_fab;
      FloatingActionButton takePictureFab = ViewBindings.findChildViewById(rootView, id);
      if (takePictureFab == null) {
        break missingId;
      }

      id = R.id.tv_grallery;
      TextView tvGrallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGrallery == null) {
        break missingId;
      }

      return new FragmentCameraBinding((FrameLayout) rootView, btnBack, btnFlash, btnGallery,
          btnZoom, cameraView, relaBottom, relaHeader, root, takePictureFab, tvGrallery);
    }
    // Converts the int id into a readable package:id/entry name, for example ending in
    // id/camera_view if the preview view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
