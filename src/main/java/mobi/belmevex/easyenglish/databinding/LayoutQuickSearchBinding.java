/*
 * Binds the layout_quick_search layout to typed fields, giving callers direct handles on its
 * buttons, text views, language row, progress bar, RecyclerView and MaxHeightNestedScrollView.
 * Both inflate overloads inflate the layout and pass the tree to bind. bind looks up 19 children
 * by id in a fixed order and builds the binding only when none is missing; otherwise it throws
 * with the name of the first absent id. layoutQuickSearch is not looked up: it is the root
 * FrameLayout that getRoot also returns.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.view.maxheightscrollview.MaxHeightNestedScrollView;

public final class LayoutQuickSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnAddQuickSearch;

  @NonNull
  public final AppCompatImageView btnCopyQuickSearch;

  @NonNull
  public final AppCompatTextView btnLangCurrent;

  @NonNull
  public final AppCompatTextView btnLangOther;

  @NonNull
  public final AppCompatTextView btnSeeMoreQuickSearch;

  @NonNull
  public final AppCompatImageView btnSpeakQuickSearch;

  @NonNull
  public final ConstraintLayout constData;

  @NonNull
  public final ConstraintLayout constLayout1;

  @NonNull
  public final ConstraintLayout constLayout2;

  @NonNull
  public final MaxHeightNestedScrollView constMean;

  /**
   * Same object as rootView, assigned in bind from the root rather than found by id.
   */
  @NonNull
  public final FrameLayout layoutQuickSearch;

  @NonNull
  public final TextView meanTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView tagColorView;

  @NonNull
  public final TableRow tbLanguage;

  @NonNull
  public final AppCompatTextView tvLevelQuickSearch;

  @NonNull
  public final AppCompatTextView tvNoteQuickSearch;

  @NonNull
  public final AppCompatTextView tvPhoneticQuickSearch;

  @NonNull
  public final AppCompatTextView tvSourceQuickSearch;

  @NonNull
  public final AppCompatTextView tvWordQuickSearch;

  /**
   * Private, so the only way to get an instance is through bind, after all lookups succeed. Many
   * parameters share a type: eight AppCompatTextView, three AppCompatImageView and two
   * ConstraintLayout. Swapping two of them in a call still compiles but wires the wrong view to a
   * field, so the argument order has to follow this declaration.
   */
  private LayoutQuickSearchBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnAddQuickSearch,
      @NonNull AppCompatImageView btnCopyQuickSearch, @NonNull AppCompatTextView btnLangCurrent,
      @NonNull AppCompatTextView btnLangOther, @NonNull AppCompatTextView btnSeeMoreQuickSearch,
      @NonNull AppCompatImageView btnSpeakQuickSearch, @NonNull ConstraintLayout constData,
      @NonNull ConstraintLayout constLayout1, @NonNull ConstraintLayout constLayout2,
      @NonNull MaxHeightNestedScrollView constMean, @NonNull FrameLayout layoutQuickSearch,
      @NonNull TextView meanTv, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView tagColorView, @NonNull TableRow tbLanguage,
      @NonNull AppCompatTextView tvLevelQuickSearch, @NonNull AppCompatTextView tvNoteQuickSearch,
      @NonNull AppCompatTextView tvPhoneticQuickSearch, @NonNull AppCompatTextView tvSourceQuickSearch,
      @NonNull AppCompatTextView tvWordQuickSearch) {
    this.rootView = rootView;
    this.btnAddQuickSearch = btnAddQuickSearch;
    this.btnCopyQuickSearch = btnCopyQuickSearch;
    this.btnLangCurrent = btnLangCurrent;
    this.btnLangOther = btnLangOther;
    this.btnSeeMoreQuickSearch = btnSeeMoreQuickSearch;
    this.btnSpeakQuickSearch = btnSpeakQuickSearch;
    this.constData = constData;
    this.constLayout1 = constLayout1;
    this.constLayout2 = constLayout2;
    this.constMean = constMean;
    this.layoutQuickSearch = layoutQuickSearch;
    this.meanTv = meanTv;
    this.progressBar = progressBar;
    this.tagColorView = tagColorView;
    this.tbLanguage = tbLanguage;
    this.tvLevelQuickSearch = tvLevelQuickSearch;
    this.tvNoteQuickSearch = tvNoteQuickSearch;
    this.tvPhoneticQuickSearch = tvPhoneticQuickSearch;
    this.tvSourceQuickSearch = tvSourceQuickSearch;
    this.tvWordQuickSearch = tvWordQuickSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When a parent is given, it still shapes the
    // layout params, and the view is then added explicitly below. attachToParent set to true with
    // a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_quick_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the return with id holding the missing view's id. Because the
    // lookups run in sequence, the message names only the first absent view in this order, even if
    // several are missing.
    missingId: {
      // The first ten lookups run before the root is cast, so a missing child among them is
      // reported before any type problem with the root.
      id = R.id.btnAddQuickSearch;
      AppCompatImageView btnAddQuickSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnAddQuickSearch == null) {
        break missingId;
      }

      id = R.id.btnCopyQuickSearch;
      AppCompatImageView btnCopyQuickSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyQuickSearch == null) {
        break missingId;
      }

      id = R.id.btnLangCurrent;
      AppCompatTextView btnLangCurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnLangCurrent == null) {
        break missingId;
      }

      id = R.id.btnLangOther;
      AppCompatTextView btnLangOther = ViewBindings.findChildViewById(rootView, id);
      if (btnLangOther == null) {
        break missingId;
      }

      id = R.id.btnSeeMoreQuickSearch;
      AppCompatTextView btnSeeMoreQuickSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMoreQuickSearch == null) {
        break missingId;
      }

      id = R.id.btnSpeakQuickSearch;
      AppCompatImageView btnSpeakQuickSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakQuickSearch == null) {
        break missingId;
      }

      id = R.id.constData;
      ConstraintLayout constData = ViewBindings.findChildViewById(rootView, id);
      if (constData == null) {
        break missingId;
      }

      id = R.id.constLayout1;
      ConstraintLayout constLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constLayout1 == null) {
        break missingId;
      }

      id = R.id.constLayout2;
      ConstraintLayout constLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constLayout2 == null) {
        break missingId;
      }

      id = R.id.constMean;
      // The result is assigned to a MaxHeightNestedScrollView, so a view with this id of another
      // class throws ClassCastException rather than being treated as missing.
      MaxHeightNestedScrollView constMean = ViewBindings.findChildViewById(rootView, id);
      if (constMean == null) {
        break missingId;
      }

      // The root is cast here with no id lookup. A root that is not a FrameLayout throws
      // ClassCastException, but only when the ten lookups above have all succeeded.
      FrameLayout layoutQuickSearch = (FrameLayout) rootView;

      // The remaining nine lookups follow the cast, which puts the lookup total at 19 on top of
      // the root-backed field.
      id = R.id.mean_tv;
      TextView meanTv = ViewBindings.findChildViewById(rootView, id);
      if (meanTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tagColorView;
      RecyclerView tagColorView = ViewBindings.findChildViewById(rootView, id);
      if (tagColorView == null) {
        break missingId;
      }

      id = R.id.tbLanguage;
      TableRow tbLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tbLanguage == null) {
        break missingId;
      }

      id = R.id.tvLevelQuickSearch;
      AppCompatTextView tvLevelQuickSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelQuickSearch == null) {
        break missingId;
      }

      id = R.id.tvNoteQuickSearch;
      AppCompatTextView tvNoteQuickSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteQuickSearch == null) {
        break missingId;
      }

      id = R.id.tvPhoneticQuickSearch;
      AppCompatTextView tvPhoneticQuickSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneticQuickSearch == null) {
        break missingId;
      }

      id = R.id.tvSourceQuickSearch;
      AppCompatTextView tvSourceQuickSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceQuickSearch == null) {
        break missingId;
      }

      id = R.id.tvWordQuickSearch;
      AppCompatTextView tvWordQuickSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvWordQuickSearch == null) {
        break missingId;
      }

      // The arguments are positional and must line up with the constructor's parameter order. The
      // root is passed both as rootView and, through layoutQuickSearch, as the same object again.
      return new LayoutQuickSearchBinding((FrameLayout) rootView, btnAddQuickSearch,
          btnCopyQuickSearch, btnLangCurrent, btnLangOther, btnSeeMoreQuickSearch,
          btnSpeakQuickSearch, constData, constLayout1, constLayout2, constMean, layoutQuickSearch,
          meanTv, progressBar, tagColorView, tbLanguage, tvLevelQuickSearch, tvNoteQuickSearch,
          tvPhoneticQuickSearch, tvSourceQuickSearch, tvWordQuickSearch);
    }
    // getResourceName maps the saved numeric id to its full resource name, which is then appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
