/*
 * Searches the dictionary tab after a stored language position is set and the "vi" offline
 * dictionary is downloaded. The setup submits "agree" from the main screen and keeps the
 * DetailActivity it opens. The tests then search inside that activity through its own search bar,
 * the handwriting sheet or the camera icon, and check the vocabulary, sentences, grammar and
 * images pages. Pages are read through Dictionaries.page and Dictionaries.rows, which bind every
 * row. Each row's text therefore ends with a space per TextView and a newline, the format that the
 * string assertions match.
 */
package mobi.belmevex.easyenglish.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static mobi.belmevex.easyenglish.dictionary.Dictionaries.page;
import static mobi.belmevex.easyenglish.dictionary.Dictionaries.rows;
import static mobi.belmevex.easyenglish.account.Ui.click;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.account.Ui;
import mobi.belmevex.easyenglish.activity.DetailActivity;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.camera.CameraActivity;
import mobi.belmevex.easyenglish.fragment.WriteSearchBSDF;
import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord;

/** The dictionary tab's search, for a Vietnamese-speaking user with the offline dictionary downloaded. */
@RunWith(RobolectricTestRunner.class)
public class DictionarySearchTest {

    /**
     * The entry screen opened by setUp. Each test searches on it in turn.
     */
    private DetailActivity detail;

