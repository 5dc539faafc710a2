/*
 * Binds item_review_detail, a LinearLayoutCompat row, into one object of typed references. These
 * cover its swipe layout, edit and delete buttons with their icons, favorite and speak icons,
 * word, phonetic, kind, level, meaning and note texts, and two plain views. inflate builds the
 * tree and passes it to bind, which looks up all seventeen children in a fixed order and aborts at
 * the first one absent. The root is kept only in the private field, so getRoot is the one way to
 * reach it.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;

import mobi.belmevex.easyenglish.R;

public final class ItemReviewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnDelete;

  @NonNull
  public final LinearLayoutCompat btnEdit;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivFavorite;

  @NonNull
  public final AppCompatImageView ivSpeak;

  @NonNull
  public final LinearLayoutCompat lnItemView;

  @NonNull
  public final LinearLayoutCompat lnSwipe;

  /**
   * Swipe container from the com.daimajia.swipe library; bind only requires a view of this type to
   * exist under the root with this id.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvKind;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvMean;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvPhonetic;

  @NonNull
  public final AppCompatTextView tvWord;

  /**
   * viewLine and viewStatus are typed as plain View, so any view class carrying those ids
   * satisfies bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewStatus;

  /**
   * Private, so instances come only from bind after every view has been found, which is what lets
   * each field be marked NonNull.
   */
  private ItemReviewDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnDelete, @NonNull LinearLayoutCompat btnEdit,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivFavorite, @NonNull AppCompatImageView ivSpeak,
      @NonNull LinearLayoutCompat lnItemView, @NonNull LinearLayoutCompat lnSwipe,
      @NonNull SwipeLayout swipeLayout, @NonNull AppCompatTextView tvKind,
      @NonNull AppCompatTextView tvLevel, @NonNull AppCompatTextView tvMean,
      @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvPhonetic,
      @NonNull AppCompatTextView tvWord, @NonNull View viewLine, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivFavorite = ivFavorite;
    this.ivSpeak = ivSpeak;
    this.lnItemView = lnItemView;
    this.lnSwipe = lnSwipe;
    this.swipeLayout = swipeLayout;
    this.tvKind = tvKind;
    this.tvLevel = tvLevel;
    this.tvMean = tvMean;
    this.tvNote = tvNote;
    this.tvPhonetic = tvPhonetic;
    this.tvWord = tvWord;
    this.viewLine = viewLine;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the LinearLayoutCompat given to the constructor; no public field exposes the root.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the new root; attaching is a separate step below,
    // so a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_review_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewDetailBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups go in this order, so when several children are absent the exception names only the
      // earliest; with tvNote and viewStatus both missing, id is R.id.tvNote at the break.
      id = R.id.btnDelete;
      // The generic result is cast to the variable's type on assignment, so a child found under
      // this id but of another class fails with ClassCastException rather than breaking out.
      LinearLayoutCompat btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      LinearLayoutCompat btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      AppCompatImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivSpeak;
      AppCompatImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.lnItemView;
      LinearLayoutCompat lnItemView = ViewBindings.findChildViewById(rootView, id);
      if (lnItemView == null) {
        break missingId;
      }

      id = R.id.lnSwipe;
      LinearLayoutCompat lnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (lnSwipe == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvKind;
      AppCompatTextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMean;
      AppCompatTextView tvMean = ViewBindings.findChildViewById(rootView, id);
      if (tvMean == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPhonetic;
      AppCompatTextView tvPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonetic == null) {
        break missingId;
      }

      id = R.id.tvWord;
      AppCompatTextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong root type surfaces only after all seventeen
      // children were found.
      return new ItemReviewDetailBinding((LinearLayoutCompat) rootView, btnDelete, btnEdit,
          ivDelete, ivEdit, ivFavorite, ivSpeak, lnItemView, lnSwipe, swipeLayout, tvKind, tvLevel,
          tvMean, tvNote, tvPhonetic, tvWord, viewLine, viewStatus);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
