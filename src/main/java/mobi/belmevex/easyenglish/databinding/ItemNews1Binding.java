/*
 * Wraps the item_news_1 layout in typed view references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by ID and passes
 * the results to the private constructor, and the object then only exposes them through public
 * final fields and getRoot. The first required ID that bind cannot find is reported with a
 * NullPointerException, so a layout edit that drops or renames one of these views fails as soon as
 * the item is bound.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemNews1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnTopicNews;

  /**
   * Refers to the same object as the root: bind fills it by casting rootView rather than by an ID
   * lookup, so it can never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout layoutNews2;

  @NonNull
  public final LinearLayoutCompat tabDifficult;

  @NonNull
  public final LinearLayoutCompat tabEasy;

  @NonNull
  public final AppCompatTextView tvDiffTabDiff;

  @NonNull
  public final AppCompatTextView tvDiffTabEasy;

  @NonNull
  public final AppCompatTextView tvEasyTabDiff;

  @NonNull
  public final AppCompatTextView tvEasyTabEasy;

  @NonNull
  public final AppCompatTextView tvNewsTopic;

  private ItemNews1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnTopicNews,
      @NonNull LinearLayout layoutNews2, @NonNull LinearLayoutCompat tabDifficult,
      @NonNull LinearLayoutCompat tabEasy, @NonNull AppCompatTextView tvDiffTabDiff,
      @NonNull AppCompatTextView tvDiffTabEasy, @NonNull AppCompatTextView tvEasyTabDiff,
      @NonNull AppCompatTextView tvEasyTabEasy, @NonNull AppCompatTextView tvNewsTopic) {
    this.rootView = rootView;
    this.btnTopicNews = btnTopicNews;
    this.layoutNews2 = layoutNews2;
    this.tabDifficult = tabDifficult;
    this.tabEasy = tabEasy;
    this.tvDiffTabDiff = tvDiffTabDiff;
    this.tvDiffTabEasy = tvDiffTabEasy;
    this.tvEasyTabDiff = tvEasyTabDiff;
    this.tvEasyTabEasy = tvEasyTabEasy;
    this.tvNewsTopic = tvNewsTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNews1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNews1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters, and addView does the
    // attaching, so bind receives the inflated root rather than the parent. When attachToParent is
    // true the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_news_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNews1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the failing ID there for
    // the error path below. The checks run in the order written and stop at the first gap.
    missingId: {
      id = R.id.btn_topic_news;
      // findChildViewById searches the views beneath rootView, and its result is cast to the
      // declared type, so a view with this ID but a different class throws ClassCastException
      // instead.
      LinearLayout btnTopicNews = ViewBindings.findChildViewById(rootView, id);
      if (btnTopicNews == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the remaining
      // lookups run.
      LinearLayout layoutNews2 = (LinearLayout) rootView;

      id = R.id.tabDifficult;
      LinearLayoutCompat tabDifficult = ViewBindings.findChildViewById(rootView, id);
      if (tabDifficult == null) {
        break missingId;
      }

      id = R.id.tabEasy;
      LinearLayoutCompat tabEasy = ViewBindings.findChildViewById(rootView, id);
      if (tabEasy == null) {
        break missingId;
      }

      id = R.id.tvDiffTabDiff;
      AppCompatTextView tvDiffTabDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffTabDiff == null) {
        break missingId;
      }

      id = R.id.tvDiffTabEasy;
      AppCompatTextView tvDiffTabEasy = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffTabEasy == null) {
        break missingId;
      }

      id = R.id.tvEasyTabDiff;
      AppCompatTextView tvEasyTabDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyTabDiff == null) {
        break missingId;
      }

      id = R.id.tvEasyTabEasy;
      AppCompatTextView tvEasyTabEasy = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyTabEasy == null) {
        break missingId;
      }

      id = R.id.tvNewsTopic;
      AppCompatTextView tvNewsTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTopic == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding's root and once as layoutNews2.
      return new ItemNews1Binding((LinearLayout) rootView, btnTopicNews, layoutNews2, tabDifficult,
          tabEasy, tvDiffTabDiff, tvDiffTabEasy, tvEasyTabDiff, tvEasyTabEasy, tvNewsTopic);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing tvNewsTopic
    // is reported with a name ending in id/tvNewsTopic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
