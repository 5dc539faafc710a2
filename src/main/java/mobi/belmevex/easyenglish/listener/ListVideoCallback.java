/*
 * Single-method callback that delivers one ListVideoObject to its handler through excute.
 */
package mobi.belmevex.easyenglish.listener;

import mobi.belmevex.easyenglish.model.videos.ListVideoObject;

public interface ListVideoCallback {
    void excute(ListVideoObject object);
}
