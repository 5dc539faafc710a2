/*
 * Binds a NewVideoAdapter.ViewHolder to its row: the constructor finds six child views under the
 * given root and loads the level colors, tag backgrounds and level labels into the holder's
 * fields. unbind() later drops the view references, and it may run only once.
 */
package mobi.belmevex.easyenglish.adapter.videos;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class NewVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewVideoAdapter.ViewHolder target;

  /**
   * Each findRequiredViewAsType call throws if the id is missing from the inflated layout or the
   * view has another type, so a layout without any one of these ids fails when the holder is
   * created.
   */
  public NewVideoAdapter$ViewHolder_ViewBinding(NewVideoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layout_item = Utils.findRequiredViewAsType(source, R.id.layout_item_relate, "field 'layout_item'", LinearLayout.class);
    target.imageVideo = Utils.findRequiredViewAsType(source, R.id.image_video, "field 'imageVideo'", ImageView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTV'", TextView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.tv_name_song, "field 'nameTV'", TextView.class);
    target.tagTV = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTV'", TextView.class);
    target.num_seen_tv = Utils.findRequiredViewAsType(source, R.id.num_seen_tv, "field 'num_seen_tv'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorEasy = ContextCompat.getColor(context, R.color.colorEasy);
    target.colorMedium = ContextCompat.getColor(context, R.color.colorMedium);
    target.colorDifficult = ContextCompat.getColor(context, R.color.colorDifficult);
    // All three backgrounds come from one resource, but each call returns its own Drawable object,
    // which the holder then tints separately.
    target.bgTagEasy = ContextCompat.getDrawable(context, R.drawable.background_tag_tv);
    target.bgTagDifficult = ContextCompat.getDrawable(context, R.drawable.background_tag_tv);
    target.bgTagMedium = ContextCompat.getDrawable(context, R.drawable.background_tag_tv);
    target.easy = res.getString(R.string.easy);
    target.medium = res.getString(R.string.medium);
    target.difficult = res.getString(R.string.difficult);
  }

  @Override
  public void unbind() {
    NewVideoAdapter.ViewHolder target = this.target;
    // A second unbind() throws here because target was cleared the first time. Only the view
    // fields are nulled; the colors, drawables and strings stay.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_item = null;
    target.imageVideo = null;
    target.timeTV = null;
    target.nameTV = null;
    target.tagTV = null;
    target.num_seen_tv = null;
  }
}
