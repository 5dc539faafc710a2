/*
 * Binds bsdf_devices_manager to an object holding its RelativeLayout root, a RecyclerView and two
 * text views. Both inflate overloads build the view tree and pass it to bind, which looks up each
 * child id in turn before calling the private constructor. Any absent id makes bind throw a
 * NullPointerException naming it, so every instance has all fields set.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class BsdfDevicesManagerBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final RecyclerView rvDevices;

   @NonNull
   public final TextView tvSignOutAll;

   @NonNull
   public final TextView tvTitle;

   private BsdfDevicesManagerBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvDevices,
       @NonNull TextView tvSignOutAll, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.rvDevices = rvDevices;
      this.tvSignOutAll = tvSignOutAll;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static BsdfDevicesManagerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BsdfDevicesManagerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed so the inflater can build layout params for it, but attaching is done
      // by hand below so this call returns the layout root rather than the parent.
      View root = inflater.inflate(R.layout.bsdf_devices_manager, parent, false);
      // A true flag needs a non-null parent, since addView is called on it.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BsdfDevicesManagerBinding bind(@NonNull View rootView) {
      // Each lookup records its id first, so a missing view is reported by name.
      int id;
      // A break skips the return and lands on the throw with id still set to the failed lookup; if
      // rvDevices is found but tvSignOutAll is not, the message names tvSignOutAll.
      missingId: {
        id = R.id.rvDevices;
        RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
        if (rvDevices == null) {
          break missingId;
        }

        id = R.id.tvSignOutAll;
        TextView tvSignOutAll = ViewBindings.findChildViewById(rootView, id);
        if (tvSignOutAll == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        return new BsdfDevicesManagerBinding((RelativeLayout) rootView, rvDevices, tvSignOutAll,
            tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
