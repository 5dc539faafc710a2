/*
 * Wires a SuggestAdapter.ViewHolder to its item view. The constructor finds the suggestion text
 * and border views and reads three colors from the view's context. unbind later drops the view
 * references once.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class SuggestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SuggestAdapter.ViewHolder target;

  public SuggestAdapter$ViewHolder_ViewBinding(SuggestAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with a message naming suggestTv, if the layout has no
    // suggest_tv or that view is not a TextView.
    target.suggestTv = Utils.findRequiredViewAsType(source, R.id.suggest_tv, "field 'suggestTv'", TextView.class);
    target.border = Utils.findRequiredView(source, R.id.border, "field 'border'");
    Context context = source.getContext();
    target.colorDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    target.colorTransparent = ContextCompat.getColor(context, android.R.color.transparent);
  }

  @Override
  public void unbind() {
    SuggestAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are released; the color ints stay as they are.
    target.suggestTv = null;
    target.border = null;
  }
}
