package mobi.belmevex.easyenglish.view.maxheightscrollview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import mobi.belmevex.easyenglish.R;

/**
 * NestedScrollView that grows with its content up to android:maxHeight and scrolls beyond it.
 * Without the attribute (or with 0) the height is not capped.
 */
public class MaxHeightNestedScrollView extends NestedScrollView {

    private final int maxHeight;

    public MaxHeightNestedScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightNestedScrollView, defStyleAttr, 0);
        try {
            // Index 0 is android:maxHeight, the only attribute of the styleable.
            maxHeight = typedArray.getDimensionPixelSize(0, 0);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            // An unspecified or larger limit from the parent is replaced by the cap; a smaller
            // exact or at-most limit from the parent is kept.
            if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
