/*
 * Draws a corner label on top of a RelativeLayout. The constructor reads the colour and text once
 * from the styled attributes and sets up both paints; only the constructor assigns labelText.
 * After the children are drawn, dispatchDraw sizes a rounded rectangle around the text at the
 * top-right corner and paints the text inside it.
 */
package mobi.belmevex.easyenglish.view.bottombehavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import mobi.belmevex.easyenglish.R;

/**
 * RelativeLayout (a plan card) that draws a small label in its top-right corner over its children,
 * taken from labelText and drawn on labelColor (colorAccent by default). Without labelText it draws
 * nothing extra.
 */
public class LabelRelativeView extends RelativeLayout {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF labelRect = new RectF();
    private String labelText;

    public LabelRelativeView(Context context) {
        this(context, null);
    }

    public LabelRelativeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelRelativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int labelColor;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelRelativeView, defStyleAttr, 0);
        try {
            // Indices follow attrs.xml: 0 labelColor, 1 labelText.
            labelColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.colorAccent));
            labelText = typedArray.getString(1);
        } finally {
            typedArray.recycle();
        }
        backgroundPaint.setColor(labelColor);
        textPaint.setColor(Color.WHITE);
        // The size is given in sp, so it follows the user's font-scale setting.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPaint.setFakeBoldText(true);
        // The label is drawn after the children, so the group has to draw.
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (labelText == null || labelText.isEmpty()) return;

        // This one dp value serves as the horizontal inset on both sides of the text, twice half
        // an inset vertically, and the corner radius.
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        float textWidth = textPaint.measureText(labelText);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;

        // The rectangle is text width plus two paddings wide and text height plus one padding
        // tall, flush with the top and right edges. Example: view width 200 px, text width 40 px,
        // padding 18 px gives left = 200 - 40 - 36 = 124.
        labelRect.set(getWidth() - textWidth - 2 * padding, 0, getWidth(), textHeight + padding);
        canvas.drawRoundRect(labelRect, padding, padding, backgroundPaint);
        // Ascent is negative, so subtracting it moves the baseline down. The glyph tops then sit
        // half a padding below the rectangle's top, leaving the other half below the descent.
        canvas.drawText(labelText, labelRect.left + padding, labelRect.top + padding / 2 - metrics.ascent, textPaint);
    }
}
