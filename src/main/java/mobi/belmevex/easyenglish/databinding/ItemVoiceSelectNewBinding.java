/*
 * Binds the item_voice_select_new layout: a ConstraintLayout root with a FrameLayout, a lock
 * ImageView and a CircleImageView. The inflate overloads build the tree and delegate to bind. bind
 * resolves the three children by id in a fixed order and constructs the binding only when all
 * exist. The first missing id ends bind with a NullPointerException carrying its resource name. No
 * public field refers to the root; getRoot is the only way to reach it.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import mobi.belmevex.easyenglish.R;

public final class ItemVoiceSelectNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameVoice;

  @NonNull
  public final ImageView imgLock;

  /**
   * The lookup result is assigned straight to CircleImageView, from the de.hdodenhof library. A
   * view with this id of another type would fail with ClassCastException at this assignment in
   * bind, not be treated as missing.
   */
  @NonNull
  public final CircleImageView imgVoice;

  /**
   * Only bind invokes this, once frameVoice, imgLock and imgVoice were all found.
   */
  private ItemVoiceSelectNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameVoice, @NonNull ImageView imgLock,
      @NonNull CircleImageView imgVoice) {
    this.rootView = rootView;
    this.frameVoice = frameVoice;
    this.imgLock = imgLock;
    this.imgVoice = imgVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceSelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root, not parent, because attachToRoot is false. parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_voice_select_new, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceSelectNewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups go frameVoice, imgLock, then imgVoice. If only imgVoice is absent, the first two
      // succeed and the error names imgVoice.
      id = R.id.frameVoice;
      FrameLayout frameVoice = ViewBindings.findChildViewById(rootView, id);
      if (frameVoice == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgVoice;
      CircleImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups, so the wrong root type shows
      // up as a ClassCastException rather than a missing-view error.
      return new ItemVoiceSelectNewBinding((ConstraintLayout) rootView, frameVoice, imgLock,
          imgVoice);
    }
    // id still holds the failed lookup's id; getResourceName renders it as
    // mobi.belmevex.easyenglish:id/imgLock, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
