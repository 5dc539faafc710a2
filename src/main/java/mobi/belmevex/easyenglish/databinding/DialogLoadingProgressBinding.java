/*
 * Binds a layout that has no named child views, so the binding keeps only its RelativeLayout root.
 * inflate builds the layout, and bind wraps the root without any lookups.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.belmevex.easyenglish.R;

public final class DialogLoadingProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private DialogLoadingProgressBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_loading_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingProgressBinding bind(@NonNull View rootView) {
        // A null root would pass the cast below unchanged, so this check keeps a binding from ever
        // holding null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root's type is the only check here. The cast throws ClassCastException if the view
        // is not a RelativeLayout.
        return new DialogLoadingProgressBinding((RelativeLayout) rootView);
    }
}
