/*
 * Wires five required views from the HistoryVideoActivity layout into the activity's fields, and
 * clears them again on unbind. The constructor looks up each view by id under a root view and
 * casts it to the field's type. unbind may run only once, because it drops the target reference
 * after the first call.
 */
package mobi.belmevex.easyenglish.activity.videos;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class HistoryVideoActivity_ViewBinding implements Unbinder {
  private HistoryVideoActivity target;

  /**
   * With no root given, the activity window's decor view is used, so the lookups search the whole
   * content the activity has set.
   */
  public HistoryVideoActivity_ViewBinding(HistoryVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryVideoActivity_ViewBinding(HistoryVideoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.rv_favorite_video = Utils.findRequiredViewAsType(source, R.id.rv_favorite_video, "field 'rv_favorite_video'", RecyclerView.class);
    target.layout_container = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layout_container'", RelativeLayout.class);
    target.tv_empty_video = Utils.findRequiredViewAsType(source, R.id.tv_empty_video, "field 'tv_empty_video'", TextView.class);
    target.layout_empty_video = Utils.findRequiredViewAsType(source, R.id.layout_empty_video, "field 'layout_empty_video'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HistoryVideoActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again, because the first call
    // already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rv_favorite_video = null;
    target.layout_container = null;
    target.tv_empty_video = null;
    target.layout_empty_video = null;
  }
}
