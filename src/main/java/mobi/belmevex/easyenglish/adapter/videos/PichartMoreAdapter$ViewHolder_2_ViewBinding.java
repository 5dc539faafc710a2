/*
 * Connects a PichartMoreAdapter.ViewHolder_2 to the compact chart row. The constructor finds five
 * views by id under the given root and resolves three colors and four drawables from the root's
 * context into the holder. unbind releases the views once, using a null target to mark that it has
 * already run.
 */
package mobi.belmevex.easyenglish.adapter.videos;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class PichartMoreAdapter$ViewHolder_2_ViewBinding implements Unbinder {
  private PichartMoreAdapter.ViewHolder_2 target;

  public PichartMoreAdapter$ViewHolder_2_ViewBinding(PichartMoreAdapter.ViewHolder_2 target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, naming the field; the view
    // for view_position_chart is checked only for presence.
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position_chart_two, "field 'tv_position'", TextView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.imv_video_chart_two, "field 'iv_video'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name_chart_two, "field 'tv_name'", TextView.class);
    target.tv_name_sub = Utils.findRequiredViewAsType(source, R.id.tv_name_sub_chart_two, "field 'tv_name_sub'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view_position_chart, "field 'view'");
    // Separate getDrawable calls give three independent tag drawables, which the holder then tints
    // one per rank style.
    Context context = source.getContext();
    target.item_2 = ContextCompat.getColor(context, R.color.colorEasy);
    target.item_3 = ContextCompat.getColor(context, R.color.colorDifficult);
    target.item_other = ContextCompat.getColor(context, R.color.colorTextGray);
    target.img_loading = ContextCompat.getDrawable(context, R.drawable.img_loading);
    target.bg_item_2 = ContextCompat.getDrawable(context, R.drawable.background_tag_tv);
    target.bg_item_3 = ContextCompat.getDrawable(context, R.drawable.background_tag_tv);
    target.bg_item_other = ContextCompat.getDrawable(context, R.drawable.background_tag_tv);
  }

  @Override
  public void unbind() {
    PichartMoreAdapter.ViewHolder_2 target = this.target;
    // Throws on a repeated call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views are released; colors and drawables remain on the holder.
    target.tv_position = null;
    target.iv_video = null;
    target.tv_name = null;
    target.tv_name_sub = null;
    target.view = null;
  }
}
