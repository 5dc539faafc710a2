/*
 * Binds the loading dialog layout, whose RelativeLayout root holds a ContentLoadingProgressBar and
 * a title TextView. inflate builds the view tree from the layout resource and passes the root to
 * bind. bind finds both children by id and keeps them in public fields. If a child is missing,
 * bind throws a NullPointerException naming that id.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ContentLoadingProgressBar progressHorizontal;

    @NonNull
    public final TextView tvTitle;

    private DialogLoadingBinding(@NonNull RelativeLayout rootView,
            @NonNull ContentLoadingProgressBar progressHorizontal, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.progressHorizontal = progressHorizontal;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent below only when attachToParent
        // is true. A true flag therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The progress bar is looked up before the title, so if both ids are missing, only the
        // progress bar's name appears in the error.
        missingId: {
            id = R.id.progress_horizontal;
            ContentLoadingProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (progressHorizontal == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // RelativeLayout.
            return new DialogLoadingBinding((RelativeLayout) rootView, progressHorizontal, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
