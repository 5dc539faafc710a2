/*
 * Runs audio download from end to end, with SpeedPlayer shadowing the player. A free user gets the
 * premium-only prompt, then the same stored user is changed and two articles are downloaded, and
 * the main screen's audio manager sheet lists, plays and deletes them. Each download is checked on
 * disk and by the drawable resource the button was created from. The steps share one main screen
 * and its stored preferences, so the order counts: the refusal is checked before the user is
 * changed.
 */
package mobi.belmevex.easyenglish.audio;

import static mobi.belmevex.easyenglish.account.Ui.fragment;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static mobi.belmevex.easyenglish.audio.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.NewsActivity;
import mobi.belmevex.easyenglish.fragment.AudioManagerBSDF;
import mobi.belmevex.easyenglish.model.user.User;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

/** Downloading articles' audio (premium only) and managing the downloads from the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SpeedPlayer.class)
public class AudioDownloadTest {

    @Test
    public void downloadIsPremiumOnlyThenListedPlayedAndDeleted() {
        MainActivity main = Screens.start();
        NewsActivity article = Screens.openArticle(main, "Leaders meet to talk about clean water");
        waitFor("the audio bar", article.findViewById(R.id.bottom_ll)::isShown);
        // The first article's file; it must be missing after the refusal and again after both
        // deletes.
        File file = new File(article.getFilesDir(), "audios/e01.mp3");
        ImageView download = article.findViewById(R.id.download_audio_btn);

        // Not premium: the premium-only prompt, and nothing is downloaded.
        tap(download);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof AlertDialog && prompt.isShowing());
        assertEquals(article.getString(R.string.update_premium_to_use_this_feature),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        prompt.dismiss();
        // Gives any download work time to run before the file is checked, so a missing file means
        // none started.
        Screens.idle(2_000);
        assertFalse(file.exists());

        // This test's own user made premium: the audio is stored and the button turns to delete.
        PreferenceHelper preferences = new PreferenceHelper(article, "eup.mobi.englishnews");
        // The user is read, changed and written back before the second tap, so that tap finds the
        // changed user.
        User user = preferences.getUserData();
        user.setLowkey("1");
        preferences.setUserData(user);
        tap(download);
        // Both a non-empty file and the delete icon are required, so the check does not pass on
        // the icon alone.
        waitFor("the download", () -> file.length() > 0
                && shadowOf(download.getDrawable()).getCreatedFromResId() == R.drawable.ic_delete_file);
        article.finish();
        NewsActivity second = Screens.openArticle(main, "A small shop sells bread online");
        ImageView secondDownload = second.findViewById(R.id.download_audio_btn);
        tap(secondDownload);
        waitFor("the second download",
                () -> shadowOf(secondDownload.getDrawable()).getCreatedFromResId() == R.drawable.ic_delete_file);
        second.finish();

        // The main screen's audio manager lists them by their articles' titles, plays one and deletes them.
        tap(main.findViewById(R.id.btn_audio_manager));
        AudioManagerBSDF manager = fragment(main.getSupportFragmentManager(), AudioManagerBSDF.class);
        View sheet = manager.getView();
        RecyclerView list = sheet.findViewById(R.id.rv);
        // Waits for exactly two rows, one per article downloaded above.
        waitFor("the downloads", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The row order is not fixed, so both rows' texts are joined and each title is looked for
        // in the whole.
        String rows = Screens.texts(Screens.rowAt(list, 0)) + Screens.texts(Screens.rowAt(list, 1));
        assertTrue(rows, rows.contains("Leaders meet to talk about clean water")
                && rows.contains("A small shop sells bread online"));
        // Repeat one, then the second download played: its player repeats it too.
        tap(sheet.findViewById(R.id.replay_audio_btn));
        tap(Screens.rowAt(list, 1).findViewById(R.id.rootView));
        ImageView play = sheet.findViewById(R.id.play_pause_btn);
        waitFor("playing", () -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.ic_pause_filled);
        // Reads the sheet's private player field mp by reflection; the repeat set before playing
        // must carry over to the newly played row.
        assertTrue(ReflectionHelpers.<MediaPlayer>getField(manager, "mp").isLooping());

        // The row above the playing one deleted: the playing one stays selected, and a tap pauses it.
        Screens.rowAt(list, 0).findViewById(R.id.delete_ll).performClick();
        Screens.idle(600);
        // After the first row is deleted, the playing row moves to position 0.
        assertEquals(1, list.getAdapter().getItemCount());
        View playing = Screens.rowAt(list, 0).findViewById(R.id.rootView);
        // The selected background colour shows the manager still marks that row as playing.
        assertEquals(main.getColor(R.color.colorBackgroundAudioSelected), ((ColorDrawable) playing.getBackground()).getColor());
        tap(playing);
        waitFor("paused", () -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.ic_play_filled);
        Screens.rowAt(list, 0).findViewById(R.id.delete_ll).performClick();
        Screens.idle(600);
        assertEquals(0, list.getAdapter().getItemCount());
        // Deleting from the manager removes the stored file, not only the row.
        assertFalse(file.exists());
        // With no rows left, the sheet shows its empty-state place holder.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.place_holder).getVisibility());
    }
}
