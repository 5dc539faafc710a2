/*
 * Animates a set of stroke outlines, given as a JSON array of SVG path strings, onto an offscreen
 * bitmap and then lets the user trace over them with a finger. init parses the strokes and starts
 * playback. Each onDraw call fades in one stroke a little and calls invalidate again, so playback
 * is driven frame by frame. When every stroke is finished, numbered labels are drawn and the view
 * switches to tracing mode. In tracing mode, touch events build myPath, which is drawn on top of
 * the bitmap in every frame. Scaling is set up in onMeasure and applied to the paths in onDraw, so
 * a view must be measured before init's strokes first draw.
 */
package mobi.belmevex.easyenglish.custom_view.svg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

import org.json.JSONArray;
import org.json.JSONException;

public class WritingCanvasView extends View {

    private PreferenceHelper helper;

    /**
     * Minimum move, in pixels on either axis, before a touch sample is added to the traced path;
     * smaller jitter is ignored.
     */
    private static final float TOLERANCE = 5;

    private Path mPath;
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private Paint mPaint;
    private Paint pencilPaint;
    private Paint textPaint;
    /**
     * Index of the stroke being animated; it reaches pathArrayList.size() when playback ends.
     */
    private int numStroke = 0;
    private List<Path> pathArrayList;
    private float mX, mY;
    private static final float INK_WIDTH = 27f;
    private List<String> listPath;
    private PathMeasure measure;
    /**
     * Progress along the current stroke, in path length units; set back to 0 before each stroke.
     */
    private float distance;
    private float speed;
    private boolean isRunning = false;
    private float[] pos;
    private float[] tan;
    /**
     * Set once playback has finished, which blocks further animation frames until init or rePaint
     * clears it.
     */
    private boolean stop = false;
    private Matrix scaleMatrix;// set in onMeasure, applied once to the stroke paths in onDraw
    /**
     * A negative value means "not yet computed"; onMeasure sets it on the first measure pass only.
     */
    private float scaleUnit;
    private List<TextPoint> textPointArrayList;
    /**
     * Guards the one-time scaling of freshly parsed paths, since Path.transform changes a path in
     * place and a second pass would scale it twice.
     */
    private boolean isScalePath;

