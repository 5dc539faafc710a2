/*
 * Callback that passes a news item together with its position.
 */
package mobi.belmevex.easyenglish.listener;

import mobi.belmevex.easyenglish.model.news.BaseNewsItem;

public interface ItemNewsCallback {
    void execute(BaseNewsItem item, int position);
}
