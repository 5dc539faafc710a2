/*
 * Wraps a row with a ConstraintLayout root and thirteen required child views: one CircleImageView,
 * two ImageViews, two LinearLayouts, seven TextViews and one plain View. inflate builds the tree
 * and passes its root to bind, which looks up each child by ID in a fixed order and builds the
 * binding only when all are found. The first missing view stops the lookups and is reported by its
 * resource name.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import mobi.belmevex.easyenglish.R;

public final class ItemTopCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are set once in the constructor and never reassigned, so callers read the
   * views directly with no further lookups.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgUnlike;

  @NonNull
  public final LinearLayout lnLike;

  @NonNull
  public final LinearLayout lnUnlike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMean;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvUnlikeCount;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVIP;

  @NonNull
  public final TextView tvWord;

  /**
   * This field is typed as a plain View, so any view class carrying R.id.viewDivider is accepted.
   */
  @NonNull
  public final View viewDivider;

  private ItemTopCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull ImageView imgLike, @NonNull ImageView imgUnlike,
      @NonNull LinearLayout lnLike, @NonNull LinearLayout lnUnlike, @NonNull TextView tvLikeCount,
      @NonNull TextView tvMean, @NonNull TextView tvPosition, @NonNull TextView tvUnlikeCount,
      @NonNull TextView tvUsername, @NonNull TextView tvVIP, @NonNull TextView tvWord,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgLike = imgLike;
    this.imgUnlike = imgUnlike;
    this.lnLike = lnLike;
    this.lnUnlike = lnUnlike;
    this.tvLikeCount = tvLikeCount;
    this.tvMean = tvMean;
    this.tvPosition = tvPosition;
    this.tvUnlikeCount = tvUnlikeCount;
    this.tvUsername = tvUsername;
    this.tvVIP = tvVIP;
    this.tvWord = tvWord;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the layout root and can cast it to
    // ConstraintLayout; addView attaches it when asked.
    View root = inflater.inflate(R.layout.item_top_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order; if imgLike is absent, imgAvatar has already been found, id is
    // R.id.imgLike, and the remaining eleven views are never looked up.
    missingId: {
      id = R.id.imgAvatar;
      // findChildViewById searches below the root and returns null when the ID is absent; a view
      // of the wrong class with the ID fails the cast instead of returning null.
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgUnlike;
      ImageView imgUnlike = ViewBindings.findChildViewById(rootView, id);
      if (imgUnlike == null) {
        break missingId;
      }

      id = R.id.lnLike;
      LinearLayout lnLike = ViewBindings.findChildViewById(rootView, id);
      if (lnLike == null) {
        break missingId;
      }

      id = R.id.lnUnlike;
      LinearLayout lnUnlike = ViewBindings.findChildViewById(rootView, id);
      if (lnUnlike == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvMean;
      TextView tvMean = ViewBindings.findChildViewById(rootView, id);
      if (tvMean == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvUnlikeCount;
      TextView tvUnlikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlikeCount == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvVIP;
      TextView tvVIP = ViewBindings.findChildViewById(rootView, id);
      if (tvVIP == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all thirteen views exist and the constructor
      // gets only non-null arguments.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new ItemTopCommentBinding((ConstraintLayout) rootView, imgAvatar, imgLike, imgUnlike,
          lnLike, lnUnlike, tvLikeCount, tvMean, tvPosition, tvUnlikeCount, tvUsername, tvVIP,
          tvWord, viewDivider);
    }
    // id names whichever lookup failed; for example, R.id.tvVIP gives a message ending in its
    // package:id/tvVIP resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
