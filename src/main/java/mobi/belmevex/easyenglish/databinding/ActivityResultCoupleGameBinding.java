/*
 * Holds typed references to the couple-game result screen's image and text views, all found under
 * a ConstraintLayout root. Both inflate overloads end in bind(), which looks up each required id
 * in a fixed order. It builds the instance only when every lookup succeeds and otherwise throws
 * with the name of the first id not found.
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

public final class ActivityResultCoupleGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private so instances come only from bind(), which has already checked that every view was
   * found.
   */
  private ActivityResultCoupleGameBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultCoupleGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultCoupleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params during inflation; attaching is done
    // separately below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_result_couple_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultCoupleGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, skips the return and reaches the throw
    // below, with id still holding the failing lookup. If ivLogo is missing, the loop stops there
    // and the message names ivLogo even when later views are also missing.
    missingId: {
      id = R.id.ivBackCoupleGame;
      AppCompatImageView ivBackCoupleGame = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCoupleGame == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityResultCoupleGameBinding((ConstraintLayout) rootView, ivBackCoupleGame,
          ivLogo, tvContinuePlay, tvCorrectAnswer, tvDesc, tvPlayAgain, tvTime, tvTitle,
          tvTitleCoupleGame, tvTitleTime);
    }
    // getResourceName turns the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
