/*
 * Holds typed references to the views of the bottom_sheet_actions layout: a RelativeLayout root
 * holding a top row and a bottom row, each a RelativeLayout with an icon and a text, plus a border
 * view. Both inflate methods end in bind, which looks up the seven child views by id in a fixed
 * order and throws on the first one that is missing, so a returned binding always has every field
 * set.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

/**
 * View binding for layout bottom_sheet_actions.xml.
 * <p>
 * This class provides references to all the views in the corresponding layout having IDs.
 */
public final class BottomSheetActionsBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View border1;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView topTv;

  /**
   * Reached only through bind, after each view has been found.
   */
  private BottomSheetActionsBinding(@NonNull RelativeLayout rootView, @NonNull View border1,
      @NonNull RelativeLayout bottom, @NonNull ImageView bottomIv, @NonNull TextView bottomTv,
      @NonNull RelativeLayout top, @NonNull ImageView topIv, @NonNull TextView topTv) {
    this.rootView = rootView;
    this.border1 = border1;
    this.bottom = bottom;
    this.bottomIv = bottomIv;
    this.bottomTv = bottomTv;
    this.top = top;
    this.topIv = topIv;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root; attaching happens
    // only in the following step.
    View root = inflater.inflate(R.layout.bottom_sheet_actions, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetActionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with border1 present and bottom absent, the block is left while id holds
    // R.id.bottom, so the exception names the bottom view.
    missingId: {
      id = R.id.border1;
      View border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_iv;
      ImageView bottomIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.bottom_tv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException.
      return new BottomSheetActionsBinding((RelativeLayout) rootView, border1, bottom, bottomIv,
          bottomTv, top, topIv, topTv);
    }
    // getResourceName gives the package:type/entry name for the id, which the exception message
    // then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
