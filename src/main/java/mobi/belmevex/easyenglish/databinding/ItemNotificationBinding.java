/*
 * Binds the item_notification layout, a RelativeLayout holding a border view, a checkbox and a
 * text view, to typed fields. inflate creates the views and hands the root to bind. bind finds the
 * three children by ID in that order and throws a NullPointerException naming the first one
 * missing; otherwise the private constructor stores them.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so any view class carrying the border ID passes the lookup.
   */
  @NonNull
  public final View border;

  @NonNull
  public final AppCompatCheckBox cbBtn;

  @NonNull
  public final TextView textView;

  private ItemNotificationBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull AppCompatCheckBox cbBtn, @NonNull TextView textView) {
    this.rootView = rootView;
    this.border = border;
    this.cbBtn = cbBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView does it instead and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the error path with id set to the lookup that failed.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.cb_btn;
      AppCompatCheckBox cbBtn = ViewBindings.findChildViewById(rootView, id);
      if (cbBtn == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Unchecked cast: a root other than a RelativeLayout throws ClassCastException.
      return new ItemNotificationBinding((RelativeLayout) rootView, border, cbBtn, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
