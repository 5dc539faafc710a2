/*
 * Holds typed references to the views of the bottom_sheet_edit_profile layout: a RelativeLayout
 * root with a title, two border views, and rows named image, name, level and password, with icon
 * and text views for the top, bottom, level and password entries. The inflate methods create the
 * view tree and delegate to bind, which can also be called on a root inflated elsewhere. bind
 * looks up all fifteen child views by id in a fixed order and stops at the first missing one with
 * an exception naming it, so a binding object only exists when every listed view is present.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

/**
 * View binding for layout bottom_sheet_edit_profile.xml.
 * <p>
 * This class provides references to all the views in the corresponding layout having IDs.
 */
public final class BottomSheetEditProfileBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the given view to RelativeLayout before
   * storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View border1;

  @NonNull
  public final View border2;

  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final RelativeLayout level;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final RelativeLayout name;

  @NonNull
  public final RelativeLayout password;

  @NonNull
  public final ImageView passwordIv;

  @NonNull
  public final TextView passwordTv;

  /**
   * Typed as AppCompatTextView, not TextView, so the view with id title must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView topTv;

  /**
   * Private, so the only way to get an instance is through bind, which supplies views already
   * checked against null.
   */
  private BottomSheetEditProfileBinding(@NonNull RelativeLayout rootView, @NonNull View border1,
      @NonNull View border2, @NonNull ImageView bottomIv, @NonNull TextView bottomTv,
      @NonNull RelativeLayout image, @NonNull RelativeLayout level, @NonNull ImageView levelIv,
      @NonNull TextView levelTv, @NonNull RelativeLayout name, @NonNull RelativeLayout password,
      @NonNull ImageView passwordIv, @NonNull TextView passwordTv,
      @NonNull AppCompatTextView title, @NonNull ImageView topIv, @NonNull TextView topTv) {
    this.rootView = rootView;
    this.border1 = border1;
    this.border2 = border2;
    this.bottomIv = bottomIv;
    this.bottomTv = bottomTv;
    this.image = image;
    this.level = level;
    this.levelIv = levelIv;
    this.levelTv = levelTv;
    this.name = name;
    this.password = password;
    this.passwordIv = passwordIv;
    this.passwordTv = passwordTv;
    this.title = title;
    this.topIv = topIv;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller places it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching is done separately
    // just below.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_profile, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order; the first null leaves the block with id set to the view that
    // failed. Example: border1, border2, bottom_iv and bottom_tv found, image missing gives an
    // exception naming image even if later views are also absent.
    missingId: {
      id = R.id.border1;
      View border1 = ViewBindings.findChildViewById(rootView, id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border2;
      View border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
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

      id = R.id.image;
      RelativeLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.level;
      RelativeLayout level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.name;
      RelativeLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      RelativeLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_iv;
      ImageView passwordIv = ViewBindings.findChildViewById(rootView, id);
      if (passwordIv == null) {
        break missingId;
      }

      id = R.id.password_tv;
      TextView passwordTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordTv == null) {
        break missingId;
      }

      id = R.id.title;
      // findChildViewById is generic, so this assignment casts to AppCompatTextView; a view with
      // this id of another class throws ClassCastException instead of the missing-view exception.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The cast requires the layout's root to be a RelativeLayout; any other type fails with
      // ClassCastException.
      return new BottomSheetEditProfileBinding((RelativeLayout) rootView, border1, border2, bottomIv,
          bottomTv, image, level, levelIv, levelTv, name, password, passwordIv, passwordTv, title,
          topIv, topTv);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // shows, for example, a name ending in id/password rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
