/*
 * Binds the views of the bsdf_discount_contact layout to typed fields so callers can reach them
 * without repeating lookups. The inflate overloads inflate the layout without attaching it, add it
 * to the parent only if asked, then pass the root to bind. bind can also be called directly on a
 * view that is already inflated. It looks up each of the eight required children by id and either
 * builds the binding or throws an exception naming the first id it could not find.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class BsdfDiscountContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgGmail;

  @NonNull
  public final ImageView imgMessenger;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCountLabelDetail;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLabel;

  private BsdfDiscountContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull ImageView imgGmail,
      @NonNull ImageView imgMessenger, @NonNull ImageView imgPhone, @NonNull TextView tvCopy,
      @NonNull TextView tvCountLabelDetail, @NonNull TextView tvHelp, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.imgGmail = imgGmail;
    this.imgMessenger = imgMessenger;
    this.imgPhone = imgPhone;
    this.tvCopy = tvCopy;
    this.tvCountLabelDetail = tvCountLabelDetail;
    this.tvHelp = tvHelp;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdfDiscountContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent layout params are applied to the inflated root, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdfDiscountContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added afterwards, so the returned binding wraps the
    // layout's own root rather than the parent. Passing attachToParent true requires a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.bsdf_discount_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdfDiscountContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, with id still holding
    // the id that failed; if every lookup succeeds, the block returns before reaching that path.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imgGmail;
      ImageView imgGmail = ViewBindings.findChildViewById(rootView, id);
      if (imgGmail == null) {
        break missingId;
      }

      id = R.id.imgMessenger;
      ImageView imgMessenger = ViewBindings.findChildViewById(rootView, id);
      if (imgMessenger == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCountLabelDetail;
      TextView tvCountLabelDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLabelDetail == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast assumes the passed root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new BsdfDiscountContactBinding((ConstraintLayout) rootView, imageView6, imgGmail,
          imgMessenger, imgPhone, tvCopy, tvCountLabelDetail, tvHelp, tvLabel);
    }
    // getResourceName turns the numeric id into its full name, such as
    // mobi.belmevex.easyenglish:id/tvCopy, so the message can identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
