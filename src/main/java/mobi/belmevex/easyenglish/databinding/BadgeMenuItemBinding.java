/*
 * Holds typed references to the two children of the badge_menu_item layout, an ImageView and a
 * TextView, under a FrameLayout root. inflate creates the tree and hands it to bind, which looks
 * up both children by ID and builds the holder. If either child is missing, bind throws a
 * NullPointerException naming the first one absent.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class BadgeMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icBadge;

  @NonNull
  public final TextView notifcationItemMenuTextview;

  private BadgeMenuItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView icBadge,
      @NonNull TextView notifcationItemMenuTextview) {
    this.rootView = rootView;
    this.icBadge = icBadge;
    this.notifcationItemMenuTextview = notifcationItemMenuTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether the root is added to parent afterwards. The inflater
    // itself never attaches, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.badge_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeMenuItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // id keeps the last ID tried, so after a break it names ic_badge if that view is absent, and
    // otherwise notifcation_item_menu_textview.
    missingId: {
      id = R.id.ic_badge;
      ImageView icBadge = ViewBindings.findChildViewById(rootView, id);
      if (icBadge == null) {
        break missingId;
      }

      id = R.id.notifcation_item_menu_textview;
      TextView notifcationItemMenuTextview = ViewBindings.findChildViewById(rootView, id);
      if (notifcationItemMenuTextview == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException once both lookups
      // have passed.
      return new BadgeMenuItemBinding((FrameLayout) rootView, icBadge, notifcationItemMenuTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
