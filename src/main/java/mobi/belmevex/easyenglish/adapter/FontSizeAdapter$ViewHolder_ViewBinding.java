/*
 * Connects a FontSizeAdapter.ViewHolder to its row layout. The constructor finds the radio button,
 * text view and divider by id inside the source view, then reads five colors from that view's
 * context into int fields. unbind() clears the three view references and the target, so calling it
 * twice throws; the color ints stay set. Holder code reads these fields right after binding.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class FontSizeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FontSizeAdapter.ViewHolder target;

  public FontSizeAdapter$ViewHolder_ViewBinding(FontSizeAdapter.ViewHolder target, View source) {
    this.target = target;

    // When an id is missing or has the wrong type, this fails with an error naming the quoted
    // field.
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio_btn, "field 'radioButton'", AppCompatRadioButton.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.border = Utils.findRequiredView(source, R.id.border, "field 'border'");
    // The colors are read once, when the row is created, through the source view's context.
    Context context = source.getContext();
    target.colorDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    target.colorTextGray = ContextCompat.getColor(context, R.color.colorTextGray);
    target.colorTextGrayNight = ContextCompat.getColor(context, R.color.colorTextGrayNight);
    target.colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
  }

  @Override
  public void unbind() {
    FontSizeAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.textView = null;
    target.border = null;
  }
}
