/*
 * Covers what a reader keeps, using the feed helpers. A long press and the article's heart each
 * mark an easy article as a favourite in the offline news store, and the article's share and print
 * actions are checked. The favourites then appear both in the feed header's sheet and in the
 * profile's list. A second test reads an article and reports a looked-up word from its page. It
 * checks both in the history sheet's two pages, then reopens the article from there. Started
 * activities do not run by themselves here, so the test builds each next screen from the intent it
 * captures.
 */
package mobi.belmevex.easyenglish.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.account.Ui;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.NewsActivity;
import mobi.belmevex.easyenglish.activity.userprofile.ListNewsActivity;
import mobi.belmevex.easyenglish.activity.userprofile.UserProfileActivity;
import mobi.belmevex.easyenglish.database.NewsOfflineDB;
import mobi.belmevex.easyenglish.fragment.ActionsSheetDF;
import mobi.belmevex.easyenglish.fragment.HistoryBSDF;
import mobi.belmevex.easyenglish.fragment.HistoryNewsFragment;
import mobi.belmevex.easyenglish.fragment.HistoryWordFragment;
import mobi.belmevex.easyenglish.fragment.NewsFavoriteBSDF;
import mobi.belmevex.easyenglish.jsinterface.JavaScriptInterface;

/** What the reader keeps: favourite articles (with sharing and printing) and the reading and lookup history. */
@RunWith(RobolectricTestRunner.class)
public class NewsKeptTest {

    @Test
    public void favouriteShareAndPrintArticlesAndSeeTheFavourites() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView easy = Feed.list(main, "EasyFragmentTag");
        Fragment feed = Feed.fragment(main, "EasyFragmentTag");

        // A long press offers to add the article to the favourites.
        Feed.row(easy, "A small shop sells bread online").performLongClick();
        // Lets the long press's queued work run, so the actions sheet is attached before it is
        // looked up.
        Feed.idle();
        // The sheet is a child of the feed fragment, found by its tag.
        ActionsSheetDF actions = (ActionsSheetDF) feed.getChildFragmentManager().findFragmentByTag("actions_sheet");
        assertEquals(main.getString(R.string.add_to_favorite), ((TextView) actions.getView().findViewById(R.id.top_tv)).getText().toString());
        Ui.click(actions.getView().findViewById(R.id.top));
        // The test polls the store until e02, the long-pressed article's id, is a favourite.
        Ui.waitFor(() -> NewsOfflineDB.checkFavorite("e02"));

        // In the article: the heart, the share link and the print question.
        NewsActivity news = Feed.openArticle(main, easy, "Leaders meet to talk about clean water");
        Ui.click(news.findViewById(R.id.ivFavoriteNews));
        Ui.waitFor(() -> NewsOfflineDB.checkFavorite("e01"));
        Ui.click(news.findViewById(R.id.btnShareNews));
        // The started intent is a chooser; the share intent it wraps travels in EXTRA_INTENT and
        // carries the article's link as its text.
        Intent share = shadowOf(news).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://newsapp.example/new/detail/e01", share.getStringExtra(Intent.EXTRA_TEXT));
        Ui.click(news.findViewById(R.id.tvPrintNews));
        Dialog print = ShadowDialog.getLatestDialog();
        assertEquals(news.getString(R.string.print_article_desc), ((TextView) print.findViewById(android.R.id.message)).getText().toString());
        Ui.click(((AlertDialog) print).getButton(AlertDialog.BUTTON_POSITIVE));
        // Accepting the question closes the dialog; what printing does afterwards is not checked.
        assertFalse(print.isShowing());

        // The header's favourites sheet lists both easy favourites.
        Ui.click(feed.getView().findViewById(R.id.ivNewsFavorite));
        // The favourites sheet is a child of the feed fragment; find fails with its type name if
        // it is not shown.
        RecyclerView favourites = find(feed.getChildFragmentManager(), NewsFavoriteBSDF.class).getView().findViewById(R.id.rv);
        Ui.waitFor(() -> favourites.getAdapter().getItemCount() == 3);
        assertTrue(Feed.shows(favourites, "A small shop sells bread online"));

        // So does the profile's favourite news list.
        Ui.click(feed.getView().findViewById(R.id.layoutAvatar));
        Intent profileIntent = shadowOf(main).getNextStartedActivity();
        // Robolectric does not start the profile by itself, so the screen is built from the intent
        // main tried to start; the same holds for the list below.
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, profileIntent).setup().get();
        Ui.click(profile.findViewById(R.id.layout_favorite_news));
        ListNewsActivity list = Robolectric.buildActivity(ListNewsActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        RecyclerView listed = list.findViewById(R.id.rv);
        Ui.waitFor(() -> listed.getAdapter().getItemCount() == 3);
        assertTrue(Feed.shows(listed, "Leaders meet to talk about clean water"));
    }

    @Test
    public void readAndLookedUpAppearInTheHistoryAndAReadArticleOpensAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView easy = Feed.list(main, "EasyFragmentTag");
        NewsActivity news = Feed.openArticle(main, easy, "Leaders meet to talk about clean water");
        // The page's script reports the word the user taps.
        WebView page = news.findViewById(R.id.news_wv);
        ((JavaScriptInterface) shadowOf(page).getJavascriptInterface("JSInterface")).onSelectText("river", "80", "40", "40", "20");
        Ui.idle(Duration.ofSeconds(2));
        // Closing the article returns the test to main, whose history button opens the sheet.
        news.finish();

        Ui.click(main.findViewById(R.id.btn_history));
        HistoryBSDF history = find(main.getSupportFragmentManager(), HistoryBSDF.class);
        ViewPager pager = history.getView().findViewById(R.id.viewpager);
        // Both history pages are taken from the sheet's child fragments up front; the word page's
        // list fills once the pager is moved to it.
        RecyclerView read = find(history.getChildFragmentManager(), HistoryNewsFragment.class).getView().findViewById(R.id.rv);
        RecyclerView words = find(history.getChildFragmentManager(), HistoryWordFragment.class).getView().findViewById(R.id.rv);
        Ui.waitFor(() -> read.getAdapter().getItemCount() > 0);
        assertTrue(Feed.shows(read, "Leaders meet to talk about clean water"));
        pager.setCurrentItem(1);
        Ui.waitFor(() -> words.getAdapter().getItemCount() > 0);
        assertTrue(Feed.shows(words, "river"));

        // A read article opens from the history, which closes.
        pager.setCurrentItem(0);
        Ui.click(Feed.row(read, "Leaders meet to talk about clean water"));
        // The started intent carries e01, the id of the article read first.
        assertEquals("e01", shadowOf(main).getNextStartedActivity().getStringExtra("NewsIdItem"));
        assertFalse(history.isAdded());
    }

    /**
     * Wraps the fragment lookup in an assertion, so a sheet that never appeared fails here with
     * its class name instead of a null pointer later.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        T found = Ui.fragment(manager, type);
        assertNotNull("no " + type.getSimpleName() + " shown", found);
        return found;
    }
}
