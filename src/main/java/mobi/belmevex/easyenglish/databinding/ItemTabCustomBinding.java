/*
 * Binds item_tab_custom, a FrameLayout containing a HorizontalScrollView and a tab text view; the
 * root also serves as frTabCustom. inflate builds the tree and passes its root to bind. bind casts
 * the root, then looks up horizontalScrollView and tvTabCustom by id and throws with the name of
 * the first absent one.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemTabCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frTabCustom;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatTextView tvTabCustom;

  private ItemTabCustomBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frTabCustom,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull AppCompatTextView tvTabCustom) {
    this.rootView = rootView;
    this.frTabCustom = frTabCustom;
    this.horizontalScrollView = horizontalScrollView;
    this.tvTabCustom = tvTabCustom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate returns the FrameLayout root itself for bind. An attach, when asked,
    // follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabCustomBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is its own container field, so no lookup or id is involved. A root that is not a
      // FrameLayout fails here with ClassCastException.
      FrameLayout frTabCustom = (FrameLayout) rootView;

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      // Whether tvTabCustom lies inside the scroll view or beside it does not matter, because the
      // search covers rootView's descendants.
      id = R.id.tvTabCustom;
      AppCompatTextView tvTabCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCustom == null) {
        break missingId;
      }

      return new ItemTabCustomBinding((FrameLayout) rootView, frTabCustom, horizontalScrollView,
          tvTabCustom);
    }
    // id holds whichever lookup failed, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
