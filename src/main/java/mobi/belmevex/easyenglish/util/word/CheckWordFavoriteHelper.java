package mobi.belmevex.easyenglish.util.word;

import android.os.AsyncTask;

import mobi.belmevex.easyenglish.database.WordReviewDB;

/**
 * Reads a word's favourite flag off the UI thread and reports it on the UI thread. A cancelled
 * task reports nothing.
 */
public class CheckWordFavoriteHelper extends AsyncTask<String, Void, Boolean> {
    private final FavoriteCallback callback;

    public CheckWordFavoriteHelper(FavoriteCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... words) {
        if (words.length == 0 || words[0] == null) return false;
        return Boolean.TRUE.equals(WordReviewDB.isFavorite(words[0]));
    }

    @Override
    protected void onPostExecute(Boolean isFavorite) {
        super.onPostExecute(isFavorite);
        if (callback != null) callback.execute(isFavorite);
    }

    public interface FavoriteCallback {
        void execute(boolean isFavorite);
    }
}
