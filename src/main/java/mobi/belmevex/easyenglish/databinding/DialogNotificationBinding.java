/*
 * Binds the notification dialog layout, whose LinearLayout root contains a RecyclerView. inflate
 * creates the view tree from the layout resource, and bind finds the RecyclerView by id. Callers
 * then reach the list through the rv field.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class DialogNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    private DialogNotificationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent only if asked. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotificationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // With one child to find, the block has a single exit. The RecyclerView lookup either
        // succeeds and returns, or breaks with id still set to R.id.rv.
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new DialogNotificationBinding((LinearLayout) rootView, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
