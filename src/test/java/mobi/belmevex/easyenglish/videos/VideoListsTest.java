/*
 * Covers the More tab's video page and the "see more" screen it opens. The first test waits for
 * the carousel and the three lists to fill, then opens see more twice from the same main activity:
 * once for the culture list, whose grid loads a further page when scrolled, and once for the hot
 * list, whose week, month and all-time tabs each reload the grid. The second test cuts the network
 * first and checks that see more on the unfilled list starts nothing.
 */
package mobi.belmevex.easyenglish.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static mobi.belmevex.easyenglish.videos.Screens.count;
import static mobi.belmevex.easyenglish.videos.Screens.title;
import static mobi.belmevex.easyenglish.account.Ui.click;
import static mobi.belmevex.easyenglish.account.Ui.follow;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.videos.MoreVideoActivity;
import mobi.belmevex.easyenglish.podcast.PodcastScreens;

/** The More tab's video page: the carousel and the three lists, and "see more" with its pages and hot tabs. */
@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {

    @Test
    public void videoPageListsAndSeeMorePages() {
        MainActivity main = Screens.openMoreTab();
        RecyclerView culture = main.findViewById(R.id.rv_new_video);
        RecyclerView news = main.findViewById(R.id.rv_news_video);
        RecyclerView hot = main.findViewById(R.id.rv_video_hot);
        ViewPager carousel = main.findViewById(R.id.view_pager_video_indicator);
        // The checks below read all four views, so the wait covers each one rather than only the
        // first to be filled.
        waitFor(() -> count(culture) > 0 && count(news) > 0 && count(hot) > 0 && carousel.getAdapter() != null);
        assertEquals(5, carousel.getAdapter().getCount());
        assertEquals(10, count(culture));
        assertEquals("Tea Time in a Small Town", title(culture, 0));
        assertEquals(4, count(news));
        assertEquals("City Opens a New Bridge", title(news, 0));
        assertEquals(6, count(hot));

        // See more: the whole culture list, ten at a time as the grid is scrolled.
        main.findViewById(R.id.tv_new_video_see_more).performClick();
        MoreVideoActivity more = follow(main, MoreVideoActivity.class);
        RecyclerView grid = more.findViewById(R.id.rv);
        waitFor(() -> count(grid) == 10);
        // The tab strip is hidden here; it is shown only on the hot list's see-more screen, as
        // checked below.
        assertEquals(View.GONE, more.findViewById(R.id.layoutTabMoreVideo).getVisibility());
        // Scrolling well past the last row asks for the next page; the count goes from 10 to 12,
        // and row 11 is the last of them.
        grid.scrollBy(0, 2000);
        waitFor(() -> count(grid) == 12);
        assertEquals("A Day at the Pottery", title(grid, 11));

        // The hot list's tabs: most viewed of the week, the month, all time.
        main.findViewById(R.id.tv_see_more_hot).performClick();
        MoreVideoActivity hotMore = follow(main, MoreVideoActivity.class);
        RecyclerView hotGrid = hotMore.findViewById(R.id.rv);
        assertEquals(View.VISIBLE, hotMore.findViewById(R.id.layoutTabMoreVideo).getVisibility());
        waitFor(() -> count(hotGrid) == 7);
        assertEquals("Paper Boats", title(hotGrid, 0));
        hotMore.findViewById(R.id.tabHotMonthMore).performClick();
        // Both the count and the first title are awaited, so the wait ends only once the month's
        // list has replaced the week's.
        waitFor(() -> count(hotGrid) == 10 && "Morning Light".equals(title(hotGrid, 0)));
        hotMore.findViewById(R.id.tabHotAllMore).performClick();
        // The all-time tab is awaited on its first title; its page size shows in the paging below,
        // which takes the grid from 10 rows to 20.
        waitFor(() -> "Long Road Home".equals(title(hotGrid, 0)));
        hotGrid.scrollBy(0, 2000);
        waitFor(() -> count(hotGrid) == 20);
        assertEquals("How a Market Opens at Dawn", title(hotGrid, 10));
        // Back to the week after paging: its list from the start again.
        hotMore.findViewById(R.id.tabHotWeekMore).performClick();
        // The week's count of 7 and first title again show that switching tabs starts the list
        // afresh instead of adding to the paged all-time rows.
        waitFor(() -> count(hotGrid) == 7 && "Paper Boats".equals(title(hotGrid, 0)));
    }

    @Test
    public void seeMoreOfTheFirstListWithoutItsDataDoesNothing() {
        // Offline, the first list never gets its data.
        PodcastScreens.offline(RuntimeEnvironment.getApplication());
        // The finally block puts the network back even when an assertion fails, so later tests in
        // the same run are not left offline.
        try {
            MainActivity main = Screens.openMoreTab();
            click(main.findViewById(R.id.tv_new_video_see_more));
            // getNextStartedActivity returns null when no activity was started, so this shows the
            // click launched nothing.
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            PodcastScreens.online();
        }
    }
}
