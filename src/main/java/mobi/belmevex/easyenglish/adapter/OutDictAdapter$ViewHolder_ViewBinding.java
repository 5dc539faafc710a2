/*
 * Fills an OutDictAdapter.ViewHolder from its row view with the border view, the title and meaning
 * text views, and three colors resolved through the row's context. The constructor must finish
 * before the holder reads these fields. unbind releases the three views once, and a repeated call
 * throws because the target has already been cleared.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class OutDictAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutDictAdapter.ViewHolder target;

  @UiThread
  public OutDictAdapter$ViewHolder_ViewBinding(OutDictAdapter.ViewHolder target, View source) {
    this.target = target;

    // The border is only used as a plain View for its background, so no type check is made here.
    target.border = Utils.findRequiredView(source, R.id.border, "field 'border'");
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.meanTv = Utils.findRequiredViewAsType(source, R.id.mean_tv, "field 'meanTv'", TextView.class);
    // The colors are read through the row view's context, which must be available at construction
    // time.
    Context context = source.getContext();
    target.colorTextGray = ContextCompat.getColor(context, R.color.colorTextGray);
    target.colorTextDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorTextDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutDictAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The color fields are left as they are, since they are ints and hold no view reference.
    target.border = null;
    target.titleTv = null;
    target.meanTv = null;
  }
}
