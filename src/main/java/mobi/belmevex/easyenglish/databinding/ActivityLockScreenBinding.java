/*
 * Binds the views of the activity_lock_screen layout to typed final fields, so callers reach them
 * without their own findViewById calls. Callers get an instance from one of the two inflate
 * methods or from bind on an already inflated view. inflate only creates the view tree and then
 * hands its root to bind. bind looks up each required child by id in a fixed order and builds the
 * object through the private constructor only when every lookup succeeded, so each public field is
 * non-null once an instance exists. A missing view stops binding with a NullPointerException
 * naming the first absent id.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

/**
 * Holds nothing but references set once in the constructor; the views themselves stay in the
 * hierarchy rooted at rootView.
 */
public final class ActivityLockScreenBinding implements ViewBinding {
  /**
   * Same object as main; it is kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constWidgetLockScreen;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final AppCompatImageView ivBackLockScreen;

  @NonNull
  public final AppCompatImageView ivNextLockScreen;

  @NonNull
  public final AppCompatImageView ivRememberLockScreen;

  @NonNull
  public final AppCompatImageView ivSpeakLockScreen;

  /**
   * Not found by id: bind casts the root view itself into this field, so it and rootView are one
   * object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TableRow tbrContent1;

  @NonNull
  public final TableRow tbrContent2;

  @NonNull
  public final TableRow tbrContent3;

  @NonNull
  public final TextClock tclLockScreen;

  @NonNull
  public final AppCompatTextView tvDateLockScreen;

  @NonNull
  public final AppCompatTextView tvExampleLockScreen;

  @NonNull
  public final AppCompatTextView tvKindLockScreen;

  @NonNull
  public final AppCompatTextView tvLevelLockScreen;

  @NonNull
  public final AppCompatTextView tvMeanLockScreen;

  @NonNull
  public final AppCompatTextView tvPhoneticLockScreen;

  @NonNull
  public final AppCompatTextView tvPluralLockScreen;

  @NonNull
  public final AppCompatTextView tvSeeMoreLockScreen;

  @NonNull
  public final AppCompatTextView tvStatusLockScreen;

  @NonNull
  public final AppCompatTextView tvWordLockScreen;

  /**
   * Private so that bind is the only way to create an instance, which is what lets every field be
   * declared non-null.
   */
  private ActivityLockScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constWidgetLockScreen, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull AppCompatImageView ivBackLockScreen,
      @NonNull AppCompatImageView ivNextLockScreen,
      @NonNull AppCompatImageView ivRememberLockScreen,
      @NonNull AppCompatImageView ivSpeakLockScreen, @NonNull ConstraintLayout main,
      @NonNull TableRow tbrContent1, @NonNull TableRow tbrContent2, @NonNull TableRow tbrContent3,
      @NonNull TextClock tclLockScreen, @NonNull AppCompatTextView tvDateLockScreen,
      @NonNull AppCompatTextView tvExampleLockScreen, @NonNull AppCompatTextView tvKindLockScreen,
      @NonNull AppCompatTextView tvLevelLockScreen, @NonNull AppCompatTextView tvMeanLockScreen,
      @NonNull AppCompatTextView tvPhoneticLockScreen,
      @NonNull AppCompatTextView tvPluralLockScreen,
      @NonNull AppCompatTextView tvSeeMoreLockScreen, @NonNull AppCompatTextView tvStatusLockScreen,
      @NonNull AppCompatTextView tvWordLockScreen) {
    this.rootView = rootView;
    this.constWidgetLockScreen = constWidgetLockScreen;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.ivBackLockScreen = ivBackLockScreen;
    this.ivNextLockScreen = ivNextLockScreen;
    this.ivRememberLockScreen = ivRememberLockScreen;
    this.ivSpeakLockScreen = ivSpeakLockScreen;
    this.main = main;
    this.tbrContent1 = tbrContent1;
    this.tbrContent2 = tbrContent2;
    this.tbrContent3 = tbrContent3;
    this.tclLockScreen = tclLockScreen;
    this.tvDateLockScreen = tvDateLockScreen;
    this.tvExampleLockScreen = tvExampleLockScreen;
    this.tvKindLockScreen = tvKindLockScreen;
    this.tvLevelLockScreen = tvLevelLockScreen;
    this.tvMeanLockScreen = tvMeanLockScreen;
    this.tvPhoneticLockScreen = tvPhoneticLockScreen;
    this.tvPluralLockScreen = tvPluralLockScreen;
    this.tvSeeMoreLockScreen = tvSeeMoreLockScreen;
    this.tvStatusLockScreen = tvStatusLockScreen;
    this.tvWordLockScreen = tvWordLockScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere until the caller adds it, for example with setContentView.
   */
  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; parent is still passed so that the root's layout params are generated for that
    // container.
    View root = inflater.inflate(R.layout.activity_lock_screen, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root, not parent, as the view handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of activity_lock_screen; it is later cast to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public static ActivityLockScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    // Every failed lookup leaves this block with break; only a complete set of views reaches the
    // return, and falling out of the block always means an error.
    missingId: {
      // Lookups run in this order and stop at the first null, so when several views are absent
      // only the first in this sequence is reported; for example, if both guideline2 and
      // tvWordLockScreen are missing, the message names guideline2.
      id = R.id.constWidgetLockScreen;
      ConstraintLayout constWidgetLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (constWidgetLockScreen == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.ivBackLockScreen;
      AppCompatImageView ivBackLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLockScreen == null) {
        break missingId;
      }

      id = R.id.ivNextLockScreen;
      AppCompatImageView ivNextLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivNextLockScreen == null) {
        break missingId;
      }

      id = R.id.ivRememberLockScreen;
      AppCompatImageView ivRememberLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivRememberLockScreen == null) {
        break missingId;
      }

      id = R.id.ivSpeakLockScreen;
      AppCompatImageView ivSpeakLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakLockScreen == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for by id; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tbrContent1;
      TableRow tbrContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tbrContent1 == null) {
        break missingId;
      }

      id = R.id.tbrContent2;
      TableRow tbrContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tbrContent2 == null) {
        break missingId;
      }

      id = R.id.tbrContent3;
      TableRow tbrContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tbrContent3 == null) {
        break missingId;
      }

      id = R.id.tclLockScreen;
      TextClock tclLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (tclLockScreen == null) {
        break missingId;
      }

      id = R.id.tvDateLockScreen;
      AppCompatTextView tvDateLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLockScreen == null) {
        break missingId;
      }

      id = R.id.tvExampleLockScreen;
      AppCompatTextView tvExampleLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleLockScreen == null) {
        break missingId;
      }

      id = R.id.tvKindLockScreen;
      AppCompatTextView tvKindLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvKindLockScreen == null) {
        break missingId;
      }

      id = R.id.tvLevelLockScreen;
      AppCompatTextView tvLevelLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLockScreen == null) {
        break missingId;
      }

      id = R.id.tvMeanLockScreen;
      AppCompatTextView tvMeanLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvMeanLockScreen == null) {
        break missingId;
      }

      id = R.id.tvPhoneticLockScreen;
      AppCompatTextView tvPhoneticLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneticLockScreen == null) {
        break missingId;
      }

      id = R.id.tvPluralLockScreen;
      AppCompatTextView tvPluralLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvPluralLockScreen == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreLockScreen;
      AppCompatTextView tvSeeMoreLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreLockScreen == null) {
        break missingId;
      }

      id = R.id.tvStatusLockScreen;
      AppCompatTextView tvStatusLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLockScreen == null) {
        break missingId;
      }

      id = R.id.tvWordLockScreen;
      AppCompatTextView tvWordLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvWordLockScreen == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so it receives the same object already
      // stored in main.
      return new ActivityLockScreenBinding((ConstraintLayout) rootView, constWidgetLockScreen,
          guideline1, guideline2, guideline3, guideline4, guideline5, ivBackLockScreen,
          ivNextLockScreen, ivRememberLockScreen, ivSpeakLockScreen, main, tbrContent1, tbrContent2,
          tbrContent3, tclLockScreen, tvDateLockScreen, tvExampleLockScreen, tvKindLockScreen,
          tvLevelLockScreen, tvMeanLockScreen, tvPhoneticLockScreen, tvPluralLockScreen,
          tvSeeMoreLockScreen, tvStatusLockScreen, tvWordLockScreen);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view; callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
