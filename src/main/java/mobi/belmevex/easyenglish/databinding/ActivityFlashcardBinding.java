/*
 * Turns the activity_flashcard layout into a set of 29 typed view references under a
 * ConstraintLayout root, so callers use fields instead of repeated id lookups. The two inflate
 * overloads create the tree and pass its root to bind. bind checks each id in a fixed order inside
 * a labelled block and builds the binding only when every view exists. A missing id ends the
 * search at once and is reported by name through a NullPointerException. Once built, the
 * references never change.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.custom_view.CardStackView;

/**
 * Each public field is final and set exactly once from bind's results, so an instance stays tied
 * to the one view tree it was built from. Binding a new root means calling bind or inflate again.
 */
public final class ActivityFlashcardBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, whose return type is narrowed to ConstraintLayout,
     * matching the cast made in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The one field whose type comes from this app rather than the platform or androidx. The
     * layout must declare activity_main_card_stack_view as CardStackView or a subclass, or bind
     * fails with ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final CardStackView activityMainCardStackView;

    @NonNull
    public final RelativeLayout btnPlayFL;

    @NonNull
    public final RelativeLayout btnPreviousFL;

    @NonNull
    public final RelativeLayout btnSettingFL;

    @NonNull
    public final AppCompatImageView ivBackFL;

    @NonNull
    public final AppCompatImageView ivEmpty;

    @NonNull
    public final AppCompatImageView ivFilterFL;

    @NonNull
    public final ImageView ivFlashCardBottom;

    @NonNull
    public final ImageView ivFlashCardTop;

    @NonNull
    public final AppCompatImageView ivNoInternet;

    @NonNull
    public final AppCompatImageView ivPreviousFL;

    @NonNull
    public final AppCompatImageView ivSettingFL;

    @NonNull
    public final AppCompatImageView ivShareFL;

    /**
     * layoutEmpty, layoutLoading and layoutNoInternet are all required. findViewById also finds
     * views whose visibility is gone, so hidden panels satisfy bind, but deleting one from the
     * layout makes every bind throw.
     */
    @NonNull
    public final RelativeLayout layoutEmpty;

    @NonNull
    public final RelativeLayout layoutLoading;

    @NonNull
    public final RelativeLayout layoutNoInternet;

    @NonNull
    public final LinearLayoutCompat lnBottomFL;

    /**
     * The resource id is place_holder_tv while the field is placeHolderTv. When editing the
     * layout, match the id used in bind, not the field name.
     */
    @NonNull
    public final TextView placeHolderTv;

    /**
     * progress and progressFL are separate required lookups, so the layout needs two ProgressBar
     * views under distinct ids.
     */
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ProgressBar progressFL;

    @NonNull
    public final TextView tvDescEmpty;

    @NonNull
    public final TextView tvDescNoInternet;

    @NonNull
    public final AppCompatTextView tvDetailFL;

    @NonNull
    public final AppCompatTextView tvPageFL;

    @NonNull
    public final AppCompatImageView tvPlayFL;

    @NonNull
    public final TextView tvPleaseWait;

    @NonNull
    public final TextView tvTitleEmpty;

    @NonNull
    public final AppCompatTextView tvTitleFL;

    @NonNull
    public final TextView tvTitleNoInternet;

    /**
     * Parameter order mirrors the lookup order in bind and the argument list of the final return.
     * Runs of the same type (AppCompatImageView, RelativeLayout, TextView) mean a misplaced
     * argument compiles silently and attaches a field to the wrong view. Add a new view to the
     * field list, this signature, the assignments, bind and the return together.
     */
    private ActivityFlashcardBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardStackView activityMainCardStackView, @NonNull RelativeLayout btnPlayFL,
            @NonNull RelativeLayout btnPreviousFL, @NonNull RelativeLayout btnSettingFL,
            @NonNull AppCompatImageView ivBackFL, @NonNull AppCompatImageView ivEmpty,
            @NonNull AppCompatImageView ivFilterFL, @NonNull ImageView ivFlashCardBottom,
            @NonNull ImageView ivFlashCardTop, @NonNull AppCompatImageView ivNoInternet,
            @NonNull AppCompatImageView ivPreviousFL, @NonNull AppCompatImageView ivSettingFL,
            @NonNull AppCompatImageView ivShareFL, @NonNull RelativeLayout layoutEmpty,
            @NonNull RelativeLayout layoutLoading, @NonNull RelativeLayout layoutNoInternet,
            @NonNull LinearLayoutCompat lnBottomFL, @NonNull TextView placeHolderTv,
            @NonNull ProgressBar progress, @NonNull ProgressBar progressFL, @NonNull TextView tvDescEmpty,
            @NonNull TextView tvDescNoInternet, @NonNull AppCompatTextView tvDetailFL,
            @NonNull AppCompatTextView tvPageFL, @NonNull AppCompatImageView tvPlayFL,
            @NonNull TextView tvPleaseWait, @NonNull TextView tvTitleEmpty, @NonNull AppCompatTextView tvTitleFL,
            @NonNull TextView tvTitleNoInternet) {
        this.rootView = rootView;
        this.activityMainCardStackView = activityMainCardStackView;
        this.btnPlayFL = btnPlayFL;
        this.btnPreviousFL = btnPreviousFL;
        this.btnSettingFL = btnSettingFL;
        this.ivBackFL = ivBackFL;
        this.ivEmpty = ivEmpty;
        this.ivFilterFL = ivFilterFL;
        this.ivFlashCardBottom = ivFlashCardBottom;
        this.ivFlashCardTop = ivFlashCardTop;
        this.ivNoInternet = ivNoInternet;
        this.ivPreviousFL = ivPreviousFL;
        this.ivSettingFL = ivSettingFL;
        this.ivShareFL = ivShareFL;
        this.layoutEmpty = layoutEmpty;
        this.layoutLoading = layoutLoading;
        this.layoutNoInternet = layoutNoInternet;
        this.lnBottomFL = lnBottomFL;
        this.placeHolderTv = placeHolderTv;
        this.progress = progress;
        this.progressFL = progressFL;
        this.tvDescEmpty = tvDescEmpty;
        this.tvDescNoInternet = tvDescNoInternet;
        this.tvDetailFL = tvDetailFL;
        this.tvPageFL = tvPageFL;
        this.tvPlayFL = tvPlayFL;
        this.tvPleaseWait = tvPleaseWait;
        this.tvTitleEmpty = tvTitleEmpty;
        this.tvTitleFL = tvTitleFL;
        this.tvTitleNoInternet = tvTitleNoInternet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFlashcardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment. The returned root has no parent-derived
        // layout params and must be placed in a hierarchy by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFlashcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the layout root, which bind
        // expects. A non-null parent only supplies layout params. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_flashcard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFlashcardBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        // Each break leaves this block with id holding the id that failed, skipping the return
        // below. Example: if only ivEmpty is missing, the first five lookups succeed, the sixth
        // breaks with id at R.id.ivEmpty, and the remaining twenty-three views are never searched.
        missingId: {
            id = R.id.activity_main_card_stack_view;
            // The target type on the left drives findChildViewById's generic cast. A view present
            // under this id but of another class throws ClassCastException at this line.
            CardStackView activityMainCardStackView = ViewBindings.findChildViewById(rootView, id);
            if (activityMainCardStackView == null) {
                break missingId;
            }

            id = R.id.btnPlayFL;
            RelativeLayout btnPlayFL = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayFL == null) {
                break missingId;
            }

            id = R.id.btnPreviousFL;
            RelativeLayout btnPreviousFL = ViewBindings.findChildViewById(rootView, id);
            if (btnPreviousFL == null) {
                break missingId;
            }

            id = R.id.btnSettingFL;
            RelativeLayout btnSettingFL = ViewBindings.findChildViewById(rootView, id);
            if (btnSettingFL == null) {
                break missingId;
            }

            id = R.id.ivBackFL;
            AppCompatImageView ivBackFL = ViewBindings.findChildViewById(rootView, id);
            if (ivBackFL == null) {
                break missingId;
            }

            id = R.id.ivEmpty;
            AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.ivFilterFL;
            AppCompatImageView ivFilterFL = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterFL == null) {
                break missingId;
            }

            id = R.id.ivFlashCardBottom;
            ImageView ivFlashCardBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivFlashCardBottom == null) {
                break missingId;
            }

            id = R.id.ivFlashCardTop;
            ImageView ivFlashCardTop = ViewBindings.findChildViewById(rootView, id);
            if (ivFlashCardTop == null) {
                break missingId;
            }

            id = R.id.ivNoInternet;
            AppCompatImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (ivNoInternet == null) {
                break missingId;
            }

            id = R.id.ivPreviousFL;
            AppCompatImageView ivPreviousFL = ViewBindings.findChildViewById(rootView, id);
            if (ivPreviousFL == null) {
                break missingId;
            }

            id = R.id.ivSettingFL;
            AppCompatImageView ivSettingFL = ViewBindings.findChildViewById(rootView, id);
            if (ivSettingFL == null) {
                break missingId;
            }

            id = R.id.ivShareFL;
            AppCompatImageView ivShareFL = ViewBindings.findChildViewById(rootView, id);
            if (ivShareFL == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.layoutLoading;
            RelativeLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.layoutNoInternet;
            RelativeLayout layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoInternet == null) {
                break missingId;
            }

            id = R.id.lnBottomFL;
            LinearLayoutCompat lnBottomFL = ViewBindings.findChildViewById(rootView, id);
            if (lnBottomFL == null) {
                break missingId;
            }

            id = R.id.place_holder_tv;
            TextView placeHolderTv = ViewBindings.findChildViewById(rootView, id);
            if (placeHolderTv == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progressFL;
            ProgressBar progressFL = ViewBindings.findChildViewById(rootView, id);
            if (progressFL == null) {
                break missingId;
            }

            id = R.id.tvDescEmpty;
            TextView tvDescEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvDescEmpty == null) {
                break missingId;
            }

            id = R.id.tvDescNoInternet;
            TextView tvDescNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (tvDescNoInternet == null) {
                break missingId;
            }

            id = R.id.tvDetailFL;
            AppCompatTextView tvDetailFL = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailFL == null) {
                break missingId;
            }

            id = R.id.tvPageFL;
            AppCompatTextView tvPageFL = ViewBindings.findChildViewById(rootView, id);
            if (tvPageFL == null) {
                break missingId;
            }

            // tvPlayFL is looked up and stored as AppCompatImageView, so the view under this id
            // has to be an image view or a subclass of one.
            id = R.id.tvPlayFL;
            AppCompatImageView tvPlayFL = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayFL == null) {
                break missingId;
            }

            id = R.id.tvPleaseWait;
            TextView tvPleaseWait = ViewBindings.findChildViewById(rootView, id);
            if (tvPleaseWait == null) {
                break missingId;
            }

            id = R.id.tvTitleEmpty;
            TextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleEmpty == null) {
                break missingId;
            }

            id = R.id.tvTitleFL;
            AppCompatTextView tvTitleFL = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFL == null) {
                break missingId;
            }

            id = R.id.tvTitleNoInternet;
            TextView tvTitleNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleNoInternet == null) {
                break missingId;
            }

            // Reached only after all 29 lookups succeed. The cast to ConstraintLayout comes last,
            // so a root of another type passes every lookup before failing here with
            // ClassCastException.
            return new ActivityFlashcardBinding((ConstraintLayout) rootView, activityMainCardStackView,
                    btnPlayFL, btnPreviousFL, btnSettingFL, ivBackFL, ivEmpty, ivFilterFL,
                    ivFlashCardBottom, ivFlashCardTop, ivNoInternet, ivPreviousFL, ivSettingFL,
                    ivShareFL, layoutEmpty, layoutLoading, layoutNoInternet, lnBottomFL, placeHolderTv,
                    progress, progressFL, tvDescEmpty, tvDescNoInternet, tvDetailFL, tvPageFL, tvPlayFL,
                    tvPleaseWait, tvTitleEmpty, tvTitleFL, tvTitleNoInternet);
        }
        // getResourceName gives the id's package:type/entry form, for example ending in id/ivEmpty
        // for the case traced above. An id that cannot be resolved makes it throw
        // Resources.NotFoundException instead of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
