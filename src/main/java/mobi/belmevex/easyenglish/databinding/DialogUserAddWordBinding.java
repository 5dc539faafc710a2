/*
 * Binds the add-word dialog layout to typed fields so callers can use its views without searching
 * the tree. Either inflate method builds the views from the layout resource and hands the root to
 * bind. Bind looks up each required child by id and passes them all to the private constructor.
 * Callers then read the two buttons, four text inputs, two spinners, title, icon and button row
 * directly. If any child is missing, binding stops with a NullPointerException that names the
 * first id not found.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class DialogUserAddWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelAdd;

  @NonNull
  public final AppCompatButton btnOkAdd;

  @NonNull
  public final AppCompatEditText edtMeans;

  @NonNull
  public final AppCompatEditText edtNoteAdd;

  @NonNull
  public final AppCompatEditText edtPhonetic;

  @NonNull
  public final AppCompatEditText edtWord;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout layoutBtn;

  /**
   * Not looked up by id: bind casts the root view itself to RelativeLayout, so this field and
   * getRoot return one object.
   */
  @NonNull
  public final RelativeLayout layoutDialogAddWord;

  @NonNull
  public final AppCompatSpinner spinnerLevel;

  @NonNull
  public final AppCompatSpinner spinnerType;

  @NonNull
  public final TextView tvTitleAdd;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field of a built binding is
   * null.
   */
  private DialogUserAddWordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancelAdd, @NonNull AppCompatButton btnOkAdd,
      @NonNull AppCompatEditText edtMeans, @NonNull AppCompatEditText edtNoteAdd,
      @NonNull AppCompatEditText edtPhonetic, @NonNull AppCompatEditText edtWord,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout layoutBtn,
      @NonNull RelativeLayout layoutDialogAddWord, @NonNull AppCompatSpinner spinnerLevel,
      @NonNull AppCompatSpinner spinnerType, @NonNull TextView tvTitleAdd) {
    this.rootView = rootView;
    this.btnCancelAdd = btnCancelAdd;
    this.btnOkAdd = btnOkAdd;
    this.edtMeans = edtMeans;
    this.edtNoteAdd = edtNoteAdd;
    this.edtPhonetic = edtPhonetic;
    this.edtWord = edtWord;
    this.ivIcon = ivIcon;
    this.layoutBtn = layoutBtn;
    this.layoutDialogAddWord = layoutDialogAddWord;
    this.spinnerLevel = spinnerLevel;
    this.spinnerType = spinnerType;
    this.tvTitleAdd = tvTitleAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAddWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAddWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // call returns the layout's own root rather than the parent. Attaching is done separately by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_add_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAddWordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the missing view; the
    // checks run in this order, so only the first missing view is reported.
    missingId: {
      id = R.id.btnCancelAdd;
      // findChildViewById searches the root's descendants, not the root itself; its generic result
      // is cast to the declared type, so a view of another class under this id throws
      // ClassCastException.
      AppCompatButton btnCancelAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAdd == null) {
        break missingId;
      }

      id = R.id.btnOkAdd;
      AppCompatButton btnOkAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnOkAdd == null) {
        break missingId;
      }

      id = R.id.edtMeans;
      AppCompatEditText edtMeans = ViewBindings.findChildViewById(rootView, id);
      if (edtMeans == null) {
        break missingId;
      }

      id = R.id.edtNoteAdd;
      AppCompatEditText edtNoteAdd = ViewBindings.findChildViewById(rootView, id);
      if (edtNoteAdd == null) {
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

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      // The root needs no lookup because it is not its own child, and id is left unchanged here;
      // the cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout layoutDialogAddWord = (RelativeLayout) rootView;

      id = R.id.spinnerLevel;
      AppCompatSpinner spinnerLevel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLevel == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      AppCompatSpinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.tvTitleAdd;
      TextView tvTitleAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAdd == null) {
        break missingId;
      }

      return new DialogUserAddWordBinding((RelativeLayout) rootView, btnCancelAdd, btnOkAdd,
          edtMeans, edtNoteAdd, edtPhonetic, edtWord, ivIcon, layoutBtn, layoutDialogAddWord,
          spinnerLevel, spinnerType, tvTitleAdd);
    }
    // Turns the numeric id into its full resource name in the form package:id/entry, for example
    // ending in id/edtWord when that field was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
