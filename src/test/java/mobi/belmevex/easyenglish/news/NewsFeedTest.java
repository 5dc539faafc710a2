package mobi.belmevex.easyenglish.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.account.Ui;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.NewsActivity;
import mobi.belmevex.easyenglish.database.NewsOfflineDB;
import mobi.belmevex.easyenglish.fragment.bottomsheet.FilterNewsBottomSheet;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

/** The news tab's feed, easy and difficult, as a user who is not premium browses and filters it. */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {

    @Test
    public void browseTheFeedPageByPageSwitchRefreshAndSeeReadArticlesMarked() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView easy = Feed.list(main, "EasyFragmentTag");
        // The header, the first page of ten easy articles (latest first) and the load-more row.
        assertEquals(12, easy.getAdapter().getItemCount());
        assertTrue(Feed.shows(easy, "Leaders meet to talk about clean water"));

        // Scrolling to the end loads page two: the two remaining easy articles.
        easy.scrollBy(0, 20_000);
        Ui.waitFor(() -> easy.getAdapter().getItemCount() == 14);
        assertTrue(Feed.shows(easy, "Football club builds a new stadium"));

        // Opening an article marks it read in the feed.
        View row = Feed.row(easy, "Scientists find a new kind of frog");
        Ui.click(row);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("e04", opened.getStringExtra("NewsIdItem"));
        assertTrue(NewsOfflineDB.checkSeen("e04"));
        assertTrue(Feed.shows(easy, main.getString(R.string.seen)));

        // The header's difficult tab shows the difficult feed; pulling it down loads it again.
        easy.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        easy.getChildAt(0).findViewById(R.id.tvDiffTabEasy).performClick();
        RecyclerView difficult = Feed.list(main, "DifficultFragmentTag");
        assertTrue(Feed.shows(difficult, "Regional leaders negotiate a framework for water security"));
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_refresh);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        Ui.waitFor(() -> !swipe.isRefreshing() && difficult.getAdapter().getItemCount() == 12);
        assertEquals(1, new PreferenceHelper(main, "eup.mobi.englishnews").getLastNewsIndex());
    }

    @Test
    public void filterTheFeedByTopicKeepsTheFilter() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView easy = Feed.list(main, "EasyFragmentTag");
        Ui.click(easy.getChildAt(0).findViewById(R.id.btn_topic_news));
        FilterNewsBottomSheet sheet = (FilterNewsBottomSheet) Feed.fragment(main, "EasyFragmentTag")
                .getChildFragmentManager().findFragmentByTag("FilterNewsBottomSheet");
        ViewGroup topics = sheet.getView().findViewById(R.id.flowLayoutTopic);
        for (int i = 0; i < topics.getChildCount(); i++) {
            String name = ((TextView) topics.getChildAt(i)).getText().toString();
            if (name.equals("World") || name.equals("Health")) topics.getChildAt(i).performClick();
        }
        sheet.getView().findViewById(R.id.tvCompleteFilter).performClick();
        // Easy world and health news: three, with the load-more row and the header.
        Ui.waitFor(() -> easy.getAdapter().getItemCount() == 5);
        assertTrue(Feed.shows(easy, "Floods close roads in the north"));
        assertFalse(Feed.shows(easy, "A small shop sells bread online"));

        // Kept: the next start shows the same filtered feed; the difficult feed has no filter.
        PreferenceHelper prefs = new PreferenceHelper(main, "eup.mobi.englishnews");
        assertEquals(new HashSet<>(List.of(0, 4)), new HashSet<>(prefs.getListFilterTopicNews(false)));
        assertTrue(prefs.getListFilterTopicNews(true).isEmpty());
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView easyAgain = Feed.list(again, "EasyFragmentTag");
        assertEquals(5, easyAgain.getAdapter().getItemCount());
    }
}
