/*
 * Binds item_grammar_simple, whose ConstraintLayout root holds a lock image, a loading ProgressBar
 * and three text views for level, tag and title. inflate builds the view tree and hands it to
 * bind. bind looks up each required child once and stores it in a final field, so callers reach
 * the views through fields rather than by id. Any missing child makes bind throw instead of
 * returning a partly filled binding.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemGrammarSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLock;

  /**
   * Same object as the root view: bind assigns it by casting rootView, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutSimple;

  @NonNull
  public final ProgressBar pgLoadingContent;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemGrammarSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLock, @NonNull ConstraintLayout layoutSimple,
      @NonNull ProgressBar pgLoadingContent, @NonNull AppCompatTextView tvLevel,
      @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.layoutSimple = layoutSimple;
    this.pgLoadingContent = pgLoadingContent;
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
  public static ItemGrammarSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrammarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grammar_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrammarSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null breaks out with its id. So if both iv_lock
    // and tv_title were missing, only iv_lock would be reported.
    missingId: {
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, R.id.iv_lock);
      if (ivLock == null) {
        id = R.id.iv_lock;
        break missingId;
      }

      // The root itself is cast rather than searched for. A root that is not a ConstraintLayout
      // raises ClassCastException here, before the remaining checks.
      ConstraintLayout layoutSimple = (ConstraintLayout) rootView;

      ProgressBar pgLoadingContent = ViewBindings.findChildViewById(rootView, R.id.pgLoadingContent);
      if (pgLoadingContent == null) {
        id = R.id.pgLoadingContent;
        break missingId;
      }

      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, R.id.tv_level);
      if (tvLevel == null) {
        id = R.id.tv_level;
        break missingId;
      }

      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, R.id.tvTag);
      if (tvTag == null) {
        id = R.id.tvTag;
        break missingId;
      }

      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new ItemGrammarSimpleBinding((ConstraintLayout) rootView, ivLock, layoutSimple,
          pgLoadingContent, tvLevel, tvTag, tvTitle);
    }
    // Reached only by break. The numeric id is turned into its resource name so the exception
    // names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
