// Stand-in for MPAndroidChart's LineChart, written for this project: a display-only line chart.
// It keeps its LineData and draws each LineDataSet plainly in onDraw: the filled area, the
// (dashed) line, the point circles and value labels, grid lines of the enabled axes and the x
// labels. animateX reveals the chart from left to right. No touch gestures (dragging, scaling,
// pinch zoom, highlighting) are implemented; the flags that switch them are only kept.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;
import java.util.Locale;

/**
 * Unlike MPAndroidChart, this stub keeps the legend and the description but never draws them, and
 * it only stores the drag, scale and pinch-zoom flags without handling any gesture.
 */
public class LineChart extends View implements LineDataProvider {

    private static final int Y_GRID_LINES = 5;

    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private LineData data;

    private boolean touchEnabled = true;
    private boolean drawGridBackground;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;

    private float phaseX = 1f;
    private ValueAnimator animator;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Description getDescription() {
        return description;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /** Redraws the chart after its data changed. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Reveals the chart from left to right over {@code durationMillis}. */
    public void animateX(int durationMillis) {
        if (animator != null) animator.cancel();
        phaseX = 0f;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        phaseX = 1f;
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are not handled here; with touch disabled they go to the parent.
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSetCount() == 0) return;

        float density = getResources().getDisplayMetrics().density;
        float labelSize = 10f * density;
        float margin = 12f * density;
        boolean xLabels = xAxis.isEnabled();

        content.set(getPaddingLeft() + margin, getPaddingTop() + margin,
                getWidth() - getPaddingRight() - margin, getHeight() - getPaddingBottom() - margin / 2f);
        if (xLabels && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            content.bottom -= labelSize + 4f * density;
        } else if (xLabels) {
            content.top += labelSize + 4f * density;
        }
        if (content.width() <= 0 || content.height() <= 0) return;

        float xMin = data.getXMin();
        float xMax = data.getXMax();
        if (xMax <= xMin) xMax = xMin + 1f;
        // Both y axes use this one range, taken from the left axis alone, whereas MPAndroidChart
        // gives the right axis its own range.
        float yMin = axisLeft.hasAxisMinimum() ? axisLeft.getAxisMinimum() : data.getYMin();
        float yMax = axisLeft.hasAxisMaximum() ? axisLeft.getAxisMaximum() : data.getYMax();
        if (yMax <= yMin) yMax = yMin + 1f;

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }

        // Grid lines and labels.
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setStrokeWidth(density);
        textPaint.setTextSize(labelSize);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        if (xAxis.isEnabled()) {
            float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? content.bottom + 2f * density + labelSize
                    : content.top - 4f * density;
            // This stub puts a grid line and a label at every whole x value, whereas
            // MPAndroidChart spaces its x labels by label count and granularity.
            for (int x = (int) Math.ceil(xMin); x <= xMax; x++) {
                float px = toX(x, xMin, xMax);
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(px, content.top, px, content.bottom, paint);
                canvas.drawText(xAxis.getFormattedLabel(x), px, labelY, textPaint);
            }
            paint.setColor(Color.GRAY);
            float axisY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            canvas.drawLine(content.left, axisY, content.right, axisY, paint);
        }
        drawYAxis(canvas, axisLeft, yMin, yMax, content.left - 2f * density, Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, yMin, yMax, content.right + 2f * density, Paint.Align.LEFT);

        // The data, revealed up to phaseX of the width.
        canvas.save();
        canvas.clipRect(0, 0, content.left + content.width() * phaseX + margin, getHeight());
        for (ILineDataSet set : data.getDataSets()) {
            // Data sets that are not LineDataSet instances are skipped here, whereas
            // MPAndroidChart draws any ILineDataSet.
            if (set instanceof LineDataSet) {
                drawDataSet(canvas, (LineDataSet) set, xMin, xMax, yMin, yMax, density);
            }
        }
        canvas.restore();
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float yMin, float yMax, float labelX, Paint.Align align) {
        if (!axis.isEnabled()) return;
        textPaint.setTextAlign(align);
        paint.setColor(axis.getGridColor());
        // This stub always draws six evenly spaced lines labelled through format(), whereas
        // MPAndroidChart uses the axis's label count and value formatter.
        for (int i = 0; i <= Y_GRID_LINES; i++) {
            float value = yMin + (yMax - yMin) * i / Y_GRID_LINES;
            float py = toY(value, yMin, yMax);
            canvas.drawLine(content.left, py, content.right, py, paint);
            canvas.drawText(format(value), labelX, py + textPaint.getTextSize() / 3f, textPaint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float xMin, float xMax,
                             float yMin, float yMax, float density) {
        List<Entry> values = set.getValues();
        if (values.isEmpty()) return;

        path.reset();
        for (int i = 0; i < values.size(); i++) {
            Entry e = values.get(i);
            float px = toX(e.getX(), xMin, xMax);
            float py = toY(e.getY(), yMin, yMax);
            if (i == 0) path.moveTo(px, py);
            else path.lineTo(px, py);
        }

        if (set.isDrawFilledEnabled()) {
            float fillValue = set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, this) : yMin;
            float fillY = toY(fillValue, yMin, yMax);
            Path fill = new Path(path);
            fill.lineTo(toX(values.get(values.size() - 1).getX(), xMin, xMax), fillY);
            fill.lineTo(toX(values.get(0).getX(), xMin, xMax), fillY);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                Rect bounds = new Rect();
                content.roundOut(bounds);
                drawable.setBounds(bounds);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        paint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);

        float radius = set.getCircleRadius() * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(set.getValueTextSize() * density);
        textPaint.setColor(Color.BLACK);
        // Every entry gets a circle and a value label, and the labels are always black, whereas
        // MPAndroidChart lets a data set turn either off and choose the value colour.
        for (Entry e : values) {
            float px = toX(e.getX(), xMin, xMax);
            float py = toY(e.getY(), yMin, yMax);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(px, py, radius, paint);
            if (set.isDrawCircleHoleEnabled()) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(px, py, radius / 2f, paint);
            }
            canvas.drawText(format(e.getY()), px, py - radius - 2f * density, textPaint);
        }
    }

    private float toX(float x, float xMin, float xMax) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float toY(float y, float yMin, float yMax) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private static String format(float value) {
        if (value == Math.rint(value)) return String.valueOf((long) value);
        return String.format(Locale.US, "%.1f", value);
    }
}
