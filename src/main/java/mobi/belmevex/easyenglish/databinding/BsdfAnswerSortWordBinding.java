/*
 * Gathers typed references to the seven id-bearing views of the bsdf_answer_sort_word layout,
 * whose root is a FrameLayout. Either inflate overload inflates the layout unattached and
 * optionally adds it to a parent. It then passes the root to bind, which looks up all seven ids in
 * order. bind returns a binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

/**
 * A view binding for the {@code bsdf_answer_sort_word} layout.
 *
 * <p>To use view binding, simply inflate the appropriate method: {@link
 * BsdfAnswerSortWordBinding#inflate(LayoutInflater, ViewGroup, boolean)} or {@link
 * BsdfAnswerSortWordBinding#inflate(LayoutInflater)}.
 */
public final class BsdfAnswerSortWordBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so getRoot always returns the root view that was
   * passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields are final and set only after all seven lookups succeed, so callers need no
   * null checks.
   */
  @NonNull
  public final AppCompatImageView ivAnswerBSDF;

  @NonNull
  public final AppCompatTextView tvActionBSDF;

  @NonNull
  public final AppCompatTextView tvContentAnswerBSDF;

  @NonNull
  public final AppCompatTextView tvContentMeanBSDF;

  @NonNull
  public final AppCompatTextView tvDetailMeanBSDF;

  @NonNull
  public final AppCompatTextView tvDetailWordBSDF;

  @NonNull
  public final AppCompatTextView tvTitleAnswerBSDF;

  /**
   * Six of the seven view parameters are AppCompatTextView, so the compiler cannot detect two of
   * them swapped in bind's call.
   */
  private BsdfAnswerSortWordBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivAnswerBSDF, @NonNull AppCompatTextView tvActionBSDF,
      @NonNull AppCompatTextView tvContentAnswerBSDF,
      @NonNull AppCompatTextView tvContentMeanBSDF, @NonNull AppCompatTextView tvDetailMeanBSDF,
      @NonNull AppCompatTextView tvDetailWordBSDF,
      @NonNull AppCompatTextView tvTitleAnswerBSDF) {
    this.rootView = rootView;
    this.ivAnswerBSDF = ivAnswerBSDF;
    this.tvActionBSDF = tvActionBSDF;
    this.tvContentAnswerBSDF = tvContentAnswerBSDF;
    this.tvContentMeanBSDF = tvContentMeanBSDF;
    this.tvDetailMeanBSDF = tvDetailMeanBSDF;
    this.tvDetailWordBSDF = tvDetailWordBSDF;
    this.tvTitleAnswerBSDF = tvTitleAnswerBSDF;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdfAnswerSortWordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdfAnswerSortWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root, which bind needs. The parent, if
    // given, still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.bsdf_answer_sort_word, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdfAnswerSortWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in this fixed order, so when several ids are missing, only the earliest one
    // here is reported.
    missingId: {
      id = R.id.ivAnswerBSDF;
      // A view that has this id but another class fails at this assignment with a
      // ClassCastException.
      AppCompatImageView ivAnswerBSDF = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerBSDF == null) {
        break missingId;
      }

      id = R.id.tvActionBSDF;
      AppCompatTextView tvActionBSDF = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBSDF == null) {
        break missingId;
      }

      id = R.id.tvContentAnswerBSDF;
      AppCompatTextView tvContentAnswerBSDF = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAnswerBSDF == null) {
        break missingId;
      }

      id = R.id.tvContentMeanBSDF;
      AppCompatTextView tvContentMeanBSDF = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMeanBSDF == null) {
        break missingId;
      }

      id = R.id.tvDetailMeanBSDF;
      AppCompatTextView tvDetailMeanBSDF = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMeanBSDF == null) {
        break missingId;
      }

      id = R.id.tvDetailWordBSDF;
      AppCompatTextView tvDetailWordBSDF = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailWordBSDF == null) {
        break missingId;
      }

      id = R.id.tvTitleAnswerBSDF;
      AppCompatTextView tvTitleAnswerBSDF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAnswerBSDF == null) {
        break missingId;
      }

      // The cast to FrameLayout is the only check on the root's class. The arguments must stay in
      // the constructor's order.
      return new BsdfAnswerSortWordBinding((FrameLayout) rootView, ivAnswerBSDF, tvActionBSDF,
          tvContentAnswerBSDF, tvContentMeanBSDF, tvDetailMeanBSDF, tvDetailWordBSDF,
          tvTitleAnswerBSDF);
    }
    // getResourceName returns the full name, which gives a message such as "Missing required view
    // with ID: mobi.belmevex.easyenglish:id/tvActionBSDF".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
