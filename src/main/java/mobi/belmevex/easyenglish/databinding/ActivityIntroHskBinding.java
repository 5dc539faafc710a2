/*
 * Gives typed access to the views of R.layout.activity_intro_hsk, which are seventeen required
 * children under a ConstraintLayout root. The inflate overloads create the tree and pass it to
 * bind. bind finds each child by id in a fixed order and stops at the first one that is absent.
 * Only when all are present does it build the object through the private constructor. Fields are
 * final and assigned once, so a binding never changes which views it points to, and getRoot
 * returns the root that was passed to bind.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ActivityIntroHskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsView;

  @NonNull
  public final ConstraintLayout constrainToolbar;

  @NonNull
  public final NestedScrollView constraintContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgPlaceHolder;

  @NonNull
  public final LinearLayout lnContent;

  @NonNull
  public final LinearLayout lnPlaceHolder;

  @NonNull
  public final NestedScrollView svPlaceHolder;

  @NonNull
  public final TableLayout tableIntro;

  @NonNull
  public final TableRow trHeader;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvPlaceHolder;

  @NonNull
  public final TextView tvPlaceHolderAction;

  @NonNull
  public final TextView tvRework;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvToolbar;

  private ActivityIntroHskBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adsView,
      @NonNull ConstraintLayout constrainToolbar, @NonNull NestedScrollView constraintContent,
      @NonNull ImageView imgBack, @NonNull ImageView imgHistory, @NonNull ImageView imgPlaceHolder,
      @NonNull LinearLayout lnContent, @NonNull LinearLayout lnPlaceHolder,
      @NonNull NestedScrollView svPlaceHolder, @NonNull TableLayout tableIntro,
      @NonNull TableRow trHeader, @NonNull TextView tvExamName, @NonNull TextView tvPlaceHolder,
      @NonNull TextView tvPlaceHolderAction, @NonNull TextView tvRework, @NonNull TextView tvStart,
      @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.constrainToolbar = constrainToolbar;
    this.constraintContent = constraintContent;
    this.imgBack = imgBack;
    this.imgHistory = imgHistory;
    this.imgPlaceHolder = imgPlaceHolder;
    this.lnContent = lnContent;
    this.lnPlaceHolder = lnPlaceHolder;
    this.svPlaceHolder = svPlaceHolder;
    this.tableIntro = tableIntro;
    this.trHeader = trHeader;
    this.tvExamName = tvExamName;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvPlaceHolderAction = tvPlaceHolderAction;
    this.tvRework = tvRework;
    this.tvStart = tvStart;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroHskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated without layout params from any container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroHskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false. With a non-null parent the inflater still
    // uses that parent to build the root's layout params, and the explicit addView below does the
    // attaching. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_intro_hsk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as long as it holds all seventeen ids. A child with the
   * right id but a different class fails at its assignment with ClassCastException instead of
   * raising the missing-view error.
   */
  @NonNull
  public static ActivityIntroHskBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block is left by break as soon as a lookup fails. The success path returns from
    // inside it, so code after the block runs only on failure.
    missingId: {
      // Lookups follow field order, so if both adsView and tvStart are absent, the message names
      // adsView.
      id = R.id.adsView;
      LinearLayout adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.constrainToolbar;
      ConstraintLayout constrainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constrainToolbar == null) {
        break missingId;
      }

      id = R.id.constraintContent;
      NestedScrollView constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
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

      id = R.id.imgPlaceHolder;
      ImageView imgPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceHolder == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.lnPlaceHolder;
      LinearLayout lnPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (lnPlaceHolder == null) {
        break missingId;
      }

      id = R.id.svPlaceHolder;
      NestedScrollView svPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (svPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tableIntro;
      TableLayout tableIntro = ViewBindings.findChildViewById(rootView, id);
      if (tableIntro == null) {
        break missingId;
      }

      // trHeader is looked up from the root like every other child, not from tableIntro, so the
      // lookup passes wherever it sits under the root.
      id = R.id.trHeader;
      TableRow trHeader = ViewBindings.findChildViewById(rootView, id);
      if (trHeader == null) {
        break missingId;
      }

      id = R.id.tvExamName;
      TextView tvExamName = ViewBindings.findChildViewById(rootView, id);
      if (tvExamName == null) {
        break missingId;
      }

      id = R.id.tvPlaceHolder;
      TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvPlaceHolderAction;
      TextView tvPlaceHolderAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolderAction == null) {
        break missingId;
      }

      id = R.id.tvRework;
      TextView tvRework = ViewBindings.findChildViewById(rootView, id);
      if (tvRework == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvToolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups pass, so a root of
      // another type throws ClassCastException at this point.
      return new ActivityIntroHskBinding((ConstraintLayout) rootView, adsView, constrainToolbar,
          constraintContent, imgBack, imgHistory, imgPlaceHolder, lnContent, lnPlaceHolder,
          svPlaceHolder, tableIntro, trHeader, tvExamName, tvPlaceHolder, tvPlaceHolderAction,
          tvRework, tvStart, tvToolbar);
    }
    // Turns the failing id into its full resource name, e.g. "mobi.belmevex.easyenglish:id/tvStart", so
    // the error points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
