/*
 * Binds bsdf_instruct_active_acc to an object with typed fields for its RelativeLayout root and
 * eighteen views: a CardView, seven AppCompatImageViews, a LinearLayoutCompat, two TabLayouts, six
 * AppCompatTextViews and a plain View. The inflate overloads build the tree and pass it to bind,
 * which looks up all eighteen ids in field order and only then calls the private constructor. The
 * first id not found stops bind with a NullPointerException naming it, and the ids after it are
 * never checked.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import mobi.belmevex.easyenglish.R;

public final class BsdfInstructActiveAccBinding implements ViewBinding {
   /**
    * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
    */
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Must be an androidx CardView or subclass, since bind casts its lookup result to that type.
    */
   @NonNull
   public final CardView cardMessenger;

   @NonNull
   public final AppCompatImageView ivBackActive;

   @NonNull
   public final AppCompatImageView ivContentActive;

   @NonNull
   public final AppCompatImageView ivFacebookActive;

   @NonNull
   public final AppCompatImageView ivMailActive;

   @NonNull
   public final AppCompatImageView ivQRCode;

   @NonNull
   public final AppCompatImageView ivSTK;

   @NonNull
   public final AppCompatImageView ivZaloActive;

   @NonNull
   public final LinearLayoutCompat lnBranch;

   /**
    * Both TabLayouts share a type, so the cast cannot tell them apart; only their ids decide which
    * field gets which tab strip.
    */
   @NonNull
   public final TabLayout tabLayoutBank;

   @NonNull
   public final TabLayout tabLayoutTime;

   @NonNull
   public final AppCompatTextView tvAmountTransfer;

   @NonNull
   public final AppCompatTextView tvBranch;

   @NonNull
   public final AppCompatTextView tvContentActive;

   @NonNull
   public final AppCompatTextView tvNameSTK;

   @NonNull
   public final AppCompatTextView tvPhoneActive;

   @NonNull
   public final AppCompatTextView tvSTK;

   /**
    * Typed as plain View, so a widget of any class with this id passes the lookup.
    */
   @NonNull
   public final View viewEmpty;

   /**
    * Private, so bind is the only caller; it passes views in field order, and many arguments share
    * a type, so two swapped here would still compile.
    */
   private BsdfInstructActiveAccBinding(@NonNull RelativeLayout rootView,
       @NonNull CardView cardMessenger, @NonNull AppCompatImageView ivBackActive,
       @NonNull AppCompatImageView ivContentActive, @NonNull AppCompatImageView ivFacebookActive,
       @NonNull AppCompatImageView ivMailActive, @NonNull AppCompatImageView ivQRCode,
       @NonNull AppCompatImageView ivSTK, @NonNull AppCompatImageView ivZaloActive,
       @NonNull LinearLayoutCompat lnBranch, @NonNull TabLayout tabLayoutBank,
       @NonNull TabLayout tabLayoutTime, @NonNull AppCompatTextView tvAmountTransfer,
       @NonNull AppCompatTextView tvBranch, @NonNull AppCompatTextView tvContentActive,
       @NonNull AppCompatTextView tvNameSTK, @NonNull AppCompatTextView tvPhoneActive,
       @NonNull AppCompatTextView tvSTK, @NonNull View viewEmpty) {
      this.rootView = rootView;
      this.cardMessenger = cardMessenger;
      this.ivBackActive = ivBackActive;
      this.ivContentActive = ivContentActive;
      this.ivFacebookActive = ivFacebookActive;
      this.ivMailActive = ivMailActive;
      this.ivQRCode = ivQRCode;
      this.ivSTK = ivSTK;
      this.ivZaloActive = ivZaloActive;
      this.lnBranch = lnBranch;
      this.tabLayoutBank = tabLayoutBank;
      this.tabLayoutTime = tabLayoutTime;
      this.tvAmountTransfer = tvAmountTransfer;
      this.tvBranch = tvBranch;
      this.tvContentActive = tvContentActive;
      this.tvNameSTK = tvNameSTK;
      this.tvPhoneActive = tvPhoneActive;
      this.tvSTK = tvSTK;
      this.viewEmpty = viewEmpty;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static BsdfInstructActiveAccBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with no parent, so nothing is attached and the root gets no parent-made layout
      // params.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BsdfInstructActiveAccBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is used only for layout params here; attaching happens below so the returned
      // view is the layout root.
      View root = inflater.inflate(R.layout.bsdf_instruct_active_acc, parent, false);
      // With a null parent, a true flag fails at addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BsdfInstructActiveAccBinding bind(@NonNull View rootView) {
      // Each lookup records its id first, so a missing view is reported by name.
      int id;
      // Eighteen lookups run in field order, each a fresh search of the tree below rootView; if
      // the first seventeen succeed and viewEmpty is absent, id holds R.id.viewEmpty at the break.
      missingId: {
        id = R.id.cardMessenger;
        // The lookup result is cast to CardView; a view with this id but of another class throws
        // ClassCastException rather than reaching the message below.
        CardView cardMessenger = ViewBindings.findChildViewById(rootView, id);
        if (cardMessenger == null) {
          break missingId;
        }

        id = R.id.ivBackActive;
        AppCompatImageView ivBackActive = ViewBindings.findChildViewById(rootView, id);
        if (ivBackActive == null) {
          break missingId;
        }

        id = R.id.ivContentActive;
        AppCompatImageView ivContentActive = ViewBindings.findChildViewById(rootView, id);
        if (ivContentActive == null) {
          break missingId;
        }

        id = R.id.ivFacebookActive;
        AppCompatImageView ivFacebookActive = ViewBindings.findChildViewById(rootView, id);
        if (ivFacebookActive == null) {
          break missingId;
        }

        id = R.id.ivMailActive;
        AppCompatImageView ivMailActive = ViewBindings.findChildViewById(rootView, id);
        if (ivMailActive == null) {
          break missingId;
        }

        id = R.id.ivQRCode;
        AppCompatImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
        if (ivQRCode == null) {
          break missingId;
        }

        id = R.id.ivSTK;
        AppCompatImageView ivSTK = ViewBindings.findChildViewById(rootView, id);
        if (ivSTK == null) {
          break missingId;
        }

        id = R.id.ivZaloActive;
        AppCompatImageView ivZaloActive = ViewBindings.findChildViewById(rootView, id);
        if (ivZaloActive == null) {
          break missingId;
        }

        id = R.id.lnBranch;
        LinearLayoutCompat lnBranch = ViewBindings.findChildViewById(rootView, id);
        if (lnBranch == null) {
          break missingId;
        }

        id = R.id.tabLayoutBank;
        TabLayout tabLayoutBank = ViewBindings.findChildViewById(rootView, id);
        if (tabLayoutBank == null) {
          break missingId;
        }

        id = R.id.tabLayoutTime;
        TabLayout tabLayoutTime = ViewBindings.findChildViewById(rootView, id);
        if (tabLayoutTime == null) {
          break missingId;
        }

        id = R.id.tvAmountTransfer;
        AppCompatTextView tvAmountTransfer = ViewBindings.findChildViewById(rootView, id);
        if (tvAmountTransfer == null) {
          break missingId;
        }

        id = R.id.tvBranch;
        AppCompatTextView tvBranch = ViewBindings.findChildViewById(rootView, id);
        if (tvBranch == null) {
          break missingId;
        }

        id = R.id.tvContentActive;
        AppCompatTextView tvContentActive = ViewBindings.findChildViewById(rootView, id);
        if (tvContentActive == null) {
          break missingId;
        }

        id = R.id.tvNameSTK;
        AppCompatTextView tvNameSTK = ViewBindings.findChildViewById(rootView, id);
        if (tvNameSTK == null) {
          break missingId;
        }

        id = R.id.tvPhoneActive;
        AppCompatTextView tvPhoneActive = ViewBindings.findChildViewById(rootView, id);
        if (tvPhoneActive == null) {
          break missingId;
        }

        id = R.id.tvSTK;
        AppCompatTextView tvSTK = ViewBindings.findChildViewById(rootView, id);
        if (tvSTK == null) {
          break missingId;
        }

        // Last lookup; reaching the return below means every id was found.
        id = R.id.viewEmpty;
        View viewEmpty = ViewBindings.findChildViewById(rootView, id);
        if (viewEmpty == null) {
          break missingId;
        }

        // The cast requires a RelativeLayout root; any other root type throws here after all
        // lookups have passed.
        return new BsdfInstructActiveAccBinding((RelativeLayout) rootView, cardMessenger,
            ivBackActive, ivContentActive, ivFacebookActive, ivMailActive, ivQRCode, ivSTK,
            ivZaloActive, lnBranch, tabLayoutBank, tabLayoutTime, tvAmountTransfer, tvBranch,
            tvContentActive, tvNameSTK, tvPhoneActive, tvSTK, viewEmpty);
      }
      // Turns the id into a readable name such as "mobi.belmevex.easyenglish:id/tvSTK" for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown before any binding exists, so no instance with a missing field escapes.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
