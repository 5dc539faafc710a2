package mobi.belmevex.easyenglish.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.NewsActivity;
import mobi.belmevex.easyenglish.jsinterface.JavaScriptInterface;
import mobi.belmevex.easyenglish.util.news.DownloadOfflineDBHelper;

/** What the dictionary tests share: the offline dictionary download, a text to read, a word selected in it. */
final class Dictionaries {

    private Dictionaries() {
    }

    /** Downloads the offline dictionary of lang from its stand-in, as the offline dictionary dialog does. */
    static void download(String lang) {
        AtomicReference<Boolean> result = new AtomicReference<>();
        new DownloadOfflineDBHelper(RuntimeEnvironment.getApplication(), lang, result::set).downloadDBWithUrl();
        waitUntil(() -> result.get() != null);
        assertTrue(result.get());
    }

    /** Runs posted work and lets background threads run until condition holds, for up to 10 s. */
    static void waitUntil(BooleanSupplier condition) {
        waitUntil(condition, () -> "");
    }

    /** As waitUntil(condition), saying what state shows when it times out. */
    static void waitUntil(BooleanSupplier condition, java.util.function.Supplier<String> state) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out: " + state.get());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** From the main screen: the news tab's text analysis, given text, opens the reading screen on it. */
    static NewsActivity read(String text) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ivNewsAnalysis).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_input)).setText(text);
        dialog.findViewById(R.id.btn_ok).performClick();
        Intent reading = shadowOf(main).getNextStartedActivity();
        assertNotNull(reading);
        assertEquals(NewsActivity.class.getName(), reading.getComponent().getClassName());
        return Robolectric.buildActivity(NewsActivity.class, reading).setup().get();
    }

    /** The article page reports a selected word, as its script does through the page's JavaScript interface. */
    static void select(NewsActivity news, String word) {
        WebView page = news.findViewById(R.id.news_wv);
        ((JavaScriptInterface) shadowOf(page).getJavascriptInterface("JSInterface")).onSelectText(word, "0", "0", "0", "40");
        shadowOf(Looper.getMainLooper()).idle();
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

    /** A tap on a button that plays its press animation before it acts. */
    static void tap(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
