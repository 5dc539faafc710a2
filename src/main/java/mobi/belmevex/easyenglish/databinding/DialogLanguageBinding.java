/*
 * Binds the dialog_language layout. inflate builds the tree and bind finds a border view, a close
 * button, a RecyclerView and an androidx SearchView under the LinearLayout root, then passes them
 * to the private constructor. The first missing child ends binding with an exception naming its
 * id.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class DialogLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final AppCompatButton closeBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SearchView searchView;

  /**
   * Private, so instances come only from bind, with all four children already found.
   */
  private DialogLanguageBinding(@NonNull LinearLayout rootView, @NonNull View border,
      @NonNull AppCompatButton closeBtn, @NonNull RecyclerView rv, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.border = border;
    this.closeBtn = closeBtn;
    this.rv = rv;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and adds the root to parent itself when attachToParent is
   * true. That path needs a non-null parent.
   */
  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id not found, or ClassCastException if rootView
   * is not a LinearLayout.
   */
  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The field type is the androidx.appcompat SearchView, so a view with this id of another
      // SearchView class throws ClassCastException on assignment.
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new DialogLanguageBinding((LinearLayout) rootView, border, closeBtn, rv, searchView);
    }
    // Reached only through a break. id holds the failed lookup, for example R.id.close_btn if the
    // close button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
