/*
 * Binds the layout_view_linear tree, whose root is a CardView holding four child views. Both
 * inflate overloads build the tree and pass the root to bind. bind casts the root, then resolves
 * the four children by id in order. It returns a fully set binding or throws naming the first id
 * it could not find. The root serves both as the private root and as cardLevelView.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutViewLinearBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardLevelView;

  @NonNull
  public final View viewN1;

  @NonNull
  public final View viewN2;

  @NonNull
  public final View viewN3;

  @NonNull
  public final View viewN4;

  private LayoutViewLinearBinding(@NonNull CardView rootView, @NonNull CardView cardLevelView,
      @NonNull View viewN1, @NonNull View viewN2, @NonNull View viewN3, @NonNull View viewN4) {
    this.rootView = rootView;
    this.cardLevelView = cardLevelView;
    this.viewN1 = viewN1;
    this.viewN2 = viewN2;
    this.viewN3 = viewN3;
    this.viewN4 = viewN4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params; addView below attaches and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewLinearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with a
      // ClassCastException before id is assigned.
      CardView cardLevelView = (CardView) rootView;

      // These ids are viewN1 to viewN4 without an underscore, separate from the view_N1 ids used
      // by layout_view; a null result breaks to the throw with id holding the failing id.
      id = R.id.viewN1;
      View viewN1 = ViewBindings.findChildViewById(rootView, id);
      if (viewN1 == null) {
        break missingId;
      }

      id = R.id.viewN2;
      View viewN2 = ViewBindings.findChildViewById(rootView, id);
      if (viewN2 == null) {
        break missingId;
      }

      id = R.id.viewN3;
      View viewN3 = ViewBindings.findChildViewById(rootView, id);
      if (viewN3 == null) {
        break missingId;
      }

      id = R.id.viewN4;
      View viewN4 = ViewBindings.findChildViewById(rootView, id);
      if (viewN4 == null) {
        break missingId;
      }

      return new LayoutViewLinearBinding((CardView) rootView, cardLevelView, viewN1, viewN2, viewN3,
          viewN4);
    }
    // For example, a missing viewN2 yields "Missing required view with ID:
    // mobi.belmevex.easyenglish:id/viewN2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
