/*
 * Binds the views of the layout_add_trans_news layout so callers get its six child views as typed
 * fields. inflate builds the tree from R.layout.layout_add_trans_news and passes its root to bind.
 * bind finds each child by ID in a fixed order and builds the binding only when all six exist;
 * otherwise it throws, naming the first ID it could not find. The root is kept private and
 * returned by getRoot as a LinearLayoutCompat.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class LayoutAddTransNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TableRow btnAddTranslate1;

  @NonNull
  public final TableRow btnAddTranslate2;

  @NonNull
  public final AppCompatTextView btnSeeOtherTrans;

  @NonNull
  public final ConstraintLayout constAddTranslate;

  @NonNull
  public final AppCompatTextView tvGoogleTranslate;

  @NonNull
  public final View viewLine2;

  private LayoutAddTransNewsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TableRow btnAddTranslate1, @NonNull TableRow btnAddTranslate2,
      @NonNull AppCompatTextView btnSeeOtherTrans, @NonNull ConstraintLayout constAddTranslate,
      @NonNull AppCompatTextView tvGoogleTranslate, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnAddTranslate1 = btnAddTranslate1;
    this.btnAddTranslate2 = btnAddTranslate2;
    this.btnSeeOtherTrans = btnSeeOtherTrans;
    this.constAddTranslate = constAddTranslate;
    this.tvGoogleTranslate = tvGoogleTranslate;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddTransNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddTransNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_trans_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddTransNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAddTranslate1;
      TableRow btnAddTranslate1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTranslate1 == null) {
        break missingId;
      }

      id = R.id.btnAddTranslate2;
      TableRow btnAddTranslate2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTranslate2 == null) {
        break missingId;
      }

      id = R.id.btnSeeOtherTrans;
      AppCompatTextView btnSeeOtherTrans = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeOtherTrans == null) {
        break missingId;
      }

      id = R.id.constAddTranslate;
      ConstraintLayout constAddTranslate = ViewBindings.findChildViewById(rootView, id);
      if (constAddTranslate == null) {
        break missingId;
      }

      id = R.id.tvGoogleTranslate;
      AppCompatTextView tvGoogleTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleTranslate == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      // Declared as plain View, so any view class with this ID is accepted, while the other five
      // lookups fail with ClassCastException when the view's class doesn't match.
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new LayoutAddTransNewsBinding((LinearLayoutCompat) rootView, btnAddTranslate1,
          btnAddTranslate2, btnSeeOtherTrans, constAddTranslate, tvGoogleTranslate, viewLine2);
    }
    // Produces a name like "mobi.belmevex.easyenglish:id/viewLine2" for the message, so the missing
    // view can be identified without a numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
