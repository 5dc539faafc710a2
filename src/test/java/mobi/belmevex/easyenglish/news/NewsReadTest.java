package mobi.belmevex.easyenglish.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.account.Ui;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.NewsActivity;
import mobi.belmevex.easyenglish.fragment.ListDF;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

/** Reading: articles of the feed as a user who is not premium, and a paragraph of the user's own. */
@RunWith(RobolectricTestRunner.class)
public class NewsReadTest {

    @Test
    public void readAnArticleInTheChosenLearningModeThenMeetTheFreeLimit() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceHelper prefs = new PreferenceHelper(context, "eup.mobi.englishnews");
        // As stored from the server and earlier use: the limit is on, two free articles read today, the app opened six times.
        prefs.setLimitServerNews(true);
        prefs.setLimitCount(2);
        new PreferenceHelper(context, "RATE_EJ").setCountOpenApp(6);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main.findViewById(R.id.rela_learning_mode));
        ListDF modes = Ui.fragment(main.getSupportFragmentManager(), ListDF.class);
        RecyclerView modeList = modes.getView().findViewById(R.id.rv);
        Ui.waitFor(() -> modeList.getAdapter().getItemCount() == 3);
        Ui.click(Feed.row(modeList, "IELTS"));
        assertEquals(1, prefs.getLearningMode());

        RecyclerView easy = Feed.list(main, "EasyFragmentTag");
        NewsActivity news = Feed.openArticle(main, easy, "Leaders meet to talk about clean water");
        String html = Feed.page(news);
        // Words carry their level for the underline; the legend and the word count follow IELTS.
        assertTrue(html.contains("-2\">Leaders</span>"));
        assertTrue(html.contains("-2\">pipes</span>"));
        assertEquals("IELTS 1", ((TextView) news.findViewById(R.id.tvLevel1).findViewById(R.id.tvLevel)).getText().toString());
        assertEquals("6", ((TextView) news.findViewById(R.id.tvNumWord)).getText().toString());
        // Other news of the same topic below it.
        RecyclerView others = news.findViewById(R.id.rv);
        Ui.waitFor(() -> others.getAdapter() != null && others.getAdapter().getItemCount() > 0);
        assertTrue(Feed.shows(others, "Floods close roads in the north"));
        // The third free article of the day: none left.
        assertEquals(String.format(news.getString(R.string.free_limit_left), 0), ShadowToast.getTextOfLatestToast());

        // A fourth unread article is refused with the limit dialog; watching an ad shows none, so it stays closed.
        Ui.click(Feed.row(easy, "A small shop sells bread online"));
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(limit.isShowing());
        Ui.click(limit.findViewById(R.id.btn_watch_ad));
        assertFalse(limit.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        Ui.click(Feed.row(easy, "A small shop sells bread online"));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_buy_now));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(prefs.isFlying());
        // An article already read opens again.
        Ui.click(Feed.row(easy, "Leaders meet to talk about clean water"));
        assertEquals("e01", shadowOf(main).getNextStartedActivity().getStringExtra("NewsIdItem"));
    }

    @Test
    public void analyseAPastedParagraphAfterTheEmptyOneIsRefused() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Feed.list(main, "EasyFragmentTag");
        Ui.click(Feed.fragment(main, "EasyFragmentTag").getView().findViewById(R.id.ivNewsAnalysis));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.content_empty), ShadowToast.getTextOfLatestToast());

        ((TextView) dialog.findViewById(R.id.edt_input)).setText("The government must negotiate a budget to improve the economy.");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("", opened.getStringExtra("NewsIdItem"));
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, opened).setup().get();
        Ui.waitFor(() -> Feed.page(news) != null);
        Feed.idle();
        String html = Feed.page(news);
        // Each word with a TOEIC level is marked with it; the five are counted; nothing to share.
        assertTrue(html.contains("<span class=\"toeic-3\">negotiate</span>"));
        assertTrue(html.contains("<span class=\"toeic-2\">economy</span>"));
        TextView count = news.findViewById(R.id.tvNumWord);
        assertEquals("5", count.getText().toString());
        assertEquals(View.GONE, news.findViewById(R.id.layoutShare).getVisibility());
    }
}
