/*
 * Binds the layout_view tree, a LinearLayout root holding four child views. Both inflate overloads
 * create the tree and defer to bind. bind casts the root, then resolves the four children by id.
 * It either returns a binding with every field set or throws naming the first missing id. The
 * child fields are typed as plain View, so any widget carrying those ids satisfies the binding.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearView;

  @NonNull
  public final View viewN1;

  @NonNull
  public final View viewN2;

  @NonNull
  public final View viewN3;

  @NonNull
  public final View viewN4;

  private LayoutViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearView,
      @NonNull View viewN1, @NonNull View viewN2, @NonNull View viewN3, @NonNull View viewN4) {
    this.rootView = rootView;
    this.linearView = linearView;
    this.viewN1 = viewN1;
    this.viewN2 = viewN2;
    this.viewN3 = viewN3;
    this.viewN4 = viewN4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to addView,
    // which throws on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException rather than the missing-view error; linearView and rootView end up as
      // the same object.
      LinearLayout linearView = (LinearLayout) rootView;

      // Ids here use the underscored form view_N1 to view_N4; a missing one breaks to the throw
      // with id set to it.
      id = R.id.view_N1;
      View viewN1 = ViewBindings.findChildViewById(rootView, id);
      if (viewN1 == null) {
        break missingId;
      }

      id = R.id.view_N2;
      View viewN2 = ViewBindings.findChildViewById(rootView, id);
      if (viewN2 == null) {
        break missingId;
      }

      id = R.id.view_N3;
      View viewN3 = ViewBindings.findChildViewById(rootView, id);
      if (viewN3 == null) {
        break missingId;
      }

      id = R.id.view_N4;
      View viewN4 = ViewBindings.findChildViewById(rootView, id);
      if (viewN4 == null) {
        break missingId;
      }

      return new LayoutViewBinding((LinearLayout) rootView, linearView, viewN1, viewN2, viewN3,
          viewN4);
    }
    // For example, a layout without view_N3 gives "Missing required view with ID:
    // mobi.belmevex.easyenglish:id/view_N3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
