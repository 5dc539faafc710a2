/*
 * Binds the item_podcast_list layout, a RelativeLayout holding a card, an image, title, category
 * and description texts and a divider, into one object of typed references. inflate builds the
 * view tree and hands it to bind, which looks up each required child in a fixed order and stops at
 * the first one absent. The root is stored twice, privately for getRoot and again in the public
 * rootView field, so both give back the same object.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemPodcastListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final CardView cardViewPodcast;

  @NonNull
  public final TextView categoTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Set from the root view itself in bind, so it is identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View viewLine;

  private ItemPodcastListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewPodcast, @NonNull TextView categoTv, @NonNull TextView descTv,
      @NonNull AppCompatImageView imageView, @NonNull RelativeLayout rootView1,
      @NonNull TextView titleTv, @NonNull View viewLine) {
    this.rootView_ = rootView;
    this.cardViewPodcast = cardViewPodcast;
    this.categoTv = categoTv;
    this.descTv = descTv;
    this.imageView = imageView;
    this.rootView = rootView1;
    this.titleTv = titleTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemPodcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_podcast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastListBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so with several children absent only the first ends up in id
      // and is named in the exception; for example, with cardViewPodcast present but catego_tv
      // missing, id is R.id.catego_tv at the break.
      id = R.id.cardViewPodcast;
      CardView cardViewPodcast = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPodcast == null) {
        break missingId;
      }

      id = R.id.catego_tv;
      TextView categoTv = ViewBindings.findChildViewById(rootView, id);
      if (categoTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup is needed for this entry; the cast throws ClassCastException if the inflated
      // root is not a RelativeLayout.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemPodcastListBinding((RelativeLayout) rootView, cardViewPodcast, categoTv,
          descTv, imageView, rootView1, titleTv, viewLine);
    }
    // Reached only through a break, with id holding the last resource assigned before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
