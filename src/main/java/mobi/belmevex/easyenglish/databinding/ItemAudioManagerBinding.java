/*
 * Binds a swipeable audio manager row: a LinearLayout root holding a SwipeLayout, a delete area
 * with its text, and a trash icon. Both inflate overloads finish in bind, which requires all four
 * children and reports the first missing one by resource name.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;

import mobi.belmevex.easyenglish.R;

public final class ItemAudioManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final TextView deleteTv;

  /**
   * Typed as the library's SwipeLayout, so the view under id swipe must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final ImageView trash;

  private ItemAudioManagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout deleteLl,
      @NonNull TextView deleteTv, @NonNull SwipeLayout swipe, @NonNull ImageView trash) {
    this.rootView = rootView;
    this.deleteLl = deleteLl;
    this.deleteTv = deleteTv;
    this.swipe = swipe;
    this.trash = trash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.delete_ll;
      // Lookups run in the order delete_ll, delete_tv, swipe, trash. The first null breaks out
      // with id still naming that view.
      LinearLayout deleteLl = ViewBindings.findChildViewById(rootView, id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.trash;
      ImageView trash = ViewBindings.findChildViewById(rootView, id);
      if (trash == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so every field of the result is non-null.
      return new ItemAudioManagerBinding((LinearLayout) rootView, deleteLl, deleteTv, swipe, trash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
