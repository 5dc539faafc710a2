/*
 * Binds the offline download progress dialog: a RelativeLayout root with ten named children. These
 * are a continue text control, two images, a nested RelativeLayout, a LinearLayoutCompat, a
 * ProgressBar and four text views. inflate builds the view tree from the layout resource and
 * passes its root to bind, which fetches each child by id in field order and stores it in a final
 * public field. The binding sets no visibility or text, so every view starts as the layout
 * declares it. A missing id stops bind with a NullPointerException naming that id.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class DialogProgressOfflineBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A text view serving as the continue control, bound as AppCompatTextView rather than as a
     * button type.
     */
    @NonNull
    public final AppCompatTextView btnContinueOff;

    @NonNull
    public final AppCompatImageView imgDownOff;

    @NonNull
    public final AppCompatImageView imgExitOff;

    /**
     * A nested RelativeLayout found by its own id. It is a different object from the root, even
     * though both have the same type.
     */
    @NonNull
    public final RelativeLayout layoutSuccessOff;

    @NonNull
    public final LinearLayoutCompat linearDownloading;

    @NonNull
    public final ProgressBar progressBarOff;

    @NonNull
    public final AppCompatTextView tvDescDownOff;

    @NonNull
    public final AppCompatTextView tvDescProgress;

    @NonNull
    public final AppCompatTextView tvDownSuccess;

    @NonNull
    public final AppCompatTextView tvProgressOff;

    private DialogProgressOfflineBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView btnContinueOff, @NonNull AppCompatImageView imgDownOff,
            @NonNull AppCompatImageView imgExitOff, @NonNull RelativeLayout layoutSuccessOff,
            @NonNull LinearLayoutCompat linearDownloading, @NonNull ProgressBar progressBarOff,
            @NonNull AppCompatTextView tvDescDownOff, @NonNull AppCompatTextView tvDescProgress,
            @NonNull AppCompatTextView tvDownSuccess, @NonNull AppCompatTextView tvProgressOff) {
        this.rootView = rootView;
        this.btnContinueOff = btnContinueOff;
        this.imgDownOff = imgDownOff;
        this.imgExitOff = imgExitOff;
        this.layoutSuccessOff = layoutSuccessOff;
        this.linearDownloading = linearDownloading;
        this.progressBarOff = progressBarOff;
        this.tvDescDownOff = tvDescDownOff;
        this.tvDescProgress = tvDescProgress;
        this.tvDownSuccess = tvDownSuccess;
        this.tvProgressOff = tvProgressOff;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root has no layout params from a container until
        // the caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressOfflineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, then adds the root to parent only when attachToParent is true. That
        // case needs a non-null parent, or addView fails.
        View root = inflater.inflate(R.layout.dialog_progress_offline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressOfflineBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in the constructor's argument order, and id is set before each one. So the
        // first failure leaves its id for the message below: for example, imgExitOff when
        // btnContinueOff and imgDownOff exist.
        missingId: {
            // These ids are camelCase and match the field names, unlike the snake_case ids bound
            // by the other dialog classes.
            id = R.id.btnContinueOff;
            AppCompatTextView btnContinueOff = ViewBindings.findChildViewById(rootView, id);
            if (btnContinueOff == null) {
                break missingId;
            }

            id = R.id.imgDownOff;
            AppCompatImageView imgDownOff = ViewBindings.findChildViewById(rootView, id);
            if (imgDownOff == null) {
                break missingId;
            }

            id = R.id.imgExitOff;
            AppCompatImageView imgExitOff = ViewBindings.findChildViewById(rootView, id);
            if (imgExitOff == null) {
                break missingId;
            }

            id = R.id.layoutSuccessOff;
            RelativeLayout layoutSuccessOff = ViewBindings.findChildViewById(rootView, id);
            if (layoutSuccessOff == null) {
                break missingId;
            }

            id = R.id.linearDownloading;
            LinearLayoutCompat linearDownloading = ViewBindings.findChildViewById(rootView, id);
            if (linearDownloading == null) {
                break missingId;
            }

            id = R.id.progressBarOff;
            ProgressBar progressBarOff = ViewBindings.findChildViewById(rootView, id);
            if (progressBarOff == null) {
                break missingId;
            }

            id = R.id.tvDescDownOff;
            AppCompatTextView tvDescDownOff = ViewBindings.findChildViewById(rootView, id);
            if (tvDescDownOff == null) {
                break missingId;
            }

            id = R.id.tvDescProgress;
            AppCompatTextView tvDescProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvDescProgress == null) {
                break missingId;
            }

            id = R.id.tvDownSuccess;
            AppCompatTextView tvDownSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvDownSuccess == null) {
                break missingId;
            }

            id = R.id.tvProgressOff;
            AppCompatTextView tvProgressOff = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressOff == null) {
                break missingId;
            }

            // All ten children are non-null by this point. The root cast throws ClassCastException
            // if the layout's top view is not a RelativeLayout.
            return new DialogProgressOfflineBinding((RelativeLayout) rootView, btnContinueOff,
                    imgDownOff, imgExitOff, layoutSuccessOff, linearDownloading, progressBarOff,
                    tvDescDownOff, tvDescProgress, tvDownSuccess, tvProgressOff);
        }
        // Reached only by a break, with id holding the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
