/*
 * Binds bsdf_history_hsk to an object with typed fields for its ConstraintLayout root, two inner
 * ConstraintLayouts, a back image, a MyRecyclerView, the lnPlaceHolder, imgPlaceHolder and
 * tvPlaceHolder views, and a toolbar text view. inflate builds the tree and passes it to bind,
 * which finds all eight ids in field order and only then builds the instance through the private
 * constructor. If one is absent, bind throws a NullPointerException naming the first missing id,
 * and later ids are not checked.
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
import mobi.belmevex.easyenglish.custom_view.MyRecyclerView;

public final class BsdfHistoryHskBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout constrainToolbar;

   @NonNull
   public final ConstraintLayout constraintContent;

   @NonNull
   public final ImageView imgBack;

   @NonNull
   public final ImageView imgPlaceHolder;

   @NonNull
   public final LinearLayout lnPlaceHolder;

   /**
    * The view found for rvHistory must be a MyRecyclerView or subclass, since bind casts the
    * lookup result to that type.
    */
   @NonNull
   public final MyRecyclerView rvHistory;

   @NonNull
   public final TextView tvPlaceHolder;

   @NonNull
   public final TextView tvToolbar;

   private BsdfHistoryHskBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout constrainToolbar, @NonNull ConstraintLayout constraintContent,
       @NonNull ImageView imgBack, @NonNull ImageView imgPlaceHolder,
       @NonNull LinearLayout lnPlaceHolder, @NonNull MyRecyclerView rvHistory,
       @NonNull TextView tvPlaceHolder, @NonNull TextView tvToolbar) {
      this.rootView = rootView;
      this.constrainToolbar = constrainToolbar;
      this.constraintContent = constraintContent;
      this.imgBack = imgBack;
      this.imgPlaceHolder = imgPlaceHolder;
      this.lnPlaceHolder = lnPlaceHolder;
      this.rvHistory = rvHistory;
      this.tvPlaceHolder = tvPlaceHolder;
      this.tvToolbar = tvToolbar;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static BsdfHistoryHskBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BsdfHistoryHskBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching is left to the lines below so this returns the layout root; the parent still
      // shapes the root's layout params.
      View root = inflater.inflate(R.layout.bsdf_history_hsk, parent, false);
      // Requires a non-null parent when true, as addView is called on it.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BsdfHistoryHskBinding bind(@NonNull View rootView) {
      // Each lookup records its id first, so a missing view is reported by name.
      int id;
      // Lookups run in field order; if constrainToolbar and constraintContent are found but
      // imgBack is not, id holds R.id.imgBack at the break and the message names it.
      missingId: {
        id = R.id.constrainToolbar;
        ConstraintLayout constrainToolbar = ViewBindings.findChildViewById(rootView, id);
        if (constrainToolbar == null) {
          break missingId;
        }

        id = R.id.constraintContent;
        ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
        if (constraintContent == null) {
          break missingId;
        }

        id = R.id.imgBack;
        ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
        if (imgBack == null) {
          break missingId;
        }

        id = R.id.imgPlaceHolder;
        ImageView imgPlaceHolder = ViewBindings.findChildViewById(rootView, id);
        if (imgPlaceHolder == null) {
          break missingId;
        }

        id = R.id.lnPlaceHolder;
        LinearLayout lnPlaceHolder = ViewBindings.findChildViewById(rootView, id);
        if (lnPlaceHolder == null) {
          break missingId;
        }

        id = R.id.rvHistory;
        MyRecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
        if (rvHistory == null) {
          break missingId;
        }

        id = R.id.tvPlaceHolder;
        TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
        if (tvPlaceHolder == null) {
          break missingId;
        }

        id = R.id.tvToolbar;
        TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
        if (tvToolbar == null) {
          break missingId;
        }

        // The root view must itself be a ConstraintLayout for this cast to succeed.
        return new BsdfHistoryHskBinding((ConstraintLayout) rootView, constrainToolbar,
            constraintContent, imgBack, imgPlaceHolder, lnPlaceHolder, rvHistory, tvPlaceHolder,
            tvToolbar);
      }
      // Resolves the id to a readable name such as "mobi.belmevex.easyenglish:id/rvHistory" for the
      // exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
