package mobi.belmevex.easyenglish.model.favorite_history;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A looked-up word in the `words` table of EasyNewsDB (see HistoryWord_Table). id is assigned by
 * SQLite on the first save.
 */
public class HistoryWord extends BaseModel {

    public int id;

    public String word;

    public String date;

    public HistoryWord() {
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
