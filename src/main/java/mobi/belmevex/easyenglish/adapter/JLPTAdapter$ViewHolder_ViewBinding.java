/*
 * Fills a JLPTAdapter.ViewHolder's five view fields from a row by id and resolves four colors from
 * the row's context at construction. ButterKnife.bind in the holder's constructor creates this
 * object. unbind clears only the view fields and may run once.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class JLPTAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JLPTAdapter.ViewHolder target;

  @UiThread
  public JLPTAdapter$ViewHolder_ViewBinding(JLPTAdapter.ViewHolder target, View source) {
    this.target = target;

    // Any missing id or wrong view type throws with the quoted field name. Note that the id
    // desc_tv_1 feeds newTextView.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTextView'", TextView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTextView'", TextView.class);
    target.newTextView = Utils.findRequiredViewAsType(source, R.id.desc_tv_1, "field 'newTextView'", TextView.class);
    // The four colors are resolved once from the row's context. unbind does not reset them because
    // they are ints.
    Context context = source.getContext();
    target.colorDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    target.colorTextGray = ContextCompat.getColor(context, R.color.colorTextGray);
    target.colorTextGrayNight = ContextCompat.getColor(context, R.color.colorTextGrayNight);
  }

  @Override
  public void unbind() {
    JLPTAdapter.ViewHolder target = this.target;
    // target is cleared just below, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imageView = null;
    target.titleTextView = null;
    target.descTextView = null;
    target.newTextView = null;
  }
}
