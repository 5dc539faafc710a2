package mobi.belmevex.easyenglish.news;

import static mobi.belmevex.easyenglish.account.Ui.click;
import static mobi.belmevex.easyenglish.account.Ui.next;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.NewsActivity;
import mobi.belmevex.easyenglish.fragment.MainNewsFragment;

/** What the news tests read off the main screen's news feed. */
final class Feed {

    private Feed() {
    }

    /** Runs the main looper past the buttons' scale animations. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The news list fragment shown under the tag (EasyFragmentTag or DifficultFragmentTag), or null. */
    static Fragment fragment(FragmentActivity main, String tag) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainNewsFragment) return f.getChildFragmentManager().findFragmentByTag(tag);
        }
        return null;
    }

    /** The shown list of the tag once it holds news. */
    static RecyclerView list(FragmentActivity main, String tag) {
        waitFor(() -> {
            Fragment page = fragment(main, tag);
            return page != null && page.getView() != null && page.getView().isShown()
                    && ((RecyclerView) page.getView().findViewById(R.id.rcvNewsFrg)).getAdapter().getItemCount() > 0;
        });
        return fragment(main, tag).getView().findViewById(R.id.rcvNewsFrg);
    }

    /** Taps the feed's row of the title and opens the article it starts, once its page is loaded. */
    static NewsActivity openArticle(FragmentActivity main, RecyclerView feed, String title) {
        // The media engine stands in for the player of the article's audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1_000, 0));
        click(row(feed, title));
        NewsActivity news = next(main, NewsActivity.class);
        waitFor(() -> page(news) != null);
        // As the web view does once it has shown the page: the article shows instead of the loading place holder.
        WebView page = news.findViewById(R.id.news_wv);
        shadowOf(page).getWebViewClient().onPageFinished(page, null);
        idle();
        return news;
    }

    /** The page the article's web view shows, or null before it is loaded. */
    static String page(NewsActivity news) {
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) news.findViewById(R.id.news_wv)).getLastLoadDataWithBaseURL();
        return loaded == null ? null : loaded.data;
    }

    /** Whether a row of the list shows the text, scrolling the list to each row in turn. */
    static boolean shows(RecyclerView list, String text) {
        return row(list, text) != null;
    }

    /** The first row showing the text, scrolled into view; null when none does. */
    static View row(RecyclerView list, String text) {
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), text)) return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (find(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
