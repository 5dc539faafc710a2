/*
 * Connects the views of the game result screen layout to typed fields. inflate builds
 * R.layout.activity_result_game and passes the new root to bind. bind looks up each view by id in
 * a fixed order and passes the views to the private constructor. The first id that cannot be found
 * stops the lookup and raises an exception that names it. All ten fields hold plain views with no
 * nested bindings, and the NestedScrollView root is reachable only through getRoot.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ActivityResultGameBinding implements ViewBinding {
  /**
   * The outermost view of the layout, typed as NestedScrollView; bind casts the inflated root to
   * this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivBackCoupleGame;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvContinuePlay;

  @NonNull
  public final AppCompatTextView tvCorrectAnswer;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvPlayAgain;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleCoupleGame;

  @NonNull
  public final AppCompatTextView tvTitleTime;

  /**
   * Private, so every instance comes from bind and holds views already checked for null.
   */
  private ActivityResultGameBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivBackCoupleGame, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvContinuePlay, @NonNull AppCompatTextView tvCorrectAnswer,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvPlayAgain,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleCoupleGame, @NonNull AppCompatTextView tvTitleTime) {
    this.rootView = rootView;
    this.ivBackCoupleGame = ivBackCoupleGame;
    this.ivLogo = ivLogo;
    this.tvContinuePlay = tvContinuePlay;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvDesc = tvDesc;
    this.tvPlayAgain = tvPlayAgain;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleCoupleGame = tvTitleCoupleGame;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and the view is added by hand below, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_result_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a complete binding or throws; there is no way to get one with a view left
   * unset.
   */
  @NonNull
  public static ActivityResultGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBackCoupleGame;
      // The lookup searches only the descendants of rootView, so each id must sit on a child view
      // and not on the root.
      AppCompatImageView ivBackCoupleGame = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCoupleGame == null) {
        break missingId;
      }

      // Each check follows the previous one, so if ivLogo and tvTime are both missing, only ivLogo
      // is reported.
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvContinuePlay;
      AppCompatTextView tvContinuePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePlay == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswer;
      AppCompatTextView tvCorrectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPlayAgain;
      AppCompatTextView tvPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAgain == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCoupleGame;
      AppCompatTextView tvTitleCoupleGame = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCoupleGame == null) {
        break missingId;
      }

      id = R.id.tvTitleTime;
      AppCompatTextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a NestedScrollView. Any other root type throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new ActivityResultGameBinding((NestedScrollView) rootView, ivBackCoupleGame, ivLogo,
          tvContinuePlay, tvCorrectAnswer, tvDesc, tvPlayAgain, tvTime, tvTitle, tvTitleCoupleGame,
          tvTitleTime);
    }
    // id is left at the value set just before the failed check, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
