/*
 * Drives the article's quick-lookup popup under Robolectric. Setup stores a language preference,
 * downloads the Vietnamese and English offline dictionaries and opens an article; each test then
 * selects words and checks what the popup shows and what its buttons store or start. All tests
 * share the one NewsActivity field, so each relies on the @Before having run first. Meanings,
 * history rows, tag colours, notes and spoken text arrive asynchronously and are polled with
 * waitFor, while started activities are read from the shadow's started-intent queue and built by
 * hand.
 */
package mobi.belmevex.easyenglish.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static mobi.belmevex.easyenglish.account.Ui.click;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.account.Ui;
import mobi.belmevex.easyenglish.activity.DetailActivity;
import mobi.belmevex.easyenglish.activity.NewsActivity;
import mobi.belmevex.easyenglish.activity.NotebookActivity;
import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.fragment.SimpleEditTextDF;
import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord;
import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord_Table;
import mobi.belmevex.easyenglish.model.news.WordReview;
import mobi.belmevex.easyenglish.model.word.CategoryItem;
import mobi.belmevex.easyenglish.words.Screens;

/** Words looked up while reading, with the offline dictionaries of a Vietnamese-speaking user downloaded. */
@RunWith(RobolectricTestRunner.class)
public class QuickLookupTest {

    /**
     * The article opened by the setup; every test and helper reads popup views from it, so it must
     * exist before any lookup.
     */
    private NewsActivity news;

    @Before
    public void readWithDictionaries() {
        // Reset before any activity is built, so the screens below get view models for this test's
        // Application.
        Ui.freshViewModelFactory();
        // commit writes the preference synchronously, so the value is stored before the downloads
        // and the article read it.
        RuntimeEnvironment.getApplication().getSharedPreferences("eup.mobi.englishnews", Context.MODE_PRIVATE)
                .edit().putInt("positionLanguage", 84).commit();
        // Both dictionaries are in place before the article opens: tests read the Vietnamese
        // meaning first and the English explanation after the language switch.
        Dictionaries.download("vi");
        Dictionaries.download("en");
        news = Dictionaries.read("Leaders meet to talk about clean water");
    }

