/*
 * Gathers typed references to the eleven id-bearing views of the bs_select_voice layout, whose
 * root is a LinearLayout. The two inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then hand it to bind. bind finds each id under the root in a
 * fixed order and builds the binding only when all eleven are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

/**
 * A view binding for the {@code bs_select_voice} layout.
 *
 * <p>To use view binding, simply inflate the appropriate method: {@link
 * BsSelectVoiceBinding#inflate(LayoutInflater, ViewGroup, boolean)} or {@link
 * BsSelectVoiceBinding#inflate(LayoutInflater)}.
 */
public final class BsSelectVoiceBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a root of another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are final, and bind fills them only after every lookup has succeeded, so
   * none is null.
   */
  @NonNull
  public final ConstraintLayout constraintAudioSpeed;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  /**
   * rvVoicesUk and rvVoicesUs are two separate RecyclerViews. The binding gives them no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvVoicesUk;

  @NonNull
  public final RecyclerView rvVoicesUs;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvAudioSpeed;

  @NonNull
  public final TextView tvBsLabel;

  @NonNull
  public final TextView tvLabelUS;

  @NonNull
  public final TextView tvLabelUk;

  @NonNull
  public final TextView tvSettingHint;

  /**
   * The constructor is private and bind is its only caller. Seven parameters are TextView or
   * RecyclerView pairs of the same type, so swapping two arguments in bind would compile and swap
   * the fields.
   */
  private BsSelectVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintAudioSpeed, @NonNull ImageView imageView3,
      @NonNull ImageView imageView5, @NonNull RecyclerView rvVoicesUk,
      @NonNull RecyclerView rvVoicesUs, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView tvAudioSpeed, @NonNull TextView tvBsLabel, @NonNull TextView tvLabelUS,
      @NonNull TextView tvLabelUk, @NonNull TextView tvSettingHint) {
    this.rootView = rootView;
    this.constraintAudioSpeed = constraintAudioSpeed;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.rvVoicesUk = rvVoicesUk;
    this.rvVoicesUs = rvVoicesUs;
    this.seekBar = seekBar;
    this.tvAudioSpeed = tvAudioSpeed;
    this.tvBsLabel = tvBsLabel;
    this.tvLabelUS = tvLabelUS;
    this.tvLabelUk = tvLabelUk;
    this.tvSettingHint = tvSettingHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsSelectVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are ignored, and the caller must place
    // getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsSelectVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with true would return the parent instead of the layout root that bind needs. The
    // parent is still passed so that the root receives LayoutParams suited to it.
    View root = inflater.inflate(R.layout.bs_select_voice, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsSelectVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The checks run in this order, so if both seekBar and tv_bs_label are missing, seekBar is the
    // one reported.
    missingId: {
      id = R.id.constraintAudioSpeed;
      ConstraintLayout constraintAudioSpeed = ViewBindings.findChildViewById(rootView, id);
      if (constraintAudioSpeed == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.rv_voices_uk;
      RecyclerView rvVoicesUk = ViewBindings.findChildViewById(rootView, id);
      if (rvVoicesUk == null) {
        break missingId;
      }

      id = R.id.rv_voices_us;
      RecyclerView rvVoicesUs = ViewBindings.findChildViewById(rootView, id);
      if (rvVoicesUs == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // A view that has this id but is not an AppCompatSeekBar fails at this assignment with a
      // ClassCastException, not with the missing-view exception.
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvAudioSpeed;
      TextView tvAudioSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioSpeed == null) {
        break missingId;
      }

      id = R.id.tv_bs_label;
      TextView tvBsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBsLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelUS;
      TextView tvLabelUS = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUS == null) {
        break missingId;
      }

      id = R.id.tvLabelUk;
      TextView tvLabelUk = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUk == null) {
        break missingId;
      }

      id = R.id.tv_setting_hint;
      TextView tvSettingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingHint == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order.
      return new BsSelectVoiceBinding((LinearLayout) rootView, constraintAudioSpeed, imageView3,
          imageView5, rvVoicesUk, rvVoicesUs, seekBar, tvAudioSpeed, tvBsLabel, tvLabelUS,
          tvLabelUk, tvSettingHint);
    }
    // id holds the failed lookup, which gives a name such as "mobi.belmevex.easyenglish:id/seekBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
