/*
 * Fills one filter row holder with its radio button, label and divider views, plus five colors
 * read from the row's context. unbind() clears only the three view references and throws if it is
 * called again.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.belmevex.easyenglish.R;

public class FilterNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; null after unbind().
     */
    private FilterNewsAdapter.ViewHolder target;

    @UiThread
    public FilterNewsAdapter$ViewHolder_ViewBinding(FilterNewsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails right away if radio_btn is missing or is not an AppCompatRadioButton.
        target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio_btn, "field 'radioButton'", AppCompatRadioButton.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
        // The divider is looked up as a plain View, so any view class is accepted.
        target.border = Utils.findRequiredView(source, R.id.border, "field 'border'");

        Context context = source.getContext();
        // ContextCompat resolves each color against the row's context, so themed or
        // night-qualified color resources take effect.
        target.colorDefault = ContextCompat.getColor(context, R.color.colorTextDefault);
        target.colorDefaultNight = ContextCompat.getColor(context, R.color.colorTextDefaultNight);
        target.colorTextGray = ContextCompat.getColor(context, R.color.colorTextGray);
        target.colorTextGrayNight = ContextCompat.getColor(context, R.color.colorTextGrayNight);
        target.colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
    }

    @CallSuper
    @Override
    public void unbind() {
        FilterNewsAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The color fields are ints and are left unchanged; only object references are released.
        this.target = null;

        target.radioButton = null;
        target.textView = null;
        target.border = null;
    }
}
