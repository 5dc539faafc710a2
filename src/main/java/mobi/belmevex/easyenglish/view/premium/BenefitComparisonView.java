package mobi.belmevex.easyenglish.view.premium;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Column of benefit rows comparing the free and the Premium plan on the premium sheet. The rows
 * are its children, stacked vertically.
 */
public class BenefitComparisonView extends LinearLayout {

    public BenefitComparisonView(Context context) {
        this(context, null);
    }

    public BenefitComparisonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BenefitComparisonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
