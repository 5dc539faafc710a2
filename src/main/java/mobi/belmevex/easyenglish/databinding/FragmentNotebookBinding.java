/*
 * Binds the views of the fragment_notebook layout to typed final fields, so callers reach them
 * without their own findViewById calls. A caller can inflate the layout through either inflate
 * method, and both of them end in bind. A caller can also pass an already inflated root straight
 * to bind. bind looks up each required child by id in a fixed order and builds the binding only
 * when every lookup succeeds; otherwise the first lookup that returns null is reported by resource
 * name in a NullPointerException. The root is a SwipeRefreshLayout and is held twice: as the
 * private rootView returned by getRoot, and as the public swipeRefreshExplore field.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

import org.apmem.tools.layouts.FlowLayout;

/**
 * The constructor is private, so instances come only from bind, and each view field holds a view
 * that bind found non-null. The fields are final and are never reassigned, so a binding kept after
 * its view hierarchy is discarded still keeps all of these views reachable.
 */
public final class FragmentNotebookBinding implements ViewBinding {
  /**
   * This is the layout root itself. bind stores the very view it was given, so this is the same
   * object as swipeRefreshExplore.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnCreateNoteBook;

  /**
   * FlowLayout comes from the org.apmem layouts library rather than the Android framework, so the
   * layout must declare exactly that class at this id for the typed lookup in bind to succeed.
   */
  @NonNull
  public final FlowLayout flowExploreOther;

  @NonNull
  public final AppCompatImageView ivAddCategory;

  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final AppCompatImageView ivNoDataSearch;

  @NonNull
  public final AppCompatImageView ivSearchTopic;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final LinearLayoutCompat layoutData;

  @NonNull
  public final NestedScrollView layoutExplore;

  @NonNull
  public final RelativeLayout layoutLoading;

  @NonNull
  public final RelativeLayout layoutNoData;

  @NonNull
  public final RelativeLayout layoutNoDataSearch;

  @NonNull
  public final RelativeLayout layoutNoInternet;

  @NonNull
  public final RelativeLayout layoutQuickTest;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final LinearLayoutCompat lnDataExplore;

  /**
   * This view is looked up by the resource id place_holder_tv. It is a different view from
   * tvPlaceHolder, which has its own id.
   */
  @NonNull
  public final TextView placeHolderTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rcvExplore1;

  @NonNull
  public final RecyclerView rcvExplore2;

  @NonNull
  public final RecyclerView rcvExplore3;

  @NonNull
  public final RecyclerView rcvMyNoteBook;

  @NonNull
  public final RecyclerView rcvQuickTest;

  @NonNull
  public final RecyclerView rcvSearchExplore;

  @NonNull
  public final SearchView searchViewTopic;

