package mobi.belmevex.easyenglish.audio;

import static mobi.belmevex.easyenglish.account.Ui.next;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.NewsActivity;

/** The user's way to an article and the taps and waits on its screens, for the article tests. */
final class Screens {

    private Screens() {
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Robolectric's player plays every audio (the stand-in's placeholder) for this long, e01's marks' length. */
    static final int AUDIO_MILLIS = 11_600;

    /** From the main screen's news list: taps the row of the title and opens the article it starts. */
    static NewsActivity openArticle(MainActivity main, String title) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(AUDIO_MILLIS, 0));
        RecyclerView list = main.findViewById(R.id.rcvNewsFrg);
        waitFor("the news list", () -> row(list, title) != null);
        tap(row(list, title));
        NewsActivity article = next(main, NewsActivity.class);
        TextView words = article.findViewById(R.id.tvNumWord);
        waitFor("the article", () -> words.getVisibility() == View.VISIBLE && words.length() > 0);
        pageShown(article);
        return article;
    }

    /**
     * Waits for the article's page and tells the screen it has loaded, as a device's web view does: until then the
     * screen shows its loading place holder instead of the article and what follows it (quiz, translations).
     */
    static void pageShown(NewsActivity article) {
        WebView page = article.findViewById(R.id.news_wv);
        waitFor("the page", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        shadowOf(page).getWebViewClient().onPageFinished(page, null);
        idle(100);
    }

    /** The row of the title, scrolled into view; null when no row shows it. */
    private static View row(RecyclerView list, String title) {
        for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (hasText(list.getChildAt(i), title)) return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The row at the position, scrolled into view and laid out. */
    static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The texts shown in a view and its children. */
    static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) all.append(((TextView) view).getText()).append(' ');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) all.append(texts(group.getChildAt(i)));
        }
        return all.toString();
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Taps a view and lets its press animation and posted work run. */
    static void tap(View view) {
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        idle(600);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
