/*
 * Checks that the history screen follows watching: opened before any video is played, it shows its
 * empty layout and text, and after the carousel's first video is started it lists just that video.
 * The two history activities are separate launches from the same main activity. The second launch
 * waits until the watch screen has written the video's row, since history reads what is stored.
 */
package mobi.belmevex.easyenglish.videos;

import static org.junit.Assert.assertEquals;
import static mobi.belmevex.easyenglish.videos.Screens.count;
import static mobi.belmevex.easyenglish.videos.Screens.title;
import static mobi.belmevex.easyenglish.account.Ui.follow;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.videos.HistoryVideoActivity;
import mobi.belmevex.easyenglish.activity.videos.WatchVideoActivity;

/** Watched videos from the More tab's history icon: empty at first, then the video just watched. */
@RunWith(RobolectricTestRunner.class)
public class VideoHistoryTest {

    @Test
    public void watchedVideosShowInHistory() {
        MainActivity main = Screens.openMoreTab();
        main.findViewById(R.id.ivHistoryVideo).performClick();
        HistoryVideoActivity empty = follow(main, HistoryVideoActivity.class);
        TextView emptyText = empty.findViewById(R.id.tv_empty_video);
        waitFor(() -> empty.findViewById(R.id.layout_empty_video).getVisibility() == View.VISIBLE);
        assertEquals(empty.getString(R.string.no_data), emptyText.getText().toString());

        ViewPager carousel = main.findViewById(R.id.view_pager_video_indicator);
        waitFor(() -> carousel.findViewById(R.id.ivPlayVideo) != null);
        carousel.findViewById(R.id.ivPlayVideo).performClick();
        follow(main, WatchVideoActivity.class);
        // Id 17 is the carousel's first video, the same one WatchVideoTest plays; stored reads its
        // row from the local database, so history is opened only once the row exists.
        waitFor(() -> WatchVideoTest.stored(17) != null);

        main.findViewById(R.id.ivHistoryVideo).performClick();
        HistoryVideoActivity history = follow(main, HistoryVideoActivity.class);
        RecyclerView watched = history.findViewById(R.id.rv_favorite_video);
        // The list is awaited before the empty layout is checked, so GONE is read after the data
        // has arrived rather than before loading.
        waitFor(() -> count(watched) == 1);
        assertEquals(View.GONE, history.findViewById(R.id.layout_empty_video).getVisibility());
        assertEquals("Morning Light", title(watched, 0));
    }
}
