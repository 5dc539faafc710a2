/*
 * Connects MoreVideoActivity's annotated fields to their views, color, drawables and strings, and
 * clears the view fields on unbind. The constructor finds thirteen required views under the root
 * by id and expected type. It then resolves resources through the root's context. unbind nulls
 * only the view fields and leaves the resource fields assigned.
 */
package mobi.belmevex.easyenglish.activity.videos;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.custom_view.TabItemCustomView;

public class MoreVideoActivity_ViewBinding implements Unbinder {
  private MoreVideoActivity target;

  /**
   * With no explicit root, the activity window's decor view is searched, which covers the layout
   * set by setContentView.
   */
  public MoreVideoActivity_ViewBinding(MoreVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType fails for a missing view or a view of the wrong class, so every id
   * below must exist in the layout the activity has set.
   */
  public MoreVideoActivity_ViewBinding(MoreVideoActivity target, View source) {
    this.target = target;

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.layout_more_video, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.mCollapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar_video, "field 'toolbar'", Toolbar.class);
    target.imv_backdrop = Utils.findRequiredViewAsType(source, R.id.imv_backdrop, "field 'imv_backdrop'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.layoutTabMoreVideo = Utils.findRequiredViewAsType(source, R.id.layoutTabMoreVideo, "field 'layoutTabMoreVideo'", LinearLayoutCompat.class);
    target.tabHotWeekMore = Utils.findRequiredViewAsType(source, R.id.tabHotWeekMore, "field 'tabHotWeekMore'", TabItemCustomView.class);
    target.tabHotMonthMore = Utils.findRequiredViewAsType(source, R.id.tabHotMonthMore, "field 'tabHotMonthMore'", TabItemCustomView.class);
    target.tabHotAllMore = Utils.findRequiredViewAsType(source, R.id.tabHotAllMore, "field 'tabHotAllMore'", TabItemCustomView.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab_play, "field 'floatingActionButton'", FloatingActionButton.class);
    target.place_holder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'place_holder'", RelativeLayout.class);
    target.imv_place_holder = Utils.findRequiredViewAsType(source, R.id.place_holder_iv, "field 'imv_place_holder'", ImageView.class);
    target.tv_place_holder = Utils.findRequiredViewAsType(source, R.id.place_holder_tv, "field 'tv_place_holder'", TextView.class);

    // Resources resolve through the root view's context, so the color and drawables follow that
    // context's configuration. ContextCompat supplies both the color int and the drawables.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorLight = ContextCompat.getColor(context, R.color.colorBackgroundLight);
    target.bg_no_connection = ContextCompat.getDrawable(context, R.drawable.bg_no_connection);
    target.bg_no_noconnection_night = ContextCompat.getDrawable(context, R.drawable.bg_no_connection_night);
    target.bg_error = ContextCompat.getDrawable(context, R.drawable.bg_error);
    target.bg_error_night = ContextCompat.getDrawable(context, R.drawable.bg_error_night);
    target.antenna = ContextCompat.getDrawable(context, R.drawable.antenna);
    target.loading = res.getString(R.string.loading);
    target.no_network = res.getString(R.string.text_no_network);
    target.error = res.getString(R.string.text_error);
  }

  @Override
  public void unbind() {
    MoreVideoActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the thirteen view fields are cleared. colorLight, the five drawables and the three
    // strings stay assigned after unbind.
    target.coordinatorLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.imv_backdrop = null;
    target.recyclerView = null;
    target.layoutTabMoreVideo = null;
    target.tabHotWeekMore = null;
    target.tabHotMonthMore = null;
    target.tabHotAllMore = null;
    target.floatingActionButton = null;
    target.place_holder = null;
    target.imv_place_holder = null;
    target.tv_place_holder = null;
  }
}
