/*
 * Wraps the activity_favorite_video layout, whose root is a RelativeLayout, and exposes a
 * RecyclerView and a Toolbar found beneath it, plus the root again under a second field. The
 * inflate overloads build the tree and call bind. bind resolves the two child ids in order and
 * throws a NullPointerException naming the first absent one; otherwise it returns the binding from
 * the private constructor.
 */
package mobi.belmevex.easyenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.belmevex.easyenglish.R;

public final class ActivityFavoriteVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layoutContainer;

    @NonNull
    public final RecyclerView rvFavoriteVideo;

    @NonNull
    public final Toolbar toolBar;

    private ActivityFavoriteVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout layoutContainer, @NonNull RecyclerView rvFavoriteVideo,
            @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
        this.rvFavoriteVideo = rvFavoriteVideo;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_favorite_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFavoriteVideoBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        RelativeLayout layoutContainer = (RelativeLayout) rootView;

        // layoutContainer was taken from the root itself rather than looked up, so it and rootView
        // are the same object. Only rv_favorite_video and tool_bar can trigger the missing-view
        // error below.
        int id;
        missingId: {
            id = R.id.rv_favorite_video;
            RecyclerView rvFavoriteVideo = ViewBindings.findChildViewById(rootView, id);
            if (rvFavoriteVideo == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // This second cast yields the object already held as layoutContainer. A root that is
            // not a RelativeLayout has already failed at the earlier cast, before any lookup ran.
            return new ActivityFavoriteVideoBinding((RelativeLayout) rootView, layoutContainer, rvFavoriteVideo,
                    toolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
