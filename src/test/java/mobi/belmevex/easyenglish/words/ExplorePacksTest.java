/*
 * Robolectric tests that drive the Explore tab of MainActivity and check several things: the pack
 * row and its counts, the word list a pack opens, the full ExploreActivity list with its search,
 * the tab's own search, and adding notebooks from the tab. Each test builds a fresh MainActivity,
 * taps the Explore tab, and polls with waitFor until the outer rcvExplore list has bound its first
 * row. That row's nested rcvDiscover list holds the packs. What the screens write is checked by
 * reading it back from WordReviewDB.
 */
package mobi.belmevex.easyenglish.words;

import static mobi.belmevex.easyenglish.account.Ui.click;
import static mobi.belmevex.easyenglish.account.Ui.next;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static mobi.belmevex.easyenglish.words.Screens.answer;
import static mobi.belmevex.easyenglish.words.Screens.row;
import static mobi.belmevex.easyenglish.words.Screens.rowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.NotebookActivity;
import mobi.belmevex.easyenglish.activity.explore.ExploreActivity;
import mobi.belmevex.easyenglish.activity.wordreview.WordsActivity;
import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.model.word.CategoryItem;

/** The Explore tab's vocabulary packs from the learning server. */
@RunWith(RobolectricTestRunner.class)
public class ExplorePacksTest {

    @Test
    public void theTabListsPublishedPacksOpensThemAsWordListsAndAddsANotebook() {
        // A user who has a notebook already: the tab offers to add another.
        CategoryItem first = new CategoryItem();
        // The notebook is stored before MainActivity is built, so the tab already sees one. It is
        // also the first of the two categories counted at the end, "Verbs" being the second.
        first.setName("Travel words");
        first.setDate(System.currentTimeMillis());
        WordReviewDB.addCategory(first);

        // setup() takes the activity through create, start and resume, so its views exist when the
        // Explore tab is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabExplore).performClick();
        RecyclerView outer = main.findViewById(R.id.rcvExplore);
        // The outer list binds its rows after layout, and rowView on position 0 needs that view
        // holder, so the test polls first.
        waitFor(() -> outer.findViewHolderForAdapterPosition(0) != null);
        RecyclerView packs = rowView(outer, 0).findViewById(R.id.rcvDiscover);
        // The unpublished pack is left out; each pack shows its remembered words out of its words.
        waitFor(() -> packs.getAdapter() != null && packs.getAdapter().getItemCount() == 3);
        // The count can reach 3 before titles are bound, so the test also waits on row 1's title
        // before reading row 0.
        waitFor(() -> "Food and drink".equals(row(packs, 1, R.id.tvTopic)));
        assertEquals("Travel", row(packs, 0, R.id.tvTopic));
        // The count reads remembered words over all words: Travel has five words and none is
        // remembered in a fresh database, giving "0/5".
        assertEquals("0/5", row(packs, 0, R.id.tvCount));

        // A pack opens as its word list, loaded from the server.
        click(rowView(packs, 1).findViewById(R.id.lnItemTopic));
        WordsActivity food = next(main, WordsActivity.class);
        // The title is the pack's name followed by its word count in parentheses, and the next
        // wait expects the same four rows.
        assertEquals("Food and drink (4)", food.getSupportActionBar().getTitle().toString());
        RecyclerView words = food.findViewById(R.id.rv_words);
        waitFor(() -> words.getAdapter() != null && words.getAdapter().getItemCount() == 4);
        assertEquals("bread", row(words, 0, R.id.word_tv));
        // In English, with no offline dictionary, no meaning of "bread" is known: kept in a notebook, it has none.
        Screens.settle();
        // A row's favourite button leads to NotebookActivity, where the user picks the notebook
        // that keeps the word.
        rowView(words, 0).findViewById(R.id.btn_favorite).performClick();
        NotebookActivity keep = next(food, NotebookActivity.class);
        RecyclerView notebooks = keep.findViewById(R.id.rv);
        // Row 0 of the notebooks list is the favourites row, so the first user notebook, "Travel
        // words", sits at position 1.
        waitFor(() -> "Travel words".equals(row(notebooks, 1, R.id.tvTitle)));
        rowView(notebooks, 1).performClick();
        // Tapping the notebook adds exactly one word to it.
        assertEquals(1, WordReviewDB.getEntryWords(WordReviewDB.getCategory("Travel words").getId()).size());
        String mean = WordReviewDB.loadWord("bread").getMean();
        // The meaning is passed as the assertion message, so a failure shows the text found. Both
        // null and empty count as no meaning.
        assertTrue(mean, mean == null || mean.isEmpty());
        // The Favourites segment shows the user's favourite words instead of the pack's.
        WordReviewDB.setFavorite("invoice", "", 1, "", true);
        // This is the activity's own btn_favorite, not a row's; it switches the list to the
        // favourites segment.
        click(food.findViewById(R.id.btn_favorite));
        // The second lambda builds the failure message from the row count seen when the wait gives
        // up.
        waitFor(() -> words.getAdapter().getItemCount() == 1 && "invoice".equals(row(words, 0, R.id.word_tv)),
                () -> words.getAdapter().getItemCount() + " rows");

        // "See more": every pack in ExploreActivity, searched by name, opened from there too.
        click(rowView(outer, 0).findViewById(R.id.tvSeeMoreExplore));
        ExploreActivity explore = next(main, ExploreActivity.class);
        RecyclerView all = explore.findViewById(R.id.rcvExploreAct);
        // All three published packs are listed before any search.
        assertEquals(3, all.getAdapter().getItemCount());
        ((SearchView) explore.findViewById(R.id.searchViewExplore)).setQuery("OFFICE", false);
        // "OFFICE" in capitals still matches "At the office", and the count is read right after
        // setQuery with no wait.
        assertEquals(1, all.getAdapter().getItemCount());
        waitFor(() -> "At the office".equals(row(all, 0, R.id.tvTopic)));
        click(rowView(all, 0).findViewById(R.id.itemExplore));
        // The started intent is inspected rather than built into an activity, which is enough to
        // check its target and extras.
        Intent opened = shadowOf(explore).getNextStartedActivity();
        assertEquals(WordsActivity.class.getName(), opened.getComponent().getClassName());
        // The pack is passed to WordsActivity by its slug under the SLUG_SERVER extra.
        assertEquals("office", opened.getStringExtra("SLUG_SERVER"));
        ((SearchView) explore.findViewById(R.id.searchViewExplore)).setQuery("zzz", false);
        // A query that matches no pack shows the layoutState view.
        assertEquals(View.VISIBLE, explore.findViewById(R.id.layoutState).getVisibility());

        // Adding a notebook from the tab; an empty name is refused.
        View add = main.findViewById(R.id.ivAddCategory);
        // The add button is visible on the tab here because a notebook was stored before the
        // activity started.
        assertEquals(View.VISIBLE, add.getVisibility());
        click(add);
        // An empty name leaves the dialog showing and raises the something_wrong toast; the same
        // dialog then takes "Verbs".
        assertTrue(answer("").isShowing());
        assertEquals(main.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());
        answer("Verbs");
        // Two categories: "Travel words" from the start of the test and "Verbs" just added.
        assertEquals(2, WordReviewDB.fetchAllCategory().size());
        assertEquals("Verbs", WordReviewDB.getCategory("Verbs").getName());
    }

