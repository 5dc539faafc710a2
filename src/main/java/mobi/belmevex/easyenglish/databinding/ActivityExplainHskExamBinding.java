/*
 * Inflates or wraps the activity_explain_hsk_exam layout and holds typed references to the root
 * and to eight views found beneath it. Both inflate overloads lead into bind, which is the only
 * place ids are resolved. bind looks each view up in turn and stops at the first one that is
 * absent, throwing a NullPointerException that names it. When all eight are found, it builds the
 * binding through the private constructor. Callers then use the public final fields, and getRoot
 * for the root.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import mobi.belmevex.easyenglish.R;

public final class ActivityExplainHskExamBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constrainToolbar;

    @NonNull
    public final ConstraintLayout constraintContent;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgReview;

    @NonNull
    public final TextView tvLabelQuestion;

    @NonNull
    public final TextView tvPositionQuestion;

    @NonNull
    public final TextView tvToolbar;

    @NonNull
    public final ViewPager vpQuestion;

    /**
     * Private, so instances come only from bind. Arguments are positional and several share a type
     * (two ConstraintLayouts, two ImageViews, three TextViews), so swapping neighbours still
     * compiles but ties fields to the wrong views.
     */
    private ActivityExplainHskExamBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constrainToolbar, @NonNull ConstraintLayout constraintContent,
            @NonNull ImageView imgBack, @NonNull ImageView imgReview, @NonNull TextView tvLabelQuestion,
            @NonNull TextView tvPositionQuestion, @NonNull TextView tvToolbar, @NonNull ViewPager vpQuestion) {
        this.rootView = rootView;
        this.constrainToolbar = constrainToolbar;
        this.constraintContent = constraintContent;
        this.imgBack = imgBack;
        this.imgReview = imgReview;
        this.tvLabelQuestion = tvLabelQuestion;
        this.tvPositionQuestion = tvPositionQuestion;
        this.tvToolbar = tvToolbar;
        this.vpQuestion = vpQuestion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExplainHskExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExplainHskExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, a non-null parent still supplies layout params for the root
        // while inflate returns the layout's own root rather than the parent. Attaching is then
        // done by hand, and a true attachToParent needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_explain_hsk_exam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExplainHskExamBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        // Every failed lookup breaks out of this labelled block with id still holding the id just
        // tried, skipping the return and reaching the error path. Example: if imgBack is absent,
        // the three earlier lookups pass, id equals R.id.imgBack, and imgReview through vpQuestion
        // are never searched.
        missingId: {
            id = R.id.constrainToolbar;
            ConstraintLayout constrainToolbar = ViewBindings.findChildViewById(rootView, id);
            if (constrainToolbar == null) {
                break missingId;
            }

            id = R.id.constraintContent;
            ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
            if (constraintContent == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgReview;
            ImageView imgReview = ViewBindings.findChildViewById(rootView, id);
            if (imgReview == null) {
                break missingId;
            }

            id = R.id.tvLabelQuestion;
            TextView tvLabelQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelQuestion == null) {
                break missingId;
            }

            id = R.id.tvPositionQuestion;
            TextView tvPositionQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionQuestion == null) {
                break missingId;
            }

            id = R.id.tvToolbar;
            TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbar == null) {
                break missingId;
            }

            id = R.id.vpQuestion;
            ViewPager vpQuestion = ViewBindings.findChildViewById(rootView, id);
            if (vpQuestion == null) {
                break missingId;
            }

            // The root is cast only after all eight lookups succeed. A root that is not a
            // ConstraintLayout therefore passes every lookup and then throws ClassCastException
            // here.
            return new ActivityExplainHskExamBinding((ConstraintLayout) rootView, constrainToolbar, constraintContent,
                    imgBack, imgReview, tvLabelQuestion, tvPositionQuestion, tvToolbar, vpQuestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
