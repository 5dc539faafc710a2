/*
 * Binds the activity_video_collection layout, whose root is a LinearLayoutCompat. inflate builds
 * the tree and passes it to bind. bind finds each required child by id, wraps the placeholder
 * child in its own PlaceHolderBinding, and hands everything to the private constructor. The first
 * id that cannot be found ends bind with a NullPointerException naming it.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.custom_view.TabItemCustomView;

public final class ActivityVideoCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBackVideoCollection;

  /**
   * A nested binding, not a view: bind builds it from the placeholder child, so that child's own
   * views are reached through this object.
   */
  @NonNull
  public final PlaceHolderBinding layoutHolderVideoCollection;

  /**
   * Same object as the root, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final RecyclerView rcvFavoriteVideo;

  @NonNull
  public final RecyclerView rcvHistoryVideo;

  @NonNull
  public final TabItemCustomView tabFavorite;

  @NonNull
  public final TabItemCustomView tabHistory;

  private ActivityVideoCollectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBackVideoCollection,
      @NonNull PlaceHolderBinding layoutHolderVideoCollection, @NonNull LinearLayoutCompat main,
      @NonNull RecyclerView rcvFavoriteVideo, @NonNull RecyclerView rcvHistoryVideo,
      @NonNull TabItemCustomView tabFavorite, @NonNull TabItemCustomView tabHistory) {
    this.rootView = rootView;
    this.ivBackVideoCollection = ivBackVideoCollection;
    this.layoutHolderVideoCollection = layoutHolderVideoCollection;
    this.main = main;
    this.rcvFavoriteVideo = rcvFavoriteVideo;
    this.rcvHistoryVideo = rcvHistoryVideo;
    this.tabFavorite = tabFavorite;
    this.tabHistory = tabHistory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the view by hand, so the returned binding wraps the
   * inflated layout rather than the parent. parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static ActivityVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCollectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.ivBackVideoCollection;
      AppCompatImageView ivBackVideoCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivBackVideoCollection == null) {
        break missingId;
      }

      // Looked up as a plain View because it is only handed on to PlaceHolderBinding.bind, which
      // does the typed lookups inside it.
      id = R.id.layoutHolderVideoCollection;
      View layoutHolderVideoCollection = ViewBindings.findChildViewById(rootView, id);
      if (layoutHolderVideoCollection == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from PlaceHolderBinding.bind
      // propagates from here before rcvFavoriteVideo and the later ids are checked.
      PlaceHolderBinding binding_layoutHolderVideoCollection = PlaceHolderBinding.bind(layoutHolderVideoCollection);

      // The root is taken by cast; a root of any other type throws ClassCastException at this
      // point.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.rcvFavoriteVideo;
      RecyclerView rcvFavoriteVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcvFavoriteVideo == null) {
        break missingId;
      }

      id = R.id.rcvHistoryVideo;
      RecyclerView rcvHistoryVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistoryVideo == null) {
        break missingId;
      }

      id = R.id.tabFavorite;
      TabItemCustomView tabFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tabFavorite == null) {
        break missingId;
      }

      id = R.id.tabHistory;
      TabItemCustomView tabHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabHistory == null) {
        break missingId;
      }

      return new ActivityVideoCollectionBinding((LinearLayoutCompat) rootView, ivBackVideoCollection,
          binding_layoutHolderVideoCollection, main, rcvFavoriteVideo, rcvHistoryVideo, tabFavorite,
          tabHistory);
    }
    // Reached only after a break, with id still holding the first missing view's id, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
