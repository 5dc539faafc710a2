/*
 * Binds R.layout.activity_list_news, whose RelativeLayout root also serves as container, together
 * with an app bar, toolbar, title text, swipe-refresh layout and RecyclerView. inflate builds the
 * tree and passes it to bind. bind checks the five children by id and casts the root for
 * container. It builds the immutable binding only if nothing is missing.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import mobi.belmevex.easyenglish.R;

public final class ActivityListNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView, exposed publicly under its own name; no separate lookup is done for
   * it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityListNewsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout container, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so addView below is the single place where the root joins a
    // parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListNewsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This cast sits after the app_bar check. So with a missing app_bar the missing-view error
      // wins, while a non-RelativeLayout root that has an app_bar throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      // Ids such as rv and tool_bar are searched only under this root, so other layouts using the
      // same names do not affect the lookup.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityListNewsBinding((RelativeLayout) rootView, appBar, container, rv,
          swipeRefresh, toolBar, tvTitle);
    }
    // id holds the failed lookup, giving a message such as
    // "mobi.belmevex.easyenglish:id/swipe_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
