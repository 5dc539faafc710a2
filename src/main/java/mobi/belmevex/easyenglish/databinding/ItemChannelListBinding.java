/*
 * Binds a channel list row: a LinearLayoutCompat root with an icon and text views for the title,
 * description, duration and publication date. inflate routes to bind, which looks up the children
 * in a fixed order and builds the binding only if each one is present. The root can be reached
 * both through getRoot() and through a public rootView field that names the same view.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemChannelListBinding implements ViewBinding {
  /**
   * Returned by getRoot(). The public rootView field below refers to the same LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView pubdateTv;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView titleTv;

  private ItemChannelListBinding(@NonNull LinearLayoutCompat rootView_, @NonNull TextView descTv,
      @NonNull TextView durationTv, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView pubdateTv, @NonNull LinearLayoutCompat rootView,
      @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.descTv = descTv;
    this.durationTv = durationTv;
    this.ivIcon = ivIcon;
    this.pubdateTv = pubdateTv;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent supplied for layout params. If attachToParent is true, the
    // view is added right after, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pubdate_tv;
      TextView pubdateTv = ViewBindings.findChildViewById(rootView, id);
      if (pubdateTv == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so it adds no failure point to the lookup
      // sequence. It fills the public rootView field.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Argument order matters: the cast root fills the private field behind getRoot(), and
      // rootView_ fills the public rootView field. Both are the same object.
      return new ItemChannelListBinding((LinearLayoutCompat) rootView, descTv, durationTv, ivIcon,
          pubdateTv, rootView_, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
