/*
 * Binds dialog_analysis_text: a RelativeLayout root, which is also exposed as bgAlpha, and seven
 * required children, including two AppCompatButtons, an EditText and a nested RelativeLayout.
 * inflate creates the views and passes the root to bind. bind casts the root first and then
 * resolves the seven children by id in order. A binding is returned only when every lookup
 * succeeds; otherwise bind throws NullPointerException with the resource name of the first missing
 * child.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class DialogAnalysisTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through it apply to the dialog's root
   * layout itself.
   */
  @NonNull
  public final RelativeLayout bgAlpha;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final RelativeLayout relaAnalysis;

  @NonNull
  public final TextView tvDescAnalysis;

  @NonNull
  public final TextView tvTitle;

  private DialogAnalysisTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgAlpha, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnOk, @NonNull EditText edtInput, @NonNull LinearLayout layoutBtn,
      @NonNull RelativeLayout relaAnalysis, @NonNull TextView tvDescAnalysis,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgAlpha = bgAlpha;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edtInput = edtInput;
    this.layoutBtn = layoutBtn;
    this.relaAnalysis = relaAnalysis;
    this.tvDescAnalysis = tvDescAnalysis;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnalysisTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnalysisTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout's own root; the explicit addView
    // then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_analysis_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnalysisTextBinding bind(@NonNull View rootView) {
    // The root view itself is the bgAlpha layout.
    RelativeLayout bgAlpha = (RelativeLayout) rootView;

    // Any missing child breaks out with its id for the error message.
    int id;
    // Because bgAlpha is cast before this block, a root of another type fails with
    // ClassCastException before any child is checked. Children are then checked from btn_cancel to
    // tv_title; with edt_input missing, both buttons are found and the error names edt_input.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.relaAnalysis;
      RelativeLayout relaAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (relaAnalysis == null) {
        break missingId;
      }

      id = R.id.tvDescAnalysis;
      TextView tvDescAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside bgAlpha, so both fields refer to the same
      // RelativeLayout.
      return new DialogAnalysisTextBinding((RelativeLayout) rootView, bgAlpha, btnCancel, btnOk,
          edtInput, layoutBtn, relaAnalysis, tvDescAnalysis, tvTitle);
    }
    // Only reached through a break, after id was set to the child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
