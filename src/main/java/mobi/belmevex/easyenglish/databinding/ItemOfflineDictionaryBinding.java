/*
 * Binds the item_offline_dictionary layout, a RelativeLayout with a border, a download image, a
 * radio button and a text view, to typed fields. inflate builds the tree and hands its root to
 * bind. bind looks up the four children in order and either passes them to the private constructor
 * or throws a NullPointerException naming the first ID not found.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemOfflineDictionaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain View type, so the lookup accepts any view class with the border ID.
   */
  @NonNull
  public final View border;

  @NonNull
  public final ImageView ivDownload;

  /**
   * The found view is cast to AppCompatRadioButton, so another class under radio_btn throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton radioBtn;

  @NonNull
  public final TextView textView;

  private ItemOfflineDictionaryBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull ImageView ivDownload, @NonNull AppCompatRadioButton radioBtn,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.border = border;
    this.ivDownload = ivDownload;
    this.radioBtn = radioBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching happens through addView, which
    // requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_offline_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineDictionaryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view; later lookups
    // are skipped.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.iv_download;
      // ImageView is the declared type, so any ImageView subclass with this ID also passes the
      // cast.
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ItemOfflineDictionaryBinding((RelativeLayout) rootView, border, ivDownload,
          radioBtn, textView);
    }
    // Reports the missing view by resource name, for example one ending in id/iv_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
