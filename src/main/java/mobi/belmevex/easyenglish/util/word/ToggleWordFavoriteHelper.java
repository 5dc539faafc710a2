package mobi.belmevex.easyenglish.util.word;

import android.os.AsyncTask;

import org.greenrobot.eventbus.EventBus;

import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.util.eventbus.EventBusState;
import mobi.belmevex.easyenglish.util.eventbus.EventFavoriteHelper;

/**
 * Flips a word's favourite flag off the UI thread, as NotebookActivity does for a free user, and
 * reports the new state; other screens hear of it through FAVORITE_FLASHCARD. A failed update
 * reports the old state.
 */
public class ToggleWordFavoriteHelper extends AsyncTask<Void, Void, Boolean> {
    private final String word;
    private final String mean;
    private final int level;
    private final String note;
    private final CheckWordFavoriteHelper.FavoriteCallback callback;
    private boolean isUpdated;

    public ToggleWordFavoriteHelper(String word, String mean, int level, String note, CheckWordFavoriteHelper.FavoriteCallback callback) {
        this.word = word;
        this.mean = mean;
        this.level = level;
        this.note = note;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        boolean isFavorite = Boolean.TRUE.equals(WordReviewDB.isFavorite(word));
        isUpdated = WordReviewDB.setFavorite(word, mean, level, note, !isFavorite);
        return isUpdated ? !isFavorite : isFavorite;
    }

    @Override
    protected void onPostExecute(Boolean isFavorite) {
        super.onPostExecute(isFavorite);
        if (isUpdated) {
            EventBus.getDefault().post(new EventFavoriteHelper(EventBusState.FAVORITE_FLASHCARD, word, isFavorite));
        }
        if (callback != null) callback.execute(isFavorite);
    }
}
