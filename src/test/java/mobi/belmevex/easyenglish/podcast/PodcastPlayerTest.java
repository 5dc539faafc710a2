/*
 * Drives the player sheet through play and pause, 3 s skips, a speed of x1.5 and the switch from
 * repeat-one to auto-next. After each step it checks the static MediaPlayer and the sheet's views.
 * Time moves only through idle and idleFor on the paused main looper, so positions and labels
 * follow that clock. The speed chosen in the first sheet is checked again in the sheet that
 * replaces it.
 */
package mobi.belmevex.easyenglish.podcast;

import static mobi.belmevex.easyenglish.account.Ui.fragment;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.close;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.icon;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.idle;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.idleFor;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.openChannel;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.openEpisode;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.prepared;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.tap;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.text;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.audio.SpeedPlayer;
import mobi.belmevex.easyenglish.activity.PodcastDetailActivity;
import mobi.belmevex.easyenglish.fragment.AudioSpeedDF;
import mobi.belmevex.easyenglish.fragment.PodcastBSDF;

/** Playing an episode in the player sheet: play and pause, skip, speed, repeat and auto-next. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SpeedPlayer.class)
public class PodcastPlayerTest {

    /**
     * Every clip lasts 10 000 ms, which the sheet shows as "0:10".
     */
    @Before
    public void episodeAudio() {
        PodcastScreens.episodeAudio();
    }

    @After
    public void leave() {
        close();
    }

    @Test
    public void playPauseSkipSpeedAndAutoNext() {
        PodcastDetailActivity detail = openChannel("The English We Speak");
        PodcastBSDF sheet = prepared(openEpisode(detail, 0));
        View view = sheet.getView();
        assertEquals("Spill the beans", text(view, R.id.tvTitlePodcastBSDF));
        assertEquals("0:10", text(view, R.id.total_time_tv));
        assertTrue(player().isPlaying());
        assertEquals(R.drawable.ic_pause_filled, icon(view, R.id.play_pause_btn));
        // 4500 ms of looper time pass. The label shows whole seconds, so it reads "0:04".
        idleFor(4500);
        assertEquals("0:04", text(view, R.id.current_time_tv));

        tap(view, R.id.play_pause_btn);
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.ic_play_filled, icon(view, R.id.play_pause_btn));
        // From the paused position, skip-next adds 3000 ms to both the player and the seek bar.
        int paused = player().getCurrentPosition();
        tap(view, R.id.skip_next_btn);
        assertEquals(paused + 3000, player().getCurrentPosition());
        assertEquals(paused + 3000, ((SeekBar) view.findViewById(R.id.seek_bar)).getProgress());
        tap(view, R.id.skip_back_btn);
        // Two skips back from paused + 3000 give paused + 3000 - 3000 - 3000, which is paused -
        // 3000.
        tap(view, R.id.skip_back_btn);
        assertEquals(paused - 3000, player().getCurrentPosition());

        // Speed x1.5 from the speed picker, in force once playing again.
        tap(view, R.id.speed_audio_btn);
        AudioSpeedDF speed = fragment(detail.getSupportFragmentManager(), AudioSpeedDF.class);
        SeekBar bar = speed.getView().findViewById(R.id.seek_bar);
        // Each DPAD-right key press moves the picker's seek bar one step, and five presses reach
        // x1.5.
        for (int i = 0; i < 5; i++) {
            bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        assertEquals("x1.5", text(speed.getView(), R.id.speed_tv));
        speed.dismiss();
        // The dismissal runs on the looper, so the looper is idled before play is tapped again.
        idle();
        tap(view, R.id.play_pause_btn);
        assertTrue(player().isPlaying());
        // The chosen speed is applied once playback resumes.
        assertEquals(1.5f, player().getPlaybackParams().getSpeed(), 0f);

        // Repeat one (the first mode) -> play next: at the end the next episode plays.
        assertEquals(R.drawable.replay_checked, icon(view, R.id.replay_audio_btn));
        // One tap moves the mode from repeat-one to play-next, and the button's icon changes with
        // it.
        tap(view, R.id.replay_audio_btn);
        assertEquals(R.drawable.skip_forward, icon(view, R.id.replay_audio_btn));
        // The next episode lasts over an hour: 3,725,000 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_725_000, 0));
        // Frames only as the clock moves: the sheets' covers spin without end, and frames that moved the clock
        // themselves would play episode after episode without end.
        ShadowChoreographer.setPaused(true);
        // Each round moves the looper clock 500 ms and then checks, in real time, whether the
        // shown PodcastBSDF is a different sheet. When the 10 s clip ends, the app replaces the
        // sheet with one for the next episode.
        waitFor(() -> {
            idleFor(500);
            return fragment(detail.getSupportFragmentManager(), PodcastBSDF.class) != sheet;
        });
        // Frames are turned back on once the new sheet has taken over.
        ShadowChoreographer.setPaused(false);
        // The new sheet prepares with the new length of 3 725 000 ms.
        PodcastBSDF next = prepared(fragment(detail.getSupportFragmentManager(), PodcastBSDF.class));
        assertFalse(sheet.isAdded());
        assertEquals("On the fence", text(next.getView(), R.id.tvTitlePodcastBSDF));
        // 3 725 000 ms is 3725 s, which is 1 h 2 min 5 s, shown as "1:02:05".
        assertEquals("1:02:05", text(next.getView(), R.id.total_time_tv));
        assertTrue(player().isPlaying());
        // The speed chosen in the earlier sheet still holds for the next episode.
        assertEquals(1.5f, player().getPlaybackParams().getSpeed(), 0f);
    }

    /**
     * The static field "mp" is read fresh on each call, so it returns whichever player the current
     * sheet has set.
     */
    private static MediaPlayer player() {
        return ReflectionHelpers.getStaticField(PodcastBSDF.class, "mp");
    }
}
