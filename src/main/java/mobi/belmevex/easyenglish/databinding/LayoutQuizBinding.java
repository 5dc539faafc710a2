/*
 * Gives typed access to the seven views of the quiz layout through public final fields, so callers
 * never look them up by id themselves. Both inflate overloads parse the layout and pass its root
 * to bind, which finds the views in a fixed order and builds the object only when every one is
 * present. A caller therefore gets either a fully filled binding or a NullPointerException naming
 * the first missing id.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBackQuestion;

  @NonNull
  public final AppCompatImageView btnNextQuestion;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final TextView tvNumberQuestion;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuiz;

  @NonNull
  public final TextView tvSubmit;

  private LayoutQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBackQuestion, @NonNull AppCompatImageView btnNextQuestion,
      @NonNull RecyclerView rvAnswer, @NonNull TextView tvNumberQuestion,
      @NonNull TextView tvQuestion, @NonNull TextView tvQuiz, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnBackQuestion = btnBackQuestion;
    this.btnNextQuestion = btnNextQuestion;
    this.rvAnswer = rvAnswer;
    this.tvNumberQuestion = tvNumberQuestion;
    this.tvQuestion = tvQuestion;
    this.tvQuiz = tvQuiz;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater has no container to build layout params for, so the root's own
   * layout size attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static LayoutQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned View is the layout root, not parent; passing
    // parent still lets the root's layout params be made for that container.
    View root = inflater.inflate(R.layout.layout_quiz, parent, false);
    // A true flag needs a non-null parent, because the root is added to it here, before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the identifier that was
    // not found, so the code after the block can report it.
    missingId: {
      id = R.id.btnBackQuestion;
      AppCompatImageView btnBackQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnBackQuestion == null) {
        break missingId;
      }

      id = R.id.btnNextQuestion;
      AppCompatImageView btnNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnNextQuestion == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_number_question;
      TextView tvNumberQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_quiz;
      TextView tvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvQuiz == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type passed to bind fails here
      // with a ClassCastException.
      return new LayoutQuizBinding((ConstraintLayout) rootView, btnBackQuestion, btnNextQuestion,
          rvAnswer, tvNumberQuestion, tvQuestion, tvQuiz, tvSubmit);
    }
    // getResourceName gives the full name, in a form like mobi.belmevex.easyenglish:id/tv_submit,
    // so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
