/*
 * Robolectric tests of NotebookActivity opened from MainActivity's notes button. The first covers
 * sorting, renaming, deleting, searching and opening a notebook; the second covers server ids and
 * sync for a premium user. Name prompts are filled through Screens.answer, menu items are clicked
 * through the activity's shadow, and results are checked both on screen and in WordReviewDB.
 * Before each test, Screens.freshWorkManager runs.
 */
package mobi.belmevex.easyenglish.words;

import static mobi.belmevex.easyenglish.account.Ui.next;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static mobi.belmevex.easyenglish.words.Screens.answer;
import static mobi.belmevex.easyenglish.words.Screens.row;
import static mobi.belmevex.easyenglish.words.Screens.rowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.NotebookActivity;
import mobi.belmevex.easyenglish.activity.wordreview.WordsActivity;
import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.model.word.CategoryItem;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

/** Notebooks from the main screen's notes button. */
@RunWith(RobolectricTestRunner.class)
public class NotebooksTest {

    @Before
    public void startsWithoutWorkManager() throws ReflectiveOperationException {
        // Runs before each test, so neither test starts with the other's WorkManager.
        Screens.freshWorkManager();
    }

    @Test
    public void sortRenameDeleteSearchAndOpenANotebook() {
        NotebookActivity notebooks = openNotebooks();
        // A free user gets no sync row.
        assertEquals(View.GONE, notebooks.findViewById(R.id.layout_sync).getVisibility());
        for (String name : new String[]{"Work", "Travel"}) {
            // Each name goes through the item_add prompt, leaving "Work" and "Travel" in the
            // database.
            shadowOf(notebooks).clickMenuItem(R.id.item_add);
            answer(name);
        }
        RecyclerView list = notebooks.findViewById(R.id.rv);

        // Sort: newest first, then oldest first, then A-Z; the choice is kept for the next visit.
        shadowOf(notebooks).clickMenuItem(R.id.item_sort);
        // Two taps move the order from newest first to oldest first and then to A-Z, which is
        // stored as 2.
        shadowOf(notebooks).clickMenuItem(R.id.item_sort);
        assertEquals(2, new PreferenceHelper(notebooks, "eup.mobi.englishnews").getSortingNote());
        // A fresh MainActivity and notebooks screen show whether the stored order is used on the
        // next visit.
        notebooks = openNotebooks();
        list = notebooks.findViewById(R.id.rv);
        // The lambda needs an effectively final variable, and list is reassigned, so shown holds
        // the current list.
        RecyclerView shown = list;
        // With A-Z order and the favourites row at 0, "Travel" sits at row 1 and "Work" at row 2.
        waitFor(() -> "Work".equals(row(shown, 2, R.id.tvTitle)));
        assertEquals("Travel", row(list, 1, R.id.tvTitle));

        // Rename: in editing mode a tap on a notebook asks for its new name; an empty one is refused.
        shadowOf(notebooks).clickMenuItem(R.id.item_edit);
        // Idling lets editing mode take effect before the row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        rowView(list, 2).performClick();
        assertTrue(answer("").isShowing());
        // The empty-name dialog is still showing and is dismissed, so the next tap opens a new
        // one.
        ShadowDialog.getLatestDialog().dismiss();
        // A name another notebook has is refused, and the notebook stays as it was: the next rename is its own.
        rowView(list, 2).performClick();
        answer("Travel");
        // A name already taken is refused with the edit_category_failed toast.
        assertEquals(notebooks.getString(R.string.edit_category_failed), ShadowToast.getTextOfLatestToast());
        rowView(list, 2).performClick();
        // Row 2 is still "Work", so this rename turns it into "Office".
        answer("Office");
        // names sorts the database names, so the check does not depend on the screen's order.
        assertEquals(List.of("Office", "Travel"), names());

        // Delete: a long press in editing mode, confirmed.
        rowView(list, position(list, "Travel")).performLongClick();
        // Idling lets the long press show its confirmation dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Office"), names());
        shadowOf(notebooks).clickMenuItem(R.id.item_add);
        // "Home" is added so that the later search has a notebook that must not match.
        answer("Home");

        // Search: only matching notebooks, without the favourites row; nothing found shows the placeholder.
        shadowOf(notebooks).clickMenuItem(R.id.item_edit);
        shadowOf(notebooks).clickMenuItem(R.id.item_search);
        // "OFF" in capitals matches only "Office".
        answer("OFF");
        shadowOf(Looper.getMainLooper()).idle();
        // A single row shows that the search list leaves out the favourites row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Office", row(list, 0, R.id.tvTitle));

        // Open one: its word list.
        rowView(list, 0).performClick();
        Intent opened = shadowOf(notebooks).getNextStartedActivity();
        assertEquals(WordsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("TYPE_CATEGORY", opened.getStringExtra("WORD_REVIEW_TYPE"));
        // The notebook is passed by its database id under ID_CATEGORY, with TYPE_CATEGORY as the
        // review type.
        assertEquals(WordReviewDB.getCategory("Office").getId(), opened.getIntExtra("ID_CATEGORY", -1));

        shadowOf(notebooks).clickMenuItem(R.id.item_search);
        answer("zzz");
        // A search that finds nothing shows place_holder with the notebook_empty text.
        assertEquals(View.VISIBLE, notebooks.findViewById(R.id.place_holder).getVisibility());
        assertEquals(notebooks.getString(R.string.notebook_empty),
                ((TextView) notebooks.findViewById(R.id.place_holder_tv)).getText().toString());
    }

    @Test
    public void aPremiumUsersNotebooksAreKeptOnTheServerAndSynced() {
        Screens.signInPremium(RuntimeEnvironment.getApplication(), "words-notebook-token");
        NotebookActivity notebooks = openNotebooks();
        // A premium user gets the sync row.
        assertEquals(View.VISIBLE, notebooks.findViewById(R.id.layout_sync).getVisibility());

        // No limit of three, and each new notebook gets the server's id.
        for (String name : new String[]{"Travel", "Work", "Home", "Sport"}) {
            shadowOf(notebooks).clickMenuItem(R.id.item_add);
            // Four notebooks are added, one more than three.
            answer(name);
        }
        // The wait is on the last notebook added; the first is then expected to have its server
        // key as well.
        waitFor(() -> WordReviewDB.getCategory("Sport") != null && WordReviewDB.getCategory("Sport").getServer_key() > 0);
        assertTrue(WordReviewDB.getCategory("Travel").getServer_key() > 0);

        notebooks.findViewById(R.id.btn_sync).performClick();
        PreferenceHelper preferences = new PreferenceHelper(notebooks, "eup.mobi.englishnews");
        // The stored category timestamp becomes positive once the sync has run; this wait passes
        // 30 as its timeout.
        waitFor(() -> preferences.getTimestampCategory() > 0, 30);
        TextView lastSync = notebooks.findViewById(R.id.tv_last_sync);
        waitFor(() -> lastSync.getText().toString().startsWith("Last sync: "));
        // After the sync, every notebook has a server key and is no longer dirty.
        for (CategoryItem category : WordReviewDB.fetchAllCategory()) {
            assertTrue(category.getName(), category.getServer_key() > 0);
            assertEquals(0, category.getDirty());
        }
    }

    private static NotebookActivity openNotebooks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fab_note).performClick();
        NotebookActivity notebooks = next(main, NotebookActivity.class);
        RecyclerView list = notebooks.findViewById(R.id.rv);
        // The wait lasts until row 0 is bound, so callers can read rows and tap menu items at
        // once.
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        return notebooks;
    }

    private static int position(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (title.equals(row(list, i, R.id.tvTitle))) return i;
        }
        // Fails the test when no row has the title, rather than returning a position that cannot
        // be tapped.
        throw new AssertionError(title + " is not listed");
    }

    private static List<String> names() {
        List<String> names = new ArrayList<>();
        for (CategoryItem category : WordReviewDB.fetchAllCategory()) names.add(category.getName());
        // A null comparator sorts by natural String order, so the list compares equal to one
        // written in A-Z order.
        names.sort(null);
        return names;
    }
}
