/*
 * Connects the views of the search screen layout to typed fields: a search box, two tab buttons, a
 * list inside a swipe-to-refresh container, and two included layouts for an ad banner and a
 * placeholder. inflate builds R.layout.activity_search and passes the new root to bind. bind looks
 * up each view by id in a fixed order and wraps the included layouts in their own bindings before
 * calling the private constructor. The first missing view ends the process with an exception
 * naming its id.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The outermost view of the layout; it stays private and is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included ad banner rather than the raw view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutAdsBannerBinding adsView;

  @NonNull
  public final AppCompatButton btnDifficult;

  @NonNull
  public final AppCompatButton btnEasy;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHistory;

  /**
   * A nested binding for the included placeholder layout, built from the view that carries the
   * lnPlaceHolder id.
   */
  @NonNull
  public final PlaceHolderBinding lnPlaceHolder;

  @NonNull
  public final LinearLayout lnTab;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout toolBar;

  /**
   * Private, so the only way to build an instance is through bind, once all lookups have
   * succeeded.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAdsBannerBinding adsView, @NonNull AppCompatButton btnDifficult,
      @NonNull AppCompatButton btnEasy, @NonNull ImageView imgBack, @NonNull ImageView imgHistory,
      @NonNull PlaceHolderBinding lnPlaceHolder, @NonNull LinearLayout lnTab,
      @NonNull RecyclerView rv, @NonNull SearchView searchView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.btnDifficult = btnDifficult;
    this.btnEasy = btnEasy;
    this.imgBack = imgBack;
    this.imgHistory = imgHistory;
    this.lnPlaceHolder = lnPlaceHolder;
    this.lnTab = lnTab;
    this.rv = rv;
    this.searchView = searchView;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the attach happens by hand below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a full binding or throws NullPointerException naming the first required view that
   * could not be found.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adsView;
      // The lookup asks for a plain View because this id marks an included layout, which is
      // wrapped only after the null check.
      View adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method at once, before any later view is
      // looked up.
      LayoutAdsBannerBinding binding_adsView = LayoutAdsBannerBinding.bind(adsView);

      id = R.id.btn_difficult;
      AppCompatButton btnDifficult = ViewBindings.findChildViewById(rootView, id);
      if (btnDifficult == null) {
        break missingId;
      }

      id = R.id.btn_easy;
      AppCompatButton btnEasy = ViewBindings.findChildViewById(rootView, id);
      if (btnEasy == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgHistory;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.lnPlaceHolder;
      View lnPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (lnPlaceHolder == null) {
        break missingId;
      }
      PlaceHolderBinding binding_lnPlaceHolder = PlaceHolderBinding.bind(lnPlaceHolder);

      id = R.id.lnTab;
      LinearLayout lnTab = ViewBindings.findChildViewById(rootView, id);
      if (lnTab == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_view;
      // This is the AppCompat SearchView, so the layout must declare that class for the assignment
      // to succeed.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The unchecked cast expects a ConstraintLayout root; another root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivitySearchBinding((ConstraintLayout) rootView, binding_adsView, btnDifficult,
          btnEasy, imgBack, imgHistory, binding_lnPlaceHolder, lnTab, rv, searchView, swipeRefresh,
          toolBar);
    }
    // id still holds the value from the failed check, so if both rv and tool_bar are missing, the
    // message names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
