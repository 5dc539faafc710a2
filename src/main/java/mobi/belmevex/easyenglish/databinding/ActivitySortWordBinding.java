/*
 * Holds typed references to the views of the activity_sort_word layout. The inflate overloads
 * create the tree and pass its root to bind, which finds each required id under that root in a
 * fixed order and passes the views to the private constructor. The first missing id stops the
 * process with a NullPointerException naming it. The root must be a NestedScrollView, because bind
 * uses it directly as the main field.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.custom_view.RippleView;

import org.apmem.tools.layouts.FlowLayout;

public final class ActivitySortWordBinding implements ViewBinding {
  /**
   * Same object as main, because bind fills both from the root view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FlowLayout flowLayoutSortWord;

  @NonNull
  public final ImageView imgMic;

  @NonNull
  public final AppCompatImageView ivBackSortWord;

  /**
   * Set by casting the root view, not by an id lookup, so it is never a separate child.
   */
  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final ProgressBar progressSortWord;

  @NonNull
  public final RecyclerView rcvSortWord;

  @NonNull
  public final RippleView rippleSpeakSort;

  @NonNull
  public final AppCompatTextView tvPracticeSort;

  @NonNull
  public final AppCompatTextView tvQuestionSort;

  @NonNull
  public final AppCompatTextView tvTimePlaySort;

  @NonNull
  public final AppCompatTextView tvTitleSortWord;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned
   * non-null.
   */
  private ActivitySortWordBinding(@NonNull NestedScrollView rootView,
      @NonNull FlowLayout flowLayoutSortWord, @NonNull ImageView imgMic,
      @NonNull AppCompatImageView ivBackSortWord, @NonNull NestedScrollView main,
      @NonNull ProgressBar progressSortWord, @NonNull RecyclerView rcvSortWord,
      @NonNull RippleView rippleSpeakSort, @NonNull AppCompatTextView tvPracticeSort,
      @NonNull AppCompatTextView tvQuestionSort, @NonNull AppCompatTextView tvTimePlaySort,
      @NonNull AppCompatTextView tvTitleSortWord) {
    this.rootView = rootView;
    this.flowLayoutSortWord = flowLayoutSortWord;
    this.imgMic = imgMic;
    this.ivBackSortWord = ivBackSortWord;
    this.main = main;
    this.progressSortWord = progressSortWord;
    this.rcvSortWord = rcvSortWord;
    this.rippleSpeakSort = rippleSpeakSort;
    this.tvPracticeSort = tvPracticeSort;
    this.tvQuestionSort = tvQuestionSort;
    this.tvTimePlaySort = tvTimePlaySort;
    this.tvTitleSortWord = tvTitleSortWord;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySortWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySortWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false; addView below does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sort_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view throws after the root has already joined the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySortWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves id set to the
    // first view in this order that was not found.
    missingId: {
      id = R.id.flowLayoutSortWord;
      // The result is cast to FlowLayout; a view with this id but of another class causes a
      // ClassCastException instead of a null.
      FlowLayout flowLayoutSortWord = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutSortWord == null) {
        break missingId;
      }

      id = R.id.imgMic;
      ImageView imgMic = ViewBindings.findChildViewById(rootView, id);
      if (imgMic == null) {
        break missingId;
      }

      id = R.id.ivBackSortWord;
      AppCompatImageView ivBackSortWord = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSortWord == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a NestedScrollView.
      NestedScrollView main = (NestedScrollView) rootView;

      id = R.id.progressSortWord;
      ProgressBar progressSortWord = ViewBindings.findChildViewById(rootView, id);
      if (progressSortWord == null) {
        break missingId;
      }

      id = R.id.rcvSortWord;
      RecyclerView rcvSortWord = ViewBindings.findChildViewById(rootView, id);
      if (rcvSortWord == null) {
        break missingId;
      }

      id = R.id.rippleSpeakSort;
      RippleView rippleSpeakSort = ViewBindings.findChildViewById(rootView, id);
      if (rippleSpeakSort == null) {
        break missingId;
      }

      id = R.id.tvPracticeSort;
      AppCompatTextView tvPracticeSort = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeSort == null) {
        break missingId;
      }

      id = R.id.tvQuestionSort;
      AppCompatTextView tvQuestionSort = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionSort == null) {
        break missingId;
      }

      id = R.id.tvTimePlaySort;
      AppCompatTextView tvTimePlaySort = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePlaySort == null) {
        break missingId;
      }

      id = R.id.tvTitleSortWord;
      AppCompatTextView tvTitleSortWord = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSortWord == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so main and the root are the same instance.
      return new ActivitySortWordBinding((NestedScrollView) rootView, flowLayoutSortWord, imgMic,
          ivBackSortWord, main, progressSortWord, rcvSortWord, rippleSpeakSort, tvPracticeSort,
          tvQuestionSort, tvTimePlaySort, tvTitleSortWord);
    }
    // Example: if rippleSpeakSort is missing, the lookups before it succeed, id stays at
    // R.id.rippleSpeakSort, and the message ends with a resource name of the form
    // package:id/rippleSpeakSort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
