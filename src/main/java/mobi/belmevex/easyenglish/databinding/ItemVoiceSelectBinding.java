/*
 * Binds the item_voice_select layout, a LinearLayout root with a CircleImageView and an ImageView,
 * to typed fields. Both inflate overloads hand the tree to bind. bind requires both children and
 * otherwise throws a NullPointerException naming the one that is missing. No public field refers
 * to the root; getRoot is the only way to reach it.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import mobi.belmevex.easyenglish.R;

public final class ItemVoiceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CircleImageView from the de.hdodenhof library; the lookup result is assigned to that type
   * without an explicit cast.
   */
  @NonNull
  public final CircleImageView cImg;

  @NonNull
  public final ImageView cLock;

  /**
   * Reached only from bind, after both children were found.
   */
  private ItemVoiceSelectBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView cImg,
      @NonNull ImageView cLock) {
    this.rootView = rootView;
    this.cImg = cImg;
    this.cLock = cLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_voice_select, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceSelectBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // c_img is checked before c_lock, so when both are missing the message names c_img.
      id = R.id.c_img;
      CircleImageView cImg = ViewBindings.findChildViewById(rootView, id);
      if (cImg == null) {
        break missingId;
      }

      id = R.id.c_lock;
      ImageView cLock = ViewBindings.findChildViewById(rootView, id);
      if (cLock == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a root of another type fails here with
      // ClassCastException.
      return new ItemVoiceSelectBinding((LinearLayout) rootView, cImg, cLock);
    }
    // getResourceName expands the failed id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
