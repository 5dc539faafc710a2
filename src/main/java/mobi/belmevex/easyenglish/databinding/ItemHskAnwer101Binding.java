/*
 * Binds item_hsk_anwer_101, a ConstraintLayout root holding an answer row, an image row with a
 * rounded image, and answer and label text views. inflate creates the tree, optionally adds it to
 * a parent, and passes it to bind. bind fills the five child fields and throws if any is missing.
 * Callers that already hold an inflated view can call bind directly.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.belmevex.easyenglish.R;

public final class ItemHskAnwer101Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgAnswer;

  @NonNull
  public final LinearLayout lnAnswer;

  @NonNull
  public final LinearLayout lnImage;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvLabelAnswer;

  private ItemHskAnwer101Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgAnswer, @NonNull LinearLayout lnAnswer,
      @NonNull LinearLayout lnImage, @NonNull TextView tvAnswer, @NonNull TextView tvLabelAnswer) {
    this.rootView = rootView;
    this.imgAnswer = imgAnswer;
    this.lnAnswer = lnAnswer;
    this.lnImage = lnImage;
    this.tvAnswer = tvAnswer;
    this.tvLabelAnswer = tvLabelAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHskAnwer101Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHskAnwer101Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent while still
    // returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_hsk_anwer_101, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHskAnwer101Binding bind(@NonNull View rootView) {
    int id;
    // The checks run imgAnswer, lnAnswer, lnImage, tvAnswer, tvLabelAnswer. If lnImage and
    // tvAnswer were both missing, id would hold lnImage, and that is the only one reported.
    missingId: {
      RoundedImageView imgAnswer = ViewBindings.findChildViewById(rootView, R.id.imgAnswer);
      if (imgAnswer == null) {
        id = R.id.imgAnswer;
        break missingId;
      }

      LinearLayout lnAnswer = ViewBindings.findChildViewById(rootView, R.id.lnAnswer);
      if (lnAnswer == null) {
        id = R.id.lnAnswer;
        break missingId;
      }

      LinearLayout lnImage = ViewBindings.findChildViewById(rootView, R.id.lnImage);
      if (lnImage == null) {
        id = R.id.lnImage;
        break missingId;
      }

      TextView tvAnswer = ViewBindings.findChildViewById(rootView, R.id.tvAnswer);
      if (tvAnswer == null) {
        id = R.id.tvAnswer;
        break missingId;
      }

      TextView tvLabelAnswer = ViewBindings.findChildViewById(rootView, R.id.tvLabelAnswer);
      if (tvLabelAnswer == null) {
        id = R.id.tvLabelAnswer;
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root of another type throws
      // ClassCastException here.
      return new ItemHskAnwer101Binding((ConstraintLayout) rootView, imgAnswer, lnAnswer, lnImage,
          tvAnswer, tvLabelAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
