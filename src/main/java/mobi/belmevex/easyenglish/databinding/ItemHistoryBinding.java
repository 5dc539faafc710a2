/*
 * Binds item_history, whose LinearLayout root contains a SwipeLayout, a delete area with its own
 * text and trash icon, an image, and date and word text views. bind looks up all eight required
 * children in a fixed order and fails on the first one absent, so a returned binding always has
 * every field set. The root is kept privately as rootLayout because the public name rootView
 * belongs to the child RelativeLayout with the id rootView.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;

import mobi.belmevex.easyenglish.R;

public final class ItemHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; distinct from the public rootView field below.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ImageView imageView;

  /**
   * A descendant found by the id rootView, not the layout's root; use getRoot for the top-level
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final ImageView trash;

  @NonNull
  public final TextView wordTv;

  private ItemHistoryBinding(@NonNull LinearLayout rootLayout, @NonNull TextView dateTv,
      @NonNull LinearLayout deleteLl, @NonNull TextView deleteTv, @NonNull ImageView imageView,
      @NonNull RelativeLayout rootView, @NonNull SwipeLayout swipe, @NonNull ImageView trash,
      @NonNull TextView wordTv) {
    this.rootLayout = rootLayout;
    this.dateTv = dateTv;
    this.deleteLl = deleteLl;
    this.deleteTv = deleteTv;
    this.imageView = imageView;
    this.rootView = rootView;
    this.swipe = swipe;
    this.trash = trash;
    this.wordTv = wordTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it failed on and breaks out, so the exception after the block names
    // exactly one view. It is the first one missing in the order date_tv, delete_ll, delete_tv,
    // image_view, rootView, swipe, trash, word_tv.
    missingId: {
      TextView dateTv = ViewBindings.findChildViewById(rootView, R.id.date_tv);
      if (dateTv == null) {
        id = R.id.date_tv;
        break missingId;
      }

      LinearLayout deleteLl = ViewBindings.findChildViewById(rootView, R.id.delete_ll);
      if (deleteLl == null) {
        id = R.id.delete_ll;
        break missingId;
      }

      TextView deleteTv = ViewBindings.findChildViewById(rootView, R.id.delete_tv);
      if (deleteTv == null) {
        id = R.id.delete_tv;
        break missingId;
      }

      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
      if (imageView == null) {
        id = R.id.image_view;
        break missingId;
      }

      // Named rootView1 because the parameter already uses rootView. This is the child later
      // stored in the public rootView field.
      RelativeLayout rootView1 = ViewBindings.findChildViewById(rootView, R.id.rootView);
      if (rootView1 == null) {
        id = R.id.rootView;
        break missingId;
      }

      SwipeLayout swipe = ViewBindings.findChildViewById(rootView, R.id.swipe);
      if (swipe == null) {
        id = R.id.swipe;
        break missingId;
      }

      ImageView trash = ViewBindings.findChildViewById(rootView, R.id.trash);
      if (trash == null) {
        id = R.id.trash;
        break missingId;
      }

      TextView wordTv = ViewBindings.findChildViewById(rootView, R.id.word_tv);
      if (wordTv == null) {
        id = R.id.word_tv;
        break missingId;
      }

      return new ItemHistoryBinding((LinearLayout) rootView, dateTv, deleteLl, deleteTv, imageView,
          rootView1, swipe, trash, wordTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
