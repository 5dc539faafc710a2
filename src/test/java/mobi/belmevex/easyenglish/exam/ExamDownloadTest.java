/*
 * Checks the Test tab's download mode end to end. A signed-in user who is not premium taps an exam
 * and gets a toast with no files written; the same user, made premium by rewriting the stored user
 * data, then downloads it. The download is verified by the media files under files/hsk_data, the
 * exam JSON kept in history.db under id 102 and the download mark leaving the row.
 */
package mobi.belmevex.easyenglish.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static mobi.belmevex.easyenglish.account.Ui.tap;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static mobi.belmevex.easyenglish.exam.Exams.openIntro;
import static mobi.belmevex.easyenglish.exam.Exams.signInFromPrompt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.database.HistoryDatabase;
import mobi.belmevex.easyenglish.model.user.User;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

/** Downloading an exam for offline use from the Test tab's download mode: for premium users only. */
@RunWith(RobolectricTestRunner.class)
public class ExamDownloadTest {

    @Test
    public void downloadIsPremiumOnlyAndStoresTheExamWithItsMedia() {
        // Test 2's intro, opened once, keeps the exam for its attempts: that is no download.
        signInFromPrompt(openIntro(Robolectric.buildActivity(MainActivity.class).setup().get(), 1));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tabTest));
        tap(main.findViewById(R.id.img_download_hsk));
        RecyclerView list = main.findViewById(R.id.rvExam);
        // Row 1 is Test 2, the exam whose intro was opened above.
        View second = list.getChildAt(1);
        assertEquals(View.VISIBLE, second.findViewById(R.id.tvDownloadState).getVisibility());

        // A user who is not premium gets the premium-only prompt, and nothing is stored.
        tap(second.findViewById(R.id.card_main_content));
        assertEquals(main.getString(R.string.update_premium_to_use_this_feature), ShadowToast.getTextOfLatestToast());
        // No download dialog may be showing; a null latest dialog also passes.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        File media = new File(main.getFilesDir(), "hsk_data");
        // The media folder must not exist before a permitted download.
        assertTrue(!media.exists());

        // The test makes its signed-in user premium itself.
        PreferenceHelper preferences = new PreferenceHelper(main, "eup.mobi.englishnews");
        User user = preferences.getUserData();
        user.setLowkey("1");
        // The changed user is written back so later reads of the preferences see it.
        preferences.setUserData(user);
        tap(second.findViewById(R.id.card_main_content));
        // The download runs asynchronously; the success toast marks its end.
        waitFor("the download", () -> main.getString(R.string.download_success).equals(ShadowToast.getTextOfLatestToast()));
        String[] files = media.list();
        // File.list gives no fixed order, so the names are sorted before comparing.
        Arrays.sort(files);
        assertEquals(List.of("api.learning-host.example_media_exams_park.png", "api.learning-host.example_media_exams_photo-park.wav",
                "api.learning-host.example_media_exams_talk-store.wav"), Arrays.asList(files));
        HistoryDatabase history = new HistoryDatabase(main);
        // The stored exam JSON must contain its title.
        assertTrue(history.getHandleHSKExam().getHSKExamObservable(102).blockingFirst().getValue().getData().contains("Everyday English - Test 2"));
        // The row is fetched again on each poll, as the list may rebind it after the download.
        waitFor("the mark gone", () -> list.getChildAt(1).findViewById(R.id.tvDownloadState).getVisibility() == View.GONE);
    }
}
