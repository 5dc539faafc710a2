/*
 * Binds item_quiz, a TableRow holding an answer radio button and its text, into typed references.
 * inflate creates the row and hands it to bind. bind finds the radio button, then the text view,
 * and reports the first one absent by resource name. The row itself is exposed twice, through
 * getRoot and as tbrAnswerQuiz.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemQuizBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final AppCompatRadioButton rdoAnswerQuiz;

  /**
   * Holds the root row, so it is the same object getRoot returns.
   */
  @NonNull
  public final TableRow tbrAnswerQuiz;

  @NonNull
  public final AppCompatTextView tvAnswerQuiz;

  private ItemQuizBinding(@NonNull TableRow rootView,
      @NonNull AppCompatRadioButton rdoAnswerQuiz, @NonNull TableRow tbrAnswerQuiz,
      @NonNull AppCompatTextView tvAnswerQuiz) {
    this.rootView = rootView;
    this.rdoAnswerQuiz = rdoAnswerQuiz;
    this.tbrAnswerQuiz = tbrAnswerQuiz;
    this.tvAnswerQuiz = tvAnswerQuiz;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rdoAnswerQuiz;
      AppCompatRadioButton rdoAnswerQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rdoAnswerQuiz == null) {
        break missingId;
      }

      // Taken from the root rather than looked up. The cast sits between the two lookups, so a
      // missing rdoAnswerQuiz is reported before a wrong root type would throw ClassCastException.
      TableRow rootView1 = (TableRow) rootView;

      id = R.id.tvAnswerQuiz;
      AppCompatTextView tvAnswerQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerQuiz == null) {
        break missingId;
      }

      return new ItemQuizBinding((TableRow) rootView, rdoAnswerQuiz, rootView1, tvAnswerQuiz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
