/*
 * Wraps the root of R.layout.activity_history_video and its two required child views in one
 * object, so callers get typed references without repeated lookups. Either inflate overload builds
 * the view tree and hands it to bind, which checks each child and then calls the private
 * constructor; bind can also be called on a tree inflated elsewhere. All fields are final and set
 * once, and layoutContainer is the very root object, cast to RelativeLayout.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ActivityHistoryVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RecyclerView rvFavoriteVideo;

  @NonNull
  public final Toolbar toolBar;

  private ActivityHistoryVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContainer, @NonNull RecyclerView rvFavoriteVideo,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.rvFavoriteVideo = rvFavoriteVideo;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, so the parent only supplies
    // layout params here and the add happens just below; passing true with a null parent fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_history_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    RelativeLayout layoutContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_favorite_video;
      RecyclerView rvFavoriteVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteVideo == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityHistoryVideoBinding((RelativeLayout) rootView, layoutContainer,
          rvFavoriteVideo, toolBar);
    }
    // id still holds the lookup that failed, so the message names that view, e.g.
    // "mobi.belmevex.easyenglish:id/tool_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
