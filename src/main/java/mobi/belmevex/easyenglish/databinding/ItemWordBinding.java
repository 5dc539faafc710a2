/*
 * Holds typed references to a RelativeLayout word row: word, phonetic, meaning, kind and level
 * labels, speak, favorite and delete buttons, and a note area with an icon and add-note label. It
 * also holds two plain views. The inflate overloads end in bind, which finds fourteen children by
 * id and stops at the first absent one. The root is held twice, in the private rootView_ returned
 * by getRoot and in the public rootView field.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnFavorite;

  @NonNull
  public final ImageButton btnSpeak;

  @NonNull
  public final ImageView ivNotes;

  @NonNull
  public final TextView jlptTv;

  @NonNull
  public final TextView kindTv;

  @NonNull
  public final LinearLayout layoutNote;

  @NonNull
  public final RelativeLayout layoutWordPhonetic;

  @NonNull
  public final TextView meanTv;

  @NonNull
  public final TextView phoneticTv;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvAddNote;

  @NonNull
  public final View wView;

  @NonNull
  public final TextView wordTv;

  private ItemWordBinding(@NonNull RelativeLayout rootView_, @NonNull ImageButton btnDelete,
      @NonNull ImageButton btnFavorite, @NonNull ImageButton btnSpeak, @NonNull ImageView ivNotes,
      @NonNull TextView jlptTv, @NonNull TextView kindTv, @NonNull LinearLayout layoutNote,
      @NonNull RelativeLayout layoutWordPhonetic, @NonNull TextView meanTv,
      @NonNull TextView phoneticTv, @NonNull RelativeLayout rootView, @NonNull View statusView,
      @NonNull TextView tvAddNote, @NonNull View wView, @NonNull TextView wordTv) {
    this.rootView_ = rootView_;
    this.btnDelete = btnDelete;
    this.btnFavorite = btnFavorite;
    this.btnSpeak = btnSpeak;
    this.ivNotes = ivNotes;
    this.jlptTv = jlptTv;
    this.kindTv = kindTv;
    this.layoutNote = layoutNote;
    this.layoutWordPhonetic = layoutWordPhonetic;
    this.meanTv = meanTv;
    this.phoneticTv = phoneticTv;
    this.rootView = rootView;
    this.statusView = statusView;
    this.tvAddNote = tvAddNote;
    this.wView = wView;
    this.wordTv = wordTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the row root itself. The optional addView
    // follows, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before every lookup, so a break leaves it at the first absent view. The
    // lookup order decides which id the error reports.
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      ImageButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_speak;
      ImageButton btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.iv_notes;
      ImageView ivNotes = ViewBindings.findChildViewById(rootView, id);
      if (ivNotes == null) {
        break missingId;
      }

      id = R.id.jlpt_tv;
      TextView jlptTv = ViewBindings.findChildViewById(rootView, id);
      if (jlptTv == null) {
        break missingId;
      }

      id = R.id.kind_tv;
      TextView kindTv = ViewBindings.findChildViewById(rootView, id);
      if (kindTv == null) {
        break missingId;
      }

      id = R.id.layout_note;
      LinearLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.layout_word_phonetic;
      RelativeLayout layoutWordPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordPhonetic == null) {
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

      // Only a cast, so id is not changed here and this step cannot break out of the block. It
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_add_note;
      TextView tvAddNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNote == null) {
        break missingId;
      }

      id = R.id.w_view;
      View wView = ViewBindings.findChildViewById(rootView, id);
      if (wView == null) {
        break missingId;
      }

      id = R.id.word_tv;
      TextView wordTv = ViewBindings.findChildViewById(rootView, id);
      if (wordTv == null) {
        break missingId;
      }

      // The first argument fills the private root used by getRoot. The local rootView_, twelfth in
      // the list, fills the public rootView field. Both are the same object.
      return new ItemWordBinding((RelativeLayout) rootView, btnDelete, btnFavorite, btnSpeak,
          ivNotes, jlptTv, kindTv, layoutNote, layoutWordPhonetic, meanTv, phoneticTv, rootView_,
          statusView, tvAddNote, wView, wordTv);
    }
    // getResourceName converts the stored id into a "package:type/name" string, and it is appended
    // to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
