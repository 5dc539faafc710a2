/*
 * Binds bsdf_hsk_exam_preview to an object with typed fields for its LinearLayout root, a
 * ConstraintLayout toolbar area, an HSKPreviewView, a close image and two text views. The inflate
 * overloads build the tree and pass it to bind, which finds five ids in order and then builds the
 * instance; the first absent id makes bind throw a NullPointerException naming it.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.custom_view.hsk_view.HSKPreviewView;

public final class BsdfHskExamPreviewBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ConstraintLayout constraintToolbar;

   /**
    * Typed as the app's HSKPreviewView, so the view laid out with this id must be that class or a
    * subclass.
    */
   @NonNull
   public final HSKPreviewView hskPreview;

   @NonNull
   public final ImageView imgClose;

   @NonNull
   public final TextView tvSubmit;

   @NonNull
   public final TextView tvToolbar;

   /**
    * Private: instances come only from bind, after all five lookups succeed.
    */
   private BsdfHskExamPreviewBinding(@NonNull LinearLayout rootView,
       @NonNull ConstraintLayout constraintToolbar, @NonNull HSKPreviewView hskPreview,
       @NonNull ImageView imgClose, @NonNull TextView tvSubmit, @NonNull TextView tvToolbar) {
      this.rootView = rootView;
      this.constraintToolbar = constraintToolbar;
      this.hskPreview = hskPreview;
      this.imgClose = imgClose;
      this.tvSubmit = tvSubmit;
      this.tvToolbar = tvToolbar;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static BsdfHskExamPreviewBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attaching; the caller adds getRoot() to a container itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BsdfHskExamPreviewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the return value the layout root rather than the parent.
      View root = inflater.inflate(R.layout.bsdf_hsk_exam_preview, parent, false);
      // A null parent with a true flag fails at addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BsdfHskExamPreviewBinding bind(@NonNull View rootView) {
      // Each lookup records its id first, so a missing view is reported by name.
      int id;
      // If the first three ids are found but tvSubmit is absent, the break leaves id set to
      // R.id.tvSubmit and skips the constructor.
      missingId: {
        id = R.id.constraintToolbar;
        ConstraintLayout constraintToolbar = ViewBindings.findChildViewById(rootView, id);
        if (constraintToolbar == null) {
          break missingId;
        }

        id = R.id.hskPreview;
        HSKPreviewView hskPreview = ViewBindings.findChildViewById(rootView, id);
        if (hskPreview == null) {
          break missingId;
        }

        id = R.id.imgClose;
        ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
        if (imgClose == null) {
          break missingId;
        }

        id = R.id.tvSubmit;
        TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
        if (tvSubmit == null) {
          break missingId;
        }

        id = R.id.tvToolbar;
        TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
        if (tvToolbar == null) {
          break missingId;
        }

        // Fails with ClassCastException if the layout's root is not a LinearLayout.
        return new BsdfHskExamPreviewBinding((LinearLayout) rootView, constraintToolbar,
            hskPreview, imgClose, tvSubmit, tvToolbar);
      }
      // Gives a name like "mobi.belmevex.easyenglish:id/tvSubmit" for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