    @Before
    public void searchFromTheDictionaryTab() {
        Ui.freshViewModelFactory();
        // Stores the language position before MainActivity is built so that the activity reads it.
        // commit writes synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("eup.mobi.englishnews", Context.MODE_PRIVATE)
                .edit().putInt("positionLanguage", 84).commit();
        Dictionaries.download("vi");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabDict).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchView search = main.findViewById(R.id.search_view);
        assertTrue(search.isShown());
        // Submitting the query opens the entry screen, which Ui.next returns.
        search.setQuery("agree", true);
        detail = Ui.next(main, DetailActivity.class);
    }

    @Test
    public void entryShowsItsWordsSentencesGrammarAndImagesPages() {
        // The search direction label for an English word.
        assertEquals("EN → VI", ((TextView) detail.findViewById(R.id.tvSearchingMode)).getText().toString());
        showsEntry("· đồng ý", "agreement", "accept, consent", "disagree", "Most people agree with the plan.",
                "Agree to + verb", "agree + to + base verb", "They agreed to build new pipes.");

        // The second word, typed in the entry's own search bar.
        search("protect");
        showsEntry("· bảo vệ", "protection", "defend, guard", "attack", "We must protect the forest.",
                "Protect from + noun", "protect + someone/something + from + noun", "Trees protect the river from the sun.");

        // A word the dictionary lacks: the one "no data" meaning, and nothing on the other pages.
        search("zebra");
        // Lacking the word, the vocabulary page binds one row, "· " followed by the no_data text,
        // a space and a newline.
        RecyclerView words = page(detail, R.string.vocabulary);
        waitFor(() -> rows(words).equals("· " + detail.getString(R.string.no_data) + " \n"), () -> rows(words));
        RecyclerView sentences = page(detail, R.string.sentences);
        waitFor(() -> sentences.getAdapter().getItemCount() == 0, () -> rows(sentences));
        assertEquals(0, page(detail, R.string.grammar).getAdapter().getItemCount());
        assertEquals(0, page(detail, R.string.images).getAdapter().getItemCount());

        // An empty query searches nothing: the entry stays, and only the three words are in the history.
        search("   ");
        // A blank query leaves zebra's entry in place. The history holds exactly agree, protect
        // and zebra, so the blank query was not saved.
        assertEquals("· " + detail.getString(R.string.no_data) + " \n", rows(page(detail, R.string.vocabulary)));
        waitFor(() -> SQLite.select().from(HistoryWord.class).queryList().size() == 3);

        // A Vietnamese word is looked up the other way round, and the label says so.
        search("rừng");
        // A Vietnamese word is looked up in the other direction, and the label switches to match.
        waitFor(() -> rows(page(detail, R.string.vocabulary)).contains("· forest"), () -> rows(words));
        assertEquals("VI → EN", ((TextView) detail.findViewById(R.id.tvSearchingMode)).getText().toString());

        // The camera icon opens the camera lookup.
        click(detail.findViewById(R.id.ivCameraDict));
        Ui.started(detail, CameraActivity.class);
    }

    @Test
    public void handwrittenWordIsRecognisedAndSearched() {
        // The edit icon opens the handwriting sheet, whose dialog holds the drawing pad and the
        // result list.
        click(detail.findViewById(R.id.iv_edit));
        WriteSearchBSDF sheet = Ui.fragment(detail.getSupportFragmentManager(), WriteSearchBSDF.class);
        View pad = sheet.getDialog().findViewById(R.id.write_cv);
        // Five strokes; the recogniser's stand-in answers the listed words of about as many letters.
        for (int stroke = 0; stroke < 5; stroke++) {
            long now = SystemClock.uptimeMillis();
            // Each stroke starts 40 px to the right of the last one (x = 20, 60, …, 180) and runs
            // diagonally from y 20 to 100.
            float x = 20 + stroke * 40;
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 20, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x + 10, 60, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x + 20, 100, 0));
        }
        RecyclerView candidates = sheet.getDialog().findViewById(R.id.rv_result);
        waitFor(() -> rows(candidates).contains("river"), () -> rows(candidates));

        // The word chosen is searched, and the sheet closes.
        for (int i = 0; i < candidates.getAdapter().getItemCount(); i++) {
            // Rows are bound by hand, as in Dictionaries.rows, so every candidate can be checked,
            // not only those laid out. View type 0 is assumed for every row.
            RecyclerView.ViewHolder row = candidates.getAdapter().createViewHolder(candidates, 0);
            candidates.getAdapter().bindViewHolder(row, i);
            if (Dictionaries.texts(row.itemView).contains("river")) click(row.itemView);
        }
        // Choosing a candidate dismisses the sheet, fills the search bar and searches the word.
        assertFalse(sheet.isAdded());
        assertEquals("river", ((SearchView) detail.findViewById(R.id.searchViewDict)).getQuery().toString());
        RecyclerView words = page(detail, R.string.vocabulary);
        waitFor(() -> rows(words).contains("· dòng sông"), () -> rows(words));
    }

    /**
     * Submits the query in the entry's search bar and runs the main looper so the search starts.
     */
    private void search(String query) {
        ((SearchView) detail.findViewById(R.id.searchViewDict)).setQuery(query, true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The word's meaning, family, synonyms and antonyms; its example; its grammar entry; one picture. */
    private void showsEntry(String meaning, String family, String synonyms, String antonyms, String example,
                            String grammar, String form, String grammarContent) {
        // The family must come after the word family header. The synonyms and antonyms rows must
        // directly follow their header rows, which end with " \n" because of the row text format.
        RecyclerView words = page(detail, R.string.vocabulary);
        waitFor(() -> rows(words).contains(meaning), () -> rows(words));
        String entry = rows(words);
        String wordFamily = detail.getString(R.string.word_family);
        assertTrue(entry, entry.contains(wordFamily) && entry.indexOf(family) > entry.indexOf(wordFamily));
        assertTrue(entry, entry.contains(detail.getString(R.string.synonyms) + " \n· " + synonyms));
        assertTrue(entry, entry.contains(detail.getString(R.string.antonyms) + " \n· " + antonyms));

        RecyclerView sentences = page(detail, R.string.sentences);
        waitFor(() -> rows(sentences).contains(example), () -> rows(sentences));

        RecyclerView grammars = page(detail, R.string.grammar);
        waitFor(() -> rows(grammars).contains(grammar), () -> rows(grammars));
        // The grammar page shows the title, the form and the content as a "• " item.
        assertTrue(rows(grammars), rows(grammars).contains(form) && rows(grammars).contains("• " + grammarContent));

        RecyclerView images = page(detail, R.string.images);
        // The images page must bind exactly one picture.
        waitFor(() -> images.getAdapter().getItemCount() == 1);
    }
}
