/*
 * Binds the item_word_mean layout, whose root is itself the AppCompatTextView exposed as
 * tvMeanExplain. As a result, bind performs no child lookups and cannot fail on a missing id.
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

public final class ItemWordMeanBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvMeanExplain;

  private ItemWordMeanBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvMeanExplain) {
    this.rootView = rootView;
    this.tvMeanExplain = tvMeanExplain;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordMeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordMeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the text view itself rather than parent.
    View root = inflater.inflate(R.layout.item_word_mean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordMeanBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with message rootView before either cast
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvMeanExplain and rootView are the same object, so getRoot() and the field return one view.
    // A root of any other type throws ClassCastException here.
    AppCompatTextView tvMeanExplain = (AppCompatTextView) rootView;

    return new ItemWordMeanBinding((AppCompatTextView) rootView, tvMeanExplain);
  }
}
