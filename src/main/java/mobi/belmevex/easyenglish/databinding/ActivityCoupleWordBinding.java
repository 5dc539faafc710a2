/*
 * Binds the views of the activity_couple_word layout so callers reach them as typed fields instead
 * of repeated lookups. inflate builds the view tree and hands it to bind. bind looks up each child
 * by id and only then calls the private constructor, so a binding never holds a missing view. A
 * layout lacking one of the seven ids fails at bind time with that id's resource name.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ActivityCoupleWordBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; it must be a RelativeLayout or the cast
   * in bind throws.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackCoupleGame;

  @NonNull
  public final LinearLayout layoutCoupleGame;

  @NonNull
  public final RelativeLayout layoutNoData;

  @NonNull
  public final ProgressBar progressCouple;

  @NonNull
  public final RecyclerView rcvCoupleWord;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvTimePlay;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityCoupleWordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBackCoupleGame,
      @NonNull LinearLayout layoutCoupleGame,
      @NonNull RelativeLayout layoutNoData,
      @NonNull ProgressBar progressCouple,
      @NonNull RecyclerView rcvCoupleWord,
      @NonNull AppCompatTextView tvQuestion,
      @NonNull AppCompatTextView tvTimePlay) {
    this.rootView = rootView;
    this.ivBackCoupleGame = ivBackCoupleGame;
    this.layoutCoupleGame = layoutCoupleGame;
    this.layoutNoData = layoutNoData;
    this.progressCouple = progressCouple;
    this.rcvCoupleWord = rcvCoupleWord;
    this.tvQuestion = tvQuestion;
    this.tvTimePlay = tvTimePlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoupleWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoupleWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters from
    // the XML. Attaching by hand afterwards keeps the return value the layout root rather than the
    // parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_couple_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoupleWordBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its id.
    int id;
    // A labeled block: each failed lookup breaks out with id still holding the view that was not
    // found, so the code after the block knows which one to name.
    missingId: {
      id = R.id.ivBackCoupleGame;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      AppCompatImageView ivBackCoupleGame = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCoupleGame == null) {
        break missingId;
      }

      id = R.id.layoutCoupleGame;
      LinearLayout layoutCoupleGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupleGame == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      RelativeLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.progressCouple;
      ProgressBar progressCouple = ViewBindings.findChildViewById(rootView, id);
      if (progressCouple == null) {
        break missingId;
      }

      id = R.id.rcvCoupleWord;
      RecyclerView rcvCoupleWord = ViewBindings.findChildViewById(rootView, id);
      if (rcvCoupleWord == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTimePlay;
      AppCompatTextView tvTimePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePlay == null) {
        break missingId;
      }

      return new ActivityCoupleWordBinding((RelativeLayout) rootView, ivBackCoupleGame,
          layoutCoupleGame, layoutNoData, progressCouple, rcvCoupleWord, tvQuestion, tvTimePlay);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
