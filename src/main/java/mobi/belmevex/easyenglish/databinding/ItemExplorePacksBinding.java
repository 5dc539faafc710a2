/*
 * Holds typed references to the nine child views of the item_explore_packs layout, under a
 * CardView root. Both inflate methods end in bind, which can also be called on a view that was
 * inflated elsewhere. bind checks the children one at a time in a fixed order and builds the
 * holder only when all of them are found; otherwise it throws a NullPointerException naming the
 * first id that is missing. Unlike ItemExploreBinding, the root is not exposed as a field of its
 * own, and lnItemTopic is a ConstraintLayout rather than a LinearLayoutCompat.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemExplorePacksBinding implements ViewBinding {
  /**
   * The CardView root that getRoot returns; it is cast from the bound view only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final AppCompatImageView ivLockVocabulary;

  @NonNull
  public final ConstraintLayout lnItemTopic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvNewVocabulary;

  @NonNull
  public final AppCompatTextView tvTopic;

  @NonNull
  public final AppCompatTextView tvViews;

  @NonNull
  public final View viewLevel;

  private ItemExplorePacksBinding(@NonNull CardView rootView, @NonNull ImageView bgImage,
      @NonNull AppCompatImageView ivLockVocabulary, @NonNull ConstraintLayout lnItemTopic,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvNewVocabulary, @NonNull AppCompatTextView tvTopic,
      @NonNull AppCompatTextView tvViews, @NonNull View viewLevel) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.ivLockVocabulary = ivLockVocabulary;
    this.lnItemTopic = lnItemTopic;
    this.progressBar = progressBar;
    this.tvCount = tvCount;
    this.tvNewVocabulary = tvNewVocabulary;
    this.tvTopic = tvTopic;
    this.tvViews = tvViews;
    this.viewLevel = viewLevel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplorePacksBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplorePacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the item root and not the parent,
    // which bind needs; the parent, when given, still supplies layout params, and manual attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_explore_packs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplorePacksBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Lookups run in field order, so when several views are missing only the first one checked
    // appears in the error; e.g. with both tvCount and tvViews missing, the message names tvCount.
    missingId: {
      // The resource id is bg_image while the field is bgImage; renaming either side means
      // updating this lookup.
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivLockVocabulary;
      AppCompatImageView ivLockVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (ivLockVocabulary == null) {
        break missingId;
      }

      id = R.id.lnItemTopic;
      ConstraintLayout lnItemTopic = ViewBindings.findChildViewById(rootView, id);
      if (lnItemTopic == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvNewVocabulary;
      AppCompatTextView tvNewVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVocabulary == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      AppCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tvViews;
      AppCompatTextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.viewLevel;
      View viewLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewLevel == null) {
        break missingId;
      }

      // The root is cast to CardView only here, so a root of another type that still has all nine
      // children fails with ClassCastException instead of the missing-view error.
      return new ItemExplorePacksBinding((CardView) rootView, bgImage, ivLockVocabulary,
          lnItemTopic, progressBar, tvCount, tvNewVocabulary, tvTopic, tvViews, viewLevel);
    }
    // getResourceName turns the id stored at the break into a readable name in package:id/entry
    // form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
