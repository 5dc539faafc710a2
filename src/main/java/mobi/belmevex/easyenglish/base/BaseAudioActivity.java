package mobi.belmevex.easyenglish.base;

import mobi.belmevex.easyenglish.util.eventbus.EventAudioHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BaseActivity plus the news-audio event handler, for screens that play article audio.
 */
public abstract class BaseAudioActivity extends BaseActivity {

    /**
     * Deliberately empty, like the handlers of BaseActivity; delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewsAudioEvent(EventAudioHelper eventAudioHelper) {
    }
}
