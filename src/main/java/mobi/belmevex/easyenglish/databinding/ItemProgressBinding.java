/*
 * Binds item_progress, a RelativeLayout containing a ProgressBar, into typed references. inflate
 * creates the tree and passes it to bind. bind takes the root as layoutLoadMore and looks up only
 * the progress bar, throwing with its resource name if it is absent.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutLoadMore;

  @NonNull
  public final ProgressBar progressBar;

  private ItemProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutLoadMore, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.layoutLoadMore = layoutLoadMore;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    // layoutLoadMore is the root cast directly, not a child lookup, so it is the same object
    // getRoot returns; a root of another type throws ClassCastException.
    RelativeLayout layoutLoadMore = (RelativeLayout) rootView;

    int id = R.id.progress_bar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    return new ItemProgressBinding((RelativeLayout) rootView, layoutLoadMore, progressBar);
  }
}
