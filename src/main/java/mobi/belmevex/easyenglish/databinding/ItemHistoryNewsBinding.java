/*
 * Binds item_history_news: a LinearLayout root with a border view, a date text, a circular image
 * and a title text. bind resolves the children in turn and, on success, wraps them together with
 * the root. On the first missing child it throws a NullPointerException naming that id.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import mobi.belmevex.easyenglish.R;

public final class ItemHistoryNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final View border;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final CircleImageView img;

  /**
   * Set from a cast of the root, not a lookup, so it always equals rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleFv;

  private ItemHistoryNewsBinding(@NonNull LinearLayout rootLayout, @NonNull View border,
      @NonNull TextView dateTv, @NonNull CircleImageView img, @NonNull LinearLayout rootView,
      @NonNull TextView titleFv) {
    this.rootLayout = rootLayout;
    this.border = border;
    this.dateTv = dateTv;
    this.img = img;
    this.rootView = rootView;
    this.titleFv = titleFv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHistoryNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View border = ViewBindings.findChildViewById(rootView, R.id.border);
      if (border == null) {
        id = R.id.border;
        break missingId;
      }

      TextView dateTv = ViewBindings.findChildViewById(rootView, R.id.date_tv);
      if (dateTv == null) {
        id = R.id.date_tv;
        break missingId;
      }

      CircleImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }

      // No id check is needed here because the root itself is used. It must be a LinearLayout or
      // the cast throws ClassCastException, before title_fv is even checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      TextView titleFv = ViewBindings.findChildViewById(rootView, R.id.title_fv);
      if (titleFv == null) {
        id = R.id.title_fv;
        break missingId;
      }

      return new ItemHistoryNewsBinding((LinearLayout) rootView, border, dateTv, img, rootView1,
          titleFv);
    }
    // getResourceName gives the package-qualified name of the failed id, so the message names the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
