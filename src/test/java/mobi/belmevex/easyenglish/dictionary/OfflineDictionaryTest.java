package mobi.belmevex.easyenglish.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static mobi.belmevex.easyenglish.account.Ui.row;
import static mobi.belmevex.easyenglish.account.Ui.shown;
import static mobi.belmevex.easyenglish.dictionary.Dictionaries.rows;
import static mobi.belmevex.easyenglish.account.Ui.click;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.account.Ui;
import mobi.belmevex.easyenglish.activity.DetailActivity;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.settings.SettingsTest;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

/** The offline dictionary: chosen and downloaded from the dictionary tab, then used without a network. */
@RunWith(RobolectricTestRunner.class)
public class OfflineDictionaryTest {

    @Before
    public void freshViewModels() {
        Ui.freshViewModelFactory();
    }

    @Test
    public void downloadedDictionaryAnswersOffline() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("eup.mobi.englishnews", Context.MODE_PRIVATE).edit().putInt("positionLanguage", 84).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second row is Vietnamese; closing the dialog downloads its dictionary.
        chooseAndClose(main, 1);
        assertEquals("vi", new PreferenceHelper(app, "eup.mobi.englishnews").getOfflineDict());
        File file = app.getDatabasePath("en_vi.db");
        waitFor(() -> file.length() >= 100 * 1024);

        // Without a network the search still answers, examples included, from the downloaded file.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((SearchView) main.findViewById(R.id.search_view)).setQuery("river", true);
        Intent opened = shadowOf(main).getNextStartedActivity();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, opened).setup().get();
        RecyclerView words = Dictionaries.page(detail, R.string.vocabulary);
        waitFor(() -> rows(words).contains("· dòng sông"), () -> rows(words));
        RecyclerView sentences = Dictionaries.page(detail, R.string.sentences);
        waitFor(() -> rows(sentences).contains("Nước sông sạch."), () -> rows(sentences));
        assertTrue(rows(sentences).contains("The water of the river is clean."));

        // The dialog marks the Vietnamese row as downloaded.
        assertEquals(View.VISIBLE, dictionaryRow(main, 1).itemView.findViewById(R.id.iv_download).getVisibility());
    }

    @Test
    public void noDictionaryWithoutNetworkNorForALanguageTheServerLacks() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // French (third row) without a network: only a message.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        chooseAndClose(main, 2);
        assertEquals(app.getString(R.string.download_audio_no_interner), ShadowToast.getTextOfLatestToast());

        // With one: the server has no French dictionary, so the download fails and says so.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        chooseAndClose(main, 2);
        waitFor(() -> Dictionaries.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(app.getString(R.string.download_db_failed)));
        assertFalse(app.getDatabasePath("en_fr.db").exists());
    }

    /** Opens the offline dictionary dialog of the feed's settings sheet (news page, last row): its row at position. */
    private static RecyclerView.ViewHolder dictionaryRow(MainActivity main, int position) {
        main.findViewById(R.id.tabNews).performClick();
        click(row(SettingsTest.newsSettings(main), 5));
        RecyclerView languages = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.rv);
        RecyclerView.ViewHolder row = languages.getAdapter().createViewHolder(languages, 0);
        languages.getAdapter().bindViewHolder(row, position);
        return row;
    }

    /**
     * In the offline dictionary dialog, the language of the row at position; then close it and the sheet, back on the
     * dictionary tab.
     */
    private static void chooseAndClose(MainActivity main, int position) {
        RecyclerView.ViewHolder row = dictionaryRow(main, position);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        row.itemView.performClick();
        click(dialog.findViewById(R.id.close_btn));
        click(shown(main, R.id.tv_close_setting));
        main.findViewById(R.id.tabDict).performClick();
    }
}
