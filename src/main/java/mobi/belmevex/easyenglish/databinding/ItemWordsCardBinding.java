/*
 * Binds the views of the item_words_card layout to typed fields, so callers can reach each one
 * without doing their own lookups. A binding comes from one of the inflate overloads, which build
 * the view tree from R.layout.item_words_card and then hand its root to bind, or from bind
 * directly when a tree already exists. bind looks up 27 child IDs under the root in a fixed order.
 * Only when every lookup succeeds does it call the private constructor, which stores the root and
 * each view in a final field. If any lookup fails, no binding is made and the exception names the
 * first ID that was missing.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import mobi.belmevex.easyenglish.R;

/**
 * Every field here is final and set once by the constructor, so a binding keeps pointing at the
 * views it was built with and never picks up views swapped into the tree later.
 */
public final class ItemWordsCardBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; it stays private and callers
   * reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayoutCompat btnDontKnow;

  @NonNull
  public final AppCompatImageView btnFavorite;

  @NonNull
  public final AppCompatImageView btnFavoriteBack;

  @NonNull
  public final LinearLayoutCompat btnNotSure;

  @NonNull
  public final LinearLayoutCompat btnRemember;

  @NonNull
  public final AppCompatImageView btnSpeak;

  @NonNull
  public final AppCompatImageView btnSpeakBack;

  @NonNull
  public final ShapeableImageView itemWordsCardImageBack;

  @NonNull
  public final TextView itemWordsCardMeanBack;

  @NonNull
  public final TextView itemWordsCardName;

  @NonNull
  public final TextView itemWordsCardNameBack;

  @NonNull
  public final TextView itemWordsCardNoteBack;

  @NonNull
  public final TextView itemWordsCardPhoneticBack;

  @NonNull
  public final AppCompatImageView ivDontKnow;

  @NonNull
  public final AppCompatImageView ivNotSure;

  @NonNull
  public final AppCompatImageView ivRemember;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout layoutFront;

  @NonNull
  public final RelativeLayout relativeCardBack;

  @NonNull
  public final RelativeLayout relativeCardFront;

  @NonNull
  public final AppCompatTextView tvDontKnow;

  @NonNull
  public final TextView tvMeaningFront;

  @NonNull
  public final AppCompatTextView tvNotSure;

  @NonNull
  public final TextView tvPhoneticFront;

  @NonNull
  public final AppCompatTextView tvRemember;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after it has
   * confirmed that every view exists; the constructor does no checks of its own and only copies
   * each reference into its field.
   */
  private ItemWordsCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayoutCompat btnDontKnow,
      @NonNull AppCompatImageView btnFavorite, @NonNull AppCompatImageView btnFavoriteBack,
      @NonNull LinearLayoutCompat btnNotSure, @NonNull LinearLayoutCompat btnRemember,
      @NonNull AppCompatImageView btnSpeak, @NonNull AppCompatImageView btnSpeakBack,
      @NonNull ShapeableImageView itemWordsCardImageBack, @NonNull TextView itemWordsCardMeanBack,
      @NonNull TextView itemWordsCardName, @NonNull TextView itemWordsCardNameBack,
      @NonNull TextView itemWordsCardNoteBack, @NonNull TextView itemWordsCardPhoneticBack,
      @NonNull AppCompatImageView ivDontKnow, @NonNull AppCompatImageView ivNotSure,
      @NonNull AppCompatImageView ivRemember, @NonNull LinearLayout layoutBack,
      @NonNull LinearLayout layoutFront, @NonNull RelativeLayout relativeCardBack,
      @NonNull RelativeLayout relativeCardFront, @NonNull AppCompatTextView tvDontKnow,
      @NonNull TextView tvMeaningFront, @NonNull AppCompatTextView tvNotSure,
      @NonNull TextView tvPhoneticFront, @NonNull AppCompatTextView tvRemember,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnDontKnow = btnDontKnow;
    this.btnFavorite = btnFavorite;
    this.btnFavoriteBack = btnFavoriteBack;
    this.btnNotSure = btnNotSure;
    this.btnRemember = btnRemember;
    this.btnSpeak = btnSpeak;
    this.btnSpeakBack = btnSpeakBack;
    this.itemWordsCardImageBack = itemWordsCardImageBack;
    this.itemWordsCardMeanBack = itemWordsCardMeanBack;
    this.itemWordsCardName = itemWordsCardName;
    this.itemWordsCardNameBack = itemWordsCardNameBack;
    this.itemWordsCardNoteBack = itemWordsCardNoteBack;
    this.itemWordsCardPhoneticBack = itemWordsCardPhoneticBack;
    this.ivDontKnow = ivDontKnow;
    this.ivNotSure = ivNotSure;
    this.ivRemember = ivRemember;
    this.layoutBack = layoutBack;
    this.layoutFront = layoutFront;
    this.relativeCardBack = relativeCardBack;
    this.relativeCardFront = relativeCardFront;
    this.tvDontKnow = tvDontKnow;
    this.tvMeaningFront = tvMeaningFront;
    this.tvNotSure = tvNotSure;
    this.tvPhoneticFront = tvPhoneticFront;
    this.tvRemember = tvRemember;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_words_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordsCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this labelled block with break, which skips the return; because
    // every break comes right after id is set, the code after the block sees the ID that failed,
    // and Java accepts the unset declaration of id because no path reaches the block's end without
    // assigning it.
    missingId: {
      // The first null ends the search, so only one missing view is reported per call: if
      // btn_favorite and viewFlipper were both absent, bottom_container and btnDontKnow would be
      // found, id would become R.id.btn_favorite, that lookup would return null and control would
      // break out before viewFlipper is tried.
      id = R.id.bottom_container;
      // findChildViewById returns null when no view under rootView has this ID; its result is
      // assigned straight to the declared class, so a view with this ID but of a different class
      // fails with ClassCastException here instead of being reported as missing.
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnDontKnow;
      LinearLayoutCompat btnDontKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnDontKnow == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      AppCompatImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_favorite_back;
      AppCompatImageView btnFavoriteBack = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoriteBack == null) {
        break missingId;
      }

      id = R.id.btnNotSure;
      LinearLayoutCompat btnNotSure = ViewBindings.findChildViewById(rootView, id);
      if (btnNotSure == null) {
        break missingId;
      }

      id = R.id.btnRemember;
      LinearLayoutCompat btnRemember = ViewBindings.findChildViewById(rootView, id);
      if (btnRemember == null) {
        break missingId;
      }

      id = R.id.btn_speak;
      AppCompatImageView btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.btn_speak_back;
      AppCompatImageView btnSpeakBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakBack == null) {
        break missingId;
      }

      id = R.id.item_words_card_image_back;
      ShapeableImageView itemWordsCardImageBack = ViewBindings.findChildViewById(rootView, id);
      if (itemWordsCardImageBack == null) {
        break missingId;
      }

      id = R.id.item_words_card_mean_back;
      TextView itemWordsCardMeanBack = ViewBindings.findChildViewById(rootView, id);
      if (itemWordsCardMeanBack == null) {
        break missingId;
      }

      id = R.id.item_words_card_name;
      TextView itemWordsCardName = ViewBindings.findChildViewById(rootView, id);
      if (itemWordsCardName == null) {
        break missingId;
      }

      id = R.id.item_words_card_name_back;
      TextView itemWordsCardNameBack = ViewBindings.findChildViewById(rootView, id);
      if (itemWordsCardNameBack == null) {
        break missingId;
      }

      id = R.id.item_words_card_note_back;
      TextView itemWordsCardNoteBack = ViewBindings.findChildViewById(rootView, id);
      if (itemWordsCardNoteBack == null) {
        break missingId;
      }

      id = R.id.item_words_card_phonetic_back;
      TextView itemWordsCardPhoneticBack = ViewBindings.findChildViewById(rootView, id);
      if (itemWordsCardPhoneticBack == null) {
        break missingId;
      }

      id = R.id.ivDontKnow;
      AppCompatImageView ivDontKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivDontKnow == null) {
        break missingId;
      }

      id = R.id.ivNotSure;
      AppCompatImageView ivNotSure = ViewBindings.findChildViewById(rootView, id);
      if (ivNotSure == null) {
        break missingId;
      }

      id = R.id.ivRemember;
      AppCompatImageView ivRemember = ViewBindings.findChildViewById(rootView, id);
      if (ivRemember == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_front;
      LinearLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutFront == null) {
        break missingId;
      }

      id = R.id.relative_card_back;
      RelativeLayout relativeCardBack = ViewBindings.findChildViewById(rootView, id);
      if (relativeCardBack == null) {
        break missingId;
      }

      id = R.id.relative_card_front;
      RelativeLayout relativeCardFront = ViewBindings.findChildViewById(rootView, id);
      if (relativeCardFront == null) {
        break missingId;
      }

      id = R.id.tvDontKnow;
      AppCompatTextView tvDontKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvDontKnow == null) {
        break missingId;
      }

      id = R.id.tv_meaning_front;
      TextView tvMeaningFront = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaningFront == null) {
        break missingId;
      }

      id = R.id.tvNotSure;
      AppCompatTextView tvNotSure = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSure == null) {
        break missingId;
      }

      id = R.id.tv_phonetic_front;
      TextView tvPhoneticFront = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneticFront == null) {
        break missingId;
      }

      id = R.id.tvRemember;
      AppCompatTextView tvRemember = ViewBindings.findChildViewById(rootView, id);
      if (tvRemember == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned views, so no field of the new binding is null.
      return new ItemWordsCardBinding((LinearLayout) rootView, bottomContainer, btnDontKnow,
          btnFavorite, btnFavoriteBack, btnNotSure, btnRemember, btnSpeak, btnSpeakBack,
          itemWordsCardImageBack, itemWordsCardMeanBack, itemWordsCardName, itemWordsCardNameBack,
          itemWordsCardNoteBack, itemWordsCardPhoneticBack, ivDontKnow, ivNotSure, ivRemember,
          layoutBack, layoutFront, relativeCardBack, relativeCardFront, tvDontKnow, tvMeaningFront,
          tvNotSure, tvPhoneticFront, tvRemember, viewFlipper);
    }
    // Turns the numeric ID into a readable name, for example
    // "mobi.belmevex.easyenglish:id/viewFlipper". This throws Resources.NotFoundException if these
    // resources don't know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so bind never hands back a partial binding; inflate does
    // not catch it, and it reaches inflate's caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
