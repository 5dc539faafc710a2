/*
 * Binds the item_level_news layout, which exposes a CardView held as ivLevel and a text view
 * tvLevel beneath a LinearLayoutCompat root. inflate creates the tree and passes it to bind. bind
 * looks up ivLevel, then tvLevel, and either returns a binding holding both or throws, so a
 * returned binding has no null field.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemLevelNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CardView ivLevel;

    @NonNull
    public final AppCompatTextView tvLevel;

    private ItemLevelNewsBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView ivLevel,
            @NonNull AppCompatTextView tvLevel) {
        this.rootView = rootView;
        this.ivLevel = ivLevel;
        this.tvLevel = tvLevel;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLevelNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLevelNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater does not attach the view; the optional addView
        // that follows takes that step instead.
        View root = inflater.inflate(R.layout.item_level_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLevelNewsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ivLevel is resolved first, so if both children are missing, the exception names
            // ivLevel.
            id = R.id.ivLevel;
            CardView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            AppCompatTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root of another type throws
            // ClassCastException here.
            return new ItemLevelNewsBinding((LinearLayoutCompat) rootView, ivLevel, tvLevel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
