/*
 * Tells a listener the favorite state after a favorite action.
 */
package mobi.belmevex.easyenglish.listener;

public interface FavoriteListener {
    void onActionFavorite(boolean isFavorite);
}
