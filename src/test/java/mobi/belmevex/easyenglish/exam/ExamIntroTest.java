/*
 * Drives the first exam's intro twice through one main screen. openIntro taps the Test tab, waits
 * for three package rows, taps the row and waits until the intro's table has rows. The first visit
 * checks the table and the exam name, then signs in from Start's prompt, which closes the intro.
 * The second visit relies on that sign-in, so a tap on Start opens the exam screen and closes the
 * intro.
 */
package mobi.belmevex.easyenglish.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static mobi.belmevex.easyenglish.exam.Exams.openIntro;
import static mobi.belmevex.easyenglish.exam.Exams.signInFromPrompt;
import static mobi.belmevex.easyenglish.exam.Exams.texts;
import static mobi.belmevex.easyenglish.account.Ui.started;
import static mobi.belmevex.easyenglish.account.Ui.tap;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.hsk.DoExamActivity;
import mobi.belmevex.easyenglish.activity.hsk.IntroHSKActivity;

/** An exam's intro, opened from the Test tab: its parts, questions and minutes, and starting it. */
@RunWith(RobolectricTestRunner.class)
public class ExamIntroTest {

    @Test
    public void introShowsPartsQuestionsAndMinutesAndStartsTheExamOnceSignedIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IntroHSKActivity intro = openIntro(main, 0);
        // texts keeps only shown, non-empty text views in layout order, so this is the table read
        // row by row. The totals follow from the parts: 1 + 1 + 2 = 4 listening and 2 + 2 = 4
        // reading questions give 8, and 5' + 10' give 15'.
        List<String> table = List.of("Listening", "Part 1", "Part 2", "Part 3", "4", "1", "1", "2", "5'",
                "Reading", "Part 5", "Part 7", "4", "2", "2", "10'",
                intro.getString(R.string.total_number_of_question) + ": 8", intro.getString(R.string.total_time) + ": 15'");
        assertEquals(table, texts(intro.findViewById(R.id.tableIntro)));
        assertEquals("Everyday English - Test 1", ((TextView) intro.findViewById(R.id.tvExamName)).getText().toString());

        // A signed-out user is asked to sign in; the prompt leads to the sign-in screen and closes the intro.
        signInFromPrompt(intro);
        assertTrue(intro.isFinishing());

        intro = openIntro(main, 0);
        // The reopened intro lists the same table, so the sign-in does not change what it shows.
        assertEquals(table, texts(intro.findViewById(R.id.tableIntro)));
        tap(intro.findViewById(R.id.tvStart));
        started(intro, DoExamActivity.class);
        assertTrue(intro.isFinishing());
    }
}
