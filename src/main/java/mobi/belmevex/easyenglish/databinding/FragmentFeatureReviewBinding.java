/*
 * Gives typed access to the views of the fragment_feature_review layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the tree from that layout and pass its root to
 * bind. bind looks up six child views by id in a fixed order. It either returns a binding holding
 * all six or throws naming the first one that is absent. Each field is assigned once in the
 * private constructor, so any binding that exists has every view set.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import mobi.belmevex.easyenglish.R;

public final class FragmentFeatureReviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as the layout's
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicatorView indicatorOnboarding;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvHaveAccount;

  @NonNull
  public final AppCompatTextView tvStartNow;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPagerOnBoarding;

  private FragmentFeatureReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicatorView indicatorOnboarding, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvHaveAccount, @NonNull AppCompatTextView tvStartNow,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewPager viewPagerOnBoarding) {
    this.rootView = rootView;
    this.indicatorOnboarding = indicatorOnboarding;
    this.tvDesc = tvDesc;
    this.tvHaveAccount = tvHaveAccount;
    this.tvStartNow = tvStartNow;
    this.tvTitle = tvTitle;
    this.viewPagerOnBoarding = viewPagerOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static FragmentFeatureReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root itself, while
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_feature_review, parent, false);
    // With the flag true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, since it is cast to ConstraintLayout. Each found view is
   * assigned to its declared type, so a view with a matching id but another class throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentFeatureReviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with id still holding the id that failed.
    missingId: {
      id = R.id.indicatorOnboarding;
      PageIndicatorView indicatorOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (indicatorOnboarding == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHaveAccount;
      AppCompatTextView tvHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAccount == null) {
        break missingId;
      }

      id = R.id.tvStartNow;
      AppCompatTextView tvStartNow = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerOnBoarding;
      ViewPager viewPagerOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnBoarding == null) {
        break missingId;
      }

      return new FragmentFeatureReviewBinding((ConstraintLayout) rootView, indicatorOnboarding,
          tvDesc, tvHaveAccount, tvStartNow, tvTitle, viewPagerOnBoarding);
    }
    // Only the first absent view in check order is reported. With tvDesc and tvTitle both absent,
    // the break at tvDesc fires first, so the message ends in id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
