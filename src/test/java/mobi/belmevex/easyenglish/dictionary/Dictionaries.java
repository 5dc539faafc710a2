package mobi.belmevex.easyenglish.dictionary;

import static mobi.belmevex.easyenglish.account.Ui.click;
import static mobi.belmevex.easyenglish.account.Ui.next;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.concurrent.atomic.AtomicReference;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.DetailActivity;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.NewsActivity;
import mobi.belmevex.easyenglish.fragment.MainNewsFragment;
import mobi.belmevex.easyenglish.jsinterface.JavaScriptInterface;
import mobi.belmevex.easyenglish.util.news.DownloadOfflineDBHelper;

/** What the dictionary tests share: the offline dictionary download, an article to read, a word selected in it. */
final class Dictionaries {

    private Dictionaries() {
    }

    /** Downloads the offline dictionary of lang from its stand-in, as the offline dictionary dialog does. */
    static void download(String lang) {
        AtomicReference<Boolean> result = new AtomicReference<>();
        new DownloadOfflineDBHelper(RuntimeEnvironment.getApplication(), lang, result::set).downloadDBWithUrl();
        waitFor(() -> result.get() != null);
        assertTrue(result.get());
    }

    /** From the main screen: the article of the easy news feed with title, opened and loaded. */
    static NewsActivity read(String title) {
        // The media player stand-in plays the article's audio as a one-second clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1_000, 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AtomicReference<android.view.View> row = new AtomicReference<>();
        waitFor(() -> {
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                if (!(page instanceof MainNewsFragment)) continue;
                Fragment easy = page.getChildFragmentManager().findFragmentByTag("EasyFragmentTag");
                if (easy == null || easy.getView() == null) return false;
                RecyclerView feed = easy.getView().findViewById(R.id.rcvNewsFrg);
                for (int i = 0; i < feed.getChildCount(); i++) {
                    if (texts(feed.getChildAt(i)).contains(title)) row.set(feed.getChildAt(i));
                }
            }
            return row.get() != null;
        });
        click(row.get());
        NewsActivity news = next(main, NewsActivity.class);
        WebView page = news.findViewById(R.id.news_wv);
        // The page shows each word of the article in a span of its own.
        String shown = "<span>" + String.join("</span> <span>", title.split(" ")) + "</span>";
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null
                && shadowOf(page).getLastLoadDataWithBaseURL().data.contains(shown));
        // The device's speech engine reports it is ready.
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return news;
    }

    /** The article page reports a selected word, as its script does through the page's JavaScript interface. */
    static void select(NewsActivity news, String word) {
        WebView page = news.findViewById(R.id.news_wv);
        ((JavaScriptInterface) shadowOf(page).getJavascriptInterface("JSInterface")).onSelectText(word, "0", "0", "0", "40");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of the entry's page under the tab of that title, once a tap on the tab has shown it. */
    static RecyclerView page(DetailActivity detail, int title) {
        TabLayout tabs = detail.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (detail.getString(title).contentEquals(tabs.getTabAt(i).getText())) click(tabs.getTabAt(i).view);
        }
        ViewPager pager = detail.findViewById(R.id.vp_content);
        assertTrue(pager.getWidth() > 0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            android.view.View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) return page.findViewById(R.id.recycler_view);
        }
        throw new AssertionError("no page shown");
    }

    /** The texts of a list's rows, each row bound as the list would bind it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static String rows(androidx.recyclerview.widget.RecyclerView list) {
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder =
                    adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            texts.append(texts(holder.itemView)).append('\n');
        }
        return texts.toString();
    }

    /** The texts shown in view and its children. */
    static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText() + " ";
        StringBuilder texts = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.append(texts(group.getChildAt(i)));
        }
        return texts.toString();
    }
}
