/*
 * Holds typed references to the item_grammar_header layout, whose ConstraintLayout root is also
 * exposed as layoutSimple. Both inflate methods end in bind, which finds the favorite icon and
 * three text views by id. It builds the holder only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemGrammarHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFavorite;

  /**
   * The same object as the private root, because bind casts the root view and passes it in both
   * places.
   */
  @NonNull
  public final ConstraintLayout layoutSimple;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemGrammarHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFavorite, @NonNull ConstraintLayout layoutSimple,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.layoutSimple = layoutSimple;
    this.tvLevel = tvLevel;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrammarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrammarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the header root and not the
    // parent; a given parent still supplies layout params, and attaching by hand needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.item_grammar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrammarHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Lookup order is ivFavorite, then tv_level, tvTag and tv_title; if ivFavorite is missing, the
    // error names it before the root cast is ever reached.
    missingId: {
      id = R.id.ivFavorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      // This cast comes after the first lookup, so a root of the wrong type that lacks ivFavorite
      // reports the missing view, while one that has ivFavorite throws ClassCastException here.
      ConstraintLayout layoutSimple = (ConstraintLayout) rootView;

      id = R.id.tv_level;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // By this point all four children have been found, and the root has already been cast once
      // as layoutSimple.
      return new ItemGrammarHeaderBinding((ConstraintLayout) rootView, ivFavorite, layoutSimple,
          tvLevel, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
