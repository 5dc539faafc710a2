/*
 * Plays one attempt of the second exam from start to finish. startExam gives every audio source a
 * one-second length, signs in through the first intro, starts the exam at the given row and builds
 * the started screen. Two answers are given and submitted from the review dialog. The result
 * screen is then checked for the score, header, chosen answer, read-only answers and premium-only
 * explanation. The same attempt then appears in the intro's history sheet and opens the result
 * again.
 */
package mobi.belmevex.easyenglish.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static mobi.belmevex.easyenglish.account.Ui.follow;
import static mobi.belmevex.easyenglish.account.Ui.tap;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static mobi.belmevex.easyenglish.exam.Exams.answer;
import static mobi.belmevex.easyenglish.exam.Exams.header;
import static mobi.belmevex.easyenglish.exam.Exams.openIntro;
import static mobi.belmevex.easyenglish.exam.Exams.page;
import static mobi.belmevex.easyenglish.exam.Exams.startExam;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.hsk.DoExamActivity;
import mobi.belmevex.easyenglish.activity.hsk.ExplainHSKExamActivity;
import mobi.belmevex.easyenglish.activity.hsk.IntroHSKActivity;

/** The result of a submitted exam with its explanations, and the exam's history sheet. */
@RunWith(RobolectricTestRunner.class)
public class ExamResultTest {

    @Test
    public void resultShowsTheAnswersReadOnlyAndTheHistorySheetOpensItAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This is row 1 of the Test tab; startExam always signs in through row 0's intro first.
        DoExamActivity exam = startExam(main, 1, DoExamActivity.class).get();
        ViewPager pager = exam.findViewById(R.id.vpQuestion);
        waitFor("the questions", () -> pager.getAdapter() != null);
        // Each answer moves the pager on, so these answer the first two questions with rows 1 and
        // 0, and the other two stay unanswered.
        answer(pager, 1);
        answer(pager, 0);
        tap(exam.findViewById(R.id.imgReview));
        // The submit button sits in the dialog that the review icon opened, hence the latest
        // dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvSubmit));

        // Correct answers of all and the score; the first question with its audio text.
        ExplainHSKExamActivity review = follow(exam, ExplainHSKExamActivity.class);
        ViewPager pages = review.findViewById(R.id.vpQuestion);
        waitFor("the result", () -> pages.getAdapter() != null);
        assertEquals("1/4  -  10", ((TextView) review.findViewById(R.id.tvToolbar)).getText().toString());
        assertEquals(List.of("Listening - Part 1", "1/4"), header(review));
        // page picks the child whose left edge equals the current item times the pager width,
        // since neighbouring pages are laid out too: item 0 gives the child at left 0.
        View page = page(pages);
        assertTrue(((TextView) page.findViewById(R.id.tvQuestion)).getText().toString().contains("walking a dog"));
        RecyclerView answers = page.findViewById(R.id.rvAnswer);
        // Row 1 is the answer given to this question before submitting.
        assertTrue(answers.getChildAt(1).isActivated());
        // Read-only: a tap on another answer changes nothing.
        tap(answers.getChildAt(0));
        assertFalse(answers.getChildAt(0).isActivated());
        assertTrue(answers.getChildAt(1).isActivated());
        // The explanation is for premium users: others see the upgrade prompt.
        assertEquals(review.getString(R.string.update_premium_to_see_explain),
                ((TextView) page.findViewById(R.id.tvExplain)).getText().toString());

        // The intro's history sheet lists the attempt and opens it again.
        IntroHSKActivity intro = openIntro(main, 1);
        tap(intro.findViewById(R.id.imgHistory));
        // Waits until the latest dialog is an AlertDialog, the type the sheet is cast to next.
        waitFor("the history sheet", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = sheet.getListView();
        assertEquals(1, items.getAdapter().getCount());
        // The sheet writes the score as 10.0, where the toolbar shows 10.
        assertTrue(items.getAdapter().getItem(0).toString().endsWith("-  10.0"));
        items.performItemClick(items.getChildAt(0), 0, 0);
        review = follow(intro, ExplainHSKExamActivity.class);
        TextView result = review.findViewById(R.id.tvToolbar);
        // Waits for a result text with its slash before comparing the whole line.
        waitFor("the result again", () -> result.getText().toString().contains("/"));
        assertEquals("1/4  -  10", result.getText().toString());
    }
}
