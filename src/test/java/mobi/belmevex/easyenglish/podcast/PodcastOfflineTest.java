package mobi.belmevex.easyenglish.podcast;

import static mobi.belmevex.easyenglish.podcast.PodcastScreens.close;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.episodes;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.offline;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.openChannel;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.PodcastDetailActivity;

/**
 * A channel opened with no network and nothing downloaded (a class of its own: the More tab's pager of an earlier test
 * in the same sandbox no longer scrolls).
 */
@RunWith(RobolectricTestRunner.class)
public class PodcastOfflineTest {

    @After
    public void leave() {
        close();
    }

    @Test
    public void offlineWithNothingDownloadedSaysNoInternet() {
        offline(RuntimeEnvironment.getApplication());
        PodcastDetailActivity detail = openChannel("Crime Junkie");
        View placeHolder = detail.findViewById(R.id.layoutPlaceHolder);
        assertEquals(View.VISIBLE, placeHolder.getVisibility());
        assertEquals(detail.getString(R.string.no_internet), text(placeHolder, R.id.place_holder_tv));
        assertNull(episodes(detail).getAdapter());
    }
}