    public WritingCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);

        postInvalidate();

        mPath = new Path();
        pathArrayList = new ArrayList<Path>();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#202020"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(INK_WIDTH);

        measure = new PathMeasure();
        distance = 0;
        speed = 0;
        pos = new float[2];
        tan = new float[2];
        scaleMatrix = new Matrix();

        pencilPaint = new Paint();
        pencilPaint.setAntiAlias(true);
        pencilPaint.setDither(true);
        pencilPaint.setColor(Color.LTGRAY);
        pencilPaint.setStyle(Paint.Style.FILL);
        pencilPaint.setStrokeJoin(Paint.Join.ROUND);
        pencilPaint.setStrokeWidth(5f);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(Color.parseColor("#FF0000"));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setStrokeWidth(1f);
        textPaint.setTextSize(INK_WIDTH);

        listPath = new ArrayList<>();
        pathArrayList = new ArrayList<Path>();
        textPointArrayList = new ArrayList<>();
        isScalePath = false;

        scaleUnit = -1f;

        helper = new PreferenceHelper(context, "eup.mobi.englishnews");
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero-sized view would make createBitmap throw, so the backing bitmap is only made once
        // the view has real dimensions.
        if (w > 0 && h > 0) {
            try {
                mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                mCanvas = new Canvas(mBitmap);

            } catch (java.lang.OutOfMemoryError e) {
                e.printStackTrace();
            } catch (IllegalArgumentException ex) {

            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Runs on the first frame after init: it moves the parsed paths from the 1024-unit space
        // into view pixels and sizes label text to match.
        if (!isScalePath) {
            for (Path path : pathArrayList) {
                path.transform(scaleMatrix);
            }
            textPaint.setTextSize(6 * scaleUnit);
            textPaint.setTypeface(Typeface.SANS_SERIF);
            mPaint.setStrokeWidth(24f);
            pencilPaint.setStrokeWidth(1f);

            isScalePath = true;
        }


        // The bitmap holds everything drawn so far (faded strokes and labels); only the traced ink
        // is drawn straight onto the view canvas.
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, new Paint(Paint.DITHER_FLAG));
        }


        if(!isHumanWriting){
            if (isRunning && !stop) {
                // Runs once after the last stroke, since it sets stop and isHumanWriting; from
                // then on onDraw only draws the traced ink.
                if (numStroke >= pathArrayList.size()) {
                    mPath.reset();
                    numStroke = 0;
                    stop = true;
                    isHumanWriting = true;
                    for (int i = 0; i<textPointArrayList.size();i++){
                        drawCircleText(String.valueOf(i+1),
                                textPointArrayList.get(i).x,
                                textPointArrayList.get(i).y,
                                pencilPaint);
                        invalidate();
                    }
                }

                if (numStroke < pathArrayList.size()) {
                    measure.setPath(pathArrayList.get(numStroke), false);
                }


                // Each stroke is animated while distance is below its length; the else branch
                // finishes the stroke and moves to the next one.
                if (numStroke < pathArrayList.size() && distance < measure.getLength()) {
                    measure.getPosTan(distance, pos, tan);
                    // Spreading the length over 45 steps makes every stroke take about 45 frames,
                    // whatever its length.
                    speed = measure.getLength() / 45;

                    // The label point is recorded on a stroke's first frame, so textPointArrayList
                    // gets one entry per stroke started, in stroke order.
                    if (distance == 0) {
                        mPath.moveTo(pos[0], pos[1]);
                        TextPoint point = findPos(
                                pathArrayList.get(numStroke),
                                pos[0],
                                pos[1]);

                        textPointArrayList.add(point);
                    }

                    distance += speed;

                    mPath.lineTo(pos[0], pos[1]);

                    // Opacity grows with the square of progress, e.g. halfway through a stroke 0.5
                    // × 0.5 × 255 gives 63. The whole stroke is redrawn every frame, so the
                    // translucent layers pile up and it darkens gradually.
                    int alpha = (int) (distance * distance / (measure.getLength() * measure.getLength()) * 255);

                    pencilPaint.setAlpha(alpha);

                    if (mCanvas != null) mCanvas.drawPath(pathArrayList.get(numStroke), pencilPaint);

                } else if (numStroke < pathArrayList.size()) {
                    // Closing frame of a stroke: it is drawn fully opaque and all labels recorded
                    // so far are redrawn, so later fills do not cover them.
                    if (mCanvas != null) {
                        pencilPaint.setAlpha(255);
                        mCanvas.drawPath(pathArrayList.get(numStroke), pencilPaint);
                        for (int i = 0; i<textPointArrayList.size();i++){
                            drawCircleText(String.valueOf(i+1),
                                    textPointArrayList.get(i).x,
                                    textPointArrayList.get(i).y,
                                    pencilPaint);
                            invalidate();
                        }
                    }

                    // Moving to the next stroke also resets distance so that stroke starts from
                    // its beginning.
                    distance = 0;
                    numStroke++;
                    mPath.reset();
                }

                invalidate();

            }
        }else {
            // Traced ink goes onto the view canvas, not the bitmap, so resetting myPath erases it
            // and leaves the sample untouched. The invalidate keeps redrawing for as long as
            // tracing mode lasts.
            canvas.drawPath(myPath, mPaint);
            invalidate();
        }
    }

    /**
     * Places a stroke's label from its bounding box. A box 100 wide and 20 high (ratio 5) puts it
     * 12 px right of the left edge at mid-height. A box 20 wide and 100 high puts it at the
     * horizontal centre, 12 px above the bottom. Boxes closer to square use the stroke's start
     * point. If both sides are zero, both ratios are NaN, both tests fail, and the start point is
     * used.
     */
    private TextPoint findPos(Path p, float x, float y) {
        RectF rect = new RectF();
        p.computeBounds(rect, false);
        float w = rect.width();
        float h = rect.height();
        if((w / h) > 1.5){
            return new TextPoint(rect.left + 12, rect.bottom - h / 2);
        }else if((h / w) > 1.5){
            return new TextPoint(rect.left + w / 2, rect.bottom - 12);
        }
        return new TextPoint(x - 6, y + 12);
    }

    /**
     * Draws a label into the bitmap: a white disc of radius 12 with an outline in the given
     * paint's color, then the text. The given paint's text size is changed as a side effect.
     */
    private void drawCircleText(String text, float x, float y, Paint mPaint) {
        if (mCanvas == null) return;
        Paint paint = new Paint();
        // Mirrors the canvas vertically around the label point. The matching call at the end
        // undoes it, so later drawing on mCanvas is not flipped.
        mCanvas.scale(1, -1, x, y);
        Rect rect = new Rect();
        mPaint.setTextSize(6 * scaleUnit);
        mPaint.getTextBounds(text, 0, text.length(), rect);
        // Centres the disc on the text's measured bounds; the text is drawn with its baseline at
        // y.
        float tempX = rect.width() / 2f + x;
        float tempY = y - rect.height() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        mCanvas.drawCircle(tempX, tempY, 12, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(mPaint.getColor());
        mCanvas.drawCircle(tempX, tempY, 12, paint);
        paint.setTextSize(6 * scaleUnit);
        mCanvas.drawText(text, x, y, mPaint);
        mCanvas.scale(1, -1, x, y);
    }

    public boolean isStop() {
        return stop;
    }


    /**
     * Clears the bitmap and all playback and tracing state, then loads new strokes and starts
     * playback on the next frame.
     */
    public void init(String strJson) {
        //init members;
        if (mCanvas != null) {
            mCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        }
        distance = 0;
        numStroke = 0;
        if (mPath != null) {
            mPath.reset();
        }
        stop = false;
        if (myPath != null) {
            myPath.reset();
        }
        isHumanWriting = false;


        pathArrayList.clear();
        listPath.clear();
        textPointArrayList.clear();
        isRunning = true;
        // Clearing this makes the next onDraw scale the newly parsed paths, which are still in the
        // 1024-unit space.
        isScalePath = false;

        // A JSON error stops parsing at that element but keeps the strokes already parsed. Strings
        // that SvgPathParser turns into null are skipped, so stroke indices can differ from JSON
        // indices.
        try {
            JSONArray jsonArray = new JSONArray(strJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                listPath.add(jsonArray.get(i).toString());
                Path path = SvgPathParser.createPathFromPathData(listPath.get(i));
                if (path != null) pathArrayList.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // For a wrap_content height, the parent's limit is replaced by a very large AT_MOST size.
        // The value stays within the size bits of a MeasureSpec.
        if(getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT){
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        setMeasuredDimension(width, height);

        //rescale the view
        if (scaleUnit < 0) {
            // Example: a view 1080 px wide gives a scale of about 1.055 for both axes.
            scaleUnit = width / 1024.f;// stroke data uses a 1024-unit wide coordinate space
            DisplayMetrics dm = getResources().getDisplayMetrics();
            scaleMatrix.setScale(scaleUnit, scaleUnit, 0, 0);
            // On screens with density above 2, the strokes are also moved down by one eighth of
            // the measured height.
            if (dm.density > 2) {
                scaleMatrix.postTranslate(0, height / 8.0f);
            }
        }
    }

    /**
     * Replays the same strokes from the start. isScalePath is left set so the already scaled paths
     * are not scaled again. Labels are cleared because they are recorded again as each stroke
     * starts.
     */
    public void rePaint() {
        textPointArrayList.clear();
        if (mCanvas != null) {
            mCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        }
        distance = 0;
        numStroke = 0;
        if (mPath != null) {
            mPath.reset();
        }
        stop = false;
        if (myPath != null) {
            myPath.reset();
        }
        invalidate();
        isHumanWriting = false;
    }

    private Path myPath = new Path();
    private boolean isHumanWriting = false;
    public boolean isHideSample = false;
    /**
     * A new touch starts a new subpath in myPath, so earlier traced strokes stay visible.
     */
    public void startTouch(float x, float y) {
        myPath.moveTo(x, y);
        mX = x;
        mY = y;
    }

    private void moveTouch(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (dx >= TOLERANCE || dy >= TOLERANCE) {
            // Curves through the last accepted point toward the midpoint of it and the new point,
            // which smooths the traced line.
            myPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
        }
    }

    /**
     * Erases only the traced ink; the sample in the bitmap stays.
     */
    public void clearCanvas(){
        myPath.reset();
        invalidate();
    }

    /**
     * Extends the curve, which ends at a midpoint, on to the last accepted point.
     */
    private void upTouch() {
        myPath.lineTo(mX, mY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // Touches are ignored until playback ends. The method still returns true, so the view
        // consumes every event in all states.
        if(isHumanWriting){
            // Drawing needs helper.getUserData().isPlanting() to be true; otherwise each lift of
            // the finger only shows a toast.
            if(helper.getUserData().isPlanting()){
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startTouch(x,y);
                        invalidate();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveTouch(x,y);
                        invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        upTouch();
                        invalidate();
                        break;
                }
            }else {
                if(event.getAction() ==MotionEvent.ACTION_UP){
                    Context context = getContext();
                    if(context != null){
                        VoidCallback callback = () -> {};
                        Toast.makeText(context, R.string.update_premium_to_use_this_feature, Toast.LENGTH_SHORT).show();

                    }
                }
            }
        }
        return true;
    }

    /**
     * Toggles the sample between cleared and fully inked. Does nothing without mCanvas. Needs at
     * least as many labels as strokes, because a label is read for each stroke index.
     */
    public void hideSample(){
        if(isHumanWriting && mCanvas != null){
            if(!isHideSample) {
                // Clearing the bitmap removes the labels as well as the strokes.
                mCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                isHideSample = true;
            }else {
                // The strokes are redrawn fully opaque, and the labels after them, so the discs
                // sit on top of the strokes.
                pencilPaint.setAlpha(255);
                for(int i = 0;i<pathArrayList.size();i++){
                    mCanvas.drawPath(pathArrayList.get(i), pencilPaint);
                    isHideSample = false;
                    invalidate();
                }
                for (int i = 0; i<pathArrayList.size();i++){
                    drawCircleText(String.valueOf(i+1),
                            textPointArrayList.get(i).x,
                            textPointArrayList.get(i).y,
                            pencilPaint);
                    invalidate();
                }
            }
        }
    }
}
