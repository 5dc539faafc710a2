/*
 * Connects the watch-video screen's fields to its views and string resources, then releases them
 * again. The one-argument constructor uses the window's decor view as the search root and hands
 * off to the two-argument constructor, which fills every view field and then five message strings.
 * After unbind() clears the view fields, a second unbind() call throws.
 */
package mobi.belmevex.easyenglish.activity.videos;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

import mobi.belmevex.easyenglish.R;

public class WatchVideoActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind() so that a repeated unbind can be
     * detected.
     */
    private WatchVideoActivity target;

    @UiThread
    public WatchVideoActivity_ViewBinding(WatchVideoActivity target) {
        // The decor view is the top of the activity's window, so every id in the content layout
        // can be found under it; the window must already have its content set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Works for any root view that contains the required ids, not only the decor view.
     */
    @UiThread
    public WatchVideoActivity_ViewBinding(WatchVideoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different class, and the
        // quoted field name goes into that error message.
        target.layout_watch_video = Utils.findRequiredViewAsType(source, R.id.layout_watch_video, "field 'layout_watch_video'", CoordinatorLayout.class);
        target.content_video = Utils.findRequiredViewAsType(source, R.id.content_video, "field 'content_video'", RelativeLayout.class);
        target.layout_content_lyric = Utils.findRequiredViewAsType(source, R.id.layout_content_lyric, "field 'layout_content_lyric'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_video, "field 'appBarLayout'", AppBarLayout.class);
        target.tv_title_video = Utils.findRequiredViewAsType(source, R.id.tv_title_video, "field 'tv_title_video'", TextView.class);
        target.tv_singer_video = Utils.findRequiredViewAsType(source, R.id.tv_singer_video, "field 'tv_singer_video'", TextView.class);
        target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segment_control_video, "field 'segmentedGroup'", SegmentedGroup.class);
        target.btn_video_lyric = Utils.findRequiredViewAsType(source, R.id.btn_video_lyric, "field 'btn_video_lyric'", RadioButton.class);
        target.btn_video_vocabulary = Utils.findRequiredViewAsType(source, R.id.btn_video_vocabulary, "field 'btn_video_vocabulary'", RadioButton.class);
        target.btn_video_other = Utils.findRequiredViewAsType(source, R.id.btn_video_other, "field 'btn_video_other'", RadioButton.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_video, "field 'viewPager'", ViewPager.class);
        target.btn_favorite_video = Utils.findRequiredViewAsType(source, R.id.btn_favorite_video, "field 'btn_favorite_video'", ImageButton.class);

        // The strings come from the source view's context, so they follow that context's locale
        // and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.loadingVideoDetailError = res.getString(R.string.loading_video_detail_error);
        // The favorite-video strings are stored in fields named for news; callers read them under
        // those field names.
        target.addedFavoriteNews = res.getString(R.string.added_favorite_video);
        target.deletedFavoriteNews = res.getString(R.string.deleted_favorite_video);
        target.addFavoriteNewsFailed = res.getString(R.string.add_favorite_video_failed);
        target.deleteFavoriteNewsFailed = res.getString(R.string.delete_favorite_video_failed);
    }

    /**
     * Subclasses overriding this must call super so the activity's fields are still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        WatchVideoActivity target = this.target;
        // A second call finds the target already null and fails, so each binding can be unbound
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the instance counts as unbound even if a later step throws.
        this.target = null;

        // Only the view fields are nulled; the String fields keep their values because they do not
        // hold onto the view tree.
        target.layout_watch_video = null;
        target.content_video = null;
        target.layout_content_lyric = null;
        target.appBarLayout = null;
        target.tv_title_video = null;
        target.tv_singer_video = null;
        target.segmentedGroup = null;
        target.btn_video_lyric = null;
        target.btn_video_vocabulary = null;
        target.btn_video_other = null;
        target.viewPager = null;
        target.btn_favorite_video = null;
    }
}
