/*
 * Binds the views of the fragment_more layout to typed fields. These include two tab items, badge
 * and action icons, a guideline and a ViewPager2. The inflate overloads build the tree and pass
 * the root to bind. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The root ConstraintLayout is stored both as rootView and as
 * the public layoutMore field.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.custom_view.TabItemCustomView;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views in the ConstraintLayout. It is still bound and
   * required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineOneThird;

  @NonNull
  public final AppCompatImageView ivHistoryVideo;

  @NonNull
  public final AppCompatImageView ivNewBadge;

  @NonNull
  public final AppCompatImageView ivNewBadge2;

  @NonNull
  public final AppCompatImageView ivSearchVideo;

  /**
   * The same object as the root view, not a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutMore;

  @NonNull
  public final TabItemCustomView tabPodcast;

  @NonNull
  public final TabItemCustomView tabVideo;

  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final ViewPager2 viewPagerMore;

  private FragmentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineOneThird, @NonNull AppCompatImageView ivHistoryVideo,
      @NonNull AppCompatImageView ivNewBadge, @NonNull AppCompatImageView ivNewBadge2,
      @NonNull AppCompatImageView ivSearchVideo, @NonNull ConstraintLayout layoutMore,
      @NonNull TabItemCustomView tabPodcast, @NonNull TabItemCustomView tabVideo,
      @NonNull TableRow tableRow, @NonNull ViewPager2 viewPagerMore) {
    this.rootView = rootView;
    this.guidelineOneThird = guidelineOneThird;
    this.ivHistoryVideo = ivHistoryVideo;
    this.ivNewBadge = ivNewBadge;
    this.ivNewBadge2 = ivNewBadge2;
    this.ivSearchVideo = ivSearchVideo;
    this.layoutMore = layoutMore;
    this.tabPodcast = tabPodcast;
    this.tabVideo = tabVideo;
    this.tableRow = tableRow;
    this.viewPagerMore = viewPagerMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root. The manual addView requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break from this block carries the failing id to the
    // error code after it. A successful pass returns from inside.
    missingId: {
      id = R.id.guidelineOneThird;
      Guideline guidelineOneThird = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOneThird == null) {
        break missingId;
      }

      id = R.id.ivHistoryVideo;
      AppCompatImageView ivHistoryVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryVideo == null) {
        break missingId;
      }

      id = R.id.ivNewBadge;
      AppCompatImageView ivNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivNewBadge == null) {
        break missingId;
      }

      id = R.id.ivNewBadge2;
      AppCompatImageView ivNewBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewBadge2 == null) {
        break missingId;
      }

      id = R.id.ivSearchVideo;
      AppCompatImageView ivSearchVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchVideo == null) {
        break missingId;
      }

      // This cast comes in the middle of the lookups and does not update id. A root that is not a
      // ConstraintLayout fails here with a ClassCastException only if the five lookups before it
      // have succeeded.
      ConstraintLayout layoutMore = (ConstraintLayout) rootView;

      id = R.id.tabPodcast;
      TabItemCustomView tabPodcast = ViewBindings.findChildViewById(rootView, id);
      if (tabPodcast == null) {
        break missingId;
      }

      id = R.id.tabVideo;
      TabItemCustomView tabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tabVideo == null) {
        break missingId;
      }

      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      // The resource id is viewPager_more while the field is viewPagerMore. Both names must stay
      // in step with the layout.
      id = R.id.viewPager_more;
      ViewPager2 viewPagerMore = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMore == null) {
        break missingId;
      }

      // Reached only when all nine id lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new FragmentMoreBinding((ConstraintLayout) rootView, guidelineOneThird, ivHistoryVideo,
          ivNewBadge, ivNewBadge2, ivSearchVideo, layoutMore, tabPodcast, tabVideo, tableRow,
          viewPagerMore);
    }
    // For example, if tabVideo is absent, id still holds its id from the last assignment, and the
    // message shows that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
