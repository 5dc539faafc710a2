/*
 * Gives typed access to the item_news layout, rooted at a ConstraintLayout, covering its card,
 * images, text fields and one included level layout. inflate builds the tree and passes the root
 * to bind. bind checks every required child in the written order, wraps the included one in a
 * LayoutViewLinearBinding and hands everything to the private constructor. Two fields, rootView_
 * and rootView, hold the same root object, and getRoot returns the private one. A missing required
 * child stops bind with a NullPointerException naming its ID.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import mobi.belmevex.easyenglish.R;

public final class ItemNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public rootView field, because bind
   * passes the root to both constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constrainItemNews;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivClock;

  @NonNull
  public final CircleImageView ivVideo;

  /**
   * Nested binding for the include with ID layoutLevel, not the included view itself.
   */
  @NonNull
  public final LayoutViewLinearBinding layoutLevel;

  @NonNull
  public final TextView pubdateTv;

  /**
   * Public reference to the root view, identical to rootView_, so callers can reach it without
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView seenTv;

  @NonNull
  public final TableRow tbTimeRead;

  @NonNull
  public final TextView textCountTranslate;

  @NonNull
  public final TextView titleFv;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * The first and ninth parameters receive the same root object from bind; swapping them changes
   * nothing observable.
   */
  private ItemNewsBinding(@NonNull ConstraintLayout rootView_, @NonNull CardView cardView,
      @NonNull ConstraintLayout constrainItemNews, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView ivClock, @NonNull CircleImageView ivVideo,
      @NonNull LayoutViewLinearBinding layoutLevel, @NonNull TextView pubdateTv,
      @NonNull ConstraintLayout rootView, @NonNull TextView seenTv, @NonNull TableRow tbTimeRead,
      @NonNull TextView textCountTranslate, @NonNull TextView titleFv, @NonNull TextView tvViews,
      @NonNull ConstraintLayout viewBottom) {
    this.rootView_ = rootView_;
    this.cardView = cardView;
    this.constrainItemNews = constrainItemNews;
    this.imageView = imageView;
    this.ivClock = ivClock;
    this.ivVideo = ivVideo;
    this.layoutLevel = layoutLevel;
    this.pubdateTv = pubdateTv;
    this.rootView = rootView;
    this.seenTv = seenTv;
    this.tbTimeRead = tbTimeRead;
    this.textCountTranslate = textCountTranslate;
    this.titleFv = titleFv;
    this.tvViews = tvViews;
    this.viewBottom = viewBottom;
  }
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; addView attaches instead, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so breaking out leaves the ID of the first missing
    // view for the message at the end.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constrainItemNews;
      ConstraintLayout constrainItemNews = ViewBindings.findChildViewById(rootView, id);
      if (constrainItemNews == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClock;
      AppCompatImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_video;
      // The found view is cast to CircleImageView, so a view of another class with this ID throws
      // ClassCastException.
      CircleImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.layoutLevel;
      View layoutLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevel == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always gets the included layout's
      // root.
      LayoutViewLinearBinding binding_layoutLevel = LayoutViewLinearBinding.bind(layoutLevel);

      id = R.id.pubdate_tv;
      TextView pubdateTv = ViewBindings.findChildViewById(rootView, id);
      if (pubdateTv == null) {
        break missingId;
      }

      // The cast happens mid-sequence: a root that is not a ConstraintLayout throws
      // ClassCastException here, before the lookups that follow run.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.seen_tv;
      TextView seenTv = ViewBindings.findChildViewById(rootView, id);
      if (seenTv == null) {
        break missingId;
      }

      id = R.id.tbTimeRead;
      TableRow tbTimeRead = ViewBindings.findChildViewById(rootView, id);
      if (tbTimeRead == null) {
        break missingId;
      }

      id = R.id.text_count_translate;
      TextView textCountTranslate = ViewBindings.findChildViewById(rootView, id);
      if (textCountTranslate == null) {
        break missingId;
      }

      id = R.id.title_fv;
      TextView titleFv = ViewBindings.findChildViewById(rootView, id);
      if (titleFv == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast root goes to the rootView_ parameter and the local rootView_ goes to the public
      // rootView parameter; both are the same object.
      return new ItemNewsBinding((ConstraintLayout) rootView, cardView, constrainItemNews, imageView,
          ivClock, ivVideo, binding_layoutLevel, pubdateTv, rootView_, seenTv, tbTimeRead,
          textCountTranslate, titleFv, tvViews, viewBottom);
    }
    // The stored ID is turned into its resource name for the message, for example one ending in
    // id/viewBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
