/*
 * Callback that passes one ListSingerObject.ListFolow entry back to its caller.
 */
package mobi.belmevex.easyenglish.listener;

import mobi.belmevex.easyenglish.model.videos.ListSingerObject;

public interface ItemSingerListener {
    void itemClick(ListSingerObject.ListFolow listFolow);
}
