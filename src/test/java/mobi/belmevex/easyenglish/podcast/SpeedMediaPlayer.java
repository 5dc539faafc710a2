package mobi.belmevex.easyenglish.podcast;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Robolectric's media player, with the playback speed that the platform's player keeps. */
@Implements(MediaPlayer.class)
public class SpeedMediaPlayer extends ShadowMediaPlayer {

    /** The stand-in feeds' episode audio (stubs/server/data/podcasts/episode.mp3) lasts 10 s. */
    static final int DURATION = 10_000;

    private PlaybackParams params = new PlaybackParams().setSpeed(1f);

    /** Every episode's audio, from the stand-in or from a downloaded file, prepares at once. */
    static void episodeAudio() {
        setMediaInfoProvider(source -> new MediaInfo(DURATION, 0));
    }

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return params;
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        this.params = params;
    }
}
