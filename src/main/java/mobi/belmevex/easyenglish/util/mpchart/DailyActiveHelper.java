package mobi.belmevex.easyenglish.util.mpchart;

import android.os.AsyncTask;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.sql.Date;
import java.util.ArrayList;

import mobi.belmevex.easyenglish.listener.DailyActiveCallback;
import mobi.belmevex.easyenglish.model.news.SeenNewsItem;
import mobi.belmevex.easyenglish.model.news.SeenNewsItem_Table;

/**
 * Counts the articles read on each of the last seven days for the profile chart. The argument is
 * today's midnight in milliseconds; the result holds seven counts, oldest day first and today last.
 */
public class DailyActiveHelper extends AsyncTask<Long, Void, ArrayList<Integer>> {
    private static final int DAYS = 7;
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final DailyActiveCallback callback;

    public DailyActiveHelper(DailyActiveCallback callback) {
        this.callback = callback;
    }

    @Override
    protected ArrayList<Integer> doInBackground(Long... longs) {
        long todayStart = longs[0];
        ArrayList<Integer> counts = new ArrayList<>();
        for (int i = 0; i < DAYS; i++) {
            long dayStart = todayStart - DAY_MILLIS * (DAYS - 1 - i);
            int count = 0;
            try {
                count = (int) SQLite.selectCountOf()
                        .from(SeenNewsItem.class)
                        .where(SeenNewsItem_Table.date.greaterThanOrEq(new Date(dayStart)))
                        .and(SeenNewsItem_Table.date.lessThan(new Date(dayStart + DAY_MILLIS)))
                        .count();
            } catch (IllegalStateException e) {
                // The database is not open (FlowManager not initialised): the day counts as 0.
                e.printStackTrace();
            }
            counts.add(count);
        }
        return counts;
    }

    @Override
    protected void onPostExecute(ArrayList<Integer> counts) {
        super.onPostExecute(counts);
        if (callback != null) callback.execute(counts);
    }
}
