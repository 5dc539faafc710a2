/*
 * Binds item_sub_title_grammar, whose root is itself an AppCompatTextView, so getRoot and
 * tvSubTitleGrammar return the same view. The inflate overloads build that layout and pass its
 * root to bind, which only checks and casts it.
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

public final class ItemSubTitleGrammarBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvSubTitleGrammar;

  private ItemSubTitleGrammarBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvSubTitleGrammar) {
    this.rootView = rootView;
    this.tvSubTitleGrammar = tvSubTitleGrammar;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubTitleGrammarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubTitleGrammarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the text view itself. parent, when given, only supplies layout params
    // unless attachToParent triggers addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_title_grammar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubTitleGrammarBinding bind(@NonNull View rootView) {
    // Without this check, a null view would pass the cast and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvSubTitleGrammar = (AppCompatTextView) rootView;

    return new ItemSubTitleGrammarBinding((AppCompatTextView) rootView, tvSubTitleGrammar);
  }
}
