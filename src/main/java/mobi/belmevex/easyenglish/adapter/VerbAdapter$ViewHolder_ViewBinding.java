/*
 * Wires a VerbAdapter.ViewHolder to its item view. The constructor finds the name and word text
 * views and reads the day and night default text colors. unbind clears both view references and
 * throws if the bindings were already cleared.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class VerbAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VerbAdapter.ViewHolder target;

  public VerbAdapter$ViewHolder_ViewBinding(VerbAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is missing or the view is not
    // a TextView.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.wordTv = Utils.findRequiredViewAsType(source, R.id.word_tv, "field 'wordTv'", TextView.class);
    Context context = source.getContext();
    target.colorDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
  }

  @Override
  public void unbind() {
    VerbAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The color ints are left in place; only the view references are released.
    target.nameTv = null;
    target.wordTv = null;
  }
}
