/*
 * Shows an image with translucent yellow finger strokes and outlines of detected text boxes, and
 * turns the boxes a stroke passes over into a selected word string. reDraw supplies the boxes and
 * the scale ratio, the touch handlers build one stroke at a time, and contains hit-tests each
 * touch point against every box after scaling it by that ratio. Each touch down removes the
 * previous stroke and selection first, so only one stroke and its words are live. The joined words
 * go to MarkListener while the finger moves and again when it lifts.
 */
package mobi.belmevex.easyenglish.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.camera.model.TextAnnotations;
import mobi.belmevex.easyenglish.camera.model.Vertex;

public class MarkWordImageView extends AppCompatImageView {

    private List<TextAnnotations> textAnnotations = new ArrayList<>();
    /**
     * Indices into textAnnotations that the current stroke has touched, kept free of duplicates by
     * contains.
     */
    private List<Integer> pointsSelected = new ArrayList<>();
    private float mX, mY;
    private static final float TOUCH_TOLERANCE = 4;
    /**
     * Finished and in-progress strokes in view coordinates, drawn before the boxes so outlines
     * stay on top.
     */
    private ArrayList<Path> paths = new ArrayList<>();
    private ArrayList<Path> undoPaths = new ArrayList<>();
    private Paint paint, paintSelected, paintLine;
    private String textTran;
    /**
     * Cleared together with the selection but not read anywhere in this class.
     */
    private Set<Integer> setBoundingBoxes = new HashSet<>();

    private MarkListener listener;

    public void setOnMarkChangeListener(MarkListener listener) {
        this.listener = listener;
    }

    /**
     * ratio maps annotation coordinates onto view coordinates. Existing strokes and the selected
     * indices are cleared here.
     */
    public void reDraw(List<TextAnnotations> boundingBoxes, float ratio) {
        // Only the list reference is kept; later hit tests and drawing read it directly.
        this.ratio = ratio;
        this.textAnnotations = boundingBoxes;
        paths.clear();
        pointsSelected.clear();
        setBoundingBoxes.clear();
        mPath.reset();
        invalidate();
    }

    public interface MarkListener {
        void onMarkChange(String text);

        void onMarkSelected(String text);

        void onGetFullTextSuccess(String text);
    }

    public MarkWordImageView(Context context) {
        super(context);
        initPaint();
    }

