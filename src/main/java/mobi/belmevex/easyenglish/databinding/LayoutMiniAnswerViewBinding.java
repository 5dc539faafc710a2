/*
 * Binds the layout_mini_answer_view layout, a ConstraintLayout root with a nested
 * ConstraintLayout, an ImageView, a LinearLayout and five TextViews, to a typed object. Inflation
 * goes through bind, which runs eight lookups in field order and stops at the first miss, throwing
 * with that view's resource name. The constructor is private and is only called after all lookups
 * succeed, so no field of a returned binding is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutMiniAnswerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout distinct from the root, which is held in rootView.
   */
  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final LinearLayout lnAnswer;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCorrectAnswer;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvPosition;

  /**
   * Arguments follow the field order exactly. Passing two TextViews in swapped positions would
   * still compile, since five of them share a type.
   */
  private LayoutMiniAnswerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContent, @NonNull ImageView imgContent,
      @NonNull LinearLayout lnAnswer, @NonNull TextView tvAnswer, @NonNull TextView tvContent,
      @NonNull TextView tvCorrectAnswer, @NonNull TextView tvExplain, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.imgContent = imgContent;
    this.lnAnswer = lnAnswer;
    this.tvAnswer = tvAnswer;
    this.tvContent = tvContent;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvExplain = tvExplain;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniAnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout params. The view is attached separately so bind
    // receives the layout's own root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mini_answer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniAnswerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eight checks guard the constructor. With constraintContent, imgContent and lnAnswer present
    // but tvAnswer absent, control leaves after the fourth check with id set to tvAnswer, so the
    // later four are never searched and only tvAnswer is named.
    missingId: {
      id = R.id.constraintContent;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.imgContent;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.lnAnswer;
      LinearLayout lnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (lnAnswer == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswer;
      TextView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Only reached once all eight lookups returned views. The root cast throws if the layout's
      // root is not a ConstraintLayout.
      return new LayoutMiniAnswerViewBinding((ConstraintLayout) rootView, constraintContent,
          imgContent, lnAnswer, tvAnswer, tvContent, tvCorrectAnswer, tvExplain, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
