/*
 * Binds the views of the fragment_tu_vung layout, rooted at a NestedScrollView, to typed final
 * fields. These are two FlowLayouts, several image views, a RecyclerView, RelativeLayout
 * containers and text views. inflate builds the tree and hands it to bind, which resolves every
 * child by ID in a fixed order. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource entry; otherwise the private constructor stores all
 * references. getRoot returns the scroll view for the caller to show.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

import org.apmem.tools.layouts.FlowLayout;

public final class FragmentTuVungBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A FlowLayout from org.apmem.tools.layouts, which bind requires in the layout like every other
   * field.
   */
  @NonNull
  public final FlowLayout flowHistoryVocabulary;

  @NonNull
  public final FlowLayout flowSuggestVocabulary;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final AppCompatImageView ivLockFlashcard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDownloadOffline;

  @NonNull
  public final RelativeLayout rlSuggestVocabulary;

  @NonNull
  public final AppCompatTextView tvHistoryWord;

  /**
   * Typed as a RelativeLayout, so callers get a container here, not a text view.
   */
  @NonNull
  public final RelativeLayout tvPracticeFlashcard;

  @NonNull
  public final TextView tvSearchDict;

  @NonNull
  public final ImageView viewBlack;

  /**
   * Reached only from bind, after all lookups have returned non-null views.
   */
  private FragmentTuVungBinding(@NonNull NestedScrollView rootView,
      @NonNull FlowLayout flowHistoryVocabulary, @NonNull FlowLayout flowSuggestVocabulary,
      @NonNull AppCompatImageView ivBg, @NonNull ImageView ivDown,
      @NonNull AppCompatImageView ivLockFlashcard, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlDownloadOffline, @NonNull RelativeLayout rlSuggestVocabulary,
      @NonNull AppCompatTextView tvHistoryWord, @NonNull RelativeLayout tvPracticeFlashcard,
      @NonNull TextView tvSearchDict, @NonNull ImageView viewBlack) {
    this.rootView = rootView;
    this.flowHistoryVocabulary = flowHistoryVocabulary;
    this.flowSuggestVocabulary = flowSuggestVocabulary;
    this.ivBg = ivBg;
    this.ivDown = ivDown;
    this.ivLockFlashcard = ivLockFlashcard;
    this.recyclerView = recyclerView;
    this.rlDownloadOffline = rlDownloadOffline;
    this.rlSuggestVocabulary = rlSuggestVocabulary;
    this.tvHistoryWord = tvHistoryWord;
    this.tvPracticeFlashcard = tvPracticeFlashcard;
    this.tvSearchDict = tvSearchDict;
    this.viewBlack = viewBlack;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, leaving the root without parent layout params.
   */
  @NonNull
  public static FragmentTuVungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTuVungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root instead of the parent.
    // Attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_tu_vung, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTuVungBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.flowHistoryVocabulary;
      // Searches the children of rootView; when no child matches, the result is null and the block
      // is left.
      FlowLayout flowHistoryVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (flowHistoryVocabulary == null) {
        break missingId;
      }

      id = R.id.flowSuggestVocabulary;
      FlowLayout flowSuggestVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (flowSuggestVocabulary == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivLockFlashcard;
      AppCompatImageView ivLockFlashcard = ViewBindings.findChildViewById(rootView, id);
      if (ivLockFlashcard == null) {
        break missingId;
      }

      // The resource entry is recycler_view, so a failure here reports
      // "mobi.belmevex.easyenglish:id/recycler_view", not the field name recyclerView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlDownloadOffline;
      RelativeLayout rlDownloadOffline = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadOffline == null) {
        break missingId;
      }

      id = R.id.rlSuggestVocabulary;
      RelativeLayout rlSuggestVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (rlSuggestVocabulary == null) {
        break missingId;
      }

      id = R.id.tvHistoryWord;
      AppCompatTextView tvHistoryWord = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryWord == null) {
        break missingId;
      }

      id = R.id.tvPracticeFlashcard;
      RelativeLayout tvPracticeFlashcard = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeFlashcard == null) {
        break missingId;
      }

      id = R.id.tvSearchDict;
      TextView tvSearchDict = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDict == null) {
        break missingId;
      }

      id = R.id.viewBlack;
      ImageView viewBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the layout root is another type, a failure
      // separate from the missing-view message.
      return new FragmentTuVungBinding((NestedScrollView) rootView, flowHistoryVocabulary,
          flowSuggestVocabulary, ivBg, ivDown, ivLockFlashcard, recyclerView, rlDownloadOffline,
          rlSuggestVocabulary, tvHistoryWord, tvPracticeFlashcard, tvSearchDict, viewBlack);
    }
    // A missing ivDown, for instance, yields "Missing required view with ID:
    // mobi.belmevex.easyenglish:id/ivDown".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
