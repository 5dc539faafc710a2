/*
 * Checks that the podcast page of the More tab lists eight channels in a fixed order, and that
 * opening a channel shows the items of its feed. The test runs through PodcastScreens. open starts
 * MainActivity. channelList taps through to the list. row scrolls each position into view before
 * its title is read. openChannel starts a new main screen each time and returns the detail screen
 * once its feed has loaded or failed. close() runs after each test and ends every activity those
 * helpers started, so no screen or network change carries into the next test.
 */
package mobi.belmevex.easyenglish.podcast;

import static mobi.belmevex.easyenglish.podcast.PodcastScreens.channelList;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.close;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.episodes;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.open;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.openChannel;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.row;
import static mobi.belmevex.easyenglish.podcast.PodcastScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.PodcastDetailActivity;
import mobi.belmevex.easyenglish.database.podcast.PodcastDB;

/** The podcast channels from the More tab, and a channel's episodes from its feed. */
@RunWith(RobolectricTestRunner.class)
public class PodcastChannelsTest {

    @After
    public void leave() {
        close();
    }

    @Test
    public void moreTabListsTheEightChannelsAndAChannelItsFeedsEpisodes() {
        MainActivity main = open(Robolectric.buildActivity(MainActivity.class));
        RecyclerView channels = channelList(main);
        List<String> titles = new ArrayList<>();
        // Each row is read through row(), which scrolls to the position first. A RecyclerView only
        // has holders for positions on screen, so reading the later channels directly would find
        // no holder.
        for (int i = 0; i < channels.getAdapter().getItemCount(); i++) titles.add(text(row(channels, i), R.id.title_tv));
        assertEquals(List.of("6 Minute English - BBC", "All Ears English", "TED Talks Daily", "Crime Junkie",
                "Overheard at National Geographic", "The English We Speak", "English Learning for Curious Minds",
                "Comedy Bang Bang"), titles);

        // The feed's items, newest first, each with its date, length and the description's text.
        PodcastDetailActivity detail = openChannel("The English We Speak");
        ViewGroup header = detail.findViewById(R.id.app_bar_layout);
        assertEquals("The English We Speak", text(header, R.id.title_tv));
        RecyclerView episodes = episodes(detail);
        // The feed gives three items: position 0 is the newest and position 2 the oldest.
        assertEquals(3, episodes.getAdapter().getItemCount());
        View first = row(episodes, 0);
        assertEquals("Spill the beans", text(first, R.id.title_tv));
        assertEquals("Tue, 15 Dec 2026 08:00:00 GMT", text(first, R.id.pubdate_tv));
        // The episode length is shown as minutes and seconds, so 185 s reads as "03:05".
        assertEquals("03:05", text(first, R.id.duration_tv));
        assertEquals("What does it mean to spill the beans?", text(first, R.id.desc_tv));
        assertEquals("A piece of cake", text(row(episodes, 2), R.id.title_tv));
        // The placeholder stays hidden once the episodes have loaded. It only shows when the feed
        // could not be fetched, as in PodcastOfflineTest.
        assertEquals(View.GONE, detail.findViewById(R.id.layoutPlaceHolder).getVisibility());

        // The plain http feed (TED) loads too.
        PodcastDetailActivity ted = openChannel("TED Talks Daily");
        // This is a second MainActivity and a second detail screen, not the earlier ones reused.
        // All of them stay open until close().
        assertEquals("The small habits that change a day", text(row(episodes(ted), 0), R.id.title_tv));
        // Listing stores nothing: only a download does.
        assertTrue(new PodcastDB(detail).getGetPodcastHelper().getAllArticle("bbc").isEmpty());
    }
}
