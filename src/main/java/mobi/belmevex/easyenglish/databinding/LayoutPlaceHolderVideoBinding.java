/*
 * Binds the layout_place_holder_video layout, a LinearLayout root holding an ImageView and a
 * TextView, to a typed object. The layoutPlaceHolder field is the root itself, so getRoot and that
 * field return the same view. inflate leads to bind, which throws with the name of whichever child
 * id it cannot find.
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

import mobi.belmevex.easyenglish.R;

public final class LayoutPlaceHolderVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvPlaceHolder;

  /**
   * Same reference as rootView rather than a separate child.
   */
  @NonNull
  public final LinearLayout layoutPlaceHolder;

  @NonNull
  public final TextView tvPlaceHolder;

  private LayoutPlaceHolderVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvPlaceHolder, @NonNull LinearLayout layoutPlaceHolder,
      @NonNull TextView tvPlaceHolder) {
    this.rootView = rootView;
    this.imvPlaceHolder = imvPlaceHolder;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceHolderVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceHolderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_place_holder_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceHolderVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imv_place_holder;
      ImageView imvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imvPlaceHolder == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since the child search does not examine the
      // root. Because it sits between the two lookups, it fails with ClassCastException if the
      // root is not a LinearLayout before tv_place_holder is searched.
      LinearLayout layoutPlaceHolder = (LinearLayout) rootView;

      // If imv_place_holder was found but this id is absent, the exception names tv_place_holder.
      id = R.id.tv_place_holder;
      TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      return new LayoutPlaceHolderVideoBinding((LinearLayout) rootView, imvPlaceHolder,
          layoutPlaceHolder, tvPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
