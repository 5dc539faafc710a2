/*
 * Exposes the views of the bottom_navigation_bar layout, a ConstraintLayout that holds six tab
 * groups named Dict, Explore, More, News, Premium and Test. Each group has a container, an icon
 * and a label, and the layout also holds two badge text views and a viewLine view. inflate creates
 * the tree and hands its root to bind. bind resolves all twenty-one children by ID in declaration
 * order and then builds the holder through the private constructor, throwing a
 * NullPointerException that names the first missing ID. The root itself is reused as
 * bottomNavigationBar instead of being searched for.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class BottomNavigationBarBinding implements ViewBinding {
  /**
   * The same object as bottomNavigationBar; bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomNavigationBar;

  @NonNull
  public final AppCompatImageView ivTabDict;

  @NonNull
  public final AppCompatImageView ivTabExplore;

  @NonNull
  public final AppCompatImageView ivTabMore;

  @NonNull
  public final AppCompatImageView ivTabNews;

  @NonNull
  public final AppCompatImageView ivTabPremium;

  @NonNull
  public final AppCompatImageView ivTabTest;

  @NonNull
  public final LinearLayoutCompat tabDict;

  @NonNull
  public final LinearLayoutCompat tabExplore;

  @NonNull
  public final LinearLayoutCompat tabMore;

  /**
   * tabNews and tabTest are ConstraintLayouts, while the other four tab containers are
   * LinearLayoutCompats. The layout must keep these types, or bind's inferred casts fail with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tabNews;

  @NonNull
  public final LinearLayoutCompat tabPremium;

  @NonNull
  public final ConstraintLayout tabTest;

  @NonNull
  public final AppCompatTextView tvBadgeNews;

  @NonNull
  public final AppCompatTextView tvBadgeTest;

  @NonNull
  public final AppCompatTextView tvTabDict;

  @NonNull
  public final AppCompatTextView tvTabExplore;

  @NonNull
  public final AppCompatTextView tvTabMore;

  @NonNull
  public final AppCompatTextView tvTabNews;

  @NonNull
  public final AppCompatTextView tvTabPremium;

  @NonNull
  public final AppCompatTextView tvTabTest;

  @NonNull
  public final View viewLine;

  /**
   * Private and reached only from bind, with every argument already checked non-null. The argument
   * order must match the return call in bind: many parameters share a type, so a swap would still
   * compile and silently bind the wrong view.
   */
  private BottomNavigationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomNavigationBar, @NonNull AppCompatImageView ivTabDict,
      @NonNull AppCompatImageView ivTabExplore, @NonNull AppCompatImageView ivTabMore,
      @NonNull AppCompatImageView ivTabNews, @NonNull AppCompatImageView ivTabPremium,
      @NonNull AppCompatImageView ivTabTest, @NonNull LinearLayoutCompat tabDict,
      @NonNull LinearLayoutCompat tabExplore, @NonNull LinearLayoutCompat tabMore,
      @NonNull ConstraintLayout tabNews, @NonNull LinearLayoutCompat tabPremium,
      @NonNull ConstraintLayout tabTest, @NonNull AppCompatTextView tvBadgeNews,
      @NonNull AppCompatTextView tvBadgeTest, @NonNull AppCompatTextView tvTabDict,
      @NonNull AppCompatTextView tvTabExplore, @NonNull AppCompatTextView tvTabMore,
      @NonNull AppCompatTextView tvTabNews, @NonNull AppCompatTextView tvTabPremium,
      @NonNull AppCompatTextView tvTabTest, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.ivTabDict = ivTabDict;
    this.ivTabExplore = ivTabExplore;
    this.ivTabMore = ivTabMore;
    this.ivTabNews = ivTabNews;
    this.ivTabPremium = ivTabPremium;
    this.ivTabTest = ivTabTest;
    this.tabDict = tabDict;
    this.tabExplore = tabExplore;
    this.tabMore = tabMore;
    this.tabNews = tabNews;
    this.tabPremium = tabPremium;
    this.tabTest = tabTest;
    this.tvBadgeNews = tvBadgeNews;
    this.tvBadgeTest = tvBadgeTest;
    this.tvTabDict = tvTabDict;
    this.tvTabExplore = tvTabExplore;
    this.tvTabMore = tvTabMore;
    this.tvTabNews = tvTabNews;
    this.tvTabPremium = tvTabPremium;
    this.tvTabTest = tvTabTest;
    this.viewLine = viewLine;
  }

  /**
   * Returns the ConstraintLayout to add to a parent or set as content; it is the same object as
   * bottomNavigationBar.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root with no layout params from a container, so the caller must attach it.
   */
  @NonNull
  public static BottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because with true LayoutInflater would return parent instead of
    // this layout's root, and bind would then search the wrong view. Passing parent still lets the
    // root's layout params be built for that container.
    View root = inflater.inflate(R.layout.bottom_navigation_bar, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. If rootView is not a ConstraintLayout, it throws
   * ClassCastException at the first line of the labeled block, before any lookup runs.
   */
  @NonNull
  public static BottomNavigationBarBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this block while id still holds the ID just tried. Reaching
    // the return means all twenty-one child lookups succeeded.
    missingId: {
      // The root is taken as bottomNavigationBar with no lookup and no id assigned, so it is never
      // the ID reported as missing.
      ConstraintLayout bottomNavigationBar = (ConstraintLayout) rootView;

      // findChildViewById searches below rootView, and the view's type comes from the local
      // variable. A view of another class under this ID therefore gives ClassCastException, not
      // null.
      id = R.id.ivTabDict;
      AppCompatImageView ivTabDict = ViewBindings.findChildViewById(rootView, id);
      if (ivTabDict == null) {
        break missingId;
      }

      id = R.id.ivTabExplore;
      AppCompatImageView ivTabExplore = ViewBindings.findChildViewById(rootView, id);
      if (ivTabExplore == null) {
        break missingId;
      }

      id = R.id.ivTabMore;
      AppCompatImageView ivTabMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTabMore == null) {
        break missingId;
      }

      id = R.id.ivTabNews;
      AppCompatImageView ivTabNews = ViewBindings.findChildViewById(rootView, id);
      if (ivTabNews == null) {
        break missingId;
      }

      id = R.id.ivTabPremium;
      AppCompatImageView ivTabPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivTabPremium == null) {
        break missingId;
      }

      id = R.id.ivTabTest;
      AppCompatImageView ivTabTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTabTest == null) {
        break missingId;
      }

      id = R.id.tabDict;
      LinearLayoutCompat tabDict = ViewBindings.findChildViewById(rootView, id);
      if (tabDict == null) {
        break missingId;
      }

      id = R.id.tabExplore;
      LinearLayoutCompat tabExplore = ViewBindings.findChildViewById(rootView, id);
      if (tabExplore == null) {
        break missingId;
      }

      id = R.id.tabMore;
      LinearLayoutCompat tabMore = ViewBindings.findChildViewById(rootView, id);
      if (tabMore == null) {
        break missingId;
      }

      id = R.id.tabNews;
      ConstraintLayout tabNews = ViewBindings.findChildViewById(rootView, id);
      if (tabNews == null) {
        break missingId;
      }

      id = R.id.tabPremium;
      LinearLayoutCompat tabPremium = ViewBindings.findChildViewById(rootView, id);
      if (tabPremium == null) {
        break missingId;
      }

      id = R.id.tabTest;
      ConstraintLayout tabTest = ViewBindings.findChildViewById(rootView, id);
      if (tabTest == null) {
        break missingId;
      }

      // The badge views are required like every other child. findViewById ignores visibility, so a
      // hidden badge is still found, but a layout without one fails here.
      id = R.id.tvBadgeNews;
      AppCompatTextView tvBadgeNews = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNews == null) {
        break missingId;
      }

      id = R.id.tvBadgeTest;
      AppCompatTextView tvBadgeTest = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTest == null) {
        break missingId;
      }

      id = R.id.tvTabDict;
      AppCompatTextView tvTabDict = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDict == null) {
        break missingId;
      }

      id = R.id.tvTabExplore;
      AppCompatTextView tvTabExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvTabExplore == null) {
        break missingId;
      }

      id = R.id.tvTabMore;
      AppCompatTextView tvTabMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMore == null) {
        break missingId;
      }

      id = R.id.tvTabNews;
      AppCompatTextView tvTabNews = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNews == null) {
        break missingId;
      }

      id = R.id.tvTabPremium;
      AppCompatTextView tvTabPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPremium == null) {
        break missingId;
      }

      id = R.id.tvTabTest;
      AppCompatTextView tvTabTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTest == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root is passed twice: once
      // as rootView and once as bottomNavigationBar.
      return new BottomNavigationBarBinding((ConstraintLayout) rootView, bottomNavigationBar,
          ivTabDict, ivTabExplore, ivTabMore, ivTabNews, ivTabPremium, ivTabTest, tabDict,
          tabExplore, tabMore, tabNews, tabPremium, tabTest, tvBadgeNews, tvBadgeTest, tvTabDict,
          tvTabExplore, tvTabMore, tvTabNews, tvTabPremium, tvTabTest, viewLine);
    }
    // getResourceName gives the package:type/entry name; a missing viewLine, for example, is
    // reported with a name ending in id/viewLine. Because checks run in order, if tvBadgeTest and
    // viewLine are both missing, tvBadgeTest is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
