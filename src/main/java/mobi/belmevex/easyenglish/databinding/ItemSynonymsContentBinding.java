/*
 * Binds item_synonyms_content, a layout made of one AppCompatTextView, so that view is both the
 * root and tvSynonymsContent. inflate builds the layout and hands it to bind, which checks for
 * null and casts without any id search.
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

public final class ItemSynonymsContentBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvSynonymsContent;

  private ItemSynonymsContentBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvSynonymsContent) {
    this.rootView = rootView;
    this.tvSynonymsContent = tvSynonymsContent;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynonymsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynonymsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate returns the text view itself. Attaching, if requested, is done next with
    // addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_synonyms_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynonymsContentBinding bind(@NonNull View rootView) {
    // A null view would otherwise pass both casts and give a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvSynonymsContent = (AppCompatTextView) rootView;

    return new ItemSynonymsContentBinding((AppCompatTextView) rootView, tvSynonymsContent);
  }
}
