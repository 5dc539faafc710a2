/*
 * Connects a PiChartVideoAdapter.ViewHolder_1 to its inflated row. The constructor looks up each
 * view by id inside the given root and stores it in the holder. It then resolves one color and two
 * drawables from the root's context into the holder. The target field records whether unbind has
 * already run, so unbind may run only once per binding.
 */
package mobi.belmevex.easyenglish.adapter.videos;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class PiChartVideoAdapter$ViewHolder_1_ViewBinding implements Unbinder {
  private PiChartVideoAdapter.ViewHolder_1 target;

  /**
   * Each required lookup throws with the field's name when the id is missing or the view has the
   * wrong type, so a layout without these ids cannot be bound.
   */
  public PiChartVideoAdapter$ViewHolder_1_ViewBinding(PiChartVideoAdapter.ViewHolder_1 target, View source) {
    this.target = target;

    target.layout_card = Utils.findRequiredViewAsType(source, R.id.layout_item_chart_first, "field 'layout_card'", CardView.class);
    target.iv_background = Utils.findRequiredViewAsType(source, R.id.imv_background_chart_first, "field 'iv_background'", ImageView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position_chart_first, "field 'tv_position'", TextView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.imv_video_chart_first, "field 'iv_video'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name_chart_first, "field 'tv_name'", TextView.class);
    target.tv_name_sub = Utils.findRequiredViewAsType(source, R.id.tv_name_sub_chart_first, "field 'tv_name_sub'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view_position_chart, "field 'view'");
    // Colors and drawables come from the row's own context, so they follow that context's
    // resources and theme.
    Context context = source.getContext();
    target.item_1 = ContextCompat.getColor(context, R.color.colorBackgroundLight);
    target.img_loading = ContextCompat.getDrawable(context, R.drawable.img_loading);
    target.bg_item_1 = ContextCompat.getDrawable(context, R.drawable.background_tag_tv);
  }

  @Override
  public void unbind() {
    PiChartVideoAdapter.ViewHolder_1 target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; item_1, img_loading and bg_item_1 keep their values.
    target.layout_card = null;
    target.iv_background = null;
    target.tv_position = null;
    target.iv_video = null;
    target.tv_name = null;
    target.tv_name_sub = null;
    target.view = null;
  }
}