  /**
   * This field is not looked up by id; bind assigns the root view itself here. Anything set
   * through this field, such as a refresh listener or the refreshing state, therefore acts on the
   * same view that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshExplore;

  @NonNull
  public final AppCompatTextView tvNamePacks1;

  @NonNull
  public final AppCompatTextView tvNamePacks2;

  @NonNull
  public final AppCompatTextView tvNamePacks3;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoDataSearch;

  @NonNull
  public final AppCompatTextView tvPlaceHolder;

  @NonNull
  public final TextView tvPleaseWait;

  @NonNull
  public final AppCompatTextView tvQuickTest;

  @NonNull
  public final AppCompatTextView tvSeeMore1;

  @NonNull
  public final AppCompatTextView tvSeeMore2;

  @NonNull
  public final AppCompatTextView tvSeeMore3;

  @NonNull
  public final AppCompatTextView tvSeeMoreCategory;

  @NonNull
  public final AppCompatTextView tvSeeMoreQuickTest;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final AppCompatTextView tvTitleTopic;

  /**
   * Only bind calls this constructor, with every argument already checked non-null, and it stores
   * them as given without any lookups of its own. Many neighbouring parameters share a type, such
   * as the three tvSeeMore views or the rcvExplore views, so swapping two arguments in the call
   * from bind would still compile but wire the wrong views to the fields.
   */
  private FragmentNotebookBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayoutCompat btnCreateNoteBook, @NonNull FlowLayout flowExploreOther,
      @NonNull AppCompatImageView ivAddCategory, @NonNull AppCompatImageView ivNoData,
      @NonNull AppCompatImageView ivNoDataSearch, @NonNull AppCompatImageView ivSearchTopic,
      @NonNull AppCompatImageView ivState, @NonNull LinearLayoutCompat layoutData,
      @NonNull NestedScrollView layoutExplore, @NonNull RelativeLayout layoutLoading,
      @NonNull RelativeLayout layoutNoData, @NonNull RelativeLayout layoutNoDataSearch,
      @NonNull RelativeLayout layoutNoInternet, @NonNull RelativeLayout layoutQuickTest,
      @NonNull RelativeLayout layoutSearch, @NonNull LinearLayoutCompat lnDataExplore,
      @NonNull TextView placeHolderTv, @NonNull ProgressBar progress,
      @NonNull RecyclerView rcvExplore1, @NonNull RecyclerView rcvExplore2,
      @NonNull RecyclerView rcvExplore3, @NonNull RecyclerView rcvMyNoteBook,
      @NonNull RecyclerView rcvQuickTest, @NonNull RecyclerView rcvSearchExplore,
      @NonNull SearchView searchViewTopic, @NonNull SwipeRefreshLayout swipeRefreshExplore,
      @NonNull AppCompatTextView tvNamePacks1, @NonNull AppCompatTextView tvNamePacks2,
      @NonNull AppCompatTextView tvNamePacks3, @NonNull TextView tvNoData,
      @NonNull TextView tvNoDataSearch, @NonNull AppCompatTextView tvPlaceHolder,
      @NonNull TextView tvPleaseWait, @NonNull AppCompatTextView tvQuickTest,
      @NonNull AppCompatTextView tvSeeMore1, @NonNull AppCompatTextView tvSeeMore2,
      @NonNull AppCompatTextView tvSeeMore3, @NonNull AppCompatTextView tvSeeMoreCategory,
      @NonNull AppCompatTextView tvSeeMoreQuickTest, @NonNull TextView tvState,
      @NonNull AppCompatTextView tvTitleTopic) {
    this.rootView = rootView;
    this.btnCreateNoteBook = btnCreateNoteBook;
    this.flowExploreOther = flowExploreOther;
    this.ivAddCategory = ivAddCategory;
    this.ivNoData = ivNoData;
    this.ivNoDataSearch = ivNoDataSearch;
    this.ivSearchTopic = ivSearchTopic;
    this.ivState = ivState;
    this.layoutData = layoutData;
    this.layoutExplore = layoutExplore;
    this.layoutLoading = layoutLoading;
    this.layoutNoData = layoutNoData;
    this.layoutNoDataSearch = layoutNoDataSearch;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutQuickTest = layoutQuickTest;
    this.layoutSearch = layoutSearch;
    this.lnDataExplore = lnDataExplore;
    this.placeHolderTv = placeHolderTv;
    this.progress = progress;
    this.rcvExplore1 = rcvExplore1;
    this.rcvExplore2 = rcvExplore2;
    this.rcvExplore3 = rcvExplore3;
    this.rcvMyNoteBook = rcvMyNoteBook;
    this.rcvQuickTest = rcvQuickTest;
    this.rcvSearchExplore = rcvSearchExplore;
    this.searchViewTopic = searchViewTopic;
    this.swipeRefreshExplore = swipeRefreshExplore;
    this.tvNamePacks1 = tvNamePacks1;
    this.tvNamePacks2 = tvNamePacks2;
    this.tvNamePacks3 = tvNamePacks3;
    this.tvNoData = tvNoData;
    this.tvNoDataSearch = tvNoDataSearch;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvPleaseWait = tvPleaseWait;
    this.tvQuickTest = tvQuickTest;
    this.tvSeeMore1 = tvSeeMore1;
    this.tvSeeMore2 = tvSeeMore2;
    this.tvSeeMore3 = tvSeeMore3;
    this.tvSeeMoreCategory = tvSeeMoreCategory;
    this.tvSeeMoreQuickTest = tvSeeMoreQuickTest;
    this.tvState = tvState;
    this.tvTitleTopic = tvTitleTopic;
  }

  /**
   * This narrows the ViewBinding return type to SwipeRefreshLayout, so the root can be used as one
   * without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent and no attachment, so the root gets no layout params generated
   * from a container.
   */
  @NonNull
  public static FragmentNotebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. The view passed to bind is always the inflated layout root, never parent.
   */
  @NonNull
  public static FragmentNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given attachToRoot false. Passing parent still lets the inflater
    // build layout params for the root from parent, and false makes inflate return the layout root
    // rather than parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_notebook, parent, false);
    // The root is attached by hand only on request, after inflation has produced it with parent's
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This works on any already inflated instance of this layout. The root must be a
   * SwipeRefreshLayout, or the casts to that type throw ClassCastException. Each child is fetched
   * with ViewBindings.findChildViewById and assigned to a typed local, so a view of a different
   * class at an expected id also throws ClassCastException instead of reaching the missing-view
   * report.
   */
  @NonNull
  public static FragmentNotebookBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null check uses break missingId to jump past the return to the exception code, with id
    // still holding the lookup that failed. Lookups run in the order written and stop at the first
    // miss. For example, if both ivNoData and tvState are absent, only ivNoData is named.
    missingId: {
      id = R.id.btnCreateNoteBook;
      LinearLayoutCompat btnCreateNoteBook = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNoteBook == null) {
        break missingId;
      }

      id = R.id.flowExploreOther;
      FlowLayout flowExploreOther = ViewBindings.findChildViewById(rootView, id);
      if (flowExploreOther == null) {
        break missingId;
      }

      id = R.id.ivAddCategory;
      AppCompatImageView ivAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCategory == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ivNoDataSearch;
      AppCompatImageView ivNoDataSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchTopic;
      AppCompatImageView ivSearchTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTopic == null) {
        break missingId;
      }

      id = R.id.ivState;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.layoutData;
      LinearLayoutCompat layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutExplore;
      NestedScrollView layoutExplore = ViewBindings.findChildViewById(rootView, id);
      if (layoutExplore == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      RelativeLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      RelativeLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.layoutNoDataSearch;
      RelativeLayout layoutNoDataSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoDataSearch == null) {
        break missingId;
      }

      id = R.id.layoutNoInternet;
      RelativeLayout layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }

      id = R.id.layoutQuickTest;
      RelativeLayout layoutQuickTest = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickTest == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.lnDataExplore;
      LinearLayoutCompat lnDataExplore = ViewBindings.findChildViewById(rootView, id);
      if (lnDataExplore == null) {
        break missingId;
      }

      // The resource id here is place_holder_tv, so a missing view at this step is reported under
      // that name rather than under placeHolderTv.
      id = R.id.place_holder_tv;
      TextView placeHolderTv = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderTv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rcvExplore1;
      RecyclerView rcvExplore1 = ViewBindings.findChildViewById(rootView, id);
      if (rcvExplore1 == null) {
        break missingId;
      }

      id = R.id.rcvExplore2;
      RecyclerView rcvExplore2 = ViewBindings.findChildViewById(rootView, id);
      if (rcvExplore2 == null) {
        break missingId;
      }

      id = R.id.rcvExplore3;
      RecyclerView rcvExplore3 = ViewBindings.findChildViewById(rootView, id);
      if (rcvExplore3 == null) {
        break missingId;
      }

      id = R.id.rcvMyNoteBook;
      RecyclerView rcvMyNoteBook = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyNoteBook == null) {
        break missingId;
      }

      id = R.id.rcvQuickTest;
      RecyclerView rcvQuickTest = ViewBindings.findChildViewById(rootView, id);
      if (rcvQuickTest == null) {
        break missingId;
      }

      id = R.id.rcvSearchExplore;
      RecyclerView rcvSearchExplore = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearchExplore == null) {
        break missingId;
      }

      id = R.id.searchViewTopic;
      SearchView searchViewTopic = ViewBindings.findChildViewById(rootView, id);
      if (searchViewTopic == null) {
        break missingId;
      }

      // The root doubles as swipeRefreshExplore, so this step needs no lookup and no null check,
      // and it can never trigger the missing-view exception.
      SwipeRefreshLayout swipeRefreshExplore = (SwipeRefreshLayout) rootView;

      id = R.id.tvNamePacks1;
      AppCompatTextView tvNamePacks1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePacks1 == null) {
        break missingId;
      }

      id = R.id.tvNamePacks2;
      AppCompatTextView tvNamePacks2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePacks2 == null) {
        break missingId;
      }

      id = R.id.tvNamePacks3;
      AppCompatTextView tvNamePacks3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePacks3 == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvNoDataSearch;
      TextView tvNoDataSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataSearch == null) {
        break missingId;
      }

      id = R.id.tvPlaceHolder;
      AppCompatTextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvPleaseWait;
      TextView tvPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseWait == null) {
        break missingId;
      }

      id = R.id.tvQuickTest;
      AppCompatTextView tvQuickTest = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickTest == null) {
        break missingId;
      }

      id = R.id.tvSeeMore1;
      AppCompatTextView tvSeeMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore1 == null) {
        break missingId;
      }

      id = R.id.tvSeeMore2;
      AppCompatTextView tvSeeMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore2 == null) {
        break missingId;
      }

      id = R.id.tvSeeMore3;
      AppCompatTextView tvSeeMore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore3 == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreCategory;
      AppCompatTextView tvSeeMoreCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreCategory == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreQuickTest;
      AppCompatTextView tvSeeMoreQuickTest = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreQuickTest == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitleTopic;
      AppCompatTextView tvTitleTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTopic == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned non-null. The root is passed both as
      // rootView and, through swipeRefreshExplore, as a public field.
      return new FragmentNotebookBinding((SwipeRefreshLayout) rootView, btnCreateNoteBook,
          flowExploreOther, ivAddCategory, ivNoData, ivNoDataSearch, ivSearchTopic, ivState,
          layoutData, layoutExplore, layoutLoading, layoutNoData, layoutNoDataSearch,
          layoutNoInternet, layoutQuickTest, layoutSearch, lnDataExplore, placeHolderTv, progress,
          rcvExplore1, rcvExplore2, rcvExplore3, rcvMyNoteBook, rcvQuickTest, rcvSearchExplore,
          searchViewTopic, swipeRefreshExplore, tvNamePacks1, tvNamePacks2, tvNamePacks3, tvNoData,
          tvNoDataSearch, tvPlaceHolder, tvPleaseWait, tvQuickTest, tvSeeMore1, tvSeeMore2,
          tvSeeMore3, tvSeeMoreCategory, tvSeeMoreQuickTest, tvState, tvTitleTopic);
    }
    // This runs only after a break. getResourceName turns the numeric id into its full resource
    // name, in the form package:type/entry, so the message names the view absent from the layout
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
