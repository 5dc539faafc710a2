/*
 * Wires a TagColorAdapter.ViewHolder to its item view. The constructor finds the tag text view and
 * reads the dark and light text colors from the view's context. unbind clears the view reference
 * once and throws if called again.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class TagColorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TagColorAdapter.ViewHolder target;

  public TagColorAdapter$ViewHolder_ViewBinding(TagColorAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, with a message naming tagColorTextView, if the id is missing or the view is not a
    // TextView.
    target.tagColorTextView = Utils.findRequiredViewAsType(source, R.id.tagColorTextView, "field 'tagColorTextView'", TextView.class);
    Context context = source.getContext();
    target.colorDark = ContextCompat.getColor(context, R.color.colorTextDark);
    target.colorLight = ContextCompat.getColor(context, R.color.colorTextLight);
  }

  @Override
  public void unbind() {
    TagColorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagColorTextView = null;
  }
}
