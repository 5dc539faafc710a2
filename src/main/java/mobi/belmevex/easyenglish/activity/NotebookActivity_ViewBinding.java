/*
 * Binds NotebookActivity's view and color fields to its layout under ButterKnife's Unbinder
 * contract. The constructor does every lookup at once, from either the window's decor view or a
 * given root view. It keeps the activity so that unbind can clear the view references later.
 * unbind may run only once, and a second call throws.
 */
package mobi.belmevex.easyenglish.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class NotebookActivity_ViewBinding implements Unbinder {
  private NotebookActivity target;

  public NotebookActivity_ViewBinding(NotebookActivity target) {
    // Uses the whole window as the lookup root, so this must run after the activity's content view
    // is set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public NotebookActivity_ViewBinding(NotebookActivity target, View source) {
    this.target = target;

    // Each lookup is required. The quoted field name labels the error raised if the id is missing
    // from the layout or its view has a different type.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.layoutSync = Utils.findRequiredViewAsType(source, R.id.layout_sync, "field 'layoutSync'", RelativeLayout.class);
    target.tvLastSync = Utils.findRequiredViewAsType(source, R.id.tv_last_sync, "field 'tvLastSync'", TextView.class);
    target.btnSync = Utils.findRequiredViewAsType(source, R.id.btn_sync, "field 'btnSync'", ImageView.class);
    target.placeHolder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeHolder'", RelativeLayout.class);
    target.placeHolderImageView = Utils.findRequiredViewAsType(source, R.id.place_holder_iv, "field 'placeHolderImageView'", ImageView.class);
    target.placeHolderTextView = Utils.findRequiredViewAsType(source, R.id.place_holder_tv, "field 'placeHolderTextView'", TextView.class);
    target.containerAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'containerAdView'", LinearLayout.class);

    // Both colors are resolved once here from the view's context, so they reflect the resources
    // active at bind time.
    Context context = source.getContext();
    target.colorTextDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    target.colorTextDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
  }

  @Override
  public void unbind() {
    NotebookActivity target = this.target;
    // A null target means the bindings were already released, so a repeated unbind fails loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are nulled; the two color ints hold no view and keep their values.
    target.coordinatorLayout = null;
    target.toolBar = null;
    target.toolBarTitle = null;
    target.swipeContainer = null;
    target.recyclerView = null;
    target.layoutSync = null;
    target.tvLastSync = null;
    target.btnSync = null;
    target.placeHolder = null;
    target.placeHolderImageView = null;
    target.placeHolderTextView = null;
    target.containerAdView = null;
  }
}
