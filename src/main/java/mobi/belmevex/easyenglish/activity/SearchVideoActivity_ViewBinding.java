/*
 * Binds SearchVideoActivity's toolbar, list, pull-to-refresh layout and placeholder views from a
 * root view into the activity's fields. It also reads day and night text and primary colors, plus
 * three placeholder messages, once from the root's context. unbind nulls the six view fields and
 * leaves the colors and strings in place.
 */
package mobi.belmevex.easyenglish.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class SearchVideoActivity_ViewBinding implements Unbinder {
  private SearchVideoActivity target;

  /**
   * Roots the lookups at the window's decor view, so the layout must be set before this runs.
   */
  public SearchVideoActivity_ViewBinding(SearchVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any required view that is missing or of the wrong class makes the constructor throw at that
   * lookup.
   */
  public SearchVideoActivity_ViewBinding(SearchVideoActivity target, View source) {
    this.target = target;

    target.tv_place_holder = Utils.findRequiredViewAsType(source, R.id.place_holder_tv, "field 'tv_place_holder'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_place_holder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'rl_place_holder'", RelativeLayout.class);
    target.iv_place_holder = Utils.findRequiredViewAsType(source, R.id.place_holder_iv, "field 'iv_place_holder'", ImageView.class);
    // Colors and strings are taken from the source view's context at bind time and are not
    // refreshed afterwards.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorTextDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    target.colorTextDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    target.colorPrimaryNight = ContextCompat.getColor(context, R.color.colorPrimaryNight);
    // Placeholder texts: no_network, search_empty and search_ex come from the no_connection,
    // loading_search_emmty and search_video_ex strings.
    target.no_network = res.getString(R.string.no_connection);
    target.search_empty = res.getString(R.string.loading_search_emmty);
    target.search_ex = res.getString(R.string.search_video_ex);
  }

  /**
   * Throws if called twice. Only the view fields are cleared, since this binding sets no
   * listeners.
   */
  @Override
  public void unbind() {
    SearchVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_place_holder = null;
    target.toolbar = null;
    target.rv = null;
    target.swipeRefreshLayout = null;
    target.rl_place_holder = null;
    target.iv_place_holder = null;
  }
}
