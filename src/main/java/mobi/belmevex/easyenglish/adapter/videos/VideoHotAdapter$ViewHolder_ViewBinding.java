/*
 * Connects a video row's holder to its six views and to the color, drawable and string resources
 * it uses for the difficulty tag. The views are found in the row and must exist with the given
 * types. The resources are read from the row view's context. unbind drops only the view
 * references.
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

public class VideoHotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoHotAdapter.ViewHolder target;

  public VideoHotAdapter$ViewHolder_ViewBinding(VideoHotAdapter.ViewHolder target, View source) {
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
    // All three tag drawables come from the same resource. The holder mutates each one before
    // tinting it, so the three can carry different colors.
    target.bgTagEasy = ContextCompat.getDrawable(context, R.drawable.background_tag_tv);
    target.bgTagMedium = ContextCompat.getDrawable(context, R.drawable.background_tag_tv);
    target.bgTagDifficult = ContextCompat.getDrawable(context, R.drawable.background_tag_tv);
    // The level labels are plain strings, read once per holder and then reused on every bind.
    target.easy = res.getString(R.string.easy);
    target.medium = res.getString(R.string.medium);
    target.difficult = res.getString(R.string.difficult);
  }

  @Override
  public void unbind() {
    VideoHotAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are set to null. The colors, drawables and strings stay on the holder.
    target.layout_item = null;
    target.imageVideo = null;
    target.timeTV = null;
    target.nameTV = null;
    target.tagTV = null;
    target.num_seen_tv = null;
  }
}
