/*
 * Binds the layout_mp3_view layout, a ConstraintLayout holding a Lottie animation view and a
 * CircularProgressBar, to a typed object. inflate passes its root to bind, which finds both views
 * or throws naming the missing one.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import mobi.belmevex.easyenglish.R;

public final class LayoutMp3ViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnim;

  /**
   * Its resource id is progress_bar; the field name is the camel-case form of that id.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  private LayoutMp3ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnim, @NonNull CircularProgressBar progressBar) {
    this.rootView = rootView;
    this.lottieAnim = lottieAnim;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMp3ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMp3ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mp3_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMp3ViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // lottieAnim is checked before progress_bar, so if both are missing only lottieAnim is
    // reported.
    missingId: {
      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      // The lookup is typed by the field, so a view with this id that is not a CircularProgressBar
      // fails here with ClassCastException instead of returning null.
      id = R.id.progress_bar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutMp3ViewBinding((ConstraintLayout) rootView, lottieAnim, progressBar);
    }
    // id holds whichever lookup failed, and getResources supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
