/*
 * Binds the edit-word dialog layout to final typed fields. The inflate methods create the view
 * tree and pass its root to bind. Bind finds each required child by id, in a fixed order, and
 * builds the binding through the private constructor. Callers then get direct references to the
 * cancel and update buttons, three text inputs, the kind spinner, the title and the button row. A
 * missing child makes bind throw a NullPointerException naming the first absent id.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class DialogUserEditWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final AppCompatEditText edtMean;

  @NonNull
  public final AppCompatEditText edtPhonetic;

  @NonNull
  public final AppCompatEditText edtWord;

  @NonNull
  public final LinearLayout layoutBtn;

  /**
   * Holds the root view itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutDialogEditWord;

  @NonNull
  public final AppCompatSpinner spinnerKind;

  @NonNull
  public final AppCompatTextView tvTitleEdit;

  /**
   * Reached only from bind once every view was found, so none of these references is null.
   */
  private DialogUserEditWordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnUpdate,
      @NonNull AppCompatEditText edtMean, @NonNull AppCompatEditText edtPhonetic,
      @NonNull AppCompatEditText edtWord, @NonNull LinearLayout layoutBtn,
      @NonNull RelativeLayout layoutDialogEditWord, @NonNull AppCompatSpinner spinnerKind,
      @NonNull AppCompatTextView tvTitleEdit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.edtMean = edtMean;
    this.edtPhonetic = edtPhonetic;
    this.edtWord = edtWord;
    this.layoutBtn = layoutBtn;
    this.layoutDialogEditWord = layoutDialogEditWord;
    this.spinnerKind = spinnerKind;
    this.tvTitleEdit = tvTitleEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserEditWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserEditWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the dialog root, not the parent. The
    // addView below needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_edit_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserEditWordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it holds the id of the view that was not
    // found; later ids are never checked.
    missingId: {
      id = R.id.btnCancel;
      // Only descendants of rootView are searched; a view with this id but another class makes the
      // implicit cast throw ClassCastException.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edtMean;
      AppCompatEditText edtMean = ViewBindings.findChildViewById(rootView, id);
      if (edtMean == null) {
        break missingId;
      }

      id = R.id.edtPhonetic;
      AppCompatEditText edtPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (edtPhonetic == null) {
        break missingId;
      }

      id = R.id.edtWord;
      AppCompatEditText edtWord = ViewBindings.findChildViewById(rootView, id);
      if (edtWord == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, since findChildViewById skips the
      // root; a non-RelativeLayout root fails this cast.
      RelativeLayout layoutDialogEditWord = (RelativeLayout) rootView;

      id = R.id.spinnerKind;
      AppCompatSpinner spinnerKind = ViewBindings.findChildViewById(rootView, id);
      if (spinnerKind == null) {
        break missingId;
      }

      id = R.id.tvTitleEdit;
      AppCompatTextView tvTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEdit == null) {
        break missingId;
      }

      return new DialogUserEditWordBinding((RelativeLayout) rootView, btnCancel, btnUpdate, edtMean,
          edtPhonetic, edtWord, layoutBtn, layoutDialogEditWord, spinnerKind, tvTitleEdit);
    }
    // getResourceName renders the failing id as package:id/entry so the exception message names
    // the view, such as one ending in id/spinnerKind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
