/*
 * Binds the item_image_onboarding layout. inflate builds the tree from the layout resource and
 * hands its root to bind, which looks up the ivOnboarding child and wraps it together with the
 * root. If that child is absent, bind throws a NullPointerException naming the id rather than
 * returning a partial binding.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemImageOnboardingBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivOnboarding;

    private ItemImageOnboardingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivOnboarding) {
        this.rootView = rootView;
        this.ivOnboarding = ivOnboarding;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageOnboardingBinding bind(@NonNull View rootView) {
        // id holds the id being looked up, so after break leaves the labelled block, the error
        // path knows which view was absent.
        int id;
        missingId: {
            id = R.id.ivOnboarding;
            AppCompatImageView ivOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (ivOnboarding == null) {
                break missingId;
            }

            // This is reached only after the lookup succeeded. The cast throws ClassCastException
            // if the layout's root is not a LinearLayoutCompat.
            return new ItemImageOnboardingBinding((LinearLayoutCompat) rootView, ivOnboarding);
        }
        // getResourceName turns the numeric id into its package:id/entry name, e.g. one ending in
        // id/ivOnboarding, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
