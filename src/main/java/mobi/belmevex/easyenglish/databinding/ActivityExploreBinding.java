/*
 * Binds the activity_explore layout by looking up the views for nine ids once and keeping them as
 * public final fields beside the private ConstraintLayout root. The inflate overloads create the
 * view tree and hand it to bind, which resolves every id. bind either returns a fully populated
 * binding or throws, naming the first id it could not find, so no field of a returned instance is
 * null.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ActivityExploreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBackExplore;

    @NonNull
    public final AppCompatImageView ivSearchExplore;

    @NonNull
    public final AppCompatImageView ivState;

    @NonNull
    public final RelativeLayout layoutState;

    @NonNull
    public final LinearLayoutCompat lnTopExplore;

    @NonNull
    public final RecyclerView rcvExploreAct;

    @NonNull
    public final SearchView searchViewExplore;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final AppCompatTextView tvTitleTopic;

    /**
     * Lookups in bind run in the same order as these parameters. Three neighbouring parameters are
     * AppCompatImageView, so a misordered argument list compiles without error yet swaps which
     * icon each field refers to.
     */
    private ActivityExploreBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBackExplore,
            @NonNull AppCompatImageView ivSearchExplore, @NonNull AppCompatImageView ivState,
            @NonNull RelativeLayout layoutState, @NonNull LinearLayoutCompat lnTopExplore,
            @NonNull RecyclerView rcvExploreAct, @NonNull SearchView searchViewExplore, @NonNull TextView tvState,
            @NonNull AppCompatTextView tvTitleTopic) {
        this.rootView = rootView;
        this.ivBackExplore = ivBackExplore;
        this.ivSearchExplore = ivSearchExplore;
        this.ivState = ivState;
        this.layoutState = layoutState;
        this.lnTopExplore = lnTopExplore;
        this.rcvExploreAct = rcvExploreAct;
        this.searchViewExplore = searchViewExplore;
        this.tvState = tvState;
        this.tvTitleTopic = tvTitleTopic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent-derived layout params and stays detached;
        // the caller has to put getRoot() into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_explore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExploreBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        // Example: if only searchViewExplore is missing, six lookups pass, the seventh leaves id
        // at R.id.searchViewExplore and breaks here, and tvState and tvTitleTopic are not checked.
        missingId: {
            id = R.id.ivBackExplore;
            // findChildViewById is generic, so the declared type on the left decides the cast. A
            // view registered under this id but of an unrelated class fails with
            // ClassCastException at this assignment, not with the missing-view message.
            AppCompatImageView ivBackExplore = ViewBindings.findChildViewById(rootView, id);
            if (ivBackExplore == null) {
                break missingId;
            }

            id = R.id.ivSearchExplore;
            AppCompatImageView ivSearchExplore = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchExplore == null) {
                break missingId;
            }

            id = R.id.ivState;
            AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.layoutState;
            RelativeLayout layoutState = ViewBindings.findChildViewById(rootView, id);
            if (layoutState == null) {
                break missingId;
            }

            id = R.id.lnTopExplore;
            LinearLayoutCompat lnTopExplore = ViewBindings.findChildViewById(rootView, id);
            if (lnTopExplore == null) {
                break missingId;
            }

            id = R.id.rcvExploreAct;
            RecyclerView rcvExploreAct = ViewBindings.findChildViewById(rootView, id);
            if (rcvExploreAct == null) {
                break missingId;
            }

            id = R.id.searchViewExplore;
            SearchView searchViewExplore = ViewBindings.findChildViewById(rootView, id);
            if (searchViewExplore == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvTitleTopic;
            AppCompatTextView tvTitleTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTopic == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout gets through all nine lookups and only fails
            // at this cast.
            return new ActivityExploreBinding((ConstraintLayout) rootView, ivBackExplore, ivSearchExplore, ivState,
                    layoutState, lnTopExplore, rcvExploreAct, searchViewExplore, tvState, tvTitleTopic);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message is
        // readable. It throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
