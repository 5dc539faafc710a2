/*
 * Binds the three views of a singer row to the holder's fields by looking up each id in the row
 * view, and clears them again on unbind. Each lookup requires the view to exist with the stated
 * type, so a layout missing one of these ids fails when the binding is built.
 */
package mobi.belmevex.easyenglish.adapter.videos;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class SingerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SingerAdapter.MyViewHolder target;

  public SingerAdapter$MyViewHolder_ViewBinding(SingerAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.list_singer = Utils.findRequiredViewAsType(source, R.id.layout_item_singer, "field 'list_singer'", LinearLayout.class);
    target.imv_singer = Utils.findRequiredViewAsType(source, R.id.imv_singer, "field 'imv_singer'", ImageView.class);
    target.tv_name_singer = Utils.findRequiredViewAsType(source, R.id.tv_name_singer, "field 'tv_name_singer'", TextView.class);
  }

  @Override
  public void unbind() {
    SingerAdapter.MyViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_singer = null;
    target.imv_singer = null;
    target.tv_name_singer = null;
  }
}
