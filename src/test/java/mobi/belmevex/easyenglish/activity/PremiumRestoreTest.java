/*
 * Takes the main screen to the Premium tab, taps restore, and waits until an alert shows the
 * restore-failed message, then checks the stored user is still not premium. The wait advances the
 * main looper in 200 ms steps, with 50 ms of real sleep between them, for up to ten seconds of
 * wall-clock time, so work that ends outside the looper has time to post its dialog.
 */
package mobi.belmevex.easyenglish.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

/** Restoring a purchase from the Premium tab, with the store answering that nothing was bought. */
@RunWith(RobolectricTestRunner.class)
public class PremiumRestoreTest {

    @Test
    public void restoreWithNothingBoughtSaysSoAndLeavesTheUserFree() throws Exception {
        // As at a process start on Android: the manifest's lifecycle-process provider starts ProcessLifecycleOwner.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "mobi.belmevex.easyenglish.lifecycle-process");
        // setup() runs create, start and resume, so the tabs and the restore view exist before
        // they are clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabPremium).performClick();
        main.findViewById(R.id.tv_restore).performClick();

        String failed = main.getString(R.string.premium_restore_failed_desc);
        // shown starts null, so the loop runs at least once and ends only on the expected text or
        // at the deadline.
        String shown = null;
        long end = System.currentTimeMillis() + 10_000;
        while (!failed.equals(shown) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog can return null or an older dismissed dialog; the instanceof check
            // is false for null, and only a showing alert counts.
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                shown = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
            }
            SystemClock.sleep(50);
        }
        // At the deadline shown is null or another message, and the assertion reports both texts.
        assertEquals(failed, shown);
        // Reads the same preferences name the app stores the user under.
        assertFalse(new PreferenceHelper(main, "eup.mobi.englishnews").isFlying());
    }
}
