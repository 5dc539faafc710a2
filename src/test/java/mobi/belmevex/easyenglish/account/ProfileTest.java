/*
 * Robolectric tests of the profile screen opened from the feed's avatar, driven through the
 * helpers of SignInTest and Ui. The first test saves rows to the local database before the profile
 * opens: two seen articles, one favourite article, three looked-up words and one favourite word.
 * It then checks the counts, the streak label and the chart, and that each row's tap starts the
 * expected screen with the expected string extra. The second test signs a reader in first, so the
 * translation count and its list come from that account.
 */
package mobi.belmevex.easyenglish.account;

import static mobi.belmevex.easyenglish.account.Ui.tap;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.userprofile.ListNewsActivity;
import mobi.belmevex.easyenglish.activity.userprofile.UserProfileActivity;
import mobi.belmevex.easyenglish.activity.wordreview.WordsActivity;
import mobi.belmevex.easyenglish.database.EasyNewsDB;
import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord;
import mobi.belmevex.easyenglish.model.news.NewsOffline;
import mobi.belmevex.easyenglish.model.news.SeenNewsItem;

/** The profile from the feed's avatar: streak, the week's chart, the counts and the lists they open. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void profileShowsTheCountsAndEachOpensItsList() {
        // Two seen-article rows, both dated now; the read-news count below expects exactly "2".
        for (String id : new String[]{"n1", "n2"}) {
            FlowManager.getModelAdapter(SeenNewsItem.class).save(new SeenNewsItem(id, new java.sql.Date(System.currentTimeMillis())));
        }
        // Only the id and the favourite flag are set; this one row makes the favourite-news count
        // "1".
        NewsOffline favourite = new NewsOffline();
        favourite.setId("n1");
        favourite.setFavorite(true);
        FlowManager.getModelAdapter(NewsOffline.class).save(favourite);
        // Three distinct words saved to the history give the word count "3"; the date string plays
        // no part in the count.
        for (String word : new String[]{"apple", "river", "light"}) {
            HistoryWord history = new HistoryWord();
            history.setWord(word);
            history.setDate("2026-12-01");
            EasyNewsDB.saveHistoryWord(history);
        }
        // One favourite word, which the favourite-word count expects as "1".
        WordReviewDB.setFavorite("river", "ˈrɪvər", 0, "sông", true);

        UserProfileActivity profile = SignInTest.openProfile();
        // The counts fill in after the screen opens, so both news counts are polled. The counts
        // asserted next are read only once, on the assumption that they are already set by then.
        waitFor("the counts", () -> "2".equals(text(profile, R.id.desc_analystics_news))
                && "1".equals(text(profile, R.id.desc_favorite_news)));
        assertEquals("3", text(profile, R.id.desc_analystics_word));
        // Nobody is signed in here, so no translations are counted. The signed-in reader in the
        // next test has two.
        assertEquals("0", text(profile, R.id.desc_analystics_trans));
        assertEquals("1", text(profile, R.id.desc_favorite_word));
        assertTrue(text(profile, R.id.tv_streak).contains("Streak"));
        LineChart chart = profile.findViewById(R.id.chart1);
        // The chart's first data set holds seven points, one for each day of the week.
        assertEquals(7, ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues().size());

        // Each call pops the next started intent, so every tap must start exactly one screen. A
        // tap that starts nothing leaves a null intent and fails.
        assertOpens(profile, R.id.layout_analystics_news, ListNewsActivity.class, "TYPE", UserProfileActivity.TYPE_READED);
        assertOpens(profile, R.id.layout_analystics_trans, ListNewsActivity.class, "TYPE", UserProfileActivity.TYPE_TRANS);
        assertOpens(profile, R.id.layout_favorite_news, ListNewsActivity.class, "TYPE", UserProfileActivity.TYPE_FAVORITE);
        assertOpens(profile, R.id.layout_analystics_word, WordsActivity.class, "WORD_REVIEW_TYPE", UserProfileActivity.TYPE_HISTORY);
        assertOpens(profile, R.id.layout_favorite_word, WordsActivity.class, "WORD_REVIEW_TYPE", UserProfileActivity.TYPE_FAVORITE);
        // The level word lists of the learning mode (TOEIC by default).
        assertOpens(profile, R.id.layout_level_2, WordsActivity.class, "SLUG_SERVER", "toeic-2");
    }

    @Test
    public void theReadersOwnTranslationsAreCountedAndListed() {
        // The sign-in happens on one profile instance; a fresh profile is then opened so that its
        // counts load with the reader already signed in.
        SignInTest.signIn(SignInTest.openProfile(), "reader@example.com", "reader456");
        // The profile counts them when it opens: the reader translated two articles.
        UserProfileActivity profile = SignInTest.openProfile();
        waitFor("the translations", () -> "2".equals(text(profile, R.id.desc_analystics_trans)));

        tap(profile.findViewById(R.id.layout_analystics_trans));
        // follow waits until the tap has started the list screen, then builds that screen with the
        // started intent.
        ListNewsActivity list = Ui.follow(profile, ListNewsActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv);
        // Both articles and the list's footer.
        waitFor("the translated articles", () -> rows.getAdapter().getItemCount() == 3);
        // Ui.row scrolls to the row, or lays the list out by hand, so that its view exists before
        // the title is read.
        assertEquals("Regional leaders negotiate a framework for water security",
                ((TextView) Ui.row(rows, 0).findViewById(R.id.title_fv)).getText().toString());
        assertEquals("Leaders meet to talk about clean water",
                ((TextView) Ui.row(rows, 1).findViewById(R.id.title_fv)).getText().toString());
    }

    /**
     * Text of a view on the profile, by id; a view that is not a TextView throws
     * ClassCastException.
     */
    private static String text(UserProfileActivity profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    /**
     * Taps a profile row and asserts that the intent it started names the screen class and carries
     * the value under the key.
     */
    private static void assertOpens(UserProfileActivity profile, int row, Class<?> screen, String key, String value) {
        tap(profile.findViewById(row));
        Intent opened = shadowOf(profile).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        assertEquals(value, opened.getStringExtra(key));
    }
}
