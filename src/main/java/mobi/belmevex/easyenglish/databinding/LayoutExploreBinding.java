/*
 * Binds the explore layout, a RelativeLayout root with a RecyclerView and two AppCompatTextView
 * children. Callers get an instance either from inflate, which inflates R.layout.layout_explore
 * and passes the root to bind, or from bind on an existing view. bind checks the three ids in
 * order and throws a NullPointerException naming the first one not found.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutExploreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvDiscover;

  @NonNull
  public final AppCompatTextView tvPlaceHolder;

  @NonNull
  public final AppCompatTextView tvSeeMoreExplore;

  /**
   * Private; bind has already null-checked every argument.
   */
  private LayoutExploreBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rcvDiscover,
      @NonNull AppCompatTextView tvPlaceHolder, @NonNull AppCompatTextView tvSeeMoreExplore) {
    this.rootView = rootView;
    this.rcvDiscover = rcvDiscover;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvSeeMoreExplore = tvSeeMoreExplore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true the view is added here,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExploreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the three children are looked up; the root is used as given and cast to
      // RelativeLayout at the end.
      id = R.id.rcvDiscover;
      RecyclerView rcvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rcvDiscover == null) {
        break missingId;
      }

      id = R.id.tvPlaceHolder;
      AppCompatTextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreExplore;
      AppCompatTextView tvSeeMoreExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreExplore == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after all lookups succeeded.
      return new LayoutExploreBinding((RelativeLayout) rootView, rcvDiscover, tvPlaceHolder,
          tvSeeMoreExplore);
    }
    // id names the failed lookup, e.g. tvPlaceHolder if rcvDiscover was found but the placeholder
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
