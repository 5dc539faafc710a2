/*
 * Seeds the exam history with an unfinished attempt, then checks the Test tab. It lists three exam
 * packages, with the stored progress on the attempted one and 0% on the rest. The search box
 * narrows the list by label, and clearing it widens the list again.
 */
package mobi.belmevex.easyenglish.exam;

import static org.junit.Assert.assertEquals;
import static mobi.belmevex.easyenglish.exam.Exams.texts;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.database.HistoryDatabase;
import mobi.belmevex.easyenglish.model.hsk.HSKAnswer;

/** The Test tab: the exam packages of the exam server with the progress of unfinished attempts, and its search. */
@RunWith(RobolectricTestRunner.class)
public class ExamListTest {

    @Test
    public void testTabListsPackagesWithProgressAndSearchesByLabel() {
        // An attempt of the first exam left at 40%.
        HSKAnswer doing = new HSKAnswer();
        // The progress shows on row 0 only if id 101 is the first package's exam.
        doing.setExamId(101);
        doing.setProgress(40);
        doing.setDoing(true);
        // blockingFirst waits for the insert to emit before MainActivity is built, so the attempt
        // is stored before the tab loads its list.
        new HistoryDatabase(RuntimeEnvironment.getApplication()).getHandleHSKAnswer().insertOrUpdateHSKExam(doing).blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabTest).performClick();
        RecyclerView list = main.findViewById(R.id.rvExam);
        waitFor("the packages", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The adapter can report three items before the list has laid out its rows, so the rows
        // get their own wait.
        waitFor("the rows", () -> list.getChildCount() == 3);
        assertEquals(List.of("Everyday English - Test 1", "40%"), texts(list.getChildAt(0)));
        assertEquals(List.of("Everyday English - Test 2", "0%"), texts(list.getChildAt(1)));

        SearchView search = main.findViewById(R.id.search_view_hsk);
        // No submit: the list filters on the typed text, and the lower-case query still matches
        // "Business".
        search.setQuery("business", false);
        waitFor("the search", () -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals(List.of("Business English - Test 1", "0%"), texts(list.getChildAt(0)));
        search.setQuery("", false);
        waitFor("the whole list", () -> list.getAdapter().getItemCount() == 3);
    }
}
