/*
 * Opens an article, reads the word count it shows, taps its words button, and checks that the word
 * list that opens has exactly that many rows and that their texts include four words of the
 * article.
 */
package mobi.belmevex.easyenglish.audio;

import static mobi.belmevex.easyenglish.account.Ui.next;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static mobi.belmevex.easyenglish.audio.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.NewsActivity;
import mobi.belmevex.easyenglish.activity.wordreview.WordsActivity;

/** The article's words button opens the word list with the words of that article. */
@RunWith(RobolectricTestRunner.class)
public class ArticleWordsTest {

    @Test
    public void wordsButtonListsTheArticlesWords() {
        NewsActivity article = Screens.openArticle(Screens.start(), "Leaders meet to talk about clean water");
        // parseInt fails the test if the counter shows anything but a plain integer.
        int count = Integer.parseInt(((TextView) article.findViewById(R.id.tvNumWord)).getText().toString());
        tap(article.findViewById(R.id.btnWordNews));
        WordsActivity words = next(article, WordsActivity.class);
        RecyclerView list = words.findViewById(R.id.rv_words);
        // The list may get its adapter or rows after the screen starts, so the count is compared
        // only once rows exist.
        waitFor("the words", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(count, list.getAdapter().getItemCount());
        StringBuilder shown = new StringBuilder();
        // Rows are joined with '|' and lowercased below, so "Leaders" in the text matches
        // "leaders".
        for (int i = 0; i < count; i++) shown.append(Screens.texts(Screens.rowAt(list, i))).append('|');
        for (String word : new String[]{"leaders", "clean", "river", "pipes"}) {
            assertTrue(word + " in " + shown, shown.toString().toLowerCase().contains(word));
        }
    }
}
