/*
 * Binds a NewsFavoriteBSDF's views: the close button, the tab label, the list, the swipe refresher
 * and the three placeholder views. It also binds four colors and five strings. Colors and strings
 * are resolved once in the constructor. Unbind clears only the seven view fields, so the color and
 * string values stay on the fragment. Unbind may run once per binding.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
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

public class NewsFavoriteBSDF_ViewBinding implements Unbinder {
  private NewsFavoriteBSDF target;

  @UiThread
  public NewsFavoriteBSDF_ViewBinding(NewsFavoriteBSDF target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. For example,
    // R.id.tablayout must be a TextView, and the close button is taken from
    // R.id.right_toolbar_btn.
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.right_toolbar_btn, "field 'closeBtn'", Button.class);
    target.tvTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tvTabLayout'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.placeHolder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeHolder'", RelativeLayout.class);
    target.placeHolderImageView = Utils.findRequiredViewAsType(source, R.id.place_holder_iv, "field 'placeHolderImageView'", ImageView.class);
    target.placeHolderTextView = Utils.findRequiredViewAsType(source, R.id.place_holder_tv, "field 'placeHolderTextView'", TextView.class);

    Context context = source.getContext();
    // Strings are read at bind time, so changed text after a configuration change needs a new
    // bind.
    Resources res = context.getResources();
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    target.colorPrimaryNight = ContextCompat.getColor(context, R.color.colorPrimaryNight);
    // The colorDefault fields take the colorTextDefault resources for day and night.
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
    NewsFavoriteBSDF target = this.target;
    // The target is nulled first, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeBtn = null;
    target.tvTabLayout = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.placeHolder = null;
    target.placeHolderImageView = null;
    target.placeHolderTextView = null;
  }
}
