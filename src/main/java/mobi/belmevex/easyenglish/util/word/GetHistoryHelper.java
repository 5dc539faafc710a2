/*
 * Loads the word history on a background thread and hands the result back on the UI thread. The
 * optional onPre runs first. doInBackground then reads every HistoryWord row in descending id
 * order, filters those rows and caps their number. onPost receives the list; it is empty if the
 * query throws IllegalStateException.
 */
package mobi.belmevex.easyenglish.util.word;

import android.os.AsyncTask;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord;
import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord_Table;

/**
 * Loads the looked-up word history off the UI thread, newest first and each word once. The
 * argument is the most words to return; a negative one returns them all.
 */
public class GetHistoryHelper extends AsyncTask<Integer, Void, List<HistoryWord>> {
    private final VoidCallback onPre;
    private final HistoryCallback onPost;

    public GetHistoryHelper(VoidCallback onPre, HistoryCallback onPost) {
        this.onPre = onPre;
        this.onPost = onPost;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (onPre != null) onPre.execute();
    }

    @Override
    protected List<HistoryWord> doInBackground(Integer... integers) {
        // A missing or null argument becomes -1, meaning no cap; execute(0) returns an empty list.
        int limit = integers.length > 0 && integers[0] != null ? integers[0] : -1;
        List<HistoryWord> result = new ArrayList<>();
        List<HistoryWord> rows;
        try {
            rows = SQLite.select().from(HistoryWord.class).orderBy(HistoryWord_Table.id, false).queryList();
        } catch (IllegalStateException e) {
            // The history database is not open (FlowManager not initialised).
            return result;
        }

        Set<String> seen = new HashSet<>();
        for (HistoryWord historyWord : rows) {
            // The cap is checked before each row is added, so the list never grows past limit;
            // skipped blank or duplicate rows do not count toward it.
            if (limit >= 0 && result.size() >= limit) break;
            String word = historyWord.getWord();
            if (word == null || word.trim().isEmpty()) continue;
            // The key is trimmed and lower-cased with Locale.ROOT, so "Cat " and "cat" are one
            // word. Since rows come newest first, the newest row of each word is the one kept.
            // Example with limit 2 and rows "Cat", "cat", "", "dog", "bird": the result is "Cat",
            // "dog".
            if (seen.add(word.trim().toLowerCase(Locale.ROOT))) {
                result.add(historyWord);
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(List<HistoryWord> historyWords) {
        super.onPostExecute(historyWords);
        if (onPost != null) onPost.execute(historyWords);
    }

    public interface HistoryCallback {
        void execute(List<HistoryWord> list);
    }
}
