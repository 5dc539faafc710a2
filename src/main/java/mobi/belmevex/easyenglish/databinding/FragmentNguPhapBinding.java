/*
 * Binds the fragment_ngu_phap layout, a RelativeLayout root holding two RecyclerViews exposed as
 * non-null public fields. inflate delegates to bind, which checks both views in order and throws
 * with the first missing one's resource name.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class FragmentNguPhapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvSuggestGrammar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNguPhapBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvSuggestGrammar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.rcvSuggestGrammar = rcvSuggestGrammar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNguPhapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNguPhapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated RelativeLayout; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_ngu_phap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNguPhapBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // If rcvSuggestGrammar is missing, id still holds R.id.rcvSuggestGrammar at the break and
    // recycler_view is never checked.
    missingId: {
      id = R.id.rcvSuggestGrammar;
      RecyclerView rcvSuggestGrammar = ViewBindings.findChildViewById(rootView, id);
      if (rcvSuggestGrammar == null) {
        break missingId;
      }

      // The ID recycler_view maps to the field recyclerView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentNguPhapBinding((RelativeLayout) rootView, rcvSuggestGrammar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
