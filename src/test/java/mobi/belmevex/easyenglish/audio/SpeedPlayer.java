package mobi.belmevex.easyenglish.audio;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Robolectric's media player with the playback speed a device's player keeps (Robolectric's own leaves
 * getPlaybackParams to a native call that gives null), and looping cleared by reset as on a device. lastSpeed is
 * the speed last set on any player.
 */
@Implements(MediaPlayer.class)
public class SpeedPlayer extends ShadowMediaPlayer {
    static float lastSpeed;
    private PlaybackParams params = new PlaybackParams().setSpeed(1f);

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return params;
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        this.params = params;
        lastSpeed = params.getSpeed();
    }

    @Implementation
    protected void _reset() {
        super._reset();
        setLooping(false);
    }
}
