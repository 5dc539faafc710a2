/*
 * Gives typed references into item_synonyms_label, a ConstraintLayout with a dot image, a speak
 * image and a label text view. The inflate overloads build that layout and pass its root to bind.
 * bind resolves the three children by id in a fixed order and throws, naming the id, at the first
 * one missing, so a returned binding holds no null child.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemSynonymsLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDotSynonyms;

  @NonNull
  public final AppCompatImageView ivSpeakSynonyms;

  @NonNull
  public final AppCompatTextView tvSynonymsLabel;

  private ItemSynonymsLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDotSynonyms, @NonNull AppCompatImageView ivSpeakSynonyms,
      @NonNull AppCompatTextView tvSynonymsLabel) {
    this.rootView = rootView;
    this.ivDotSynonyms = ivDotSynonyms;
    this.ivSpeakSynonyms = ivSpeakSynonyms;
    this.tvSynonymsLabel = tvSynonymsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynonymsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynonymsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ConstraintLayout root, not parent; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.item_synonyms_label, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, where a null parent would fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynonymsLabelBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Order is ivDotSynonyms, ivSpeakSynonyms, tvSynonymsLabel. A layout missing only the label
    // gets through both image lookups before breaking out.
    missingId: {
      id = R.id.ivDotSynonyms;
      AppCompatImageView ivDotSynonyms = ViewBindings.findChildViewById(rootView, id);
      if (ivDotSynonyms == null) {
        break missingId;
      }

      id = R.id.ivSpeakSynonyms;
      AppCompatImageView ivSpeakSynonyms = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakSynonyms == null) {
        break missingId;
      }

      id = R.id.tvSynonymsLabel;
      AppCompatTextView tvSynonymsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSynonymsLabel == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of another type throws ClassCastException even
      // when all children exist.
      return new ItemSynonymsLabelBinding((ConstraintLayout) rootView, ivDotSynonyms,
          ivSpeakSynonyms, tvSynonymsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
