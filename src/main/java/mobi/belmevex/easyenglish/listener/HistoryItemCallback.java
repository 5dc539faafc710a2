/*
 * Callback that passes a single HistoryWord back to its caller.
 */
package mobi.belmevex.easyenglish.listener;

import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord;

public interface HistoryItemCallback {
    void execute(HistoryWord historyWord);
}
