/*
 * Binds the notification_small tree to typed fields for close and play/pause image buttons, an
 * image, and title and description text under a RelativeLayout root. Both inflate overloads build
 * the tree and pass the root to bind. bind resolves the five children by id in order and casts the
 * root only when it constructs the result. It returns a fully set binding or throws naming the
 * first missing id. Ids and field names are the same as in notification_large.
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

public final class NotificationSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageButton playPauseBtn;

  @NonNull
  public final TextView titleTv;

  private NotificationSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull TextView descriptionTv, @NonNull ImageView img,
      @NonNull ImageButton playPauseBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.descriptionTv = descriptionTv;
    this.img = img;
    this.playPauseBtn = playPauseBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a given parent only shapes layout params; addView attaches and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSmallBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id set to the failing id; a root that is not a
    // ViewGroup makes every lookup return null, so close_btn is reported.
    missingId: {
      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.play_pause_btn;
      ImageButton playPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all five lookups pass, so a root of another
      // type fails here with a ClassCastException rather than the missing-view error.
      return new NotificationSmallBinding((RelativeLayout) rootView, closeBtn, descriptionTv, img,
          playPauseBtn, titleTv);
    }
    // For example, a layout lacking title_tv gives "Missing required view with ID:
    // mobi.belmevex.easyenglish:id/title_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
