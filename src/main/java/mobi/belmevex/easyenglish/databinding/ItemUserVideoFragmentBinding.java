/*
 * Wraps a row whose LinearLayout root also serves as layoutItemSinger, with a CircleImageView and
 * a text view found by ID. inflate builds the tree and calls bind, which performs two lookups in
 * order and throws on the first missing one with its resource name.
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

public final class ItemUserVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imvSinger;

  @NonNull
  public final LinearLayout layoutItemSinger;

  @NonNull
  public final TextView tvNameSinger;

  private ItemUserVideoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imvSinger, @NonNull LinearLayout layoutItemSinger,
      @NonNull TextView tvNameSinger) {
    this.rootView = rootView;
    this.imvSinger = imvSinger;
    this.layoutItemSinger = layoutItemSinger;
    this.tvNameSinger = tvNameSinger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root that bind needs; addView attaches it when
    // asked.
    View root = inflater.inflate(R.layout.item_user_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserVideoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imv_singer;
      // findChildViewById returns null when the ID is absent, which sends control to the throw.
      CircleImageView imvSinger = ViewBindings.findChildViewById(rootView, id);
      if (imvSinger == null) {
        break missingId;
      }

      // The root itself fills this field, so it and getRoot() are the same object; the cast comes
      // after the first lookup, so a missing imv_singer is reported before a wrong root class is.
      LinearLayout layoutItemSinger = (LinearLayout) rootView;

      id = R.id.tv_name_singer;
      TextView tvNameSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSinger == null) {
        break missingId;
      }

      return new ItemUserVideoFragmentBinding((LinearLayout) rootView, imvSinger, layoutItemSinger,
          tvNameSinger);
    }
    // id is R.id.imv_singer or R.id.tv_name_singer, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
