// Stand-in for CardStackView (com.yuyakaido, adapter-based API), written for this project: a
// FrameLayout showing the adapter's cards from the top index on, the top card drawn over the next
// one. The top card follows a drag (reported as fractions of the view's size); released beyond
// 30 % of the width or height it leaves in the dominant direction, otherwise it returns to its
// place. A tap on it reports a click. swipe(Point, SwipeDirection) moves the top card to the
// given offset and reports it swiped. After each swipe the top index advances by one.
// When the adapter's data changes the stack starts again at index 0 if the number of items
// changed, unless setPaginationReserved() was called just before (new items appended): then the
// top index is kept.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CardStackView extends FrameLayout {

    public interface CardEventListener {
        void onCardDragging(float percentX, float percentY);

        void onCardSwiped(SwipeDirection direction);

        void onCardReversed();

        void onCardMovedToOrigin();

        void onCardClicked(int index);
    }

    private static final int VISIBLE_CARDS = 2;
    private static final float SWIPE_THRESHOLD = 0.3f;
    private static final float MAX_ROTATION = 15f;
    private static final long ANIMATION_MILLIS = 250;

    /** Bound card views, the top card first. */
    private final List<View> cards = new ArrayList<>();
    private final int touchSlop;
    private BaseAdapter adapter;
    private CardEventListener listener;
    private int topIndex;
    private int lastCount;
    private boolean paginationReserved;
    private boolean animating;
    private boolean dragging;
    private float downX, downY;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            int count = adapter.getCount();
            if (paginationReserved) {
                paginationReserved = false;
            } else if (count != lastCount) {
                topIndex = 0;
            }
            lastCount = count;
            bindAllCards();
        }

        @Override
        public void onInvalidated() {
            topIndex = 0;
            lastCount = adapter.getCount();
            bindAllCards();
        }
    };

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        topIndex = 0;
        paginationReserved = false;
        cards.clear();
        removeAllViews();
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            lastCount = adapter.getCount();
            bindAllCards();
        }
    }

    public void setCardEventListener(CardEventListener listener) {
        this.listener = listener;
    }

    public int getTopIndex() {
        return topIndex;
    }

    /** The next data change appends items: keep the top index instead of starting again. */
    public void setPaginationReserved() {
        paginationReserved = true;
    }

    /** Moves the top card to {@code point} (an offset from its place) and reports it swiped. */
    public void swipe(Point point, SwipeDirection direction) {
        View top = getTopCard();
        if (top == null || animating) return;
        animating = true;
        top.animate().cancel();
        top.animate().translationX(point.x).translationY(point.y)
                .setDuration(ANIMATION_MILLIS)
                .withEndAction(() -> finishSwipe(direction))
                .start();
    }

    private View getTopCard() {
        return cards.isEmpty() ? null : cards.get(0);
    }

    /** Binds the cards from the top index on, reusing the views already made. */
    private void bindAllCards() {
        List<View> old = new ArrayList<>(cards);
        cards.clear();
        removeAllViews();
        animating = false;
        dragging = false;
        if (adapter == null) return;
        for (int i = 0; i < VISIBLE_CARDS && topIndex + i < adapter.getCount(); i++) {
            View convert = i < old.size() ? old.get(i) : null;
            cards.add(bindCard(topIndex + i, convert));
        }
        // Added from the bottom card up, so the top card is the last child and drawn over the rest.
        for (int i = cards.size() - 1; i >= 0; i--) {
            addCardView(cards.get(i), -1);
        }
    }

    private View bindCard(int position, View convertView) {
        View view = adapter.getView(position, convertView, this);
        resetCard(view);
        return view;
    }

    private void addCardView(View view, int index) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        addView(view, index, params);
    }

    private static void resetCard(View view) {
        view.animate().cancel();
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setRotation(0f);
    }

    private void finishSwipe(SwipeDirection direction) {
        View swiped = getTopCard();
        topIndex++;
        if (listener != null) listener.onCardSwiped(direction);
        animating = false;
        if (swiped == null || cards.isEmpty() || cards.get(0) != swiped) return;
        // The swiped view is reused for the card that now comes into view at the bottom.
        cards.remove(0);
        removeView(swiped);
        int next = topIndex + cards.size();
        if (adapter != null && next < adapter.getCount()) {
            View view = bindCard(next, swiped);
            cards.add(view);
            addCardView(view, 0);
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
                if (!dragging && !animating && getTopCard() != null && movedBeyondSlop(ev)) {
                    startDrag();
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View top = getTopCard();
        if (top == null || animating) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (!movedBeyondSlop(ev)) return true;
                    startDrag();
                }
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                top.setTranslationX(dx);
                top.setTranslationY(dy);
                top.setRotation(MAX_ROTATION * dx / Math.max(1, getWidth()));
                if (listener != null) listener.onCardDragging(percentX(dx), percentY(dy));
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    if (listener != null) listener.onCardClicked(topIndex);
                    return true;
                }
                dragging = false;
                release(top, ev.getX() - downX, ev.getY() - downY);
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    moveToOrigin(top);
                }
                return true;
        }
        return true;
    }

    private boolean movedBeyondSlop(MotionEvent ev) {
        return Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop;
    }

    private void startDrag() {
        dragging = true;
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
    }

    private float percentX(float dx) {
        return dx / Math.max(1, getWidth());
    }

    private float percentY(float dy) {
        return dy / Math.max(1, getHeight());
    }

    private void release(View top, float dx, float dy) {
        float px = percentX(dx);
        float py = percentY(dy);
        SwipeDirection direction = null;
        if (Math.abs(px) >= Math.abs(py) && Math.abs(px) > SWIPE_THRESHOLD) {
            direction = px < 0 ? SwipeDirection.Left : SwipeDirection.Right;
        } else if (Math.abs(py) > Math.abs(px) && Math.abs(py) > SWIPE_THRESHOLD) {
            direction = py < 0 ? SwipeDirection.Top : SwipeDirection.Bottom;
        }
        if (direction == null) {
            moveToOrigin(top);
            return;
        }
        // Off the view in the direction of the drag.
        float scale = 2f / Math.max(Math.abs(px), Math.abs(py));
        swipe(new Point((int) (dx * scale), (int) (dy * scale)), direction);
    }

    private void moveToOrigin(View top) {
        animating = true;
        top.animate().cancel();
        top.animate().translationX(0f).translationY(0f).rotation(0f)
                .setDuration(ANIMATION_MILLIS)
                .withEndAction(() -> {
                    animating = false;
                    if (listener != null) {
                        listener.onCardDragging(0f, 0f);
                        listener.onCardMovedToOrigin();
                    }
                })
                .start();
    }
}
