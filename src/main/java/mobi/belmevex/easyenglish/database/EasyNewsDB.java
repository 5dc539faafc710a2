package mobi.belmevex.easyenglish.database;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord;
import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord_Table;
import mobi.belmevex.easyenglish.model.news.SeenNewsItem;

/**
 * The database of looked-up words and favourite articles (see EasyNewsDBEasyNewsDB_Database),
 * with the helpers the screens use.
 */
public class EasyNewsDB {

    public static final String NAME = "easynews";

    public static final int VERSION = 2;

    /**
     * Keeps one row per word: an earlier lookup of the same word is replaced by this one.
     */
    public static boolean saveHistoryWord(HistoryWord historyWord) {
        SQLite.delete(HistoryWord.class)
                .where(HistoryWord_Table.word.eq(historyWord.getWord()))
                .execute();
        historyWord.id = 0;
        return historyWord.save();
    }

    public static boolean deleteHistoryWord(HistoryWord historyWord) {
        return historyWord.delete();
    }

    /**
     * The article reading history is the list of articles marked as seen, so clearing it forgets
     * them all.
     */
    public static void deleteAllHistoryNews() {
        SQLite.delete(SeenNewsItem.class).execute();
    }
}
