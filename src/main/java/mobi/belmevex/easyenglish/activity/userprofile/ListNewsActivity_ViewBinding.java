/*
 * Connects a ListNewsActivity to its layout. The constructor stores each required view in the
 * activity's fields and resolves four colors and three strings into plain fields. The constructor
 * must run after the activity's content view is set. unbind clears only the view fields, and it
 * can succeed only once per binding.
 */
package mobi.belmevex.easyenglish.activity.userprofile;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class ListNewsActivity_ViewBinding implements Unbinder {
  private ListNewsActivity target;

  @UiThread
  public ListNewsActivity_ViewBinding(ListNewsActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView has to come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListNewsActivity_ViewBinding(ListNewsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view has an
    // unexpected type; the quoted text names the field in that message.
    target.conteainerView = Utils.findRequiredViewAsType(source, R.id.container, "field 'conteainerView'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.containerAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'containerAdView'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.placeHolder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeHolder'", RelativeLayout.class);
    target.placeHolderImageView = Utils.findRequiredViewAsType(source, R.id.place_holder_iv, "field 'placeHolderImageView'", ImageView.class);
    target.placeHolderTextView = Utils.findRequiredViewAsType(source, R.id.place_holder_tv, "field 'placeHolderTextView'", TextView.class);
    // Colors go through ContextCompat using the context of the source view, and strings come from
    // that context's resources, so both follow the current configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    target.colorPrimaryNight = ContextCompat.getColor(context, R.color.colorPrimaryNight);
    target.colorDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    target.loading = res.getString(R.string.loading);
    target.loadingNewsError = res.getString(R.string.loading_favorite_news_error);
    target.emptyFavoriteNews = res.getString(R.string.empty_favorite_news);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListNewsActivity target = this.target;
    // Clearing target makes unbind one-shot, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views are cleared; the color ints and strings stay in the activity, since they hold no
    // reference to the view tree.
    target.conteainerView = null;
    target.toolbar = null;
    target.containerAdView = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.placeHolder = null;
    target.placeHolderImageView = null;
    target.placeHolderTextView = null;
  }
}
