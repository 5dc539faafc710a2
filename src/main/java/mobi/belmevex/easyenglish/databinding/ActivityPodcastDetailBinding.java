/*
 * Connects the views of the podcast detail screen layout to typed fields, so callers can reach
 * them without their own id lookups. inflate builds R.layout.activity_podcast_detail and passes
 * the new root to bind. bind finds each required child by id, wraps the two included layouts in
 * their own bindings, and hands everything to the private constructor. Every field is final and
 * set once, so a binding always reflects the view tree it was built from. A missing required view
 * makes bind throw rather than return a partial binding.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mobi.belmevex.easyenglish.R;

public final class ActivityPodcastDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout; it is kept private and handed out only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * the root's children for it.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivBackPodcastDetail;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * A nested binding over the included ad banner layout rather than the raw view; reach the
   * banner's inner views through this object.
   */
  @NonNull
  public final LayoutAdsBannerBinding layoutAds;

  @NonNull
  public final LinearLayoutCompat layoutCollapse;

  /**
   * A nested binding over the included placeholder layout, built from the view that carries the
   * layoutPlaceHolder id.
   */
  @NonNull
  public final PlaceHolderBinding layoutPlaceHolder;

  @NonNull
  public final RecyclerView rcvPodcastDetail;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatTextView tvTitlePodcast;

  /**
   * Private, so inflate and bind are the only ways to get an instance, and each argument has
   * already been checked for null by then.
   */
  private ActivityPodcastDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView descTv,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView ivBackPodcastDetail,
      @NonNull AppCompatImageView ivIcon, @NonNull LayoutAdsBannerBinding layoutAds,
      @NonNull LinearLayoutCompat layoutCollapse, @NonNull PlaceHolderBinding layoutPlaceHolder,
      @NonNull RecyclerView rcvPodcastDetail, @NonNull TextView titleTv,
      @NonNull AppCompatTextView tvTitlePodcast) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.descTv = descTv;
    this.image = image;
    this.ivBackPodcastDetail = ivBackPodcastDetail;
    this.ivIcon = ivIcon;
    this.layoutAds = layoutAds;
    this.layoutCollapse = layoutCollapse;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.rcvPodcastDetail = rcvPodcastDetail;
    this.titleTv = titleTv;
    this.tvTitlePodcast = tvTitlePodcast;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller attaches it
    // later, for example as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and the attach happens by hand below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_podcast_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding starts only after any attach, so the returned object wraps the same root that now
    // sits in the parent.
    return bind(root);
  }

  /**
   * Returns a binding only when every required view is present; otherwise it throws
   * NullPointerException naming the first missing id.
   */
  @NonNull
  public static ActivityPodcastDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order and stop at the first gap, so if both title_tv and tvTitlePodcast
    // are missing, the message names only title_tv.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the descendants of rootView but not rootView itself, so a root
      // that carried this id would not match.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root itself serves as the coordinator. If the inflated root is not a
      // CoordinatorLayout, this cast throws ClassCastException before the remaining ids are
      // checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivBackPodcastDetail;
      AppCompatImageView ivBackPodcastDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPodcastDetail == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      // This id marks an included layout, so the lookup asks only for a plain View. The nested
      // bind call comes after the null check and so is never handed null.
      View layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }
      LayoutAdsBannerBinding binding_layoutAds = LayoutAdsBannerBinding.bind(layoutAds);

      id = R.id.layout_collapse;
      LinearLayoutCompat layoutCollapse = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapse == null) {
        break missingId;
      }

      id = R.id.layoutPlaceHolder;
      View layoutPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceHolder == null) {
        break missingId;
      }
      PlaceHolderBinding binding_layoutPlaceHolder = PlaceHolderBinding.bind(layoutPlaceHolder);

      id = R.id.rcvPodcastDetail;
      RecyclerView rcvPodcastDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvPodcastDetail == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvTitlePodcast;
      AppCompatTextView tvTitlePodcast = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePodcast == null) {
        break missingId;
      }

      return new ActivityPodcastDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, coordinator, descTv, image, ivBackPodcastDetail, ivIcon,
          binding_layoutAds, layoutCollapse, binding_layoutPlaceHolder, rcvPodcastDetail, titleTv,
          tvTitlePodcast);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