    public MarkWordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MarkWordImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }



    /**
     * paintLine draws the 25-wide yellow highlight at alpha 100 of 255, paint draws thin outlines
     * of unselected boxes and paintSelected draws thicker outlines over selected ones.
     */
    private void initPaint() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        paintLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintLine.setAntiAlias(true);
        paintLine.setDither(true);
        paintLine.setColor(Color.YELLOW);
        paintLine.setStyle(Paint.Style.STROKE);
        paintLine.setStrokeJoin(Paint.Join.ROUND);
        paintLine.setStrokeCap(Paint.Cap.ROUND);
        paintLine.setStrokeWidth(25);
        paintLine.setAlpha(100);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.color_not_detect));
        paint.setStrokeWidth(4f);

        paintSelected = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintSelected.setColor(getResources().getColor(R.color.color_detect));
        paintSelected.setStrokeWidth(12f);

        mPath = new Path();
    }

    /**
     * Replaced on each touch down, and the same object sits in paths, so moveTouch edits the
     * stroke that onDraw shows.
     */
    private Path mPath;

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        for (Path path : paths) {
            canvas.drawPath(path, paintLine);
        }
        if (textAnnotations != null && textAnnotations.size() > 0) {
            for (int i = 0; i < textAnnotations.size(); i++) {
                drawRect(canvas, i, paint);
            }
            // Selected boxes are drawn a second time over their normal outline in the thicker
            // selected paint.
            if (pointsSelected != null && pointsSelected.size() > 0) {
                for (int i = 0; i < pointsSelected.size(); i++) {
                    drawRect(canvas, pointsSelected.get(i), paintSelected);
                }
            }
        }
    }


    /**
     * Expects vertices in the order top-left, top-right, bottom-right, bottom-left and pads each
     * outward by 2 before scaling; with vertex 0 at (10,20) and ratio 1.5 the first corner lands
     * at (12,27).
     */
    private void drawRect(Canvas canvas, int i, Paint paint) {
        List<Vertex> boundings = textAnnotations.get(i).getBoundingPoly().getVertices();
        int x1 = boundings.get(0).getX() - 2;
        int y1 = boundings.get(0).getY() - 2;
        int x2 = boundings.get(1).getX() + 2;
        int y2 = boundings.get(1).getY() - 2;
        int x3 = boundings.get(2).getX() + 2;
        int y3 = boundings.get(2).getY() + 2;
        int x4 = boundings.get(3).getX() - 2;
        int y4 = boundings.get(3).getY() + 2;
        canvas.drawLine(x1 * ratio, y1 * ratio, x2 * ratio, y2 * ratio, paint);
        canvas.drawLine(x2 * ratio, y2 * ratio, x3 * ratio, y3 * ratio, paint);
        canvas.drawLine(x3 * ratio, y3 * ratio, x4 * ratio, y4 * ratio, paint);
        canvas.drawLine(x4 * ratio, y4 * ratio, x1 * ratio, y1 * ratio, paint);
    }

    private void startTouch(float x, float y) {
        undoPaths.clear();
        mPath = new Path();
        paths.add(mPath);
        mPath.reset();
        mPath.moveTo(x, y);
        mX = x;
        mY = y;
    }

    /**
     * Moves under 4 pixels on both axes are ignored; from (0,0) to (10,2) dx is 10, so a curve is
     * added with control (0,0) ending at the midpoint (5,1).
     */
    private void moveTouch(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
        }
    }

    private void upTouch() {
        // Closes the stroke at the last accepted point, since moveTouch only reaches midpoints.
        mPath.lineTo(mX, mY);
    }

    public void undo() {
        if (paths.size() > 0) {
            // The removed stroke goes to undoPaths; the selection is cleared even when there was
            // no stroke.
            undoPaths.add(paths.remove(paths.size() - 1));
            invalidate();
        }
        setBoundingBoxes.clear();
        pointsSelected.clear();
    }

    /**
     * Stays 1 until reDraw, so annotation coordinates are used unscaled until then.
     */
    private float ratio = 1;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                textTran = "";
                // Drops the previous stroke and selection so each gesture starts a fresh
                // selection.
                undo();
                startTouch(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                moveTouch(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                upTouch();
                invalidate();
                break;
        }
        Point point = new Point((int) x, (int) y);
        // Runs for every action, so words are collected along the whole stroke, not only at its
        // ends.
        contains(point, event.getAction() == MotionEvent.ACTION_UP);
        return true;
    }

    public void contains(Point p, Boolean isUp) {
        int counter = 0;
        for (int i = 0; i < textAnnotations.size(); i++) {

            // Corners are padded by 4 outward before scaling, a wider target than the 2 used for
            // drawing.
            Point[] points = {getTextPoint(i, 0, -4, -4), getTextPoint(i, 1, 4, -4), getTextPoint(i, 2, 4, 4), getTextPoint(i, 3, -4, 4)};
            int j = 3;
            counter = 0;
            // point-in-polygon test (ray casting)
            for (int k = 0; k < 4; k++) {
                // Counts crossings of a rightward ray using integer math; for padded box
                // (-4,-4),(14,-4),(14,14),(-4,14) and point (5,5) only the right edge crosses at
                // x=14, so counter ends at 1 and the point is inside. The edge test already
                // requires differing y, so the divisor is never zero.
                if ((points[k].y > p.y) != (points[j].y > p.y) &&
                        (p.x < (points[j].x - points[k].x) * (p.y - points[k].y) / (points[j].y - points[k].y) + points[k].x))
                    counter = 1 - counter;
                j = k;
            }
            if (counter == 1) {
                boolean check = false;
                for (int l = 0; l < pointsSelected.size(); l++) {
                    if (pointsSelected.get(l).equals(i))
                        check = true;
                }
                if (!check)
                    pointsSelected.add(i);
            }
        }
        //list textTran
        Collections.sort(pointsSelected);
        // Without a listener the selection is still recorded but no text is built.
        if (listener != null) {
            StringBuilder builderTranlate = new StringBuilder();
            for (int j = 0; j < pointsSelected.size(); j++) {
                builderTranlate.append(" ");
                String word = textAnnotations.get(pointsSelected.get(j)).getDescription();
                builderTranlate.append(word);
            }
            // Each word gets a leading space, so " hello world" is trimmed to "hello world" before
            // delivery.
            textTran = builderTranlate.toString();
            // Lifting the finger reports onMarkChange; down and move events report onMarkSelected.
            if (isUp) {
                listener.onMarkChange(textTran.trim());
            } else {
                listener.onMarkSelected(textTran.trim());
            }
        }
    }

    private Point getTextPoint(int index, int pointIndex, int breakPixel, int breakTopPixel) {
        return new Point((int) ((textAnnotations.get(index).getBoundingPoly().getVertices().get(pointIndex).getX() + breakPixel) * ratio), (int) ((textAnnotations.get(index).getBoundingPoly().getVertices().get(pointIndex).getY() + breakTopPixel) * ratio));
    }


    /**
     * Each description is followed by a space, including the last; an empty list gives an empty
     * string.
     */
    public String getFullText() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < textAnnotations.size(); i++) {
            builder.append(textAnnotations.get(i).getDescription());
            builder.append(" ");
        }
        return builder.toString();
    }

    public void markFullText() {
        if (listener != null) {
            listener.onGetFullTextSuccess(getFullText());
        }
    }
}
