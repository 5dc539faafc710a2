package mobi.belmevex.easyenglish.base;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class DebouncedOnClickListener implements View.OnClickListener {

    private final long minimumIntervalMillis;
    private final Map<View, Long> lastClickMap;

    /**
     * Implement this in your subclass instead of onClick
     *
     * @param v The view that was clicked
     */
    public abstract void onDebouncedClick(View v);

    /**
     * @param minimumIntervalMillis The minimum allowed time between clicks - any click sooner than
     *                              this after a previous click will be rejected
     */
    public DebouncedOnClickListener(long minimumIntervalMillis) {
        this.minimumIntervalMillis = minimumIntervalMillis;
        // Weak keys let a clicked view be collected without this listener holding it.
        this.lastClickMap = new WeakHashMap<View, Long>();
    }

    @Override
    public void onClick(View clickedView) {
        Long previousClickTimestamp = lastClickMap.get(clickedView);
        long currentTimestamp = SystemClock.uptimeMillis();

        // The timestamp is stored even for rejected clicks, so steady fast tapping stays blocked.
        // With a 500 ms interval, taps at 0, 400 and 800 ms fire only once.
        lastClickMap.put(clickedView, currentTimestamp);
        if (previousClickTimestamp != null
                && (Math.abs(currentTimestamp - previousClickTimestamp) <= minimumIntervalMillis)) {
            return;
        }
        onDebouncedClick(clickedView);
    }
}
