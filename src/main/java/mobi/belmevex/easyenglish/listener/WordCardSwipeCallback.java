/*
 * Callback that passes the card stack library's SwipeDirection to its handler through execute.
 */
package mobi.belmevex.easyenglish.listener;

import com.yuyakaido.android.cardstackview.SwipeDirection;

public interface WordCardSwipeCallback {
    void execute(SwipeDirection direction);
}
