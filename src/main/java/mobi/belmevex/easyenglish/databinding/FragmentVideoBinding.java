/*
 * Binds the fragment_video layout, whose root is a SwipeRefreshLayout, to typed fields for a
 * ViewPager, a PageIndicatorView and two linear containers. inflate hands the new tree to bind,
 * which looks up each child by ID and treats the root itself as swipeRefreshVideo. If a child is
 * missing, bind throws a NullPointerException naming the first missing ID.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import mobi.belmevex.easyenglish.R;

public final class FragmentVideoBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshVideo; getRoot exposes it.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentVideoIndicator;

  @NonNull
  public final LinearLayout layoutAllVideo;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  /**
   * Taken from the root by cast, not by ID lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshVideo;

  @NonNull
  public final ViewPager viewPagerVideoIndicator;

  /**
   * Only bind calls this, once every required view is non-null.
   */
  private FragmentVideoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayoutCompat contentVideoIndicator, @NonNull LinearLayout layoutAllVideo,
      @NonNull PageIndicatorView pagerIndicator, @NonNull SwipeRefreshLayout swipeRefreshVideo,
      @NonNull ViewPager viewPagerVideoIndicator) {
    this.rootView = rootView;
    this.contentVideoIndicator = contentVideoIndicator;
    this.layoutAllVideo = layoutAllVideo;
    this.pagerIndicator = pagerIndicator;
    this.swipeRefreshVideo = swipeRefreshVideo;
    this.viewPagerVideoIndicator = viewPagerVideoIndicator;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the root itself for bind. A true attachToParent
    // then adds the root to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the message after the block names the view that caused the
    // break.
    int id;
    missingId: {
      id = R.id.content_video_indicator;
      LinearLayoutCompat contentVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contentVideoIndicator == null) {
        break missingId;
      }

      id = R.id.layout_all_video;
      LinearLayout layoutAllVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllVideo == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      PageIndicatorView pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // findChildViewById does not match the root, so the root is cast here. No ID is set, so a
      // later failure still reports the right view.
      SwipeRefreshLayout swipeRefreshVideo = (SwipeRefreshLayout) rootView;

      id = R.id.view_pager_video_indicator;
      ViewPager viewPagerVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerVideoIndicator == null) {
        break missingId;
      }

      // A root that is not a SwipeRefreshLayout would already have thrown ClassCastException at
      // the cast above.
      return new FragmentVideoBinding((SwipeRefreshLayout) rootView, contentVideoIndicator,
          layoutAllVideo, pagerIndicator, swipeRefreshVideo, viewPagerVideoIndicator);
    }
    // For example, "mobi.belmevex.easyenglish:id/pager_indicator" when the page indicator is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
