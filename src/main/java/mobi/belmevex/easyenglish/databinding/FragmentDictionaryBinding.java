/*
 * Holds typed references to fifteen views of R.layout.fragment_dictionary and to its
 * ConstraintLayout root. inflate inflates detached, optionally adds the layout to a parent, and
 * calls bind. bind resolves the ids in order and builds the object only if none is missing. One
 * field, coordinator, is not looked up by id at all: it is the root itself, so rootView and
 * coordinator always refer to the same ConstraintLayout. The other fourteen fields each come from
 * a child lookup.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import mobi.belmevex.easyenglish.R;

public final class FragmentDictionaryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is the same instance as coordinator.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the root by a cast in bind rather than by a child lookup. Changing it or rootView
   * therefore affects the same view.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView ivCameraDict;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivMicDict;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final LinearLayoutCompat linearContent;

  @NonNull
  public final LinearLayoutCompat lnSearchDict;

  @NonNull
  public final RecyclerView rvSuggest;

  @NonNull
  public final SearchView searchViewDict;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView tvNoteLabel;

  @NonNull
  public final AppCompatTextView tvSearchingMode;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so a binding exists only after bind has found every child. coordinator and rootView
   * are passed as two arguments but hold one object.
   */
  private FragmentDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinator, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView ivCameraDict, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivMicDict, @NonNull RelativeLayout layoutSearch,
      @NonNull LinearLayoutCompat linearContent, @NonNull LinearLayoutCompat lnSearchDict,
      @NonNull RecyclerView rvSuggest, @NonNull SearchView searchViewDict,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolBar, @NonNull AppCompatTextView tvNoteLabel,
      @NonNull AppCompatTextView tvSearchingMode, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.imgBack = imgBack;
    this.ivCameraDict = ivCameraDict;
    this.ivEdit = ivEdit;
    this.ivMicDict = ivMicDict;
    this.layoutSearch = layoutSearch;
    this.linearContent = linearContent;
    this.lnSearchDict = lnSearchDict;
    this.rvSuggest = rvSuggest;
    this.searchViewDict = searchViewDict;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvNoteLabel = tvNoteLabel;
    this.tvSearchingMode = tvSearchingMode;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind gets the inflated ConstraintLayout itself. The parent,
    // if any, only provides LayoutParams.
    View root = inflater.inflate(R.layout.fragment_dictionary, parent, false);
    // Attaching by hand requires a non-null parent; with null, addView throws before any binding
    // is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException. A missing child, by contrast, ends in the NullPointerException
      // below.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      // From here on each lookup sets id first. For example, if imgBack and ivCameraDict exist but
      // iv_edit does not, the exception names R.id.iv_edit, and ivMicDict through vp_content are
      // never looked up.
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Each typed local narrows the generic result. A view of another class under this id throws
      // ClassCastException rather than breaking out of the block.
      id = R.id.ivCameraDict;
      AppCompatImageView ivCameraDict = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraDict == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivMicDict;
      AppCompatImageView ivMicDict = ViewBindings.findChildViewById(rootView, id);
      if (ivMicDict == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.linearContent;
      LinearLayoutCompat linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.lnSearchDict;
      LinearLayoutCompat lnSearchDict = ViewBindings.findChildViewById(rootView, id);
      if (lnSearchDict == null) {
        break missingId;
      }

      id = R.id.rvSuggest;
      RecyclerView rvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggest == null) {
        break missingId;
      }

      id = R.id.searchViewDict;
      SearchView searchViewDict = ViewBindings.findChildViewById(rootView, id);
      if (searchViewDict == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_note_label;
      AppCompatTextView tvNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLabel == null) {
        break missingId;
      }

      id = R.id.tvSearchingMode;
      AppCompatTextView tvSearchingMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingMode == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, because the same cast already succeeded at the
      // top of the block.
      return new FragmentDictionaryBinding((ConstraintLayout) rootView, coordinator, imgBack,
          ivCameraDict, ivEdit, ivMicDict, layoutSearch, linearContent, lnSearchDict, rvSuggest,
          searchViewDict, tabLayout, toolBar, tvNoteLabel, tvSearchingMode, vpContent);
    }
    // Reached only by break. The label and this local share the name missingId, which Java allows
    // because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
