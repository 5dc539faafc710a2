/*
 * Binds the item_word_simple layout, a CardView root holding one image view and three text views,
 * all required. inflate creates the layout and calls bind, and bind can also wrap a view inflated
 * elsewhere. bind looks up ivSpeak, tvGgTrans, tvMean and tvWord by id in that order. It throws a
 * NullPointerException naming the first id it cannot find, so a binding exists only when all four
 * are present.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemWordSimpleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivSpeak;

  @NonNull
  public final TextView tvGgTrans;

  @NonNull
  public final TextView tvMean;

  @NonNull
  public final TextView tvWord;

  private ItemWordSimpleBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivSpeak,
      @NonNull TextView tvGgTrans, @NonNull TextView tvMean, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ivSpeak = ivSpeak;
    this.tvGgTrans = tvGgTrans;
    this.tvMean = tvMean;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the CardView root rather than parent; when
    // requested, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_word_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordSimpleBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Because iv_speak is checked first, a layout missing several of these views reports
      // iv_speak ahead of any text view.
      id = R.id.iv_speak;
      AppCompatImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.tv_gg_trans;
      // The generic lookup takes its type from this assignment, so a view with this id that is not
      // a TextView throws ClassCastException instead of returning null.
      TextView tvGgTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvGgTrans == null) {
        break missingId;
      }

      id = R.id.tv_mean;
      TextView tvMean = ViewBindings.findChildViewById(rootView, id);
      if (tvMean == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // All four lookups succeeded when this line runs. A root that is not a CardView throws
      // ClassCastException at the cast.
      return new ItemWordSimpleBinding((CardView) rootView, ivSpeak, tvGgTrans, tvMean, tvWord);
    }
    // Reached only after a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
