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

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.explore.ExploreActivity;
import mobi.belmevex.easyenglish.activity.wordreview.WordsActivity;
import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.model.word.CategoryItem;

/** Job 4: the Explore tab's vocabulary packs from the learning server. */
@RunWith(RobolectricTestRunner.class)
public class ExplorePacksTest {

    @Test
    public void theTabListsPublishedPacksOpensThemAsWordListsAndAddsANotebook() {
        // A user who has a notebook already: the tab offers to add another.
        CategoryItem first = new CategoryItem();
        first.setName("Travel words");
        first.setDate(System.currentTimeMillis());
        WordReviewDB.addCategory(first);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabExplore).performClick();
        RecyclerView outer = main.findViewById(R.id.rcvExplore);
        waitFor(() -> outer.findViewHolderForAdapterPosition(0) != null);
        RecyclerView packs = rowView(outer, 0).findViewById(R.id.rcvDiscover);
        // The unpublished pack is left out; each pack shows its remembered words out of its words.
        waitFor(() -> packs.getAdapter() != null && packs.getAdapter().getItemCount() == 3);
        waitFor(() -> "Food and drink".equals(row(packs, 1, R.id.tvTopic)));
        assertEquals("Travel", row(packs, 0, R.id.tvTopic));
        assertEquals("0/5", row(packs, 0, R.id.tvCount));

        // A pack opens as its word list, loaded from the server.
        click(rowView(packs, 1).findViewById(R.id.lnItemTopic));
        WordsActivity food = next(main, WordsActivity.class);
        assertEquals("Food and drink (4)", food.getSupportActionBar().getTitle().toString());
        RecyclerView words = food.findViewById(R.id.rv_words);
        waitFor(() -> words.getAdapter() != null && words.getAdapter().getItemCount() == 4);
        assertEquals("bread", row(words, 0, R.id.word_tv));

        // "See more": every pack in ExploreActivity, searched by name, opened from there too.
        click(rowView(outer, 0).findViewById(R.id.tvSeeMoreExplore));
        ExploreActivity explore = next(main, ExploreActivity.class);
        RecyclerView all = explore.findViewById(R.id.rcvExploreAct);
        assertEquals(3, all.getAdapter().getItemCount());
        ((SearchView) explore.findViewById(R.id.searchViewExplore)).setQuery("OFFICE", false);
        assertEquals(1, all.getAdapter().getItemCount());
        waitFor(() -> "At the office".equals(row(all, 0, R.id.tvTopic)));
        click(rowView(all, 0).findViewById(R.id.itemExplore));
        Intent opened = shadowOf(explore).getNextStartedActivity();
        assertEquals(WordsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("office", opened.getStringExtra("SLUG_SERVER"));
        ((SearchView) explore.findViewById(R.id.searchViewExplore)).setQuery("zzz", false);
        assertEquals(View.VISIBLE, explore.findViewById(R.id.layoutState).getVisibility());

        // Adding a notebook from the tab; an empty name is refused.
        View add = main.findViewById(R.id.ivAddCategory);
        assertEquals(View.VISIBLE, add.getVisibility());
        click(add);
        assertTrue(answer("").isShowing());
        assertEquals(main.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());
        answer("Verbs");
        assertEquals(2, WordReviewDB.fetchAllCategory().size());
        assertEquals("Verbs", WordReviewDB.getCategory("Verbs").getName());
    }
}
