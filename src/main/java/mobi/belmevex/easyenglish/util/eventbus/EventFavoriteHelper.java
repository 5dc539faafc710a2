/*
 * Immutable EventBus payload for a change to a word's favourite flag. stateChange gives the kind
 * of change, word names the word and isFavorite holds its new value, all fixed at construction.
 */
package mobi.belmevex.easyenglish.util.eventbus;

public class EventFavoriteHelper {
    private final EventBusState stateChange;
    private final String word;
    private final boolean isFavorite;

    public EventFavoriteHelper(EventBusState stateChange, String word, boolean isFavorite) {
        this.stateChange = stateChange;
        this.word = word;
        this.isFavorite = isFavorite;
    }

    public EventBusState getStateChange() {
        return stateChange;
    }

    public String getWord() {
        return word;
    }

    public boolean isFavorite() {
        return isFavorite;
    }
}
