package mobi.belmevex.easyenglish.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static mobi.belmevex.easyenglish.exam.Exams.texts;
import static mobi.belmevex.easyenglish.exam.Exams.waitUntil;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.hsk.IntroHSKActivity;
import mobi.belmevex.easyenglish.activity.userprofile.SignInActivity;

/** An exam's intro, opened from the Test tab: its parts, questions and minutes, and starting it. */
@RunWith(RobolectricTestRunner.class)
public class ExamIntroTest {

    /** Opens the intro of the exam in the given row of the Test tab. */
    static IntroHSKActivity openIntro(MainActivity main, int row) {
        main.findViewById(R.id.tabTest).performClick();
        RecyclerView list = main.findViewById(R.id.rvExam);
        waitUntil("the packages", () -> list.getChildCount() == 3);
        list.getChildAt(row).findViewById(R.id.card_main_content).performClick();
        waitUntil("the intro", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(IntroHSKActivity.class.getName(), opened.getComponent().getClassName());
        IntroHSKActivity intro = Robolectric.buildActivity(IntroHSKActivity.class, opened).setup().get();
        TableLayout table = intro.findViewById(R.id.tableIntro);
        waitUntil("the exam", () -> table.getChildCount() > 0);
        return intro;
    }

    @Test
    public void introShowsPartsQuestionsAndMinutesAndStartAsksASignedOutUserToSignIn() {
        IntroHSKActivity intro = openIntro(Robolectric.buildActivity(MainActivity.class).setup().get(), 0);
        assertEquals(List.of("Listening", "Part 1", "Part 2", "Part 3", "4", "1", "1", "2", "5'",
                "Reading", "Part 5", "Part 7", "4", "2", "2", "10'",
                intro.getString(R.string.total_number_of_question) + ": 8", intro.getString(R.string.total_time) + ": 15'"),
                texts(intro.findViewById(R.id.tableIntro)));
        assertEquals("Everyday English - Test 1", ((TextView) intro.findViewById(R.id.tvExamName)).getText().toString());

        intro.findViewById(R.id.tvStart).performClick();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(intro.getString(R.string.login_to_use_this_feture),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(intro).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