    @Test
    public void selectedWordShowsItsMeaningAndActions() {
        // Selecting fills the popup asynchronously, so the meaning is awaited before the other
        // fields are read.
        Dictionaries.select(news, "water");
        TextView mean = news.findViewById(R.id.mean_tv);
        waitFor(() -> mean.getText().toString().contains("nước"));
        assertEquals("water", ((TextView) news.findViewById(R.id.tvWordQuickSearch)).getText().toString());
        assertTrue(((TextView) news.findViewById(R.id.tvPhoneticQuickSearch)).getText().toString().contains("ˈwɑː.t̬ɚ"));
        // The lookup also records the word in the DBFlow history table; the row may be written
        // later, so querySingle is polled until it finds it.
        waitFor(() -> SQLite.select().from(HistoryWord.class).where(HistoryWord_Table.word.eq("water")).querySingle() != null);

        // The language switch: the English explanation.
        news.findViewById(R.id.btnLangOther).performClick();
        // The same meaning view now holds the English definition from the English dictionary
        // downloaded in setup.
        waitFor(() -> mean.getText().toString().contains("clear liquid"));

        // The TextToSpeech instance may not exist yet, so the wait checks for it before asking its
        // shadow for the last spoken text.
        click(news.findViewById(R.id.btnSpeakQuickSearch));
        waitFor(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null
                && "water".equals(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText()));

        // Copy puts the headword as the first item of the primary clip.
        click(news.findViewById(R.id.btnCopyQuickSearch));
        ClipboardManager clipboard = (ClipboardManager) news.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("water", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        RecyclerView tags = news.findViewById(R.id.tagColorView);
        // The tag list gets no layout pass here, so it is measured and laid out at 800 by 100
        // pixels by hand; without that getChildAt(0) has no child to click.
        tags.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        tags.layout(0, 0, 800, 100);
        click(tags.getChildAt(0));
        // Tapping the first colour stores index 0 under the key "Water", the form fetchTagColors
        // returns for this word.
        waitFor(() -> Integer.valueOf(0).equals(WordReviewDB.fetchTagColors().get("Water")));

        // See more starts DetailActivity with the headword as QUERY and the language code en as
        // LANG.
        click(news.findViewById(R.id.btnSeeMoreQuickSearch));
        Intent detail = shadowOf(news).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("water", detail.getStringExtra("QUERY"));
        assertEquals("en", detail.getStringExtra("LANG"));
    }

    @Test
    public void noteIsKeptForTheWordAndAnEmptyNoteClearsIt() {
        // For a word without a note, the returned note line shows the add-note text.
        TextView note = lookUp("river", "sông");
        String addNote = news.getString(R.string.add_note);
        assertEquals(addNote, note.getText().toString());
        // The popup text updates after the editor closes, hence the wait.
        writeNote("Flows to the sea");
        waitFor(() -> "Flows to the sea".equals(note.getText().toString()));

        // Next time the word is looked up, its note shows again; another word has none.
        lookUp("water", "nước");
        // Another word reuses the same note view, which must fall back to the add-note text: notes
        // are kept per word.
        waitFor(() -> addNote.equals(note.getText().toString()));
        lookUp("river", "sông");
        waitFor(() -> "Flows to the sea".equals(note.getText().toString()));

        // The dialog takes an empty note too: it replaces the note, and the link to add one comes back.
        writeNote("   ");
        waitFor(() -> addNote.equals(note.getText().toString()));
    }

    @Test
    public void wordGoesToANotebookAndToFavourites() {
        lookUp("river", "sông");
        click(news.findViewById(R.id.btnAddQuickSearch));
        // The notebook screen is started for a result; its intent is taken from the shadow and
        // used to build the activity here.
        ShadowActivity.IntentForResult opened = shadowOf(news).getNextStartedActivityForResult();
        assertEquals(NotebookActivity.class.getName(), opened.intent.getComponent().getClassName());
        NotebookActivity notebooks = Robolectric.buildActivity(NotebookActivity.class, opened.intent).setup().get();

        shadowOf(notebooks).clickMenuItem(R.id.item_add);
        // Answering the add prompt creates the notebook Nature.
        Screens.answer("Nature");

        // The favourites row, then the new notebook.
        RecyclerView list = notebooks.findViewById(R.id.rv);
        // Position 0 is the favourites row and 1 the notebook just made; each row is bound and
        // clicked directly, and the looper drained so the click's work runs before the next one.
        for (int position : new int[]{0, 1}) {
            // The adapter's own view type for each position is used so the holder matches what
            // bindViewHolder expects.
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
            list.getAdapter().bindViewHolder(row, position);
            row.itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(WordReviewDB.isFavorite("river"));
        CategoryItem nature = WordReviewDB.getCategory("Nature");
        boolean inNotebook = false;
        // |= keeps the flag true once any entry of the notebook holds the word.
        for (WordReview entry : WordReviewDB.getEntryWords(nature.getId())) inNotebook |= "river".equals(entry.getWord());
        assertTrue(inNotebook);

        // Back in the article with the result.
        notebooks.finish();
        // Finishing exposes the result the notebook set: its code equals REQUEST_CODE_NOTEBOOK and
        // isFavorite is true after the favourites click; it is then delivered to the article
        // through the shadow.
        assertEquals(NewsActivity.REQUEST_CODE_NOTEBOOK, shadowOf(notebooks).getResultCode());
        Intent result = shadowOf(notebooks).getResultIntent();
        assertTrue(result.getBooleanExtra("isFavorite", false));
        shadowOf(news).receiveResult(opened.intent, shadowOf(notebooks).getResultCode(), result);
    }

    @Test
    public void eachQuickSelectionShowsItsOwnWord() {
        // Ten word and meaning pairs selected in turn in the same article; each must replace the
        // popup's previous contents.
        String[][] words = {{"protect", "bảo vệ"}, {"forest", "rừng"}, {"water", "nước"}, {"river", "sông"},
                {"clean", "sạch"}, {"share", "chia sẻ"}, {"agree", "đồng ý"}, {"build", "xây dựng"},
                {"pipe", "ống"}, {"bread", "bánh mì"}};
        TextView word = news.findViewById(R.id.tvWordQuickSearch);
        TextView mean = news.findViewById(R.id.mean_tv);
        for (String[] selected : words) {
            Dictionaries.select(news, selected[0]);
            // Both headword and meaning must match the current pair, so a popup still showing the
            // prior word fails; the second lambda describes what the popup shows for the wait to
            // report.
            waitFor(() -> selected[0].equals(word.getText().toString()) && mean.getText().toString().contains(selected[1]),
                    () -> selected[0] + ": " + word.getText() + " / " + mean.getText());
            // The notebook button takes the word shown.
            click(news.findViewById(R.id.btnAddQuickSearch));
            // The intent carries the word as JSON in wordReviewItem; matching its word field shows
            // the current word went out, not an earlier one.
            String item = shadowOf(news).getNextStartedActivityForResult().intent.getStringExtra("wordReviewItem");
            assertTrue(item, item.contains("\"word\":\"" + selected[0] + "\""));
        }
    }

    /** Selects word in the article and waits for its meaning; gives the note line of the popup. */
    private TextView lookUp(String word, String meaning) {
        Dictionaries.select(news, word);
        TextView mean = news.findViewById(R.id.mean_tv);
        TextView note = news.findViewById(R.id.tvNoteQuickSearch);
        // The note line's visibility is part of the wait, so callers get it once it is shown.
        waitFor(() -> mean.getText().toString().contains(meaning) && note.isShown());
        return note;
    }

    /**
     * Opens the editor from the note line, types into its field and confirms; draining the main
     * looper lets the dismissal run before the dialog is checked closed.
     */
    private void writeNote(String text) {
        click(news.findViewById(R.id.tvNoteQuickSearch));
        // The editor is a dialog fragment, found by type in the fragment manager.
        SimpleEditTextDF editor = Ui.fragment(news.getSupportFragmentManager(), SimpleEditTextDF.class);
        Dialog dialog = editor.getDialog();
        ((EditText) dialog.findViewById(R.id.edt_content)).setText(text);
        dialog.findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
    }
}
