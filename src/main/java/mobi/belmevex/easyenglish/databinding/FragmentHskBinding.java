/*
 * Binds fragment_hsk, a FrameLayout root, to typed fields for a ConstraintLayout, an ImageView, a
 * LinearLayout, a MyRecyclerView, a NestedScrollView, a SwipeRefreshLayout and two TextViews. The
 * inflate overloads build the tree and hand its root to bind. bind checks eight child ids in a
 * fixed order and throws naming the first one absent. The root is stored twice, as rootView and as
 * constraintParent, and both refer to the same FrameLayout.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.custom_view.MyRecyclerView;

public final class FragmentHskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContent;

  /**
   * Same object as rootView; unlike the other public fields, it is not looked up by id.
   */
  @NonNull
  public final FrameLayout constraintParent;

  @NonNull
  public final ImageView imgPlaceHolder;

  @NonNull
  public final LinearLayout lnPlaceHolder;

  @NonNull
  public final MyRecyclerView rvExam;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvPlaceHolder;

  @NonNull
  public final TextView tvPlaceHolderAction;

  private FragmentHskBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintContent, @NonNull FrameLayout constraintParent,
      @NonNull ImageView imgPlaceHolder, @NonNull LinearLayout lnPlaceHolder,
      @NonNull MyRecyclerView rvExam, @NonNull NestedScrollView svContent,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView tvPlaceHolder,
      @NonNull TextView tvPlaceHolderAction) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.constraintParent = constraintParent;
    this.imgPlaceHolder = imgPlaceHolder;
    this.lnPlaceHolder = lnPlaceHolder;
    this.rvExam = rvExam;
    this.svContent = svContent;
    this.swipeToRefresh = swipeToRefresh;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvPlaceHolderAction = tvPlaceHolderAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, with parent only supplying layout params;
    // attaching happens below when asked.
    View root = inflater.inflate(R.layout.fragment_hsk, parent, false);
    // With the flag true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Of the nine public fields, eight come from id lookups and one from casting rootView itself.
   */
  @NonNull
  public static FragmentHskBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.constraintContent;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      // The root is taken directly instead of by id. A root that is not a FrameLayout fails here
      // with ClassCastException after constraintContent was found, before the later ids are
      // checked.
      FrameLayout constraintParent = (FrameLayout) rootView;

      id = R.id.imgPlaceHolder;
      ImageView imgPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceHolder == null) {
        break missingId;
      }

      id = R.id.lnPlaceHolder;
      LinearLayout lnPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (lnPlaceHolder == null) {
        break missingId;
      }

      id = R.id.rvExam;
      MyRecyclerView rvExam = ViewBindings.findChildViewById(rootView, id);
      if (rvExam == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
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

      // Reached only when all eight lookups returned non-null; constraintParent is passed next to
      // rootView, the same object cast twice.
      return new FragmentHskBinding((FrameLayout) rootView, constraintContent, constraintParent,
          imgPlaceHolder, lnPlaceHolder, rvExam, svContent, swipeToRefresh, tvPlaceHolder,
          tvPlaceHolderAction);
    }
    // If svContent and tvPlaceHolder were both absent, the break at svContent comes first, so the
    // message names svContent and tvPlaceHolder is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
