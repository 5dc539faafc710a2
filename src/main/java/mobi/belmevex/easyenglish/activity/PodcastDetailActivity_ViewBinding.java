/*
 * Finds PodcastDetailActivity's views by ID under a root view and stores them in the activity's
 * fields, then nulls those fields again on unbind. The views include the toolbar and collapsing
 * header, the list, the title, description and icon, an ad container, and a placeholder group. No
 * click handlers or resources are bound here.
 */
package mobi.belmevex.easyenglish.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import mobi.belmevex.easyenglish.R;

public class PodcastDetailActivity_ViewBinding implements Unbinder {
  private PodcastDetailActivity target;

  /**
   * The decor view is the root, so lookups search the whole window and the content view must
   * already be set.
   */
  public PodcastDetailActivity_ViewBinding(PodcastDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the ID is missing or the view has another class. A failure partway
   * through leaves the earlier fields filled.
   */
  public PodcastDetailActivity_ViewBinding(PodcastDetailActivity target, View source) {
    this.target = target;

    // The coordinator ID is expected to be a CoordinatorLayout in this activity's layout.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.layoutCollapse = Utils.findRequiredViewAsType(source, R.id.layout_collapse, "field 'layoutCollapse'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTextView'", TextView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTextView'", TextView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iconImageView'", AppCompatImageView.class);
    target.containerAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'containerAdView'", LinearLayout.class);
    // The placeholder container and its image and text are bound as three separate fields.
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeholder'", RelativeLayout.class);
    target.placeHolderImageView = Utils.findRequiredViewAsType(source, R.id.place_holder_iv, "field 'placeHolderImageView'", ImageView.class);
    target.placeHolderTextView = Utils.findRequiredViewAsType(source, R.id.place_holder_tv, "field 'placeHolderTextView'", TextView.class);
  }

  /**
   * The first call nulls target and every bound field. A second call throws because target is
   * already null.
   */
  @Override
  public void unbind() {
    PodcastDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.layoutCollapse = null;
    target.appBarLayout = null;
    target.toolBarTitle = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.titleTextView = null;
    target.descTextView = null;
    target.iconImageView = null;
    target.containerAdView = null;
    target.placeholder = null;
    target.placeHolderImageView = null;
    target.placeHolderTextView = null;
  }
}
