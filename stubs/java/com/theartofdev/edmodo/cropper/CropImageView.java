// Stand-in for Android-Image-Cropper's CropImageView, written for this project: shows a bitmap
// fitted into the view with a crop rectangle over it (the area outside is dimmed). The rectangle
// starts as the whole image; dragging near a corner resizes it, dragging inside moves it.
// getCroppedImage() returns the part of the bitmap inside the rectangle.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * This is a plain View that draws the bitmap and the crop rectangle itself, while the library's
 * class is a FrameLayout holding an image view and a separate crop overlay.
 */
public class CropImageView extends View {

    private static final float HANDLE_DP = 24f;
    private static final float MIN_SIZE_DP = 32f;

    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;

    private Bitmap bitmap;
    /** The crop rectangle in bitmap pixels. */
    private final RectF crop = new RectF();
    private final Matrix matrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float scale = 1f, offsetX, offsetY;
    private int touchMode = NONE;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dimPaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // The crop rectangle starts as the whole bitmap, while the library by default starts the
        // crop window inset from the image edges by a padding ratio.
        if (bitmap != null) crop.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        else crop.setEmpty();
        updateMatrix();
        invalidate();
    }

    /** The bitmap's part inside the crop rectangle, or null when no bitmap is set. */
    @Nullable
    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        int left = Math.max(0, Math.round(crop.left));
        int top = Math.max(0, Math.round(crop.top));
        int right = Math.min(bitmap.getWidth(), Math.round(crop.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(crop.bottom));
        if (right - left <= 0 || bottom - top <= 0) return null;
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    /** Fits the bitmap inside the view, centred. */
    private void updateMatrix() {
        matrix.reset();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        scale = Math.min(availableWidth / bitmap.getWidth(), availableHeight / bitmap.getHeight());
        offsetX = getPaddingLeft() + (availableWidth - bitmap.getWidth() * scale) / 2f;
        offsetY = getPaddingTop() + (availableHeight - bitmap.getHeight() * scale) / 2f;
        matrix.setScale(scale, scale);
        matrix.postTranslate(offsetX, offsetY);
    }

    private RectF cropOnScreen() {
        return new RectF(offsetX + crop.left * scale, offsetY + crop.top * scale,
                offsetX + crop.right * scale, offsetY + crop.bottom * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        RectF r = cropOnScreen();
        RectF image = new RectF(offsetX, offsetY, offsetX + bitmap.getWidth() * scale,
                offsetY + bitmap.getHeight() * scale);
        canvas.drawRect(image.left, image.top, image.right, r.top, dimPaint);
        canvas.drawRect(image.left, r.bottom, image.right, image.bottom, dimPaint);
        canvas.drawRect(image.left, r.top, r.left, r.bottom, dimPaint);
        canvas.drawRect(r.right, r.top, image.right, r.bottom, dimPaint);
        // Only the rectangle's outline is drawn here, while the library also draws corner marks
        // and guidelines.
        canvas.drawRect(r, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || scale <= 0) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = hitTest(x, y);
                lastX = x;
                lastY = y;
                if (touchMode != NONE && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return touchMode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == NONE) return false;
                moveBy((x - lastX) / scale, (y - lastY) / scale);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = NONE;
                return true;
        }
        return false;
    }

    /**
     * Only the four corners resize and the inside moves the rectangle, while the library also lets
     * each side be dragged on its own.
     */
    private int hitTest(float x, float y) {
        float handle = HANDLE_DP * getResources().getDisplayMetrics().density;
        RectF r = cropOnScreen();
        boolean nearLeft = Math.abs(x - r.left) <= handle;
        boolean nearRight = Math.abs(x - r.right) <= handle;
        boolean nearTop = Math.abs(y - r.top) <= handle;
        boolean nearBottom = Math.abs(y - r.bottom) <= handle;
        if (nearLeft && nearTop) return LEFT_TOP;
        if (nearRight && nearTop) return RIGHT_TOP;
        if (nearLeft && nearBottom) return LEFT_BOTTOM;
        if (nearRight && nearBottom) return RIGHT_BOTTOM;
        if (r.contains(x, y)) return MOVE;
        return NONE;
    }

    /** Applies a drag of (dx, dy) bitmap pixels to the rectangle, kept inside the bitmap. */
    private void moveBy(float dx, float dy) {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float min = Math.min(MIN_SIZE_DP * getResources().getDisplayMetrics().density / scale,
                Math.min(w, h));
        switch (touchMode) {
            case MOVE:
                dx = Math.max(-crop.left, Math.min(dx, w - crop.right));
                dy = Math.max(-crop.top, Math.min(dy, h - crop.bottom));
                crop.offset(dx, dy);
                break;
            case LEFT_TOP:
                crop.left = clamp(crop.left + dx, 0, crop.right - min);
                crop.top = clamp(crop.top + dy, 0, crop.bottom - min);
                break;
            case RIGHT_TOP:
                crop.right = clamp(crop.right + dx, crop.left + min, w);
                crop.top = clamp(crop.top + dy, 0, crop.bottom - min);
                break;
            case LEFT_BOTTOM:
                crop.left = clamp(crop.left + dx, 0, crop.right - min);
                crop.bottom = clamp(crop.bottom + dy, crop.top + min, h);
                break;
            case RIGHT_BOTTOM:
                crop.right = clamp(crop.right + dx, crop.left + min, w);
                crop.bottom = clamp(crop.bottom + dy, crop.top + min, h);
                break;
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
