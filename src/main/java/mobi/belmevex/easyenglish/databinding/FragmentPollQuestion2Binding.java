/*
 * Binds the fragment_poll_question_2 layout to final fields: a ConstraintLayout root holding a
 * FlowLayout, a ProgressBar and three AppCompatTextViews. Both inflate methods inflate without
 * attaching, add the root to parent themselves only on request, and then pass it to bind. bind
 * looks up the five children in a fixed order and builds the binding only if all of them are
 * present; otherwise it names the first missing one in a NullPointerException.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

import org.apmem.tools.layouts.FlowLayout;

public final class FragmentPollQuestion2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flowQuestionPolls;

  @NonNull
  public final ProgressBar progressPolls;

  @NonNull
  public final AppCompatTextView tvNextQuestion2;

  @NonNull
  public final AppCompatTextView tvPagePolls;

  @NonNull
  public final AppCompatTextView tvQuestionPolls2;

  /**
   * The constructor is private, so every instance comes from bind with all five children already
   * checked non-null.
   */
  private FragmentPollQuestion2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flowQuestionPolls, @NonNull ProgressBar progressPolls,
      @NonNull AppCompatTextView tvNextQuestion2, @NonNull AppCompatTextView tvPagePolls,
      @NonNull AppCompatTextView tvQuestionPolls2) {
    this.rootView = rootView;
    this.flowQuestionPolls = flowQuestionPolls;
    this.progressPolls = progressPolls;
    this.tvNextQuestion2 = tvNextQuestion2;
    this.tvPagePolls = tvPagePolls;
    this.tvQuestionPolls2 = tvQuestionPolls2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPollQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still gives the root layout params from parent while
    // returning the root itself for bind. If attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_poll_question_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollQuestion2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from any check jumps past the return to the exception code, with id still set to the
    // lookup that failed. For example, if both flowQuestionPolls and tvPagePolls are absent, only
    // flowQuestionPolls is reported.
    missingId: {
      id = R.id.flowQuestionPolls;
      FlowLayout flowQuestionPolls = ViewBindings.findChildViewById(rootView, id);
      if (flowQuestionPolls == null) {
        break missingId;
      }

      id = R.id.progressPolls;
      ProgressBar progressPolls = ViewBindings.findChildViewById(rootView, id);
      if (progressPolls == null) {
        break missingId;
      }

      id = R.id.tvNextQuestion2;
      AppCompatTextView tvNextQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNextQuestion2 == null) {
        break missingId;
      }

      id = R.id.tvPagePolls;
      AppCompatTextView tvPagePolls = ViewBindings.findChildViewById(rootView, id);
      if (tvPagePolls == null) {
        break missingId;
      }

      id = R.id.tvQuestionPolls2;
      AppCompatTextView tvQuestionPolls2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionPolls2 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout but
      // has every child present therefore throws ClassCastException rather than the missing-view
      // exception.
      return new FragmentPollQuestion2Binding((ConstraintLayout) rootView, flowQuestionPolls,
          progressPolls, tvNextQuestion2, tvPagePolls, tvQuestionPolls2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
