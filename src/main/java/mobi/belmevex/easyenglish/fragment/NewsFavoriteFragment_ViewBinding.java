/*
 * Binds NewsFavoriteFragment's six views, four colors and five strings, and clears the view fields
 * again. Most view ids are given as numeric literals; the filter layout uses its R.id constant.
 * Colors come from ContextCompat.getColor and strings from Resources.getString, both resolved from
 * the source view's context.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class NewsFavoriteFragment_ViewBinding implements Unbinder {
    private NewsFavoriteFragment target;

    @UiThread
    public NewsFavoriteFragment_ViewBinding(NewsFavoriteFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so binding fails
        // on an incompatible layout.
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131297337, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131297474, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", RelativeLayout.class);
        target.placeHolder = Utils.findRequiredViewAsType(source, 2131297257, "field 'placeHolder'", RelativeLayout.class);
        target.placeHolderImageView = Utils.findRequiredViewAsType(source, 2131297259, "field 'placeHolderImageView'", ImageView.class);
        target.placeHolderTextView = Utils.findRequiredViewAsType(source, 2131297260, "field 'placeHolderTextView'", TextView.class);

        // Colors and strings are resolved once, from the view's context at bind time.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
        target.colorPrimaryNight = ContextCompat.getColor(context, R.color.colorPrimaryNight);
        target.colorDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
        target.colorDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
        target.loading = res.getString(R.string.loading);
        target.loadingNewsError = res.getString(R.string.loading_favorite_news_error);
        target.emptyFavoriteNews = res.getString(R.string.empty_favorite_news);
        target.tipTitle = res.getString(R.string.alert_tip_favorite_title);
        target.tipDesc = res.getString(R.string.alert_tip_favorite_desc);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Only the six view fields are cleared; the colors and strings stay set in the fragment. A
        // second call throws because target is already null.
        NewsFavoriteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.filterLayout = null;
        target.placeHolder = null;
        target.placeHolderImageView = null;
        target.placeHolderTextView = null;
    }
}