    @Test
    public void theTabsSearchListsThePacksThatMatchTheQueryAndAllWhenCleared() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabExplore).performClick();
        RecyclerView outer = main.findViewById(R.id.rcvExplore);
        // packs returns -1 until the row and its adapter exist, so this poll cannot throw while
        // the tab is still binding.
        waitFor(() -> packs(outer) == 3);
        // The search icon reveals searchViewTopic, which the next assertion checks is visible.
        click(main.findViewById(R.id.ivSearchTopic));
        SearchView search = main.findViewById(R.id.searchViewTopic);
        assertEquals(View.VISIBLE, search.getVisibility());

        search.setQuery("food", false);
        // Filtering reaches the nested list later, so the wait checks both the count and the title
        // of the only pack left.
        waitFor(() -> packs(outer) == 1 && "Food and drink".equals(row(pack(outer), 0, R.id.tvTopic)));
        search.setQuery("travel", false);
        waitFor(() -> packs(outer) == 1 && "Travel".equals(row(pack(outer), 0, R.id.tvTopic)));
        // None matches: the tab says so.
        search.setQuery("zzz", false);
        waitFor(() -> packs(outer) == 0);
        // With no pack left, the outer list still has its row 0, which then shows tvPlaceHolder
        // with the no_data text.
        TextView placeholder = rowView(outer, 0).findViewById(R.id.tvPlaceHolder);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertEquals(main.getString(R.string.no_data), placeholder.getText().toString());
        // Clearing the query lists all three packs again and hides the placeholder.
        search.setQuery("", false);
        waitFor(() -> packs(outer) == 3);
        assertEquals(View.GONE, rowView(outer, 0).findViewById(R.id.tvPlaceHolder).getVisibility());
    }

    /** The packs list in the tab's Explore row. */
    private static RecyclerView pack(RecyclerView outer) {
        return rowView(outer, 0).findViewById(R.id.rcvDiscover);
    }

    /** How many packs the tab lists, or -1 while its row is not laid out. */
    private static int packs(RecyclerView outer) {
        // A null holder means row 0 is not bound yet, giving -1. A null adapter on the nested list
        // also gives -1, so callers can compare the result with a count at any time.
        RecyclerView.ViewHolder holder = outer.findViewHolderForAdapterPosition(0);
        RecyclerView packs = holder == null ? null : holder.itemView.findViewById(R.id.rcvDiscover);
        return packs == null || packs.getAdapter() == null ? -1 : packs.getAdapter().getItemCount();
    }
}
