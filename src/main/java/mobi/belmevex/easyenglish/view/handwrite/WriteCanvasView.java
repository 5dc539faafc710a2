/*
 * Records finger strokes for handwriting input. onTouchEvent opens a new Path and a matching Ink
 * on touch down, extends both on each move, and closes the stroke on touch up. addPoint stores
 * each point with its time relative to the stroke's start. onDraw paints every kept Path. undo and
 * clear remove strokes from both lists together, so index i of strokes and inks always describes
 * the same stroke.
 */
package mobi.belmevex.easyenglish.view.handwrite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import mobi.belmevex.easyenglish.R;

/**
 * Handwriting pad: each finger stroke, from touch down to touch up, is kept as a path and as an
 * Ink (its points and times, for the recogniser), and all strokes stay drawn until undone or
 * cleared. The view's click listener runs at the end of each stroke.
 */
public class WriteCanvasView extends View {

    /**
     * Kept in step with inks: each touch down adds to both, undo removes the last of both, clear
     * empties both.
     */
    private final List<Path> strokes = new ArrayList<>();
    private final List<Ink> inks = new ArrayList<>();
    /**
     * Event time of the touch down; every point's time is measured from it.
     */
    private long strokeStart;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Non-null only while a finger is down; move and up events without a stroke are refused.
     */
    private Path currentStroke;

    public WriteCanvasView(Context context) {
        this(context, null);
    }

    public WriteCanvasView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WriteCanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(ContextCompat.getColor(context, R.color.colorTextDefault));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The parent must not take the gesture over (e.g. a bottom sheet dragging).
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                currentStroke = new Path();
                currentStroke.moveTo(x, y);
                strokes.add(currentStroke);
                inks.add(new Ink());
                // Must be set before the first addPoint so that the first point's time is 0.
                strokeStart = event.getEventTime();
                addPoint(x, y, event.getEventTime());
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentStroke == null) return false;
                // Historical points keep fast strokes smooth.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    currentStroke.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                    // Historical points keep their own sample times, so the Ink times follow the
                    // real sampling rather than the batch delivery time.
                    addPoint(event.getHistoricalX(i), event.getHistoricalY(i), event.getHistoricalEventTime(i));
                }
                currentStroke.lineTo(x, y);
                addPoint(x, y, event.getEventTime());
                break;
            case MotionEvent.ACTION_UP:
                if (currentStroke == null) return false;
                currentStroke.lineTo(x, y);
                addPoint(x, y, event.getEventTime());
                currentStroke = null;
                // Called only after the last point is stored, so the click listener sees the
                // finished Ink.
                performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                // The partial stroke and its Ink stay drawn and recorded; only further extension
                // stops.
                currentStroke = null;
                break;
            default:
                // Other actions, such as a second finger going down, are not handled; returning
                // here also skips the redraw.
                return false;
        }
        invalidate();
        return true;
    }

    private void addPoint(float x, float y, long time) {
        // Writes to the last Ink, which the preceding touch down created.
        Ink ink = inks.get(inks.size() - 1);
        ink.getPoints().add(new PointXY(x, y));
        // Example: touch down at event time 1000 and a point at 1016 stores 16.0.
        ink.getTimes().add((float) (time - strokeStart));
    }

    /** The strokes written, oldest first. */
    public List<Ink> getInks() {
        // This is the live list, so later strokes, undo and clear change what a caller holds.
        return inks;
    }

    /** Takes the last stroke away. */
    public void undo() {
        if (strokes.isEmpty()) return;
        strokes.remove(strokes.size() - 1);
        inks.remove(inks.size() - 1);
        invalidate();
    }

    public void clear() {
        strokes.clear();
        inks.clear();
        invalidate();
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Strokes are drawn oldest first, so newer strokes paint over older ones.
        for (Path stroke : strokes) {
            canvas.drawPath(stroke, paint);
        }
    }
}
