/*
 * Attaches a LyricVideoFragment to its layout: the constructor finds the lyric list and the
 * placeholder container, text and image, then loads four drawables and four strings for the
 * placeholder states. No click listeners are set, so unbind only has to clear the four view fields
 * and drop the target reference. A binding can be unbound once; a second call throws.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class LyricVideoFragment_ViewBinding implements Unbinder {
  private LyricVideoFragment target;

  @UiThread
  public LyricVideoFragment_ViewBinding(LyricVideoFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or its view has another type; the quoted text names
    // the field in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_lyric_video, "field 'recyclerView'", RecyclerView.class);
    target.place_holder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'place_holder'", RelativeLayout.class);
    target.tv_place_holder = Utils.findRequiredViewAsType(source, R.id.place_holder_tv, "field 'tv_place_holder'", TextView.class);
    target.imv_place_holder = Utils.findRequiredViewAsType(source, R.id.place_holder_iv, "field 'imv_place_holder'", ImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Drawables and strings are resolved once from the layout's context at bind time and are not
    // views of the layout, so unbind leaves them in place.
    target.bg_no_connection = ContextCompat.getDrawable(context, R.drawable.bg_no_connection);
    target.bg_no_lyric = ContextCompat.getDrawable(context, R.drawable.bg_no_lyric);
    target.antenna = ContextCompat.getDrawable(context, R.drawable.antenna);
    target.bg_error = ContextCompat.getDrawable(context, R.drawable.bg_error);
    target.loading = res.getString(R.string.loading);
    target.no_network = res.getString(R.string.text_no_network);
    target.error = res.getString(R.string.text_no_lyric);
    target.no_lyric = res.getString(R.string.text_no_lyric);
  }

  @Override
  @CallSuper
  public void unbind() {
    LyricVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four view fields are cleared; the resource fields keep their values after unbind.
    target.recyclerView = null;
    target.place_holder = null;
    target.tv_place_holder = null;
    target.imv_place_holder = null;
  }
}
