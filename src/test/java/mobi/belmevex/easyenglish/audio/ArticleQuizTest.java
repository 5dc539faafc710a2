/*
 * Opens articles from the main screen and drives their fill-in-the-blank quiz: wrapping
 * navigation, submitting with no answer, redo, submitting a wrong word, and the same submit and
 * redo cycle on three other articles. The right word is never read from the app; fills() finds it
 * by putting each word into the blank and checking that the result is text of ARTICLE, which must
 * match what the app shows for that title. The verdict is read from the answer rows' text colours:
 * color_11 for the right word, color_red for a chosen wrong one, colorTextDefault otherwise.
 */
package mobi.belmevex.easyenglish.audio;

import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static mobi.belmevex.easyenglish.audio.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.NewsActivity;

/** The article's quiz: a blank in a sentence of the article, four words to fill it, checked on submit. */
@RunWith(RobolectricTestRunner.class)
public class ArticleQuizTest {

    /**
     * The sentences are joined by single spaces, so a filled question with its whitespace
     * collapsed can be found in it as a plain substring.
     */
    private static final String ARTICLE = "Leaders meet to talk about clean water. Leaders from five countries met on"
            + " Monday. They want to share the water of a big river. They agreed to build new pipes and to keep the"
            + " river clean.";

    @Test
    public void answersCheckedPrevNextSubmitRedo() {
        NewsActivity article = Screens.openArticle(Screens.start(), "Leaders meet to talk about clean water");
        TextView question = article.findViewById(R.id.tv_question);
        TextView number = article.findViewById(R.id.tv_number_question);
        waitFor("the quiz", () -> article.findViewById(R.id.layout_quiz).isShown() && question.length() > 0);
        // The counter reads like "1/3"; the part after the slash is the number of questions, here
        // 3.
        int count = Integer.parseInt(number.getText().toString().split("/")[1]);
        assertTrue(count >= 1);
        RecyclerView answers = article.findViewById(R.id.rv_answer);
        assertEquals(4, answers.getAdapter().getItemCount());

        // Previous from the first wraps to the last, next from there back to the first.
        tap(article.findViewById(R.id.btnBackQuestion));
        // With 3 questions, back from "1/3" gives "3/3".
        assertEquals(count + "/" + count, number.getText().toString());
        tap(article.findViewById(R.id.btnNextQuestion));
        assertEquals("1/" + count, number.getText().toString());

        // Submitting with no answer: the right word shows green, none red, and the quiz offers to redo.
        String asked = question.getText().toString();
        TextView submit = article.findViewById(R.id.tv_submit);
        tap(submit);
        assertEquals(article.getString(R.string.redo), submit.getText().toString());
        // If no row turns color_11, right stays -1 and rowAt fails its not-null check for position
        // -1.
        int right = -1;
        for (int i = 0; i < 4; i++) {
            int color = answer(answers, i).getCurrentTextColor();
            if (color == ContextCompat.getColor(article, R.color.color_11)) right = i;
            assertNotEquals(ContextCompat.getColor(article, R.color.color_red), color);
        }
        // The green word must be the one that restores a sentence of the article.
        assertTrue(fills(asked, answer(answers, right).getText().toString()));

        // Redo, then a wrong word chosen: after submitting it shows red beside the right one in green.
        tap(submit);
        assertEquals(article.getString(R.string.submit), submit.getText().toString());
        // Read again after redo, so the wrong word is chosen against the question now shown.
        asked = question.getText().toString();
        int wrong = -1;
        // Stops at the first word that does not fill the blank; if every word filled it, wrong
        // would stay -1 and rowAt would fail.
        for (int i = 0; i < 4 && wrong < 0; i++) {
            if (!fills(asked, answer(answers, i).getText().toString())) wrong = i;
        }
        tap(Screens.rowAt(answers, wrong));
        assertTrue(((RadioButton) Screens.rowAt(answers, wrong).findViewById(R.id.rdoAnswerQuiz)).isChecked());
        tap(submit);
        for (int i = 0; i < 4; i++) {
            boolean isRight = fills(asked, answer(answers, i).getText().toString());
            // Each row's expected colour: green for the right word, red for the chosen wrong one,
            // default for the other two.
            int expected = isRight ? R.color.color_11 : i == wrong ? R.color.color_red : R.color.colorTextDefault;
            assertEquals(ContextCompat.getColor(article, expected), answer(answers, i).getCurrentTextColor());
        }
    }

    @Test
    public void articlesWithEnoughWordsHaveTheirQuiz() {
        // One main screen serves all three titles; each article is finished before the next is
        // opened from it.
        MainActivity main = Screens.start();
        for (String title : List.of("A small shop sells bread online", "New phone can fold in half",
                "Scientists find a new kind of frog")) {
            NewsActivity article = Screens.openArticle(main, title);
            TextView question = article.findViewById(R.id.tv_question);
            waitFor("the quiz of " + title, () -> article.findViewById(R.id.layout_quiz).isShown() && question.length() > 0);
            RecyclerView answers = article.findViewById(R.id.rv_answer);
            assertEquals(4, answers.getAdapter().getItemCount());

            // Answered and submitted: one word shows as the right one; redone: none chosen, none marked.
            tap(Screens.rowAt(answers, 0));
            TextView submit = article.findViewById(R.id.tv_submit);
            tap(submit);
            assertEquals(article.getString(R.string.redo), submit.getText().toString());
            int green = ContextCompat.getColor(article, R.color.color_11);
            int right = 0;
            // Counts green rows; exactly one must be marked right, whichever word was chosen.
            for (int i = 0; i < 4; i++) if (answer(answers, i).getCurrentTextColor() == green) right++;
            assertEquals(1, right);
            tap(submit);
            assertEquals(article.getString(R.string.submit), submit.getText().toString());
            for (int i = 0; i < 4; i++) {
                assertFalse(((RadioButton) Screens.rowAt(answers, i).findViewById(R.id.rdoAnswerQuiz)).isChecked());
                assertNotEquals(green, answer(answers, i).getCurrentTextColor());
            }
            article.finish();
        }
    }

    private static TextView answer(RecyclerView answers, int position) {
        return Screens.rowAt(answers, position).findViewById(R.id.tvAnswerQuiz);
    }

    /** Whether the word in the blank gives back a sentence of the article. */
    private static boolean fills(String question, String word) {
        // For example "They want to share the _____ of a big river." with "water" gives a sentence
        // of ARTICLE, while "clean" does not; collapsing whitespace and trimming keeps spacing
        // around the blank from breaking the match.
        return ARTICLE.contains(question.replace("_____", word).replaceAll("\\s+", " ").trim());
    }
}
