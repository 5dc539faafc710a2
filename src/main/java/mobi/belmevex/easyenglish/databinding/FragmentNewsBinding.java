/*
 * Wraps the inflated fragment_news layout in an object whose public final fields hold its child
 * views, each typed as declared in code. Callers get an instance from inflate, which inflates the
 * layout and then calls bind, or from bind directly on an already inflated root. bind looks up
 * each field's view, wraps the included status block in its own PlaceHolderBinding, and only then
 * calls the private constructor. Every field of a returned object has therefore passed a null
 * check, and a missing view ends in an exception naming its ID instead of a partial binding.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import mobi.belmevex.easyenglish.R;

public final class FragmentNewsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same root object for layoutNews too.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutNews;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBorderAvatar;

  @NonNull
  public final AppCompatImageView ivCrown;

  @NonNull
  public final AppCompatImageView ivNewsAnalysis;

  @NonNull
  public final AppCompatImageView ivNewsAudio;

  @NonNull
  public final AppCompatImageView ivNewsCamera;

  @NonNull
  public final AppCompatImageView ivNewsFavorite;

  @NonNull
  public final AppCompatImageView ivNewsHistory;

  @NonNull
  public final AppCompatImageView ivNewsSearch;

  @NonNull
  public final AppCompatImageView ivNewsSetting;

  @NonNull
  public final ConstraintLayout layoutAvatar;

  @NonNull
  public final CoordinatorLayout layoutNews;

  /**
   * A nested binding rather than a view, so the included layout's own children are reached through
   * it.
   */
  @NonNull
  public final PlaceHolderBinding layoutStatus;

  @NonNull
  public final LinearLayout linearWelcome;

  @NonNull
  public final LinearLayout lnGim;

  @NonNull
  public final RecyclerView rcvNewsFrg;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private so that bind is the only way to create an instance; arguments are stored with no
   * further checks, relying on bind having rejected nulls.
   */
  private FragmentNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutNews, @NonNull CollapsingToolbarLayout collapsingToolBar,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivBorderAvatar,
      @NonNull AppCompatImageView ivCrown, @NonNull AppCompatImageView ivNewsAnalysis,
      @NonNull AppCompatImageView ivNewsAudio, @NonNull AppCompatImageView ivNewsCamera,
      @NonNull AppCompatImageView ivNewsFavorite, @NonNull AppCompatImageView ivNewsHistory,
      @NonNull AppCompatImageView ivNewsSearch, @NonNull AppCompatImageView ivNewsSetting,
      @NonNull ConstraintLayout layoutAvatar, @NonNull CoordinatorLayout layoutNews,
      @NonNull PlaceHolderBinding layoutStatus, @NonNull LinearLayout linearWelcome,
      @NonNull LinearLayout lnGim, @NonNull RecyclerView rcvNewsFrg,
      @NonNull RelativeLayout rlAvatar, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.appBarLayoutNews = appBarLayoutNews;
    this.collapsingToolBar = collapsingToolBar;
    this.ivAvatar = ivAvatar;
    this.ivBorderAvatar = ivBorderAvatar;
    this.ivCrown = ivCrown;
    this.ivNewsAnalysis = ivNewsAnalysis;
    this.ivNewsAudio = ivNewsAudio;
    this.ivNewsCamera = ivNewsCamera;
    this.ivNewsFavorite = ivNewsFavorite;
    this.ivNewsHistory = ivNewsHistory;
    this.ivNewsSearch = ivNewsSearch;
    this.ivNewsSetting = ivNewsSetting;
    this.layoutAvatar = layoutAvatar;
    this.layoutNews = layoutNews;
    this.layoutStatus = layoutStatus;
    this.linearWelcome = linearWelcome;
    this.lnGim = lnGim;
    this.rcvNewsFrg = rcvNewsFrg;
    this.rlAvatar = rlAvatar;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root passed to bind, which for instances from inflate is the freshly inflated
    // fragment_news root.
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so the view is inflated without parent layout
    // params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the layout's own top view rather than the
    // parent; a given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking a required view fails inside bind.
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried, and reaching the
    // return means every lookup succeeded. For example, if ivCrown is absent, the block exits with
    // id equal to R.id.ivCrown and the views after it are never looked up.
    missingId: {
      id = R.id.appBarLayoutNews;
      AppBarLayout appBarLayoutNews = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutNews == null) {
        break missingId;
      }

      id = R.id.collapsingToolBar;
      CollapsingToolbarLayout collapsingToolBar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolBar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBorderAvatar;
      AppCompatImageView ivBorderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBorderAvatar == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      AppCompatImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivNewsAnalysis;
      AppCompatImageView ivNewsAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsAnalysis == null) {
        break missingId;
      }

      id = R.id.ivNewsAudio;
      AppCompatImageView ivNewsAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsAudio == null) {
        break missingId;
      }

      id = R.id.ivNewsCamera;
      AppCompatImageView ivNewsCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsCamera == null) {
        break missingId;
      }

      id = R.id.ivNewsFavorite;
      AppCompatImageView ivNewsFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsFavorite == null) {
        break missingId;
      }

      id = R.id.ivNewsHistory;
      AppCompatImageView ivNewsHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsHistory == null) {
        break missingId;
      }

      id = R.id.ivNewsSearch;
      AppCompatImageView ivNewsSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsSearch == null) {
        break missingId;
      }

      id = R.id.ivNewsSetting;
      AppCompatImageView ivNewsSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsSetting == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      ConstraintLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast and used as layoutNews, so layoutNews and getRoot()
      // are the same view; a root of another type throws ClassCastException here.
      CoordinatorLayout layoutNews = (CoordinatorLayout) rootView;

      id = R.id.layoutStatus;
      // Found as a plain View because the included layout is handed to PlaceHolderBinding.bind,
      // which builds the nested binding from it.
      View layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }
      PlaceHolderBinding binding_layoutStatus = PlaceHolderBinding.bind(layoutStatus);

      id = R.id.linearWelcome;
      LinearLayout linearWelcome = ViewBindings.findChildViewById(rootView, id);
      if (linearWelcome == null) {
        break missingId;
      }

      // The ID ln_gim maps to the field lnGim; swipe_refresh maps to swipeRefresh the same way.
      id = R.id.ln_gim;
      LinearLayout lnGim = ViewBindings.findChildViewById(rootView, id);
      if (lnGim == null) {
        break missingId;
      }

      id = R.id.rcvNewsFrg;
      RecyclerView rcvNewsFrg = ViewBindings.findChildViewById(rootView, id);
      if (rcvNewsFrg == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so it is passed twice as one
      // object.
      return new FragmentNewsBinding((CoordinatorLayout) rootView, appBarLayoutNews,
          collapsingToolBar, ivAvatar, ivBorderAvatar, ivCrown, ivNewsAnalysis, ivNewsAudio,
          ivNewsCamera, ivNewsFavorite, ivNewsHistory, ivNewsSearch, ivNewsSetting, layoutAvatar,
          layoutNews, binding_layoutStatus, linearWelcome, lnGim, rcvNewsFrg, rlAvatar,
          swipeRefresh, toolbar, tvName);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
