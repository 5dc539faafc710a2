/*
 * Wraps the activity_news layout in an object whose fields point at its views, so callers reach
 * each view without their own lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an existing view tree straight to bind.
 * bind looks up every required id in a fixed order and builds nested bindings for included
 * sub-layouts as it goes. It constructs the object only once all lookups have succeeded, and a
 * single missing view aborts the whole bind with a NullPointerException that names that view's
 * resource id.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import mobi.belmevex.easyenglish.R;

/**
 * Every field is final and set once in the private constructor, and instances are obtained only
 * through inflate or bind.
 */
public final class ActivityNewsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as the coordinator field
   * because bind casts the root rather than looking up a child.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for an included sub-layout, made by passing the found view to
   * LayoutAdsBannerBinding.bind. The other Layout...Binding fields below are filled the same way.
   */
  @NonNull
  public final LayoutAdsBannerBinding adViewMedium;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout btnListenNews;

  @NonNull
  public final FrameLayout btnTranslateNews;

  @NonNull
  public final FrameLayout btnWordNews;

  @NonNull
  public final RelativeLayout contentSv;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and rootView are
   * the same object.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView ivBackNews;

  @NonNull
  public final AppCompatImageView ivDetailNews;

  @NonNull
  public final AppCompatImageView ivFavoriteNews;

  @NonNull
  public final AppCompatImageView ivTranslateNews;

  @NonNull
  public final LayoutAddTransNewsBinding layoutAddTrans;

  @NonNull
  public final LayoutLevelNewsBinding layoutLevel;

  @NonNull
  public final LayoutOtherTranslationsBinding layoutOtherTrans;

  @NonNull
  public final LayoutQuizBinding layoutQuiz;

  @NonNull
  public final LayoutShareNewsBinding layoutShare;

  @NonNull
  public final TableRow layoutToolbar;

  @NonNull
  public final NestedScrollView nestedSv;

  @NonNull
  public final WebView newsWv;

  @NonNull
  public final ProgressBar progressDetailNews;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView tvNumListen;

  @NonNull
  public final AppCompatTextView tvNumTrans;

  @NonNull
  public final AppCompatTextView tvNumWord;

  @NonNull
  public final AppCompatTextView tvTitleNewsOther;

  private ActivityNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAdsBannerBinding adViewMedium, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout btnListenNews, @NonNull FrameLayout btnTranslateNews,
      @NonNull FrameLayout btnWordNews, @NonNull RelativeLayout contentSv,
      @NonNull CoordinatorLayout coordinator, @NonNull AppCompatImageView ivBackNews,
      @NonNull AppCompatImageView ivDetailNews, @NonNull AppCompatImageView ivFavoriteNews,
      @NonNull AppCompatImageView ivTranslateNews, @NonNull LayoutAddTransNewsBinding layoutAddTrans,
      @NonNull LayoutLevelNewsBinding layoutLevel,
      @NonNull LayoutOtherTranslationsBinding layoutOtherTrans,
      @NonNull LayoutQuizBinding layoutQuiz, @NonNull LayoutShareNewsBinding layoutShare,
      @NonNull TableRow layoutToolbar, @NonNull NestedScrollView nestedSv,
      @NonNull WebView newsWv, @NonNull ProgressBar progressDetailNews, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolBar,
      @NonNull AppCompatTextView tvNumListen, @NonNull AppCompatTextView tvNumTrans,
      @NonNull AppCompatTextView tvNumWord, @NonNull AppCompatTextView tvTitleNewsOther) {
    this.rootView = rootView;
    this.adViewMedium = adViewMedium;
    this.appBar = appBar;
    this.btnListenNews = btnListenNews;
    this.btnTranslateNews = btnTranslateNews;
    this.btnWordNews = btnWordNews;
    this.contentSv = contentSv;
    this.coordinator = coordinator;
    this.ivBackNews = ivBackNews;
    this.ivDetailNews = ivDetailNews;
    this.ivFavoriteNews = ivFavoriteNews;
    this.ivTranslateNews = ivTranslateNews;
    this.layoutAddTrans = layoutAddTrans;
    this.layoutLevel = layoutLevel;
    this.layoutOtherTrans = layoutOtherTrans;
    this.layoutQuiz = layoutQuiz;
    this.layoutShare = layoutShare;
    this.layoutToolbar = layoutToolbar;
    this.nestedSv = nestedSv;
    this.newsWv = newsWv;
    this.progressDetailNews = progressDetailNews;
    this.rv = rv;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
    this.tvNumListen = tvNumListen;
    this.tvNumTrans = tvNumTrans;
    this.tvNumWord = tvNumWord;
    this.tvTitleNewsOther = tvTitleNewsOther;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the inflater gives the returned root no layout params taken
   * from a container.
   */
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called without
   * a null check.
   */
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent, while the
    // attach is left to the branch below.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a bind failure here leaves the inflated view already added
    // to parent.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout that holds every id listed below. A missing id gives a
   * NullPointerException, and a root of another type gives a ClassCastException from the casts.
   */
  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it. The block
    // ends in a return, so reaching that code means some lookup failed.
    missingId: {
      id = R.id.adViewMedium;
      // findChildViewById searches under rootView and yields null when no view carries the id,
      // which is the signal checked next.
      View adViewMedium = ViewBindings.findChildViewById(rootView, id);
      if (adViewMedium == null) {
        break missingId;
      }
      // The nested binding is built at once, so any exception from its bind propagates out of this
      // method before the remaining ids are checked.
      LayoutAdsBannerBinding binding_adViewMedium = LayoutAdsBannerBinding.bind(adViewMedium);

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnListenNews;
      FrameLayout btnListenNews = ViewBindings.findChildViewById(rootView, id);
      if (btnListenNews == null) {
        break missingId;
      }

      id = R.id.btnTranslateNews;
      FrameLayout btnTranslateNews = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslateNews == null) {
        break missingId;
      }

      id = R.id.btnWordNews;
      FrameLayout btnWordNews = ViewBindings.findChildViewById(rootView, id);
      if (btnWordNews == null) {
        break missingId;
      }

      id = R.id.content_sv;
      RelativeLayout contentSv = ViewBindings.findChildViewById(rootView, id);
      if (contentSv == null) {
        break missingId;
      }

      // id is not updated here, so it still names content_sv. A failed cast raises
      // ClassCastException directly and never reaches the missing-id message.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ivBackNews;
      AppCompatImageView ivBackNews = ViewBindings.findChildViewById(rootView, id);
      if (ivBackNews == null) {
        break missingId;
      }

      id = R.id.ivDetailNews;
      AppCompatImageView ivDetailNews = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailNews == null) {
        break missingId;
      }

      id = R.id.ivFavoriteNews;
      AppCompatImageView ivFavoriteNews = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteNews == null) {
        break missingId;
      }

      id = R.id.ivTranslateNews;
      AppCompatImageView ivTranslateNews = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslateNews == null) {
        break missingId;
      }

      id = R.id.layoutAddTrans;
      View layoutAddTrans = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddTrans == null) {
        break missingId;
      }
      LayoutAddTransNewsBinding binding_layoutAddTrans = LayoutAddTransNewsBinding.bind(layoutAddTrans);

      id = R.id.layoutLevel;
      View layoutLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevel == null) {
        break missingId;
      }
      LayoutLevelNewsBinding binding_layoutLevel = LayoutLevelNewsBinding.bind(layoutLevel);

      id = R.id.layoutOtherTrans;
      View layoutOtherTrans = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherTrans == null) {
        break missingId;
      }
      LayoutOtherTranslationsBinding binding_layoutOtherTrans = LayoutOtherTranslationsBinding.bind(layoutOtherTrans);

      id = R.id.layout_quiz;
      View layoutQuiz = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuiz == null) {
        break missingId;
      }
      LayoutQuizBinding binding_layoutQuiz = LayoutQuizBinding.bind(layoutQuiz);

      id = R.id.layoutShare;
      View layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }
      LayoutShareNewsBinding binding_layoutShare = LayoutShareNewsBinding.bind(layoutShare);

      id = R.id.layoutToolbar;
      TableRow layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.nested_sv;
      NestedScrollView nestedSv = ViewBindings.findChildViewById(rootView, id);
      if (nestedSv == null) {
        break missingId;
      }

      id = R.id.news_wv;
      WebView newsWv = ViewBindings.findChildViewById(rootView, id);
      if (newsWv == null) {
        break missingId;
      }

      id = R.id.progressDetailNews;
      ProgressBar progressDetailNews = ViewBindings.findChildViewById(rootView, id);
      if (progressDetailNews == null) {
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

      id = R.id.tvNumListen;
      AppCompatTextView tvNumListen = ViewBindings.findChildViewById(rootView, id);
      if (tvNumListen == null) {
        break missingId;
      }

      id = R.id.tvNumTrans;
      AppCompatTextView tvNumTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTrans == null) {
        break missingId;
      }

      id = R.id.tvNumWord;
      AppCompatTextView tvNumWord = ViewBindings.findChildViewById(rootView, id);
      if (tvNumWord == null) {
        break missingId;
      }

      id = R.id.tvTitleNewsOther;
      AppCompatTextView tvTitleNewsOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNewsOther == null) {
        break missingId;
      }

      // Reached only when all 26 lookups above found their views. rootView is cast again here and
      // fills both the private root field and coordinator.
      return new ActivityNewsBinding((CoordinatorLayout) rootView, binding_adViewMedium, appBar,
          btnListenNews, btnTranslateNews, btnWordNews, contentSv, coordinator, ivBackNews,
          ivDetailNews, ivFavoriteNews, ivTranslateNews, binding_layoutAddTrans, binding_layoutLevel,
          binding_layoutOtherTrans, binding_layoutQuiz, binding_layoutShare, layoutToolbar,
          nestedSv, newsWv, progressDetailNews, rv, swipeRefresh, toolBar, tvNumListen, tvNumTrans,
          tvNumWord, tvTitleNewsOther);
    }
    // Only a break leads here, so id holds the first id in lookup order whose view was absent. For
    // example, if both btnWordNews and news_wv were missing, the block stops at btnWordNews and
    // getResourceName returns a name ending in id/btnWordNews.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
