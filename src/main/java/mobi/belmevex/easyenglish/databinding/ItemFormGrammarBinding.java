/*
 * Wraps the item_form_grammar layout, whose root is the text view itself, so the binding needs no
 * lookups by id. bind only checks for null and casts, and both rootView and tvForm refer to that
 * one view.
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

public final class ItemFormGrammarBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvForm;

  private ItemFormGrammarBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvForm) {
    this.rootView = rootView;
    this.tvForm = tvForm;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormGrammarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormGrammarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_form_grammar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormGrammarBinding bind(@NonNull View rootView) {
    // Because no lookup by id is done, this explicit check is the only thing that rejects a null
    // root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the form text view, so the same object is stored twice; a root of another type
    // throws ClassCastException here.
    AppCompatTextView tvForm = (AppCompatTextView) rootView;

    return new ItemFormGrammarBinding((AppCompatTextView) rootView, tvForm);
  }
}
