// Stand-in for AndroidSwipeLayout's SwipeLayout, written for this project: a FrameLayout whose
// last child (the surface) slides sideways over its first child (the bottom view, e.g. a delete
// button), which stays in place ("lay down"). A horizontal drag moves the surface; released past
// half of the bottom view's width it opens, otherwise it closes. The bottom view is revealed on
// the right unless its layout_gravity puts it on the left. Listeners hear onOpen and onClose.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    /** How the bottom view is shown; it stays in place while the surface slides off it. */
    public enum ShowMode {
        LayDown
    }

    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private static final long ANIMATION_MILLIS = 200;

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private ShowMode showMode = ShowMode.LayDown;
    private boolean open;
    private boolean dragging;
    private float downX, downY, startOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public boolean isOpen() {
        return open;
    }

    public void open(boolean animate) {
        setOpen(true, animate, true);
    }

    public void close(boolean animate) {
        setOpen(false, animate, true);
    }

    /** Sets the state without telling the listeners (used to restore a recycled row's state). */
    void restoreOpen(boolean open) {
        setOpen(open, false, false);
    }

    private void setOpen(boolean toOpen, boolean animate, boolean notify) {
        boolean changed = open != toOpen;
        open = toOpen;
        View surface = getSurfaceView();
        if (surface != null) {
            float target = toOpen ? openOffset() : 0f;
            surface.animate().cancel();
            if (animate) {
                surface.animate().translationX(target).setDuration(ANIMATION_MILLIS).start();
            } else {
                surface.setTranslationX(target);
            }
        }
        if (changed && notify) {
            for (SwipeListener listener : new ArrayList<>(listeners)) {
                if (toOpen) listener.onOpen(this);
                else listener.onClose(this);
            }
        }
    }

    private View getSurfaceView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View getBottomView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    /** The surface's x offset when open: negative when the bottom view is revealed on the right. */
    private float openOffset() {
        View bottom = getBottomView();
        if (bottom == null) return 0f;
        int gravity = ((LayoutParams) bottom.getLayoutParams()).gravity;
        boolean onLeft = gravity != LayoutParams.UNSPECIFIED_GRAVITY
                && (Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
        return onLeft ? bottom.getWidth() : -bottom.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        // The bottom view's width is known only now; keep an open surface fully open.
        if (surface != null && !dragging) {
            surface.setTranslationX(open ? openOffset() : 0f);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) startDragIfHorizontal(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = getSurfaceView();
        if (surface == null || getBottomView() == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !startDragIfHorizontal(ev)) return true;
                float limit = openOffset();
                float offset = startOffset + ev.getX() - downX;
                offset = Math.max(Math.min(offset, Math.max(0f, limit)), Math.min(0f, limit));
                surface.setTranslationX(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float full = Math.abs(openOffset());
                    setOpen(full > 0 && Math.abs(surface.getTranslationX()) > full / 2f, true, true);
                }
                return true;
        }
        return true;
    }

    private boolean startDragIfHorizontal(MotionEvent ev) {
        View surface = getSurfaceView();
        if (surface == null || getBottomView() == null) return false;
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) return false;
        dragging = true;
        surface.animate().cancel();
        startOffset = surface.getTranslationX();
        downX = ev.getX();
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        return true;
    }
}
