package mobi.belmevex.easyenglish.listener;

import mobi.belmevex.easyenglish.rssparser.Article;

public interface ArticleCallback {
    /**
     * A null article asks for the item after the current one.
     */
    void onItemClick(Article article, int position);
}
