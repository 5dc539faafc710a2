/*
 * Binds the item_list layout, whose RelativeLayout root holds edit and delete buttons, a title,
 * two description texts, an image and a status view. inflate builds the tree and delegates to
 * bind, which resolves seven children in a fixed order and throws on the first missing one, naming
 * its id. The root appears twice in the result: as the private root behind getRoot() and as the
 * public rootView field.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView descTv1;

  @NonNull
  public final ImageView imageView;

  /**
   * Refers to the root layout itself rather than a child, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView titleTv;

  private ItemListBinding(@NonNull RelativeLayout root, @NonNull ImageButton btnDelete,
      @NonNull ImageButton btnEdit, @NonNull TextView descTv, @NonNull TextView descTv1,
      @NonNull ImageView imageView, @NonNull RelativeLayout rootView, @NonNull View statusView,
      @NonNull TextView titleTv) {
    this.root = root;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.descTv = descTv;
    this.descTv1 = descTv1;
    this.imageView = imageView;
    this.rootView = rootView;
    this.statusView = statusView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the layout; attaching is a separate addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // Lookup order is btn_delete, btn_edit, desc_tv, desc_tv_1, image_view, status_view, title_tv.
    // Because each step overwrites id first, a layout lacking both desc_tv_1 and title_tv reports
    // desc_tv_1 alone.
    int id;
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.desc_tv_1;
      TextView descTv1 = ViewBindings.findChildViewById(rootView, id);
      if (descTv1 == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Taking the root needs no lookup and cannot break out of the block. It throws
      // ClassCastException only if the root is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemListBinding((RelativeLayout) rootView, btnDelete, btnEdit, descTv, descTv1,
          imageView, rootView_, statusView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
