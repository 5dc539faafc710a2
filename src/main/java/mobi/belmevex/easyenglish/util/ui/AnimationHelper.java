/*
 * Each of the three typed overloads wraps its value in a VoidCallback and delegates to the
 * float-scale version with DEFAULT_SCALE. The shrink and the grow-back are chained through
 * withEndAction, so the callback runs only after the view is back at full size.
 */
package mobi.belmevex.easyenglish.util.ui;

import android.view.View;

import mobi.belmevex.easyenglish.listener.HistoryItemCallback;
import mobi.belmevex.easyenglish.listener.IntegerCallback;
import mobi.belmevex.easyenglish.listener.StringCallback;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord;

/**
 * Press feedback for clickable views: the view shrinks to the given scale and grows back, then
 * the callback runs.
 */
public class AnimationHelper {
    /**
     * Each of the two phases lasts 80 ms, so the callback runs about 160 ms after the call.
     */
    private static final long DURATION = 80;
    private static final float DEFAULT_SCALE = 0.96f;

    public static void ScaleAnimation(View view, VoidCallback callback, float scale) {
        // A press that interrupts an earlier one cancels it, and withEndAction runs only when an
        // animation ends normally, so only the latest press's callback runs.
        view.animate().cancel();
        view.animate().scaleX(scale).scaleY(scale).setDuration(DURATION).withEndAction(() ->
                view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).withEndAction(() -> {
                    // With a null callback the animation still plays.
                    if (callback != null) callback.execute();
                }).start()
        ).start();
    }

    public static void ScaleAnimation(View view, IntegerCallback callback, int position) {
        // The position is captured in the lambda and passed only when the animation ends.
        ScaleAnimation(view, () -> {
            if (callback != null) callback.execute(position);
        }, DEFAULT_SCALE);
    }

    public static void ScaleAnimation(View view, StringCallback callback, String text) {
        ScaleAnimation(view, () -> {
            if (callback != null) callback.execute(text);
        }, DEFAULT_SCALE);
    }

    public static void ScaleAnimation(View view, HistoryItemCallback callback, HistoryWord historyWord) {
        ScaleAnimation(view, () -> {
            if (callback != null) callback.execute(historyWord);
        }, DEFAULT_SCALE);
    }
}
