/*
 * Fills PichartActivity's injected fields: each view is looked up by id in a source view tree and
 * cast to its field type, and colours, drawables and strings are loaded through that view's
 * context. unbind clears only the view fields and can run once per binder.
 */
package mobi.belmevex.easyenglish.activity.videos;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mobi.belmevex.easyenglish.R;

public class PichartActivity_ViewBinding implements Unbinder {
  private PichartActivity target;

  public PichartActivity_ViewBinding(PichartActivity target) {
    // With no explicit source, views are searched from the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PichartActivity_ViewBinding(PichartActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing or
    // the view has another type, so every one of these ids must exist in the layout.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.layout_more_video, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.mCollapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar_video, "field 'toolbar'", Toolbar.class);
    target.imv_backdrop = Utils.findRequiredViewAsType(source, R.id.imv_backdrop, "field 'imv_backdrop'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab_play, "field 'floatingActionButton'", FloatingActionButton.class);
    target.place_holder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'place_holder'", RelativeLayout.class);
    target.imv_place_holder = Utils.findRequiredViewAsType(source, R.id.place_holder_iv, "field 'imv_place_holder'", ImageView.class);
    target.tv_place_holder = Utils.findRequiredViewAsType(source, R.id.place_holder_tv, "field 'tv_place_holder'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat resolves the colour and drawables against the source view's context, so that
    // context's theme and configuration apply.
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
    PichartActivity target = this.target;
    // A second unbind throws instead of passing silently; clearing target first marks this binder
    // as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are dropped here; the drawables, colour and strings stay assigned.
    target.coordinatorLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.imv_backdrop = null;
    target.recyclerView = null;
    target.floatingActionButton = null;
    target.place_holder = null;
    target.imv_place_holder = null;
    target.tv_place_holder = null;
  }
}
