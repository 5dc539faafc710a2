/*
 * Holds typed references to the five children of the item_grammar_analytics layout under a
 * RelativeLayout root: a border view and four text views for category, grammar, level and meaning.
 * Both inflate methods end in bind, which looks up each child by id in a fixed order. It builds
 * the holder only when all five are found; otherwise it throws a NullPointerException naming the
 * first id that is missing.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemGrammarAnalyticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so this lookup accepts whatever view class carries the border id.
   */
  @NonNull
  public final View border;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final TextView grammarTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView meanTv;

  private ItemGrammarAnalyticsBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull TextView categoryTv, @NonNull TextView grammarTv, @NonNull TextView levelTv,
      @NonNull TextView meanTv) {
    this.rootView = rootView;
    this.border = border;
    this.categoryTv = categoryTv;
    this.grammarTv = grammarTv;
    this.levelTv = levelTv;
    this.meanTv = meanTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrammarAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrammarAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns this item's root and not the
    // parent; the parent, when given, still supplies layout params, and attaching by hand requires
    // it to be non-null.
    View root = inflater.inflate(R.layout.item_grammar_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrammarAnalyticsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Lookup order is border, category_tv, grammar_tv, level_tv, mean_tv; if both level_tv and
    // mean_tv are missing, only level_tv is named in the error.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.category_tv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.grammar_tv;
      TextView grammarTv = ViewBindings.findChildViewById(rootView, id);
      if (grammarTv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.mean_tv;
      TextView meanTv = ViewBindings.findChildViewById(rootView, id);
      if (meanTv == null) {
        break missingId;
      }

      // All five children exist by this point; the RelativeLayout cast is the last check, and a
      // wrong root type throws ClassCastException.
      return new ItemGrammarAnalyticsBinding((RelativeLayout) rootView, border, categoryTv,
          grammarTv, levelTv, meanTv);
    }
    // The id kept from the failed lookup is turned into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
