/*
 * Binds item_polls_question, whose whole layout is a single AppCompatTextView, so there are no
 * children to search. bind checks for null, casts the root, and uses that same view for both
 * getRoot and tvItemQuestion. inflate goes through bind as well.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import mobi.belmevex.easyenglish.R;

public final class ItemPollsQuestionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvItemQuestion;

  private ItemPollsQuestionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvItemQuestion) {
    this.rootView = rootView;
    this.tvItemQuestion = tvItemQuestion;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollsQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollsQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_polls_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollsQuestionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The question field is the root itself, so the two fields refer to one object.
    AppCompatTextView tvItemQuestion = (AppCompatTextView) rootView;

    return new ItemPollsQuestionBinding((AppCompatTextView) rootView, tvItemQuestion);
  }
}
