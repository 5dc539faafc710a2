/*
 * Single no-argument hook, onLoadMore, that carries no data and only signals a request for more
 * items.
 */
package mobi.belmevex.easyenglish.listener;

public interface LoadMoreListener {
    void onLoadMore();
}
