/*
 * Binds the item_vocabulary_detail layout, a RelativeLayout root with a speak icon, three text
 * views and a plain View, to typed fields. The inflate overloads build the tree and pass its root
 * to bind, which can also take a tree inflated elsewhere. bind looks up the five children by id in
 * a fixed order and calls the private constructor only when all are present. The root is stored
 * twice, as rootView and as layoutItemRelate's counterpart layoutItemVocab. A missing child aborts
 * with a NullPointerException naming the first id not found.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemVocabularyDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same RelativeLayout object in layoutItemVocab.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivSpeakWord;

  /**
   * Not found by id; it is the root view cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutItemVocab;

  @NonNull
  public final TextView tvMeaning;

  @NonNull
  public final TextView tvReadingWord;

  @NonNull
  public final TextView tvWord;

  /**
   * Typed only as View, so callers must cast it themselves if they need a subtype.
   */
  @NonNull
  public final View viewItem;

  /**
   * Only bind calls this, after all five lookups returned non-null views.
   */
  private ItemVocabularyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivSpeakWord, @NonNull RelativeLayout layoutItemVocab,
      @NonNull TextView tvMeaning, @NonNull TextView tvReadingWord, @NonNull TextView tvWord,
      @NonNull View viewItem) {
    this.rootView = rootView;
    this.ivSpeakWord = ivSpeakWord;
    this.layoutItemVocab = layoutItemVocab;
    this.tvMeaning = tvMeaning;
    this.tvReadingWord = tvReadingWord;
    this.tvWord = tvWord;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVocabularyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVocabularyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root for bind. parent only shapes
    // its layout params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_vocabulary_detail, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVocabularyDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // ivSpeakWord is checked first. If both it and tv_word are absent, only ivSpeakWord is
      // reported.
      id = R.id.ivSpeakWord;
      AppCompatImageView ivSpeakWord = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakWord == null) {
        break missingId;
      }

      // The cast comes before the text-view lookups, so a non-RelativeLayout root fails with
      // ClassCastException before any of them are checked.
      RelativeLayout layoutItemVocab = (RelativeLayout) rootView;

      id = R.id.tv_meaning;
      TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaning == null) {
        break missingId;
      }

      id = R.id.tv_reading_word;
      TextView tvReadingWord = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingWord == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.view_item;
      View viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      return new ItemVocabularyDetailBinding((RelativeLayout) rootView, ivSpeakWord,
          layoutItemVocab, tvMeaning, tvReadingWord, tvWord, viewItem);
    }
    // id holds whichever lookup broke out. getResourceName expands it, for example to
    // mobi.belmevex.easyenglish:id/tv_meaning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
