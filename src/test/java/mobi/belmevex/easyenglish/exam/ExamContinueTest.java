package mobi.belmevex.easyenglish.exam;

import static org.junit.Assert.assertEquals;
import static mobi.belmevex.easyenglish.account.Ui.idle;
import static mobi.belmevex.easyenglish.account.Ui.started;
import static mobi.belmevex.easyenglish.account.Ui.tap;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static mobi.belmevex.easyenglish.exam.Exams.openIntro;
import static mobi.belmevex.easyenglish.exam.Exams.signInFromPrompt;

import java.time.Duration;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.account.Ui;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.hsk.DoExamActivity;
import mobi.belmevex.easyenglish.activity.hsk.IntroHSKActivity;
import mobi.belmevex.easyenglish.database.HistoryDatabase;
import mobi.belmevex.easyenglish.model.hsk.HSKAnswer;

/** An exam left unfinished: its intro offers to continue at its progress or to redo it. */
@RunWith(RobolectricTestRunner.class)
public class ExamContinueTest {

    @Before
    public void startsWithFreshViewModels() {
        // Each test's view models read its own Application's stored attempts.
        Ui.freshViewModelFactory();
    }

    @Test
    public void unfinishedExamContinuesAtItsProgressOrIsRedone() throws InterruptedException {
        storeUnfinished("[]");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        signInFromPrompt(openIntro(main, 0));

        IntroHSKActivity intro = openIntro(main, 0);
        TextView start = intro.findViewById(R.id.tvStart);
        waitFor("continue", () -> start.getText().toString().endsWith("(25%)"));
        assertEquals(View.VISIBLE, intro.findViewById(R.id.tvRework).getVisibility());
        tap(start);
        started(intro, DoExamActivity.class);

        IntroHSKActivity again = openIntro(main, 0);
        waitFor("redo", () -> again.findViewById(R.id.tvRework).getVisibility() == View.VISIBLE);
        tap(again.findViewById(R.id.tvRework));
        started(again, DoExamActivity.class);

        // Redone: the unfinished attempt is gone, so the intro offers a plain start.
        IntroHSKActivity fresh = openIntro(main, 0);
        // The layout starts with Redo gone, so the intro is given time to look up (off the main thread) the attempt it would continue.
        Thread.sleep(500);
        idle(Duration.ofSeconds(1));
        assertEquals(View.GONE, fresh.findViewById(R.id.tvRework).getVisibility());
        assertEquals(fresh.getString(R.string.exam_start), ((TextView) fresh.findViewById(R.id.tvStart)).getText().toString());
    }

    @Test
    public void anUnfinishedExamWithNoSavedReadingAnswersContinues() {
        // The attempt was kept with no reading answers at all (none, not an empty list).
        storeUnfinished(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        signInFromPrompt(openIntro(main, 0));
        IntroHSKActivity intro = openIntro(main, 0);
        TextView start = intro.findViewById(R.id.tvStart);
        waitFor("continue", () -> start.getText().toString().endsWith("(25%)"));
        tap(start);
        started(intro, DoExamActivity.class);
    }

    /** An attempt at the first exam left at 25%, with no listening answers and the given reading answers. */
    private static void storeUnfinished(String partRead) {
        HSKAnswer doing = new HSKAnswer();
        doing.setExamId(101);
        doing.setProgress(25);
        doing.setDoing(true);
        doing.setPartListen("[]");
        doing.setPartRead(partRead);
        new HistoryDatabase(RuntimeEnvironment.getApplication()).getHandleHSKAnswer().insertOrUpdateHSKExam(doing).blockingFirst();
    }
}
