/*
 * Binds the item_word_kind layout, whose ConstraintLayout root holds two image views, a
 * LinearLayout and two text views, all required. Callers either inflate the layout or pass an
 * existing view to bind. Every path ends in bind, which looks up the five children by id in a
 * fixed order. It stops at the first missing view and reports its resource name in a
 * NullPointerException. Once built, the binding only hands out the final references it was given.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemWordKindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLabel;

  @NonNull
  public final AppCompatImageView ivSpeak;

  @NonNull
  public final LinearLayout lnKind;

  @NonNull
  public final AppCompatTextView tvKind;

  @NonNull
  public final TextView tvSeeMore;

  private ItemWordKindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLabel, @NonNull AppCompatImageView ivSpeak,
      @NonNull LinearLayout lnKind, @NonNull AppCompatTextView tvKind,
      @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.imgLabel = imgLabel;
    this.ivSpeak = ivSpeak;
    this.lnKind = lnKind;
    this.tvKind = tvKind;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root correct layout parameters while still
    // returning the root itself for bind; the manual addView performs the attach.
    View root = inflater.inflate(R.layout.item_word_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordKindBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order matters for error reporting: if imgLabel and tv_kind are both missing, the message
      // names imgLabel only.
      id = R.id.imgLabel;
      AppCompatImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.iv_speak;
      AppCompatImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.lnKind;
      // findChildViewById is generic and the type comes from this assignment, so a view with this
      // id that is not a LinearLayout fails with ClassCastException rather than returning null.
      LinearLayout lnKind = ViewBindings.findChildViewById(rootView, id);
      if (lnKind == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      AppCompatTextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // Reaching this point means all five lookups succeeded. The root cast still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemWordKindBinding((ConstraintLayout) rootView, imgLabel, ivSpeak, lnKind, tvKind,
          tvSeeMore);
    }
    // getResourceName turns the numeric id into a readable name such as
    // mobi.belmevex.easyenglish:id/tv_kind for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
