/*
 * Binds dialog_add_simple_item, a CardView root with an AppCompatEditText, a plain View with id
 * iv_divider, a LinearLayout and three TextViews. inflate builds the tree from the layout resource
 * and passes its root to bind. bind resolves all six children by id in field order and returns a
 * binding only when every one exists; otherwise it throws NullPointerException naming the first
 * missing id. Callers read and change the views through the public final fields, which keep
 * pointing to the same views for the life of the binding.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class DialogAddSimpleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatEditText edtContent;

  /**
   * Typed as plain View, so the lookup accepts any view class that carries the iv_divider id.
   */
  @NonNull
  public final View ivDivider;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOk;

  private DialogAddSimpleItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatEditText edtContent, @NonNull View ivDivider,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvCancel, @NonNull TextView tvLabel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.ivDivider = ivDivider;
    this.linearLayout = linearLayout;
    this.tvCancel = tvCancel;
    this.tvLabel = tvLabel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that the CardView root, not parent, reaches bind. A
    // null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_add_simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSimpleItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // If tv_cancel is absent, the block stops there, so tv_label and tv_ok are never looked up and
    // the message names tv_cancel.
    missingId: {
      id = R.id.edt_content;
      AppCompatEditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      View ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // All six children were found; the root must be a CardView or this cast throws
      // ClassCastException.
      return new DialogAddSimpleItemBinding((CardView) rootView, edtContent, ivDivider, linearLayout,
          tvCancel, tvLabel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
