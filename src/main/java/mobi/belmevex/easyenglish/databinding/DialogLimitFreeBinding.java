/*
 * Turns the free-limit dialog layout into a typed object. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each named child by id and stores it,
 * with the root, in final fields, so callers reach the buy, watch-ad and cancel controls, the
 * image and the two texts without searching. getRoot returns the ConstraintLayout to show. bind
 * stops with a NullPointerException naming the first id it cannot find, so this class and the
 * layout must keep the same ids.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class DialogLimitFreeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnBuyNow;

    @NonNull
    public final AppCompatTextView btnCancel;

    @NonNull
    public final AppCompatTextView btnWatchAd;

    @NonNull
    public final AppCompatImageView ivDialogLimitFree;

    /**
     * Holds the same object as rootView, because bind takes it from the root instead of searching
     * for a child.
     */
    @NonNull
    public final ConstraintLayout layoutDialogLimitContainer;

    @NonNull
    public final AppCompatTextView tvFreeLimitDesc;

    @NonNull
    public final AppCompatTextView tvFreeLimitTitle;

    private DialogLimitFreeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBuyNow,
            @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnWatchAd,
            @NonNull AppCompatImageView ivDialogLimitFree,
            @NonNull ConstraintLayout layoutDialogLimitContainer, @NonNull AppCompatTextView tvFreeLimitDesc,
            @NonNull AppCompatTextView tvFreeLimitTitle) {
        this.rootView = rootView;
        this.btnBuyNow = btnBuyNow;
        this.btnCancel = btnCancel;
        this.btnWatchAd = btnWatchAd;
        this.ivDialogLimitFree = ivDialogLimitFree;
        this.layoutDialogLimitContainer = layoutDialogLimitContainer;
        this.tvFreeLimitDesc = tvFreeLimitDesc;
        this.tvFreeLimitTitle = tvFreeLimitTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLimitFreeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes get no parent to apply to until the
        // view is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLimitFreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. The root is added to it below
        // only when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_limit_free, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLimitFreeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each search, so a break leaves it holding the id that failed. For
        // example, if btn_buy_now is found but btn_cancel is not, the message after the block
        // names btn_cancel.
        missingId: {
            id = R.id.btn_buy_now;
            AppCompatButton btnBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyNow == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_watch_ad;
            AppCompatTextView btnWatchAd = ViewBindings.findChildViewById(rootView, id);
            if (btnWatchAd == null) {
                break missingId;
            }

            id = R.id.iv_dialog_limit_free;
            AppCompatImageView ivDialogLimitFree = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogLimitFree == null) {
                break missingId;
            }

            // The container is the root itself, so no lookup runs and no id can go missing at this
            // step. The cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout layoutDialogLimitContainer = (ConstraintLayout) rootView;

            id = R.id.tv_free_limit_desc;
            AppCompatTextView tvFreeLimitDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeLimitDesc == null) {
                break missingId;
            }

            id = R.id.tv_free_limit_title;
            AppCompatTextView tvFreeLimitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeLimitTitle == null) {
                break missingId;
            }

            return new DialogLimitFreeBinding((ConstraintLayout) rootView, btnBuyNow, btnCancel,
                    btnWatchAd, ivDialogLimitFree, layoutDialogLimitContainer, tvFreeLimitDesc,
                    tvFreeLimitTitle);
        }
        // Only a break reaches this point. getResourceName turns the integer id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
