/*
 * Binds the polls-question layout, a ConstraintLayout root holding a progress bar, a RecyclerView
 * and three text views, to typed fields so callers skip their own view lookups. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and either builds the
 * binding from all five or throws, naming the first id it could not find. The binding holds no
 * other state, and each field keeps the view found at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class FragmentPollsQuestionBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as the layout's actual root
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressPolls;

  @NonNull
  public final RecyclerView rcvPollsQuestion;

  @NonNull
  public final AppCompatTextView tvNextQuestion;

  @NonNull
  public final AppCompatTextView tvPagePolls;

  @NonNull
  public final AppCompatTextView tvQuestionPolls;

  private FragmentPollsQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressPolls, @NonNull RecyclerView rcvPollsQuestion,
      @NonNull AppCompatTextView tvNextQuestion, @NonNull AppCompatTextView tvPagePolls,
      @NonNull AppCompatTextView tvQuestionPolls) {
    this.rootView = rootView;
    this.progressPolls = progressPolls;
    this.rcvPollsQuestion = rcvPollsQuestion;
    this.tvNextQuestion = tvNextQuestion;
    this.tvPagePolls = tvPagePolls;
    this.tvQuestionPolls = tvQuestionPolls;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPollsQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the layout's root, and bind needs the root. Passing parent still lets
    // the root's layout params be resolved against it.
    View root = inflater.inflate(R.layout.fragment_polls_question, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollsQuestionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.progressPolls;
      ProgressBar progressPolls = ViewBindings.findChildViewById(rootView, id);
      if (progressPolls == null) {
        break missingId;
      }

      id = R.id.rcvPollsQuestion;
      RecyclerView rcvPollsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rcvPollsQuestion == null) {
        break missingId;
      }

      id = R.id.tvNextQuestion;
      AppCompatTextView tvNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNextQuestion == null) {
        break missingId;
      }

      id = R.id.tvPagePolls;
      AppCompatTextView tvPagePolls = ViewBindings.findChildViewById(rootView, id);
      if (tvPagePolls == null) {
        break missingId;
      }

      id = R.id.tvQuestionPolls;
      AppCompatTextView tvQuestionPolls = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionPolls == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root class fails
      // here with a ClassCastException rather than the missing-view error.
      return new FragmentPollsQuestionBinding((ConstraintLayout) rootView, progressPolls,
          rcvPollsQuestion, tvNextQuestion, tvPagePolls, tvQuestionPolls);
    }
    // Reached only by a break, so id holds the first lookup that returned null in the order above;
    // getResourceName turns it into the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
