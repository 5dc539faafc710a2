/*
 * Runs one exam from the main screen to submission under Robolectric, advancing virtual time with
 * idle and polling asynchronous results with waitFor. The order matters: the pager must have its
 * adapter before the clock and headers are read, answers are given page by page so the header
 * advances, the preview dialog then jumps to a page and submits, and only after the activity is
 * destroyed is history.db read back for the stored attempt and its server id.
 */
package mobi.belmevex.easyenglish.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static mobi.belmevex.easyenglish.account.Ui.follow;
import static mobi.belmevex.easyenglish.account.Ui.idle;
import static mobi.belmevex.easyenglish.account.Ui.tap;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static mobi.belmevex.easyenglish.exam.Exams.answer;
import static mobi.belmevex.easyenglish.exam.Exams.findText;
import static mobi.belmevex.easyenglish.exam.Exams.header;
import static mobi.belmevex.easyenglish.exam.Exams.page;
import static mobi.belmevex.easyenglish.exam.Exams.startExam;
import static mobi.belmevex.easyenglish.exam.Exams.texts;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.hsk.DoExamActivity;
import mobi.belmevex.easyenglish.activity.hsk.ExplainHSKExamActivity;
import mobi.belmevex.easyenglish.database.HistoryDatabase;
import mobi.belmevex.easyenglish.model.hsk.HSKAnswer;

/** Taking an exam: questions by skill with audio and images, the countdown, page numbers, preview and submit. */
@RunWith(RobolectricTestRunner.class)
public class DoExamTest {

    @Test
    public void takeTheExamSubmitItAndTheResultIsKeptAndSent() {
        // The controller is kept so the exam's lifecycle can be ended by hand after submit.
        ActivityController<DoExamActivity> controller = startExam(Robolectric.buildActivity(MainActivity.class).setup().get(), 0, DoExamActivity.class);
        DoExamActivity exam = controller.get();
        ViewPager pager = exam.findViewById(R.id.vpQuestion);
        // Questions load asynchronously; no page exists until the adapter is set.
        waitFor("the questions", () -> pager.getAdapter() != null);
        // The countdown from the exam's 15 minutes.
        TextView clock = exam.findViewById(R.id.tvToolbar);
        String shown = clock.getText().toString();
        // The clock may already have ticked from 15:00, so both 15:ss and 14:ss are accepted.
        assertTrue(shown, shown.matches("1[45]:\\d\\d"));
        idle(Duration.ofSeconds(2));
        // Equal-width mm:ss strings sort like times, so after two seconds the text compares lower,
        // e.g. 14:58 before 15:00.
        assertTrue(clock.getText().toString().compareTo(shown) < 0);

        // A photograph question: its audio, its picture (fetched from the exam server) and four answers.
        assertEquals(List.of("Listening - Part 1", "1/6"), header(exam));
        View page = page(pager);
        assertEquals(View.VISIBLE, page.findViewById(R.id.mp3View).getVisibility());
        ImageView picture = (ImageView) ((ViewGroup) page.findViewById(R.id.lnOtherTypeQuestion)).getChildAt(0);
        waitFor("the picture", () -> picture.getDrawable() != null);
        assertEquals(List.of("A", "A", "B", "B", "C", "C", "D", "D"), texts(page.findViewById(R.id.rvAnswer)));
        // Answering turns the page, moving the header to the next part.
        answer(pager, 0);
        assertEquals(List.of("Listening - Part 2", "2/6"), header(exam));
        answer(pager, 1);
        // A conversation with two questions: the page turns once both are answered.
        assertEquals(List.of("Listening - Part 3", "3/6"), header(exam));
        ViewGroup group = page(pager).findViewById(R.id.lnFooter);
        assertEquals(2, group.getChildCount());
        // The first of the two answers leaves the page at 3/6; only the second turns it.
        tap(findText(group.getChildAt(0), "A printer is broken."));
        assertEquals("3/6", header(exam).get(1));
        tap(findText(group.getChildAt(1), "Before lunch"));
        assertEquals(List.of("Reading - Part 5", "4/6"), header(exam));
        answer(pager, 1);

        // The preview: answered of all, and the page numbers lead to a question.
        tap(exam.findViewById(R.id.imgReview));
        Dialog preview = ShadowDialog.getLatestDialog();
        // Answered so far: one each on pages 1, 2 and 4 and two on page 3 gives 5; the 8 counts
        // questions, not the six pages.
        assertEquals("5/8", ((TextView) preview.findViewById(R.id.tvToolbar)).getText().toString());
        RecyclerView pages = (RecyclerView) ((ViewGroup) preview.findViewById(R.id.lnContent)).getChildAt(0);
        assertEquals(List.of("1", "2", "3", "4", "5", "6"), texts(pages));
        // Page 6 is reached directly, leaving page 5 unanswered.
        tap(findText(pages, "6"));
        assertEquals(List.of("Reading - Part 7", "6/6"), header(exam));
        tap(exam.findViewById(R.id.imgReview));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvSubmit));

        // Kept in history.db as finished, with the answers as given and the score; the review opens.
        follow(exam, ExplainHSKExamActivity.class);
        assertTrue(exam.isFinishing());
        // The lifecycle is ended before history is read, so both the stored row and the upload are
        // checked with the exam screen gone.
        controller.pause().stop().destroy();
        HistoryDatabase history = new HistoryDatabase(exam);
        List<HSKAnswer> kept = history.getHandleHSKAnswer().getAllHSKHistory(101).blockingFirst();
        assertEquals(1, kept.size());
        HSKAnswer result = kept.get(0);
        // 5 of 8 answered is 62.5 percent, kept as 62.
        assertEquals(Integer.valueOf(62), result.getProgress());
        assertEquals(10f, result.getScore(), 0f);
        // Listening answers are kept as JSON per question with the chosen index as a string; a
        // reading entry here is kept with its id and no answer.
        assertTrue(result.getPartListen().contains("{\"question_id\":1011312,\"answer\":\"0\"}"));
        assertTrue(result.getPartRead().contains("{\"question_id\":1012121}"));
        // Sent to the server, which numbers it, though the exam screen is gone.
        waitFor("the result sent", () -> history.getHandleHSKAnswer().getAllHSKHistory(101).blockingFirst().get(0).getId() > 0);
    }
}
