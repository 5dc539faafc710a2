package mobi.belmevex.easyenglish.dictionary;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static mobi.belmevex.easyenglish.dictionary.Dictionaries.rows;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.account.Ui;
import mobi.belmevex.easyenglish.activity.DetailActivity;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord;

/** The dictionary tab's search, for a Vietnamese-speaking user with the offline dictionary downloaded. */
@RunWith(RobolectricTestRunner.class)
public class DictionarySearchTest {

    @Before
    public void freshViewModels() {
        Ui.freshViewModelFactory();
    }

    @Test
    public void searchShowsMeaningsExamplesAndGrammar() {
        RuntimeEnvironment.getApplication().getSharedPreferences("eup.mobi.englishnews", Context.MODE_PRIVATE)
                .edit().putInt("positionLanguage", 84).commit();
        Dictionaries.download("vi");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabDict).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchView search = main.findViewById(R.id.search_view);
        assertTrue(search.isShown());
        search.setQuery("agree", true);

        DetailActivity detail = Ui.next(main, DetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.rvSuggest);
        // The meaning from the offline dictionary, the example from the online search, the grammar entry.
        waitFor(() -> rows(list).contains("◆ đồng ý") && rows(list).contains("Most people agree with the plan.")
                && rows(list).contains("Agree to + verb"));

        // A word the dictionary lacks: the one "no data" row.
        ((SearchView) detail.findViewById(R.id.searchViewDict)).setQuery("zebra", true);
        waitFor(() -> rows(list).contains(detail.getString(R.string.no_data)) && !rows(list).contains("◆ đồng ý"));
        // Both searches are in the word history.
        waitFor(() -> SQLite.select().from(HistoryWord.class).queryList().size() == 2);
    }
}
