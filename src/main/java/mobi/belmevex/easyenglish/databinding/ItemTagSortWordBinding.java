/*
 * Wraps a layout whose FrameLayout root also serves as the frTagSort field and holds one required
 * text view. inflate creates the tree unattached and passes its root to bind, which casts the
 * root, looks up the text view and throws a named error if it is absent.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemTagSortWordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frTagSort;

  @NonNull
  public final AppCompatTextView tvTagSort;

  private ItemTagSortWordBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frTagSort,
      @NonNull AppCompatTextView tvTagSort) {
    this.rootView = rootView;
    this.frTagSort = frTagSort;
    this.tvTagSort = tvTagSort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagSortWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagSortWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; addView attaches it when asked.
    View root = inflater.inflate(R.layout.item_tag_sort_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagSortWordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // There is no lookup here: frTagSort is the root cast to FrameLayout, so it and getRoot()
      // are the same object, and a root of another class throws ClassCastException.
      FrameLayout frTagSort = (FrameLayout) rootView;

      id = R.id.tvTagSort;
      AppCompatTextView tvTagSort = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSort == null) {
        break missingId;
      }

      return new ItemTagSortWordBinding((FrameLayout) rootView, frTagSort, tvTagSort);
    }
    // This is reached only by break; id is then R.id.tvTagSort, the sole lookup, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
