package mobi.belmevex.easyenglish.view.premium;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for the premium sheet's figures (a count or a price). The digits are drawn bold and
 * with tabular (fixed-width) figures so numbers of the same length line up.
 */
public class NumberDisplayView extends AppCompatTextView {

    public NumberDisplayView(Context context) {
        this(context, null);
    }

    public NumberDisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NumberDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getTypeface(), Typeface.BOLD);
        setFontFeatureSettings("tnum");
    }
}
