/*
 * Fills a LanguageAdapter.ViewHolder's radio button, text view and divider from a row by id, and
 * resolves five colors from the row's context at construction. ButterKnife.bind in the holder's
 * constructor creates this object. unbind clears only the three view fields and may run once.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class LanguageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LanguageAdapter.ViewHolder target;

  @UiThread
  public LanguageAdapter$ViewHolder_ViewBinding(LanguageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is missing or the view is
    // of another type.
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio_btn, "field 'radioButton'", AppCompatRadioButton.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.border = Utils.findRequiredView(source, R.id.border, "field 'border'");
    // The five colors are resolved once from the row's context. unbind leaves them because they
    // are plain ints.
    Context context = source.getContext();
    target.colorDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    target.colorTextGray = ContextCompat.getColor(context, R.color.colorTextGray);
    target.colorTextGrayNight = ContextCompat.getColor(context, R.color.colorTextGrayNight);
    target.colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
  }

  @Override
  public void unbind() {
    LanguageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.textView = null;
    target.border = null;
  }
}
