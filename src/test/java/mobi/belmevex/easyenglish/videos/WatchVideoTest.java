/*
 * Plays videos through the watch screen and checks what it shows and stores. The first test starts
 * the carousel's first video, wakes the player by firing the registered network callbacks and then
 * calling the YouTube bridge as the embedded page would, then goes through the lyric, vocabulary
 * and related tabs and the favourite heart, reading the local video database after each change.
 * The second test plays from the all-time hot grid and checks the no-lyric text and that the
 * related tab pages the same period. stored is the shared lookup, also used by VideoHistoryTest.
 */
package mobi.belmevex.easyenglish.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static mobi.belmevex.easyenglish.videos.Screens.count;
import static mobi.belmevex.easyenglish.videos.Screens.title;
import static mobi.belmevex.easyenglish.account.Ui.follow;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;

import android.net.ConnectivityManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.videos.MoreVideoActivity;
import mobi.belmevex.easyenglish.activity.videos.WatchVideoActivity;
import mobi.belmevex.easyenglish.model.videos.ListVideoObject;
import mobi.belmevex.easyenglish.model.videos.VideoObject_Table;

/** Watching the carousel's first video: the player, the lyric, vocabulary and related tabs, and the favourite heart. */
@RunWith(RobolectricTestRunner.class)
public class WatchVideoTest {

    @Test
    public void watchVideoWithLyricsVocabularyRelatedAndFavourite() {
        MainActivity main = Screens.openMoreTab();
        ViewPager carousel = main.findViewById(R.id.view_pager_video_indicator);
        waitFor(() -> carousel.findViewById(R.id.ivPlayVideo) != null);
        assertEquals("Morning Light", ((TextView) carousel.findViewById(R.id.tv_name_video_commended)).getText().toString());
        carousel.findViewById(R.id.ivPlayVideo).performClick();
        WatchVideoActivity watch = follow(main, WatchVideoActivity.class);
        assertEquals("Morning Light", ((TextView) watch.findViewById(R.id.tv_title_video)).getText().toString());

        // The player starts on the system's word that the network is up; then the test answers as YouTube's page does,
        // and the video's id is loaded.
        ConnectivityManager connectivity = watch.getSystemService(ConnectivityManager.class);
        // Each registered network callback is told the active network is available; the player
        // starts only on that signal, so without this loop nothing would be loaded into the
        // WebView.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        Screens.idle();
        WebView player = Screens.find(watch.findViewById(R.id.youtube_player_view), WebView.class);
        // The bridge is the object the player registered on the WebView under that name; the two
        // calls below replay, in order, the page's reports that the iframe API and then the player
        // are ready.
        YouTubePlayerBridge youTube = (YouTubePlayerBridge) shadowOf(player).getJavascriptInterface("YouTubePlayerBridge");
        youTube.sendYouTubeIFrameAPIReady();
        youTube.sendReady();
        // String.valueOf turns a null URL into "null", so the check stays false instead of
        // throwing while nothing has been loaded yet.
        waitFor(() -> String.valueOf(shadowOf(player).getLastLoadedUrl()).contains("loadVideo('mOrNiNgLi17'"));

        // Watched is kept at once in the video database.
        waitFor(() -> stored(17) != null);
        assertEquals(1, stored(17).getIsSeen());

        RecyclerView lyric = watch.findViewById(R.id.rv_lyric_video);
        waitFor(() -> count(lyric) == 4);
        assertEquals("Morning light is knocking on my window",
                ((TextView) lyric.getChildAt(0).findViewById(R.id.lyric_sub_tv)).getText().toString());
        assertEquals("La luz de la mañana llama a mi ventana",
                ((TextView) lyric.getChildAt(0).findViewById(R.id.lyric_trans)).getText().toString());

        // Vocabulary: a header per line with words; open the first and speak its first word.
        watch.findViewById(R.id.btn_video_vocabulary).performClick();
        RecyclerView words = watch.findViewById(R.id.rv_vocabulary);
        waitFor(() -> count(words) == 3);
        // The three rows are headers; clicking the first expands it in place with its two words,
        // so the count goes from 3 to 5 and position 1 is the first word under it.
        words.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> count(words) == 5);
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list is
        // scrolled to that row and the holder is awaited before it is read.
        words.scrollToPosition(1);
        waitFor(() -> words.findViewHolderForAdapterPosition(1) != null);
        View knock = words.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("knock", ((TextView) knock.findViewById(R.id.tv_word)).getText().toString());
        knock.findViewById(R.id.ivSpeakWord).performClick();
        TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Reporting a successful init to the speech engine lets the word be spoken; the wait then
        // checks the last spoken text.
        shadowOf(voice).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        waitFor(() -> "knock".equals(shadowOf(voice).getLastSpokenText()));

        // Related: the culture list, as the carousel hands on no list of its own.
        watch.findViewById(R.id.btn_video_other).performClick();
        RecyclerView related = watch.findViewById(R.id.rv_relate);
        waitFor(() -> count(related) == 10);
        assertEquals("Tea Time in a Small Town", title(related, 0));

        watch.findViewById(R.id.btn_favorite_video).performClick();
        // Each click toggles the heart and is confirmed by its toast before the row is read; the
        // seen flag stays 1 through both changes.
        waitFor(() -> watch.getString(R.string.added_favorite_video).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, stored(17).getIsFavorite());
        watch.findViewById(R.id.btn_favorite_video).performClick();
        waitFor(() -> watch.getString(R.string.deleted_favorite_video).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, stored(17).getIsFavorite());
        assertEquals(1, stored(17).getIsSeen());
    }

    @Test
    public void playingTheHotListRelatesItsPeriodAndALyriclessVideoSaysSo() {
        MainActivity main = Screens.openMoreTab();
        RecyclerView hot = main.findViewById(R.id.rv_video_hot);
        waitFor(() -> count(hot) > 0);
        main.findViewById(R.id.tv_see_more_hot).performClick();
        MoreVideoActivity more = follow(main, MoreVideoActivity.class);
        more.findViewById(R.id.tabHotAllMore).performClick();
        RecyclerView grid = more.findViewById(R.id.rv);
        waitFor(() -> count(grid) == 10 && "Long Road Home".equals(title(grid, 0)));
        more.findViewById(R.id.fab_play).performClick();
        WatchVideoActivity watch = follow(more, WatchVideoActivity.class);

        TextView lyricPlaceHolder = watch.findViewById(R.id.view_pager_video).findViewById(R.id.place_holder_tv);
        waitFor(() -> watch.getString(R.string.text_no_lyric).equals(lyricPlaceHolder.getText().toString()));

        // Related: the same most-viewed list, its next page asked for the same period.
        watch.findViewById(R.id.btn_video_other).performClick();
        RecyclerView related = watch.findViewById(R.id.rv_relate);
        waitFor(() -> count(related) == 10);
        assertEquals("Long Road Home", title(related, 0));
        // Scrolling loads the related list's second page: 10 rows become 20, and row 10 has the
        // same title as row 10 of the all-time hot grid in VideoListsTest.
        related.scrollBy(0, 5000);
        waitFor(() -> count(related) == 20);
        assertEquals("How a Market Opens at Dawn", title(related, 10));
    }

    static ListVideoObject.VideoObject stored(int id) {
        // querySingle gives the row with that id, or null when none is stored, which is why
        // callers wait on it being non-null.
        return SQLite.select().from(ListVideoObject.VideoObject.class).where(VideoObject_Table.id.eq(id)).querySingle();
    }
}
