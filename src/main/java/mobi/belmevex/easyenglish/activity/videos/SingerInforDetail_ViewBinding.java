/*
 * Binds SingerInforDetail's injected fields: twenty-four views are looked up by id in a source
 * tree and cast to their declared types, then three colours, five drawables and three strings are
 * read through that tree's context. The one-argument constructor searches the activity window's
 * decor view. unbind nulls the same twenty-four view fields, leaves the resource fields set, and
 * throws if called again.
 */
package mobi.belmevex.easyenglish.activity.videos;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class SingerInforDetail_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private SingerInforDetail target;

  public SingerInforDetail_ViewBinding(SingerInforDetail target) {
    // Delegates with the decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SingerInforDetail_ViewBinding(SingerInforDetail target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when its id is absent from the tree or the view
    // is not of the given class, so the layout must contain all of these ids.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout_singer, "field 'linearLayout'", LinearLayout.class);
    target.tv_singer_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_singer_toolbar, "field 'tv_singer_toolbar'", TextView.class);
    target.imv_singer = Utils.findRequiredViewAsType(source, R.id.imv_singer, "field 'imv_singer'", ImageView.class);
    target.tv_name_singer = Utils.findRequiredViewAsType(source, R.id.tv_name_singer, "field 'tv_name_singer'", TextView.class);
    target.tv_date_singer = Utils.findRequiredViewAsType(source, R.id.tv_date_singer, "field 'tv_date_singer'", TextView.class);
    target.tv_infor_singer = Utils.findRequiredViewAsType(source, R.id.tv_infor_singer, "field 'tv_infor_singer'", TextView.class);
    target.tv_infor_singer_detail = Utils.findRequiredViewAsType(source, R.id.tv_infor_singer_detail, "field 'tv_infor_singer_detail'", TextView.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", FrameLayout.class);
    target.tv_count_follow = Utils.findRequiredViewAsType(source, R.id.tv_count_follow, "field 'tv_count_follow'", TextView.class);
    target.tv_follower = Utils.findRequiredViewAsType(source, R.id.tv_follower, "field 'tv_follower'", TextView.class);
    target.imv_song_singer = Utils.findRequiredViewAsType(source, R.id.imv_song_singer, "field 'imv_song_singer'", ImageView.class);
    target.tv_song_singer = Utils.findRequiredViewAsType(source, R.id.tv_song_singer, "field 'tv_song_singer'", TextView.class);
    target.rv_song_singer = Utils.findRequiredViewAsType(source, R.id.rv_song_singer, "field 'rv_song_singer'", RecyclerView.class);
    target.layout_detail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'layout_detail'", LinearLayout.class);
    target.layout_title_song = Utils.findRequiredViewAsType(source, R.id.layout_title_song, "field 'layout_title_song'", RelativeLayout.class);
    target.layout_infor = Utils.findRequiredViewAsType(source, R.id.layout_infor, "field 'layout_infor'", RelativeLayout.class);
    target.tv_singer_more = Utils.findRequiredViewAsType(source, R.id.tv_singer_more, "field 'tv_singer_more'", TextView.class);
    target.imv_singer_more = Utils.findRequiredViewAsType(source, R.id.imv_singer_more, "field 'imv_singer_more'", ImageView.class);
    // Field and id names differ here: the toolbar field is filled from R.id.toolbar_singer.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_singer, "field 'toolbar'", Toolbar.class);
    target.layout_see_more = Utils.findRequiredViewAsType(source, R.id.layout_see_more, "field 'layout_see_more'", LinearLayout.class);
    target.layout_content_singer = Utils.findRequiredViewAsType(source, R.id.layout_content_singer, "field 'layout_content_singer'", LinearLayout.class);
    // These three placeholder ids are the same ones PichartActivity_ViewBinding uses, so both
    // layouts carry a placeholder block with matching ids.
    target.place_holder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'place_holder'", RelativeLayout.class);
    target.imv_place_holder = Utils.findRequiredViewAsType(source, R.id.place_holder_iv, "field 'imv_place_holder'", ImageView.class);
    target.tv_place_holder = Utils.findRequiredViewAsType(source, R.id.place_holder_tv, "field 'tv_place_holder'", TextView.class);

    // Resources are loaded after all views are found, from the source view's context rather than
    // the target, so they follow that context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Colours are stored as resolved int values, not resource ids.
    target.colorTextLight = ContextCompat.getColor(context, R.color.colorTextLight);
    target.colorTextDark = ContextCompat.getColor(context, R.color.colorTextDark);
    target.bg_color_light = ContextCompat.getColor(context, R.color.colorBackgroundLight);
    target.ic_video_hot = ContextCompat.getDrawable(context, R.drawable.ic_video_hot);
    // The field ic_chevro_right is filled from R.drawable.ic_chevron_right; the two spellings
    // differ.
    target.ic_chevro_right = ContextCompat.getDrawable(context, R.drawable.ic_chevron_right);
    target.bg_no_connection = ContextCompat.getDrawable(context, R.drawable.bg_no_connection);
    target.bg_error = ContextCompat.getDrawable(context, R.drawable.bg_error);
    target.antenna = ContextCompat.getDrawable(context, R.drawable.antenna);
    // Strings are read with Resources.getString, without format arguments.
    target.loading = res.getString(R.string.loading);
    target.no_network = res.getString(R.string.text_no_network);
    target.error = res.getString(R.string.text_error);
  }

  @Override
  public void unbind() {
    SingerInforDetail target = this.target;
    // A second unbind call throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are nulled in the same order they were bound, covering every view field but none of
    // the colour, drawable or string fields.
    target.linearLayout = null;
    target.tv_singer_toolbar = null;
    target.imv_singer = null;
    target.tv_name_singer = null;
    target.tv_date_singer = null;
    target.tv_infor_singer = null;
    target.tv_infor_singer_detail = null;
    target.layout_content = null;
    target.tv_count_follow = null;
    target.tv_follower = null;
    target.imv_song_singer = null;
    target.tv_song_singer = null;
    target.rv_song_singer = null;
    target.layout_detail = null;
    target.layout_title_song = null;
    target.layout_infor = null;
    target.tv_singer_more = null;
    target.imv_singer_more = null;
    target.toolbar = null;
    target.layout_see_more = null;
    target.layout_content_singer = null;
    target.place_holder = null;
    target.imv_place_holder = null;
    target.tv_place_holder = null;
  }
}
