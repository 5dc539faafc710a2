/*
 * Binds item_sort_word_answer, a layout whose root is a single AppCompatTextView, so the binding's
 * only child field and its root are the same object. inflate builds the layout and passes the root
 * to bind, which needs no id lookup.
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

public final class ItemSortWordAnswerBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvAnswerSort;

  private ItemSortWordAnswerBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvAnswerSort) {
    this.rootView = rootView;
    this.tvAnswerSort = tvAnswerSort;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortWordAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortWordAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sort_word_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortWordAnswerBinding bind(@NonNull View rootView) {
    // The cast below would accept null silently. This check stops a binding with null fields from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException.
    AppCompatTextView tvAnswerSort = (AppCompatTextView) rootView;

    return new ItemSortWordAnswerBinding((AppCompatTextView) rootView, tvAnswerSort);
  }
}
