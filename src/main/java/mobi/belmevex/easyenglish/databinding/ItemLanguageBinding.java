/*
 * Binds the item_language layout, which exposes a border view, a radio button and a text view
 * under a RelativeLayout root. Callers either inflate, which creates the tree and delegates to
 * bind, or call bind on a tree they already hold. In both cases bind resolves the three children
 * in a fixed order and stops at the first one that is missing.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View border;

    @NonNull
    public final AppCompatRadioButton radioBtn;

    @NonNull
    public final TextView textView;

    private ItemLanguageBinding(@NonNull RelativeLayout rootView, @NonNull View border,
            @NonNull AppCompatRadioButton radioBtn, @NonNull TextView textView) {
        this.rootView = rootView;
        this.border = border;
        this.radioBtn = radioBtn;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only provides layout params here. The view is added to it by
        // addView below when attachToParent is true, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so a break carries the failing id out of the block.
        // For example, with border present but radio_btn absent, id equals R.id.radio_btn and the
        // message ends in id/radio_btn.
        int id;
        missingId: {
            id = R.id.border;
            View border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = R.id.radio_btn;
            // findChildViewById takes its return type from the assignment. A view under this id
            // that is not an AppCompatRadioButton therefore fails with ClassCastException, not
            // with the missing-view message.
            AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
            if (radioBtn == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ItemLanguageBinding((RelativeLayout) rootView, border, radioBtn, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
