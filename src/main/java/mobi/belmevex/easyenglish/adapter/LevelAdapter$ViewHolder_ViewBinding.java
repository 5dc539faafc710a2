/*
 * Fills a LevelAdapter.ViewHolder from its inflated row. The constructor looks up the radio
 * button, text view and divider by id, and reads the color and string resources into the holder's
 * fields. unbind later releases the view references. It runs once per row, before the holder is
 * used, and unbind may be called only once.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class LevelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LevelAdapter.ViewHolder target;

  public LevelAdapter$ViewHolder_ViewBinding(LevelAdapter.ViewHolder target, View source) {
    this.target = target;

    // The required lookups throw when the id is missing from the layout or the view has another
    // type, so a layout change that breaks the row fails as soon as the row is created.
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio_btn, "field 'radioButton'", AppCompatRadioButton.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.border = Utils.findRequiredView(source, R.id.border, "field 'border'");
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    target.colorTextGray = ContextCompat.getColor(context, R.color.colorTextGray);
    target.colorTextGrayNight = ContextCompat.getColor(context, R.color.colorTextGrayNight);
    target.colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
    target.hide = res.getString(R.string.hide);
  }

  @Override
  public void unbind() {
    LevelAdapter.ViewHolder target = this.target;
    // A second unbind throws here. Only the view fields are set to null below; the resolved colors
    // and the hide string stay in the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.textView = null;
    target.border = null;
  }
}
