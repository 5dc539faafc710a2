/*
 * Holds typed references to the views of the bottom_sheet_podcast layout: a FrameLayout root with
 * an ad banner block, cancel and play images, a progress bar and a title text. The inflate methods
 * build the view tree and hand it to bind, which looks up each child by id in a fixed order and
 * throws on the first missing one. The ad banner is an included layout, so bind wraps the view it
 * finds in its own LayoutAdsBannerBinding and stores that binding instead of a plain view.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

/**
 * View binding for layout bottom_sheet_podcast.xml.
 * <p>
 * This class provides references to all the views in the corresponding layout having IDs.
 */
public final class BottomSheetPodcastBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included banner layout; callers reach the banner's views through this
   * object.
   */
  @NonNull
  public final LayoutAdsBannerBinding adViewMedium;

  @NonNull
  public final AppCompatImageView ivCancelPodcastBSDF;

  @NonNull
  public final AppCompatImageView ivPlayPodcastBSDF;

  @NonNull
  public final ProgressBar progressPodcastBSDF;

  @NonNull
  public final TextView tvTitlePodcastBSDF;

  /**
   * Private; instances are made only by bind, once each view and the nested binding exist.
   */
  private BottomSheetPodcastBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutAdsBannerBinding adViewMedium,
      @NonNull AppCompatImageView ivCancelPodcastBSDF,
      @NonNull AppCompatImageView ivPlayPodcastBSDF,
      @NonNull ProgressBar progressPodcastBSDF,
      @NonNull TextView tvTitlePodcastBSDF) {
    this.rootView = rootView;
    this.adViewMedium = adViewMedium;
    this.ivCancelPodcastBSDF = ivCancelPodcastBSDF;
    this.ivPlayPodcastBSDF = ivPlayPodcastBSDF;
    this.progressPodcastBSDF = progressPodcastBSDF;
    this.tvTitlePodcastBSDF = tvTitlePodcastBSDF;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is a separate step, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPodcastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adViewMedium;
      // Looked up as a plain View because the included root is not stored itself; only the binding
      // built from it is kept.
      View adViewMedium = ViewBindings.findChildViewById(rootView, id);
      if (adViewMedium == null) {
        break missingId;
      }
      // The nested binding is built right after the null check, before the remaining lookups, so
      // it is ready when the constructor runs.
      LayoutAdsBannerBinding binding_adViewMedium = LayoutAdsBannerBinding.bind(adViewMedium);

      id = R.id.ivCancelPodcastBSDF;
      AppCompatImageView ivCancelPodcastBSDF = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelPodcastBSDF == null) {
        break missingId;
      }

      id = R.id.ivPlayPodcastBSDF;
      AppCompatImageView ivPlayPodcastBSDF = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPodcastBSDF == null) {
        break missingId;
      }

      id = R.id.progressPodcastBSDF;
      ProgressBar progressPodcastBSDF = ViewBindings.findChildViewById(rootView, id);
      if (progressPodcastBSDF == null) {
        break missingId;
      }

      id = R.id.tvTitlePodcastBSDF;
      TextView tvTitlePodcastBSDF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePodcastBSDF == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException.
      return new BottomSheetPodcastBinding((FrameLayout) rootView, binding_adViewMedium,
          ivCancelPodcastBSDF, ivPlayPodcastBSDF, progressPodcastBSDF, tvTitlePodcastBSDF);
    }
    // Example: if adViewMedium and ivCancelPodcastBSDF are found but ivPlayPodcastBSDF is not, id
    // holds R.id.ivPlayPodcastBSDF here, and getResourceName turns it into the package:type/entry
    // name that the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
