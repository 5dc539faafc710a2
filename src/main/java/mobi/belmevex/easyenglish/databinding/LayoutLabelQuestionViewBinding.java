/*
 * Binds the layout_label_question_view layout, a ConstraintLayout holding a ProgressBar, three
 * TextViews and a plain View, to a typed object. Callers either inflate it or hand bind an
 * existing root. bind looks up five children in field order and stops at the first one missing.
 * Only a successful pass reaches the constructor, so each public field of a returned binding
 * refers to a found view.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutLabelQuestionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field type is ProgressBar, so only ProgressBar methods are available on it without a cast.
   */
  @NonNull
  public final ProgressBar seekBar;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvQuestionLabel;

  @NonNull
  public final View viewVerticalLine;

  private LayoutLabelQuestionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar seekBar, @NonNull TextView tvIndicator, @NonNull TextView tvProgress,
      @NonNull TextView tvQuestionLabel, @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvIndicator = tvIndicator;
    this.tvProgress = tvProgress;
    this.tvQuestionLabel = tvQuestionLabel;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabelQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_label_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelQuestionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for the report: if seekBar, tvIndicator and tvProgress resolve but
    // tvQuestionLabel does not, id holds tvQuestionLabel when the block is left, and
    // viewVerticalLine is never searched. Each result is cast to its declared type at the
    // assignment, so a view of the wrong class fails there with ClassCastException rather than as
    // a null.
    missingId: {
      id = R.id.seekBar;
      ProgressBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvQuestionLabel;
      TextView tvQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionLabel == null) {
        break missingId;
      }

      id = R.id.viewVerticalLine;
      View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      return new LayoutLabelQuestionViewBinding((ConstraintLayout) rootView, seekBar, tvIndicator,
          tvProgress, tvQuestionLabel, viewVerticalLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
