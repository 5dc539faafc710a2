/*
 * Gives typed access to the item_image_detail_search layout. In this layout the root is the only
 * view exposed. Both inflate overloads pass the new tree to bind, which casts the root to
 * ImageView and stores it twice: as the private root behind getRoot() and as the public imageView.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.belmevex.easyenglish.R;

public final class ItemImageDetailSearchBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imageView;

    private ItemImageDetailSearchBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageDetailSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageDetailSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent here with attachToRoot false lets it supply layout params without adding
        // the view. Attaching is left to addView below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_image_detail_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageDetailSearchBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child is searched for. A root that is not an ImageView throws ClassCastException
        // here; otherwise getRoot() and imageView return the same object.
        ImageView imageView = (ImageView) rootView;

        return new ItemImageDetailSearchBinding((ImageView) rootView, imageView);
    }
}
