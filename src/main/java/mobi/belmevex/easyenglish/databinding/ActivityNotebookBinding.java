/*
 * Gives typed access to the views of the activity_notebook layout: the sync button and its row,
 * the last-sync text, a list inside a swipe-to-refresh wrapper, and a toolbar with its title.
 * inflate and bind both produce the binding. bind checks each required id in order and constructs
 * the object only when all are present; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

/**
 * Immutable holder whose fields are set once in the private constructor. Instances come only from
 * inflate or bind.
 */
public final class ActivityNotebookBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnSync;

  /**
   * Same object as the root: bind assigns the cast root view here instead of searching for a
   * child.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout layoutSync;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final TextView tvLastSync;

  private ActivityNotebookBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnSync, @NonNull CoordinatorLayout coordinator,
      @NonNull RelativeLayout layoutSync, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolBar,
      @NonNull TextView toolBarTitle, @NonNull TextView tvLastSync) {
    this.rootView = rootView;
    this.btnSync = btnSync;
    this.coordinator = coordinator;
    this.layoutSync = layoutSync;
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
    this.toolBarTitle = toolBarTitle;
    this.tvLastSync = tvLastSync;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching, when requested, happens next and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_notebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotebookBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the view that is missing.
    int id;
    // A break skips the constructor call and falls through to the error code, with id left at the
    // lookup that failed.
    missingId: {
      id = R.id.btn_sync;
      ImageView btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      // No lookup and no change to id here. A root that is not a CoordinatorLayout fails at this
      // cast with a ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.layout_sync;
      RelativeLayout layoutSync = ViewBindings.findChildViewById(rootView, id);
      if (layoutSync == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_title;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_sync;
      TextView tvLastSync = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSync == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeeded, so every argument is non-null.
      return new ActivityNotebookBinding((CoordinatorLayout) rootView, btnSync, coordinator,
          layoutSync, rv, swipeRefresh, toolBar, toolBarTitle, tvLastSync);
    }
    // For example, if tool_bar_title were absent, the block breaks with id equal to
    // R.id.tool_bar_title, and the message ends with id/tool_bar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
