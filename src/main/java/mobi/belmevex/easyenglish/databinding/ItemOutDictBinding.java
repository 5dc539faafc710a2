/*
 * Binds the item_out_dict layout, a RelativeLayout with a border and two text views, to typed
 * fields. inflate creates the views and passes the root to bind. bind finds border, mean_tv and
 * title_tv in that order and throws a NullPointerException naming the first ID it cannot find.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemOutDictBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any view class with the border ID satisfies bind.
   */
  @NonNull
  public final View border;

  @NonNull
  public final TextView meanTv;

  @NonNull
  public final TextView titleTv;

  private ItemOutDictBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull TextView meanTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.border = border;
    this.meanTv = meanTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutDictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater, so bind receives the inflated root; a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_out_dict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutDictBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the view that was missing.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.mean_tv;
      TextView meanTv = ViewBindings.findChildViewById(rootView, id);
      if (meanTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast without a check; a non-RelativeLayout root throws ClassCastException.
      return new ItemOutDictBinding((RelativeLayout) rootView, border, meanTv, titleTv);
    }
    // Converts the failing ID to its resource name, for example one ending in id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
