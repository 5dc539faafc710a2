/*
 * Holds typed references to the explore screen's views: its two icons, search box, list, refresh
 * container and title, under a CoordinatorLayout root. inflate() always inflates unattached and
 * then calls bind(), which looks up each required id in order. Any id not found leads to a
 * NullPointerException naming it, so the binding is never built partly.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddCategory;

  @NonNull
  public final AppCompatImageView ivSearchTopic;

  /**
   * The same object as rootView, exposed under the layout's own id.
   */
  @NonNull
  public final CoordinatorLayout layoutExplore;

  @NonNull
  public final RecyclerView rcvExplore;

  @NonNull
  public final SearchView searchViewTopic;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshExplore;

  @NonNull
  public final AppCompatTextView tvTitleTopic;

  private FragmentExploreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivAddCategory, @NonNull AppCompatImageView ivSearchTopic,
      @NonNull CoordinatorLayout layoutExplore, @NonNull RecyclerView rcvExplore,
      @NonNull SearchView searchViewTopic, @NonNull SwipeRefreshLayout swipeRefreshExplore,
      @NonNull AppCompatTextView tvTitleTopic) {
    this.rootView = rootView;
    this.ivAddCategory = ivAddCategory;
    this.ivSearchTopic = ivSearchTopic;
    this.layoutExplore = layoutExplore;
    this.rcvExplore = rcvExplore;
    this.searchViewTopic = searchViewTopic;
    this.swipeRefreshExplore = swipeRefreshExplore;
    this.tvTitleTopic = tvTitleTopic;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so params come from the parent but adding it stays
    // under the caller's control.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block to the throw below; reaching the return means
    // every required view was found.
    missingId: {
      id = R.id.ivAddCategory;
      AppCompatImageView ivAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCategory == null) {
        break missingId;
      }

      id = R.id.ivSearchTopic;
      AppCompatImageView ivSearchTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTopic == null) {
        break missingId;
      }

      // No lookup is done because the root view is this layout, so it can never be the missing
      // one; the cast throws if the root is a different type.
      CoordinatorLayout layoutExplore = (CoordinatorLayout) rootView;

      id = R.id.rcvExplore;
      RecyclerView rcvExplore = ViewBindings.findChildViewById(rootView, id);
      if (rcvExplore == null) {
        break missingId;
      }

      id = R.id.searchViewTopic;
      SearchView searchViewTopic = ViewBindings.findChildViewById(rootView, id);
      if (searchViewTopic == null) {
        break missingId;
      }

      id = R.id.swipeRefreshExplore;
      SwipeRefreshLayout swipeRefreshExplore = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshExplore == null) {
        break missingId;
      }

      id = R.id.tvTitleTopic;
      AppCompatTextView tvTitleTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTopic == null) {
        break missingId;
      }

      // The root view is passed twice, once as rootView and once as layoutExplore.
      return new FragmentExploreBinding((CoordinatorLayout) rootView, ivAddCategory, ivSearchTopic,
          layoutExplore, rcvExplore, searchViewTopic, swipeRefreshExplore, tvTitleTopic);
    }
    // id still holds the value set before the failing lookup, so the message names the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
