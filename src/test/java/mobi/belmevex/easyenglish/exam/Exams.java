package mobi.belmevex.easyenglish.exam;

import static mobi.belmevex.easyenglish.account.Ui.follow;
import static mobi.belmevex.easyenglish.account.Ui.started;
import static mobi.belmevex.easyenglish.account.Ui.tap;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.account.SignInTest;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.hsk.IntroHSKActivity;

/** The steps the exam tests share, as a user takes them, and the texts a screen shows. */
final class Exams {
    private Exams() {
    }

    /** Opens the intro of the exam in the given row of the Test tab and waits for the exam. */
    static IntroHSKActivity openIntro(MainActivity main, int row) {
        tap(main.findViewById(R.id.tabTest));
        RecyclerView list = main.findViewById(R.id.rvExam);
        waitFor("the packages", () -> list.getChildCount() == 3);
        tap(list.getChildAt(row).findViewById(R.id.card_main_content));
        IntroHSKActivity intro = follow(main, IntroHSKActivity.class);
        TableLayout table = intro.findViewById(R.id.tableIntro);
        waitFor("the exam", () -> table.getChildCount() > 0);
        return intro;
    }

    /** Accepts the sign-in prompt of a signed-out user's tap on Start, as the test account. */
    static void signInFromPrompt(IntroHSKActivity intro) {
        tap(intro.findViewById(R.id.tvStart));
        SignInTest.signInFromPrompt(intro);
    }

    /** Signs in from the first exam's intro, opens it again and starts it. */
    static <T extends Activity> ActivityController<T> startExam(MainActivity main, int row, Class<T> screen) {
        // The device plays any audio source as a one-second clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        signInFromPrompt(openIntro(main, 0));
        IntroHSKActivity intro = openIntro(main, row);
        tap(intro.findViewById(R.id.tvStart));
        return Robolectric.buildActivity(screen, started(intro, screen)).setup();
    }

    /** The texts of the shown text views under view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** The skill and part of the question shown, and its page number. */
    static List<String> header(Activity exam) {
        return List.of(((TextView) exam.findViewById(R.id.tvLabelQuestion)).getText().toString(),
                ((TextView) exam.findViewById(R.id.tvPositionQuestion)).getText().toString());
    }

    /** The page of the current question: pages lie side by side, one pager width each. */
    static View page(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page on screen");
    }

    /** Taps the answer in this row of a page's single question; the next page follows. */
    static void answer(ViewPager pager, int row) {
        tap(((RecyclerView) page(pager).findViewById(R.id.rvAnswer)).getChildAt(row));
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
