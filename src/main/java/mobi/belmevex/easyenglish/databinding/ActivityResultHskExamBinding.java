/*
 * Connects the views of the HSK exam result screen layout to typed fields, including the app's
 * HSKPreviewView and a CircularProgressBar from a third-party library. inflate builds
 * R.layout.activity_result_hsk_exam and passes the new root to bind. bind looks up sixteen
 * required views by id in a fixed order and passes them with the root to the private constructor.
 * Lookup stops at the first absent view and throws an exception carrying its resource name, so no
 * partly filled binding is ever returned.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.custom_view.hsk_view.HSKPreviewView;

public final class ActivityResultHskExamBinding implements ViewBinding {
  /**
   * The outermost view of the layout. It is separate from constraintParent, which bind finds among
   * this view's descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Because bind finds this among the root's descendants, it is a different view from rootView,
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  @NonNull
  public final ConstraintLayout constraintToolbar;

  /**
   * This guideline is required just like the visible views, so bind fails when the layout drops or
   * renames it.
   */
  @NonNull
  public final Guideline guideline15;

  /**
   * This custom view type must match the view declared with this id in the layout, or the
   * assignment in bind fails.
   */
  @NonNull
  public final HSKPreviewView hskPreview;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final LinearLayout lnAnalytics;

  @NonNull
  public final LinearLayout lnDetailAnalytics;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A third-party progress view; the layout must declare exactly this class for the lookup's
   * result to be assignable.
   */
  @NonNull
  public final CircularProgressBar pgExam;

  @NonNull
  public final TextView tvExamDescription;

  @NonNull
  public final TextView tvExplainAll;

  @NonNull
  public final TextView tvExplainWrong;

  @NonNull
  public final TextView tvMarkResult;

  @NonNull
  public final TextView tvRedo;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Private, with seventeen arguments in the same order as the fields. Instances come only from
   * bind, after every view has passed its null check.
   */
  private ActivityResultHskExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintParent, @NonNull ConstraintLayout constraintToolbar,
      @NonNull Guideline guideline15, @NonNull HSKPreviewView hskPreview, @NonNull ImageView imgBack,
      @NonNull ImageView imgLevel, @NonNull LinearLayout lnAnalytics,
      @NonNull LinearLayout lnDetailAnalytics, @NonNull NestedScrollView nestedScrollView,
      @NonNull CircularProgressBar pgExam, @NonNull TextView tvExamDescription,
      @NonNull TextView tvExplainAll, @NonNull TextView tvExplainWrong,
      @NonNull TextView tvMarkResult, @NonNull TextView tvRedo, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.constraintToolbar = constraintToolbar;
    this.guideline15 = guideline15;
    this.hskPreview = hskPreview;
    this.imgBack = imgBack;
    this.imgLevel = imgLevel;
    this.lnAnalytics = lnAnalytics;
    this.lnDetailAnalytics = lnDetailAnalytics;
    this.nestedScrollView = nestedScrollView;
    this.pgExam = pgExam;
    this.tvExamDescription = tvExamDescription;
    this.tvExplainAll = tvExplainAll;
    this.tvExplainWrong = tvExplainWrong;
    this.tvMarkResult = tvMarkResult;
    this.tvRedo = tvRedo;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultHskExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the root, for example as
    // an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultHskExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. The attach is done by hand, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_result_hsk_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only a complete binding. On the first missing view it throws NullPointerException with
   * that view's resource name.
   */
  @NonNull
  public static ActivityResultHskExamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The search covers the descendants of rootView, not the root itself, which is why this id
      // must belong to a view inside the root.
      id = R.id.constraintParent;
      ConstraintLayout constraintParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintParent == null) {
        break missingId;
      }

      id = R.id.constraintToolbar;
      ConstraintLayout constraintToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintToolbar == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.hskPreview;
      // findChildViewById returns whatever view carries the id. If that view is not an
      // HSKPreviewView, this assignment throws ClassCastException instead of taking the
      // missing-view path.
      HSKPreviewView hskPreview = ViewBindings.findChildViewById(rootView, id);
      if (hskPreview == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgLevel;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.lnAnalytics;
      LinearLayout lnAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (lnAnalytics == null) {
        break missingId;
      }

      id = R.id.lnDetailAnalytics;
      LinearLayout lnDetailAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (lnDetailAnalytics == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pgExam;
      // The same rule holds here: a view with this id but a different class passes the null check
      // yet fails the assignment.
      CircularProgressBar pgExam = ViewBindings.findChildViewById(rootView, id);
      if (pgExam == null) {
        break missingId;
      }

      id = R.id.tvExamDescription;
      TextView tvExamDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDescription == null) {
        break missingId;
      }

      id = R.id.tvExplainAll;
      TextView tvExplainAll = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainAll == null) {
        break missingId;
      }

      id = R.id.tvExplainWrong;
      TextView tvExplainWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainWrong == null) {
        break missingId;
      }

      id = R.id.tvMarkResult;
      TextView tvMarkResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkResult == null) {
        break missingId;
      }

      id = R.id.tvRedo;
      TextView tvRedo = ViewBindings.findChildViewById(rootView, id);
      if (tvRedo == null) {
        break missingId;
      }

      id = R.id.tvToolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityResultHskExamBinding((ConstraintLayout) rootView, constraintParent,
          constraintToolbar, guideline15, hskPreview, imgBack, imgLevel, lnAnalytics,
          lnDetailAnalytics, nestedScrollView, pgExam, tvExamDescription, tvExplainAll,
          tvExplainWrong, tvMarkResult, tvRedo, tvToolbar);
    }
    // id keeps the value of the failed lookup, for example R.id.tvRedo when only that view is
    // absent, and it is turned into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
