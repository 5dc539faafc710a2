/*
 * Binds the views of the dialog_image_lock_screen layout to typed fields. inflate builds the tree
 * and passes its root to bind. bind searches for each required child in field order and only then
 * calls the private constructor. The fields cover cancel and save text views, a choose-image
 * frame, five card views, a LinearLayoutCompat named for random, frames named frChooseDlS1 to
 * frChooseDlS6 plus a random one, a LinearLayoutCompat container and the FrameLayout root. The
 * root is reachable both through getRoot and through relativeLayoutDialog.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class DialogImageLockScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object stored in relativeLayoutDialog.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancelDLS;

  @NonNull
  public final FrameLayout btnChooseImage;

  @NonNull
  public final CardView btnImageDLS1;

  @NonNull
  public final CardView btnImageDLS2;

  @NonNull
  public final CardView btnImageDLS3;

  @NonNull
  public final CardView btnImageDLS4;

  @NonNull
  public final CardView btnImageDLS5;

  @NonNull
  public final LinearLayoutCompat btnRandomDLS;

  @NonNull
  public final AppCompatTextView btnSaveDLS;

  @NonNull
  public final FrameLayout frChooseDlS1;

  @NonNull
  public final FrameLayout frChooseDlS2;

  @NonNull
  public final FrameLayout frChooseDlS3;

  @NonNull
  public final FrameLayout frChooseDlS4;

  @NonNull
  public final FrameLayout frChooseDlS5;

  @NonNull
  public final FrameLayout frChooseDlS6;

  @NonNull
  public final FrameLayout frChooseDlSRandom;

  @NonNull
  public final LinearLayoutCompat lnChooseImage;

  /**
   * Not found by id. bind fills it with the root view itself, so it and getRoot always refer to
   * one FrameLayout.
   */
  @NonNull
  public final FrameLayout relativeLayoutDialog;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view.
   */
  private DialogImageLockScreenBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnCancelDLS, @NonNull FrameLayout btnChooseImage,
      @NonNull CardView btnImageDLS1, @NonNull CardView btnImageDLS2,
      @NonNull CardView btnImageDLS3, @NonNull CardView btnImageDLS4,
      @NonNull CardView btnImageDLS5, @NonNull LinearLayoutCompat btnRandomDLS,
      @NonNull AppCompatTextView btnSaveDLS, @NonNull FrameLayout frChooseDlS1,
      @NonNull FrameLayout frChooseDlS2, @NonNull FrameLayout frChooseDlS3,
      @NonNull FrameLayout frChooseDlS4, @NonNull FrameLayout frChooseDlS5,
      @NonNull FrameLayout frChooseDlS6, @NonNull FrameLayout frChooseDlSRandom,
      @NonNull LinearLayoutCompat lnChooseImage, @NonNull FrameLayout relativeLayoutDialog) {
    this.rootView = rootView;
    this.btnCancelDLS = btnCancelDLS;
    this.btnChooseImage = btnChooseImage;
    this.btnImageDLS1 = btnImageDLS1;
    this.btnImageDLS2 = btnImageDLS2;
    this.btnImageDLS3 = btnImageDLS3;
    this.btnImageDLS4 = btnImageDLS4;
    this.btnImageDLS5 = btnImageDLS5;
    this.btnRandomDLS = btnRandomDLS;
    this.btnSaveDLS = btnSaveDLS;
    this.frChooseDlS1 = frChooseDlS1;
    this.frChooseDlS2 = frChooseDlS2;
    this.frChooseDlS3 = frChooseDlS3;
    this.frChooseDlS4 = frChooseDlS4;
    this.frChooseDlS5 = frChooseDlS5;
    this.frChooseDlS6 = frChooseDlS6;
    this.frChooseDlSRandom = frChooseDlSRandom;
    this.lnChooseImage = lnChooseImage;
    this.relativeLayoutDialog = relativeLayoutDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container layout params and is left unattached.
   */
  @NonNull
  public static DialogImageLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root to parent itself when
   * attachToParent is true. That path needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogImageLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first missing id, or with ClassCastException if
   * rootView is not a FrameLayout. Either way no binding is returned.
   */
  @NonNull
  public static DialogImageLockScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error path, with id left at the failed lookup. For
    // example, if frChooseDlS4 is absent, id is R.id.frChooseDlS4 and the frames after it are
    // never searched.
    missingId: {
      id = R.id.btnCancelDLS;
      AppCompatTextView btnCancelDLS = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDLS == null) {
        break missingId;
      }

      id = R.id.btnChooseImage;
      FrameLayout btnChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseImage == null) {
        break missingId;
      }

      id = R.id.btnImageDLS1;
      // findChildViewById returns its result cast to the declared type, so a view with this id
      // that is not a CardView throws ClassCastException on assignment rather than being reported
      // as missing.
      CardView btnImageDLS1 = ViewBindings.findChildViewById(rootView, id);
      if (btnImageDLS1 == null) {
        break missingId;
      }

      id = R.id.btnImageDLS2;
      CardView btnImageDLS2 = ViewBindings.findChildViewById(rootView, id);
      if (btnImageDLS2 == null) {
        break missingId;
      }

      id = R.id.btnImageDLS3;
      CardView btnImageDLS3 = ViewBindings.findChildViewById(rootView, id);
      if (btnImageDLS3 == null) {
        break missingId;
      }

      id = R.id.btnImageDLS4;
      CardView btnImageDLS4 = ViewBindings.findChildViewById(rootView, id);
      if (btnImageDLS4 == null) {
        break missingId;
      }

      id = R.id.btnImageDLS5;
      CardView btnImageDLS5 = ViewBindings.findChildViewById(rootView, id);
      if (btnImageDLS5 == null) {
        break missingId;
      }

      // Declared as a LinearLayoutCompat, unlike the card views above, so the layout's view with
      // this id must be that type for the assignment to succeed.
      id = R.id.btnRandomDLS;
      LinearLayoutCompat btnRandomDLS = ViewBindings.findChildViewById(rootView, id);
      if (btnRandomDLS == null) {
        break missingId;
      }

      id = R.id.btnSaveDLS;
      AppCompatTextView btnSaveDLS = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDLS == null) {
        break missingId;
      }

      id = R.id.frChooseDlS1;
      FrameLayout frChooseDlS1 = ViewBindings.findChildViewById(rootView, id);
      if (frChooseDlS1 == null) {
        break missingId;
      }

      id = R.id.frChooseDlS2;
      FrameLayout frChooseDlS2 = ViewBindings.findChildViewById(rootView, id);
      if (frChooseDlS2 == null) {
        break missingId;
      }

      id = R.id.frChooseDlS3;
      FrameLayout frChooseDlS3 = ViewBindings.findChildViewById(rootView, id);
      if (frChooseDlS3 == null) {
        break missingId;
      }

      id = R.id.frChooseDlS4;
      FrameLayout frChooseDlS4 = ViewBindings.findChildViewById(rootView, id);
      if (frChooseDlS4 == null) {
        break missingId;
      }

      id = R.id.frChooseDlS5;
      FrameLayout frChooseDlS5 = ViewBindings.findChildViewById(rootView, id);
      if (frChooseDlS5 == null) {
        break missingId;
      }

      id = R.id.frChooseDlS6;
      FrameLayout frChooseDlS6 = ViewBindings.findChildViewById(rootView, id);
      if (frChooseDlS6 == null) {
        break missingId;
      }

      id = R.id.frChooseDlSRandom;
      FrameLayout frChooseDlSRandom = ViewBindings.findChildViewById(rootView, id);
      if (frChooseDlSRandom == null) {
        break missingId;
      }

      id = R.id.lnChooseImage;
      LinearLayoutCompat lnChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (lnChooseImage == null) {
        break missingId;
      }

      // Cast from the root instead of searched for, since findChildViewById only searches below
      // the view it is given. This runs after all lookups, so a root of the wrong type is caught
      // only once every child has been found.
      FrameLayout relativeLayoutDialog = (FrameLayout) rootView;

      return new DialogImageLockScreenBinding((FrameLayout) rootView, btnCancelDLS, btnChooseImage,
          btnImageDLS1, btnImageDLS2, btnImageDLS3, btnImageDLS4, btnImageDLS5, btnRandomDLS,
          btnSaveDLS, frChooseDlS1, frChooseDlS2, frChooseDlS3, frChooseDlS4, frChooseDlS5,
          frChooseDlS6, frChooseDlSRandom, lnChooseImage, relativeLayoutDialog);
    }
    // getResourceName maps the failed id back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
