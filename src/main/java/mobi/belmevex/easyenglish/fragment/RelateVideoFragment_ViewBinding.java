/*
 * Binds a RelateVideoFragment to its inflated view. The constructor fills the fragment's view
 * fields and reads its drawables and strings from the view's context, and unbind later clears the
 * view fields. Each instance serves one binding and can be unbound once.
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

public class RelateVideoFragment_ViewBinding implements Unbinder {
  private RelateVideoFragment target;

  @UiThread
  public RelateVideoFragment_ViewBinding(RelateVideoFragment target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type under its id; the quoted field name appears
    // in the error raised when the view is missing or has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_relate, "field 'recyclerView'", RecyclerView.class);
    target.place_holder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'place_holder'", RelativeLayout.class);
    target.tv_place_holder = Utils.findRequiredViewAsType(source, R.id.place_holder_tv, "field 'tv_place_holder'", TextView.class);
    target.imv_place_holder = Utils.findRequiredViewAsType(source, R.id.place_holder_iv, "field 'imv_place_holder'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The drawables and strings are resolved once here, from the same context as the views.
    target.bg_no_connection = ContextCompat.getDrawable(context, R.drawable.bg_no_connection);
    target.bg_error = ContextCompat.getDrawable(context, R.drawable.bg_error);
    target.antenna = ContextCompat.getDrawable(context, R.drawable.antenna);
    target.loading = res.getString(R.string.loading);
    target.no_network = res.getString(R.string.text_no_network);
    target.error = res.getString(R.string.text_error);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelateVideoFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are cleared here; the drawables and strings stay set on the fragment.
    target.recyclerView = null;
    target.place_holder = null;
    target.tv_place_holder = null;
    target.imv_place_holder = null;
  }
}
