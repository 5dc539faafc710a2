/*
 * Wraps the pop_up_menu_words layout, whose LinearLayoutCompat root holds three LinearLayoutCompat
 * children with the IDs lnFilter, lnSearch and lnShare. Callers go through inflate, which
 * delegates to bind, or call bind on a root they already have. bind checks the three IDs in turn
 * and either returns a fully populated instance or throws, so the public fields are never null.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class PopUpMenuWordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat lnFilter;

  @NonNull
  public final LinearLayoutCompat lnSearch;

  @NonNull
  public final LinearLayoutCompat lnShare;

  private PopUpMenuWordsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat lnFilter, @NonNull LinearLayoutCompat lnSearch,
      @NonNull LinearLayoutCompat lnShare) {
    this.rootView = rootView;
    this.lnFilter = lnFilter;
    this.lnSearch = lnSearch;
    this.lnShare = lnShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpMenuWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpMenuWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, since the third argument is false; parent, when
    // present, only shapes the layout parameters of the new root.
    View root = inflater.inflate(R.layout.pop_up_menu_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpMenuWordsBinding bind(@NonNull View rootView) {

    int id;
    // The IDs are checked in the order filter, search, share. If lnFilter is present but lnSearch
    // is missing, id holds R.id.lnSearch at the break and lnShare is not looked up.
    missingId: {
      id = R.id.lnFilter;
      LinearLayoutCompat lnFilter = ViewBindings.findChildViewById(rootView, id);
      if (lnFilter == null) {
        break missingId;
      }

      id = R.id.lnSearch;
      LinearLayoutCompat lnSearch = ViewBindings.findChildViewById(rootView, id);
      if (lnSearch == null) {
        break missingId;
      }

      id = R.id.lnShare;
      LinearLayoutCompat lnShare = ViewBindings.findChildViewById(rootView, id);
      if (lnShare == null) {
        break missingId;
      }

      return new PopUpMenuWordsBinding((LinearLayoutCompat) rootView, lnFilter, lnSearch, lnShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
