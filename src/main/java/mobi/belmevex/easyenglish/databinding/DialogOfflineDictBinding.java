/*
 * Binds the offline dictionary dialog layout: a LinearLayout root with a plain View named border,
 * a close button, a RecyclerView and a title TextView. inflate turns the layout into views, and
 * bind resolves the four children by id into public fields. It checks them in the order border,
 * close button, list, title. If any is absent, bind throws a NullPointerException with that view's
 * resource name.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class DialogOfflineDictBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so bind accepts any view class found under this id.
     */
    @NonNull
    public final View border;

    @NonNull
    public final AppCompatButton closeBtn;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView titleTv;

    private DialogOfflineDictBinding(@NonNull LinearLayout rootView, @NonNull View border,
            @NonNull AppCompatButton closeBtn, @NonNull RecyclerView rv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.border = border;
        this.closeBtn = closeBtn;
        this.rv = rv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOfflineDictBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOfflineDictBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root joins it below when attachToParent
        // is true, so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_offline_dict, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOfflineDictBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is reassigned before each search, so a break carries the failing id out. With
        // close_btn missing, border passes and the message names close_btn.
        missingId: {
            id = R.id.border;
            View border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = R.id.close_btn;
            AppCompatButton closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new DialogOfflineDictBinding((LinearLayout) rootView, border, closeBtn, rv,
                    titleTv);
        }
        // Only a break reaches this point. getResourceName gives the full resource name of the
        // missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
