package mobi.belmevex.easyenglish.audio;

import static mobi.belmevex.easyenglish.account.Ui.fragment;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static mobi.belmevex.easyenglish.audio.Screens.idle;
import static mobi.belmevex.easyenglish.audio.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.NewsActivity;
import mobi.belmevex.easyenglish.fragment.AudioSpeedDF;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

/**
 * Listening to an article: play and pause, skip, the repeat modes, the speed, the sentence read highlighted, and
 * auto-next to the next article of the news list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SpeedPlayer.class)
public class ListenArticleTest {

    @Test
    public void playSkipRepeatSpeedAndHighlight() {
        NewsActivity article = Screens.openArticle(Screens.start(), "Leaders meet to talk about clean water");
        View audio = article.findViewById(R.id.bottom_ll);
        waitFor("the audio bar", audio::isShown);
        SeekBar seekBar = article.findViewById(R.id.seek_bar);
        assertEquals(11_600, seekBar.getMax());
        assertEquals("0:11", ((TextView) article.findViewById(R.id.total_time_tv)).getText().toString());

        // Play: the time runs and the second sentence is highlighted when its mark is reached.
        tap(article.findViewById(R.id.play_pause_btn));
        WebView page = article.findViewById(R.id.news_wv);
        waitFor("the second sentence highlighted", () -> {
            idle(50);
            return String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("javascript:highlightMarks(1,");
        });
        assertTrue(seekBar.getProgress() >= 2_800);

        // Skip forward 3 s and back 5 s.
        int before = seekBar.getProgress();
        article.findViewById(R.id.skip_next_btn).performClick();
        idle(300);
        assertTrue(seekBar.getProgress() >= before + 3_000);
        before = seekBar.getProgress();
        article.findViewById(R.id.skip_back_btn).performClick();
        idle(300);
        assertTrue(seekBar.getProgress() <= before - 4_000);

        // Pause: the time stops.
        tap(article.findViewById(R.id.play_pause_btn));
        int paused = seekBar.getProgress();
        idle(2_000);
        assertEquals(paused, seekBar.getProgress());

        // Repeat: one (the default), auto-next, off, one again.
        TextView repeat = article.findViewById(R.id.repeat_mode_tv);
        assertEquals(article.getString(R.string.repeat_on), repeat.getText().toString());
        String[] modes = {article.getString(R.string.auto_next_on), article.getString(R.string.repeat_off),
                article.getString(R.string.repeat_on)};
        for (String mode : modes) {
            tap(article.findViewById(R.id.replay_audio_btn));
            assertEquals(mode, repeat.getText().toString());
        }

        // Speed: the speed dialog, one step faster by the keyboard, stored and shown.
        tap(article.findViewById(R.id.speed_audio_btn));
        DialogFragment speed = fragment(article.getSupportFragmentManager(), AudioSpeedDF.class);
        SeekBar speedBar = speed.getDialog().findViewById(R.id.seek_bar);
        speedBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(11, new PreferenceHelper(article, "eup.mobi.englishnews").getAudioSpeed());
        assertEquals("x1.1", ((TextView) speed.getDialog().findViewById(R.id.speed_tv)).getText().toString());
        speed.dismiss();
        tap(article.findViewById(R.id.play_pause_btn));
        assertEquals(1.1f, SpeedPlayer.lastSpeed, 0.001f);

        // Auto-next: at the end the next article of the news list opens and plays.
        tap(article.findViewById(R.id.replay_audio_btn));
        assertEquals(article.getString(R.string.auto_next_on), repeat.getText().toString());
        idle(Screens.AUDIO_MILLIS);
        waitFor("the next article, e02", () -> shadowOf(page).getLastLoadDataWithBaseURL().data
                .contains("https://admin.newsapp.example/images/e02.png"));
        ImageView play = article.findViewById(R.id.play_pause_btn);
        waitFor("it playing", () -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.ic_pause_filled);

        // Repeat off: at the end it stops, and play starts it again from the start.
        tap(article.findViewById(R.id.replay_audio_btn));
        assertEquals(article.getString(R.string.repeat_off), repeat.getText().toString());
        idle(Screens.AUDIO_MILLIS);
        assertEquals(R.drawable.ic_play_filled, shadowOf(play.getDrawable()).getCreatedFromResId());
        tap(play);
        assertEquals(R.drawable.ic_pause_filled, shadowOf(play.getDrawable()).getCreatedFromResId());
        idle(2_000);
        assertTrue(seekBar.getProgress() >= 1_000);
    }
}
