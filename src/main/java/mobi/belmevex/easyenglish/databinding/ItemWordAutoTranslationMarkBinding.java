/*
 * Holds typed references to a ConstraintLayout row made of a guideline and one text label. inflate
 * creates the row and hands it to bind. bind finds both children by id and returns the binding, or
 * throws naming whichever child is missing first.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemWordAutoTranslationMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a field and checked in bind even though a Guideline draws nothing, so a layout without
   * it fails to bind.
   */
  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final TextView tvGgTrans;

  private ItemWordAutoTranslationMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline16, @NonNull TextView tvGgTrans) {
    this.rootView = rootView;
    this.guideline16 = guideline16;
    this.tvGgTrans = tvGgTrans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordAutoTranslationMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordAutoTranslationMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens separately and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_word_auto_translation_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordAutoTranslationMarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The guideline is checked before the label, so if both are missing the error names the
    // guideline id.
    missingId: {
      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.tv_gg_trans;
      TextView tvGgTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvGgTrans == null) {
        break missingId;
      }

      return new ItemWordAutoTranslationMarkBinding((ConstraintLayout) rootView, guideline16,
          tvGgTrans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
