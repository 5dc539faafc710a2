/*
 * Binds the item_sentence_analytic layout to typed fields: a RelativeLayout row holding word,
 * phonetic and meaning text, a border view and two image buttons. inflate creates the tree from
 * the layout and passes its root to bind. bind looks each child up by id in a fixed order and
 * fails on the first one absent. The result holds direct references, so later reads need no
 * search.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemSentenceAnalyticBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final ImageButton btnSpeak;

  @NonNull
  public final TextView meanTv;

  @NonNull
  public final TextView phoneticTv;

  @NonNull
  public final TextView wordTv;

  private ItemSentenceAnalyticBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull ImageButton btnRight, @NonNull ImageButton btnSpeak, @NonNull TextView meanTv,
      @NonNull TextView phoneticTv, @NonNull TextView wordTv) {
    this.rootView = rootView;
    this.border = border;
    this.btnRight = btnRight;
    this.btnSpeak = btnSpeak;
    this.meanTv = meanTv;
    this.phoneticTv = phoneticTv;
    this.wordTv = wordTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentenceAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentenceAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root. A true flag is honored
    // by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sentence_analytic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentenceAnalyticBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Lookups run border, btn_right, btn_speak, mean_tv, phonetic_tv, then word_tv. If both border
    // and word_tv are missing, only border is reported, because the first null breaks out.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_speak;
      ImageButton btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.mean_tv;
      TextView meanTv = ViewBindings.findChildViewById(rootView, id);
      if (meanTv == null) {
        break missingId;
      }

      id = R.id.phonetic_tv;
      TextView phoneticTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneticTv == null) {
        break missingId;
      }

      id = R.id.word_tv;
      TextView wordTv = ViewBindings.findChildViewById(rootView, id);
      if (wordTv == null) {
        break missingId;
      }

      // The root is cast, not searched for. A layout whose root is not a RelativeLayout throws
      // ClassCastException here, after all six children were found.
      return new ItemSentenceAnalyticBinding((RelativeLayout) rootView, border, btnRight, btnSpeak,
          meanTv, phoneticTv, wordTv);
    }
    // getResourceName turns the numeric id back into a readable package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
