/*
 * Both queries run on the background thread, and onPostExecute hands the list to the callback on
 * the UI thread. The list holds either both counts as strings (index 0 articles, index 1 words) or
 * nothing, so callers can tell failure by its size.
 */
package mobi.belmevex.easyenglish.util.userprofile;

import android.os.AsyncTask;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.listener.ArrayStringCallback;
import mobi.belmevex.easyenglish.model.news.NewsOffline;
import mobi.belmevex.easyenglish.model.news.NewsOffline_Table;
import mobi.belmevex.easyenglish.model.word.WordReviewItem;

/**
 * Counts the user's favourites on this device for the profile: favourite articles, then
 * favourite words. A database error gives an empty list.
 */
public class UserFavoriteHelper extends AsyncTask<Void, Void, List<String>> {
    private final ArrayStringCallback callback;

    public UserFavoriteHelper(ArrayStringCallback callback) {
        this.callback = callback;
    }

    @Override
    protected List<String> doInBackground(Void... voids) {
        List<String> result = new ArrayList<>();
        try {
            // Only rows whose isFavorite flag is true are counted.
            long favoriteNews = SQLite.selectCountOf()
                    .from(NewsOffline.class)
                    .where(NewsOffline_Table.isFavorite.eq(true))
                    .count();
            // The whole favourite list is loaded, but only its size is used.
            List<WordReviewItem> favoriteWords = WordReviewDB.getFavorite();
            result.add(String.valueOf(favoriteNews));
            // A null list counts as 0, so "5", "0" is still a full result.
            result.add(String.valueOf(favoriteWords != null ? favoriteWords.size() : 0));
        } catch (RuntimeException e) {
            e.printStackTrace();
            // Clearing keeps the all-or-nothing rule if an entry was added before the failure.
            result.clear();
        }
        return result;
    }

    @Override
    protected void onPostExecute(List<String> list) {
        super.onPostExecute(list);
        if (callback != null) {
            // The callback also gets the empty list on failure; a null callback discards the
            // result.
            callback.execute(list);
        }
    }
}
