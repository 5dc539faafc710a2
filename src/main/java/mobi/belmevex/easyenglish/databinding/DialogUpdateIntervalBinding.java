/*
 * Binds the dialog_update_interval layout, rooted in a CardView, to six typed children: a buy-now
 * button, a watch-ad text view, an image, a LinearLayout container and two text views. inflate
 * creates the view tree and passes its root to bind. bind looks each id up in order and calls the
 * private constructor only when all six are found. Otherwise it throws with the resource name of
 * the first missing id, so every public field of a returned binding is non-null.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class DialogUpdateIntervalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnBuyNow;

  /**
   * Typed as AppCompatTextView, not a button class; the view with this id must be that type or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnWatchAd;

  @NonNull
  public final AppCompatImageView ivDialogLimitFree;

  @NonNull
  public final LinearLayout layoutDialogLimitContainer;

  @NonNull
  public final AppCompatTextView tvSorry;

  @NonNull
  public final AppCompatTextView tvUpdate;

  private DialogUpdateIntervalBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnBuyNow,
      @NonNull AppCompatTextView btnWatchAd, @NonNull AppCompatImageView ivDialogLimitFree,
      @NonNull LinearLayout layoutDialogLimitContainer, @NonNull AppCompatTextView tvSorry,
      @NonNull AppCompatTextView tvUpdate) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.btnWatchAd = btnWatchAd;
    this.ivDialogLimitFree = ivDialogLimitFree;
    this.layoutDialogLimitContainer = layoutDialogLimitContainer;
    this.tvSorry = tvSorry;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateIntervalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_buy_now;
      AppCompatButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btn_watch_ad;
      AppCompatTextView btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.iv_dialog_limit_free;
      AppCompatImageView ivDialogLimitFree = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogLimitFree == null) {
        break missingId;
      }

      // This id is camel case while the others here use underscores; the layout must use exactly
      // the ids given in bind.
      id = R.id.layoutDialogLimitContainer;
      LinearLayout layoutDialogLimitContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogLimitContainer == null) {
        break missingId;
      }

      id = R.id.tv_sorry;
      AppCompatTextView tvSorry = ViewBindings.findChildViewById(rootView, id);
      if (tvSorry == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only with all six views found; the cast requires a CardView root.
      return new DialogUpdateIntervalBinding((CardView) rootView, btnBuyNow, btnWatchAd,
          ivDialogLimitFree, layoutDialogLimitContainer, tvSorry, tvUpdate);
    }
    // Turns the id that caused the break into its resource name, so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
