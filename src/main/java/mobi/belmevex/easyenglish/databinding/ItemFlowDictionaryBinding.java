/*
 * Wraps the item_flow_dictionary layout, a RelativeLayout root holding one tag text view. Both
 * inflate methods end in bind, which looks up tvTag and throws a NullPointerException naming its
 * id when that view is absent.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemFlowDictionaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvTag;

  private ItemFlowDictionaryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flow_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowDictionaryBinding bind(@NonNull View rootView) {
    // With only one required child, a plain if check is used here instead of a labeled block with
    // breaks.
    int id = R.id.tvTag;
    AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
    if (tvTag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The RelativeLayout cast happens only after tvTag has been found, so a root of the wrong type
    // fails here with ClassCastException.
    return new ItemFlowDictionaryBinding((RelativeLayout) rootView, tvTag);
  }
}
