// Stand-in for PageIndicatorView (com.rd), written for this project: a row of dots with one
// highlighted. The app only calls setSelection, so the number of dots comes from the layout:
// the attributes piv_count, piv_select, piv_selectedColor and piv_unselectedColor are read by
// name when present (they must then be declared as attrs in the app's resources). Without them
// it shows 3 dots.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

public class PageIndicatorView extends View {

    private static final int DEFAULT_COUNT = 3;
    /**
     * The dot radius and the spacing are fixed here, while the library reads them from the
     * piv_radius and piv_padding attributes.
     */
    private static final float RADIUS_DP = 4f;
    private static final float SPACING_DP = 8f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = DEFAULT_COUNT;
    private int selection;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = 0x66FFFFFF;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("piv_count".equals(name)) {
                count = Math.max(0, attrs.getAttributeIntValue(i, DEFAULT_COUNT));
            } else if ("piv_select".equals(name)) {
                selection = attrs.getAttributeIntValue(i, 0);
            } else if ("piv_selectedColor".equals(name)) {
                selectedColor = readColor(context, attrs, i, selectedColor);
            } else if ("piv_unselectedColor".equals(name)) {
                unselectedColor = readColor(context, attrs, i, unselectedColor);
            }
        }
        selection = Math.max(0, Math.min(selection, count - 1));
    }

    private static int readColor(Context context, AttributeSet attrs, int index, int fallback) {
        int resId = attrs.getAttributeResourceValue(index, 0);
        if (resId != 0) return ContextCompat.getColor(context, resId);
        return attrs.getAttributeIntValue(index, fallback);
    }

    /** Highlights dot {@code position}; positions outside the dots are ignored. */
    public void setSelection(int position) {
        if (position < 0 || position >= count || position == selection) return;
        selection = position;
        // The library animates the move to the new dot, but this stub only redraws with the new
        // dot highlighted at once.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        float diameter = 2 * RADIUS_DP * density;
        int width = (int) Math.ceil(count * diameter + Math.max(0, count - 1) * SPACING_DP * density)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(diameter) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count == 0) return;
        float density = getResources().getDisplayMetrics().density;
        float radius = RADIUS_DP * density;
        float step = 2 * radius + SPACING_DP * density;
        float total = count * 2 * radius + (count - 1) * SPACING_DP * density;
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float x = getPaddingLeft() + (innerWidth - total) / 2f + radius;
        float y = getPaddingTop() + innerHeight / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(x + i * step, y, radius, paint);
        }
    }
}
