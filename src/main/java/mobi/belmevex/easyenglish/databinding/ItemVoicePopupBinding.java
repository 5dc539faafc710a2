/*
 * Binds the item_voice_popup layout, a LinearLayout root with an image and a divider View, to
 * typed fields. The inflate overloads build the tree and pass it to bind. bind finds both children
 * by id before constructing the binding, and a missing one throws a NullPointerException naming
 * it. The root is exposed twice, through getRoot and as viewParent.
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

import mobi.belmevex.easyenglish.R;

public final class ItemVoicePopupBinding implements ViewBinding {
  /**
   * The same LinearLayout object that bind also stores in viewParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final View viewDivider;

  /**
   * Not found by id; it is the root view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout viewParent;

  private ItemVoicePopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVoice,
      @NonNull View viewDivider, @NonNull LinearLayout viewParent) {
    this.rootView = rootView;
    this.imgVoice = imgVoice;
    this.viewDivider = viewDivider;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoicePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if it is given, but the inflater does not attach. The
    // returned view is the layout's root, which bind requires.
    View root = inflater.inflate(R.layout.item_voice_popup, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoicePopupBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // If imgVoice is absent, the lookup of viewDivider never runs and imgVoice is the id
      // reported.
      id = R.id.imgVoice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Cast after both lookups, so a root of another type gets through the id checks and then
      // throws ClassCastException.
      LinearLayout viewParent = (LinearLayout) rootView;

      return new ItemVoicePopupBinding((LinearLayout) rootView, imgVoice, viewDivider, viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
