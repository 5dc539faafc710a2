/*
 * Fills an OfflineDictionaryAdapter.ViewHolder from its row. The constructor finds the radio
 * button, text view, divider and download icon by id and reads five color resources; unbind
 * releases the four view references. The holder's setupTheme runs right after this and reads the
 * divider, the download icon and two of the colors, so every lookup here has to succeed first.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class OfflineDictionaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfflineDictionaryAdapter.ViewHolder target;

  public OfflineDictionaryAdapter$ViewHolder_ViewBinding(OfflineDictionaryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio_btn, "field 'radioButton'", AppCompatRadioButton.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    target.border = Utils.findRequiredView(source, R.id.border, "field 'border'");
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    Context context = source.getContext();
    target.colorDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
    target.colorDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
    target.colorTextGray = ContextCompat.getColor(context, R.color.colorTextGray);
    target.colorTextGrayNight = ContextCompat.getColor(context, R.color.colorTextGrayNight);
    target.colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
  }

  @Override
  public void unbind() {
    OfflineDictionaryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a further unbind throws at the check above. The color ints are not
    // reset.
    this.target = null;

    target.radioButton = null;
    target.textView = null;
    target.border = null;
    target.ivDownload = null;
  }
}
