/*
 * Binds the item_majoring_label layout, whose LinearLayoutCompat root is the only view exposed.
 * inflate builds the tree and passes it to bind, which checks for null and wraps the root without
 * any child lookups.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import mobi.belmevex.easyenglish.R;

public final class ItemMajoringLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private ItemMajoringLabelBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMajoringLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMajoringLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_majoring_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMajoringLabelBinding bind(@NonNull View rootView) {
        // Casting null would succeed and give a binding with a null root, so a null argument is
        // rejected here with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemMajoringLabelBinding((LinearLayoutCompat) rootView);
    }
}
