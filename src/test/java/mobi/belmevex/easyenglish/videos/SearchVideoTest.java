/*
 * Drives the video search screen: the More tab's search icon starts the search activity, and
 * queries are typed into the toolbar's SearchView and submitted. Each step checks the place-holder
 * text and the result list together, since the two share the screen and one replaces the other.
 * The three queries run in order on the same activity, so each check sees what the previous query
 * left.
 */
package mobi.belmevex.easyenglish.videos;

import static org.junit.Assert.assertEquals;
import static mobi.belmevex.easyenglish.videos.Screens.count;
import static mobi.belmevex.easyenglish.videos.Screens.title;
import static mobi.belmevex.easyenglish.account.Ui.follow;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.SearchVideoActivity;

/** Searching videos from the More tab's search icon. */
@RunWith(RobolectricTestRunner.class)
public class SearchVideoTest {

    @Test
    public void searchVideosByName() {
        MainActivity main = Screens.openMoreTab();
        main.findViewById(R.id.ivSearchVideo).performClick();
        SearchVideoActivity search = follow(main, SearchVideoActivity.class);
        // The SearchView is found by type under the toolbar, as Screens.find walks the view tree
        // depth first and returns the first match.
        SearchView field = Screens.find(search.findViewById(R.id.toolbar), SearchView.class);
        TextView placeHolder = search.findViewById(R.id.place_holder_tv);
        RecyclerView results = search.findViewById(R.id.rv);
        assertEquals(search.getString(R.string.search_video_ex), placeHolder.getText().toString());

        // A blank query is not sent: the hint stays and no list comes.
        field.setQuery("   ", true);
        Screens.idle();
        assertEquals(search.getString(R.string.search_video_ex), placeHolder.getText().toString());
        // count gives 0 both for an empty list and for one with no adapter yet, so this holds
        // whether or not the blank query set up a list at all.
        assertEquals(0, count(results));

        field.setQuery("paper", true);
        waitFor(() -> count(results) == 2);
        assertEquals(View.VISIBLE, results.getVisibility());
        // title binds each row into a fresh holder, so rows are read in adapter order whether or
        // not they are laid out on screen.
        assertEquals("Festival of Paper Lanterns", title(results, 0));
        assertEquals("Paper Boats", title(results, 1));

        // Nothing found: the no-result place holder replaces the list.
        field.setQuery("volcano", true);
        waitFor(() -> results.getVisibility() == View.GONE);
        assertEquals(search.getString(R.string.loading_search_emmty), placeHolder.getText().toString());
    }
}
