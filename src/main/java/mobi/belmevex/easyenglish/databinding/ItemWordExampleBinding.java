/*
 * Holds typed references to a ConstraintLayout example row: a speak icon and three labels for the
 * example sentence, its phonetic form and its meaning. The inflate overloads end in bind. bind
 * checks each child in a fixed order and builds the binding only when all four are found;
 * otherwise it throws naming the first one missing.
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

public final class ItemWordExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSpeak;

  @NonNull
  public final AppCompatTextView tvExMean;

  @NonNull
  public final AppCompatTextView tvExPhonetic;

  @NonNull
  public final AppCompatTextView tvExample;

  private ItemWordExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSpeak, @NonNull AppCompatTextView tvExMean,
      @NonNull AppCompatTextView tvExPhonetic, @NonNull AppCompatTextView tvExample) {
    this.rootView = rootView;
    this.ivSpeak = ivSpeak;
    this.tvExMean = tvExMean;
    this.tvExPhonetic = tvExPhonetic;
    this.tvExample = tvExample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind receives the row root. Adding it to parent is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_word_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordExampleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Setting id before each search means a break leaves it pointing at the absent view. With
    // several missing, only the first in order is named.
    missingId: {
      id = R.id.iv_speak;
      AppCompatImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.tv_ex_mean;
      AppCompatTextView tvExMean = ViewBindings.findChildViewById(rootView, id);
      if (tvExMean == null) {
        break missingId;
      }

      id = R.id.tv_ex_phonetic;
      AppCompatTextView tvExPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (tvExPhonetic == null) {
        break missingId;
      }

      id = R.id.tv_example;
      AppCompatTextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemWordExampleBinding((ConstraintLayout) rootView, ivSpeak, tvExMean,
          tvExPhonetic, tvExample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
