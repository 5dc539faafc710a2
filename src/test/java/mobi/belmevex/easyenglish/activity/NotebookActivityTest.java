package mobi.belmevex.easyenglish.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.account.Ui;
import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.model.word.CategoryItem;
import mobi.belmevex.easyenglish.words.Screens;

/** Notebooks as a user who is not premium makes them: from the main screen's notes button. */
@RunWith(RobolectricTestRunner.class)
public class NotebookActivityTest {

    @Test
    public void createNotebooksUpToTheFreeLimit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fab_note).performClick();
        NotebookActivity notebooks = Ui.next(main, NotebookActivity.class);

        // An empty name is refused: the dialog stays and nothing is stored.
        Dialog dialog = addNotebook(notebooks, "  ");
        assertTrue(dialog.isShowing());
        assertEquals(0, WordReviewDB.fetchAllCategory().size());
        dialog.dismiss();

        for (String name : new String[]{"Travel", "Work"}) {
            assertTrue(!addNotebook(notebooks, name).isShowing());
        }
        assertEquals(2, WordReviewDB.fetchAllCategory().size());
        // The list: the favourites row and the two notebooks.
        RecyclerView list = notebooks.findViewById(R.id.rv);
        assertEquals(3, list.getAdapter().getItemCount());
        boolean found = false;
        for (CategoryItem item : WordReviewDB.fetchAllCategory()) found |= "Work".equals(item.getName());
        assertTrue(found);

        // With three rows a free user can add no more: the premium-only prompt shows.
        shadowOf(notebooks).clickMenuItem(R.id.item_add);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof AlertDialog);
        TextView message = prompt.findViewById(android.R.id.message);
        assertEquals(notebooks.getString(R.string.upgrade_to_add_more_notebook), message.getText().toString());
        assertEquals(2, WordReviewDB.fetchAllCategory().size());
    }

    private static Dialog addNotebook(NotebookActivity notebooks, String name) {
        shadowOf(notebooks).clickMenuItem(R.id.item_add);
        return Screens.answer(name);
    }
}
