/*
 * Gives typed, non-null access to sixteen views of R.layout.fragment_detect and to its
 * CoordinatorLayout root. Instances are built only through bind. The inflate overloads inflate the
 * layout detached, optionally add it to a parent, and pass it on. bind checks each id in turn and
 * throws on the first one it cannot find. Besides platform and AndroidX widgets, the lookups
 * include a CropImageView and a MarkWordImageView, and the layout must use exactly these classes
 * for the typed assignments to succeed.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.theartofdev.edmodo.cropper.CropImageView;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.camera.view.MarkWordImageView;

public final class FragmentDetectBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CoordinatorLayout. getRoot returns this, not a copy.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageButton btnDetailMean;

  @NonNull
  public final AppCompatButton btnSelectAll;

  @NonNull
  public final AppCompatImageView btnSpeakWord;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final ImageView imgCloseBottom;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout layoutCrop;

  @NonNull
  public final RelativeLayout linearBottom;

  @NonNull
  public final MarkWordImageView markView;

  @NonNull
  public final ConstraintLayout relaHeader;

  @NonNull
  public final SwitchCompat switchCrop;

  @NonNull
  public final TextView textMean;

  @NonNull
  public final TextView textWord;

  @NonNull
  public final TextView tvCropComplete;

  /**
   * Typed only as View, so any view class under view_scan satisfies this field and its lookup
   * cannot fail with ClassCastException.
   */
  @NonNull
  public final View viewScan;

  private FragmentDetectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageButton btnDetailMean,
      @NonNull AppCompatButton btnSelectAll, @NonNull AppCompatImageView btnSpeakWord,
      @NonNull CropImageView cropView, @NonNull ImageView imgCloseBottom,
      @NonNull ImageView imgEdit, @NonNull LinearLayout layoutCrop,
      @NonNull RelativeLayout linearBottom, @NonNull MarkWordImageView markView,
      @NonNull ConstraintLayout relaHeader, @NonNull SwitchCompat switchCrop,
      @NonNull TextView textMean, @NonNull TextView textWord, @NonNull TextView tvCropComplete,
      @NonNull View viewScan) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDetailMean = btnDetailMean;
    this.btnSelectAll = btnSelectAll;
    this.btnSpeakWord = btnSpeakWord;
    this.cropView = cropView;
    this.imgCloseBottom = imgCloseBottom;
    this.imgEdit = imgEdit;
    this.layoutCrop = layoutCrop;
    this.linearBottom = linearBottom;
    this.markView = markView;
    this.relaHeader = relaHeader;
    this.switchCrop = switchCrop;
    this.textMean = textMean;
    this.textWord = textWord;
    this.tvCropComplete = tvCropComplete;
    this.viewScan = viewScan;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no container, the root's layout attributes are
    // not turned into LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the layout's own root even when a parent
    // is given. The parent is used only to build LayoutParams.
    View root = inflater.inflate(R.layout.fragment_detect, parent, false);
    // Manual attach after inflation. A null parent with attachToParent true throws at addView
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one. For example, if btn_back through
    // crop_view resolve but imgCloseBottom does not, id ends as R.id.imgCloseBottom, the remaining
    // ten ids are never looked up, and the message names imgCloseBottom.
    missingId: {
      id = R.id.btn_back;
      // The generic lookup is assigned to a typed local, so a view under btn_back that is not an
      // AppCompatImageView throws ClassCastException here.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_detail_mean;
      AppCompatImageButton btnDetailMean = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailMean == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      AppCompatButton btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.btn_speak_word;
      AppCompatImageView btnSpeakWord = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakWord == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.imgCloseBottom;
      ImageView imgCloseBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBottom == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.layout_crop;
      LinearLayout layoutCrop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrop == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      RelativeLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.mark_view;
      // MarkWordImageView is this app's class from its camera.view package. A view under mark_view
      // of any other class fails this assignment.
      MarkWordImageView markView = ViewBindings.findChildViewById(rootView, id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.rela_header;
      ConstraintLayout relaHeader = ViewBindings.findChildViewById(rootView, id);
      if (relaHeader == null) {
        break missingId;
      }

      id = R.id.switch_crop;
      SwitchCompat switchCrop = ViewBindings.findChildViewById(rootView, id);
      if (switchCrop == null) {
        break missingId;
      }

      id = R.id.text_mean;
      TextView textMean = ViewBindings.findChildViewById(rootView, id);
      if (textMean == null) {
        break missingId;
      }

      id = R.id.text_word;
      TextView textWord = ViewBindings.findChildViewById(rootView, id);
      if (textWord == null) {
        break missingId;
      }

      id = R.id.tv_crop_complete;
      TextView tvCropComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvCropComplete == null) {
        break missingId;
      }

      id = R.id.view_scan;
      View viewScan = ViewBindings.findChildViewById(rootView, id);
      if (viewScan == null) {
        break missingId;
      }

      // The cast happens only after all lookups, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new FragmentDetectBinding((CoordinatorLayout) rootView, btnBack, btnDetailMean,
          btnSelectAll, btnSpeakWord, cropView, imgCloseBottom, imgEdit, layoutCrop, linearBottom,
          markView, relaHeader, switchCrop, textMean, textWord, tvCropComplete, viewScan);
    }
    // Reached only through break. getResourceName gives the full resource name of the id that was
    // being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
