/*
 * Robolectric tests of the word-matching game, started from a notebook's word list built in the
 * database or from an Explore pack's word list. The helpers chain together: openMixed stores three
 * words with server keys 11 to 13 and opens the "Mixed" notebook, then play waits for the list's
 * rows and starts the game from the menu. matchOne pairs a shown word with the row whose meaning
 * equals MEANS for it. result and back move between the game and its result screen by hand, since
 * Robolectric only records the activities a test starts. Scores are read from GameDBHelper by word
 * id and, for a signed-in token, from the learning server over HTTP.
 */
package mobi.belmevex.easyenglish.words;

import static mobi.belmevex.easyenglish.account.Ui.click;
import static mobi.belmevex.easyenglish.account.Ui.next;
import static mobi.belmevex.easyenglish.account.Ui.started;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static mobi.belmevex.easyenglish.words.Screens.rowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Map;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.NotebookActivity;
import mobi.belmevex.easyenglish.activity.minigame.CoupleWordActivity;
import mobi.belmevex.easyenglish.activity.minigame.ResultCoupleGameActivity;
import mobi.belmevex.easyenglish.activity.wordreview.WordsActivity;
import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.database.minigame.GameDBHelper;
import mobi.belmevex.easyenglish.model.news.WordReview;
import mobi.belmevex.easyenglish.model.word.CategoryItem;
import mobi.belmevex.easyenglish.model.word.WordReviewItem;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The match game from a notebook's word list. */
@RunWith(RobolectricTestRunner.class)
public class MatchGameTest {
    /**
     * The meaning given to each word: openMixed stores it with the notebook's words, and matchOne
     * uses it to find a word's right meaning among the game's rows.
     */
    private static final Map<String, String> MEANS = Map.of("ticket", "vé", "bread", "bánh mì", "meeting", "cuộc họp",
            "luggage", "hành lý", "departure", "sự khởi hành", "passport", "hộ chiếu", "journey", "chuyến đi");
    /** The ids that the learning server gives the Travel pack's words. */
    private static final Map<String, Integer> TRAVEL_IDS = Map.of("ticket", 101, "luggage", 102, "departure", 103,
            "passport", 104, "journey", 105);

    @Test
    public void matchEveryPairThenPlayAgainAndContinueAfterTheTimeRunsOut() {
        // The token signed in here is the one serverScore sends later to read this user's scores.
        Screens.signInPremium(RuntimeEnvironment.getApplication(), "words-game-token");
        CoupleWordActivity game = openGame();
        // The counter reads matched pairs over all pairs, so a three-word notebook starts at
        // "0/3".
        assertEquals("0/3", text(game, R.id.tvQuestion));
        RecyclerView pairs = game.findViewById(R.id.rcvCoupleWord);
        // Three matches clear every pair of the three-word notebook, which ends the game.
        for (int i = 0; i < 3; i++) matchOne(pairs);

        ResultCoupleGameActivity result = result(game);
        assertEquals("3/3", text(result, R.id.tvCorrectAnswer));
        assertEquals(result.getString(R.string.txt_wow_great), text(result, R.id.tvTitle));
        // The time used is shown as minutes and two-digit seconds, and a quick game stays under a
        // minute.
        assertTrue(text(result, R.id.tvTime).matches("0:\\d\\d"));
        // Each matched word's score is kept here and, for this premium user, on the server.
        GameDBHelper scores = new GameDBHelper(game);
        // openMixed gives ids 11, 12 and 13 to ticket, bread and meeting, so 12 is "bread". A
        // right match stores 1, and the save finishes in the background, hence the wait.
        waitFor(() -> scores.getRememberWord(12) == 1);
        // String.valueOf turns a null reply into "null", so the poll keeps going until the server
        // returns a body with the score.
        waitFor(() -> String.valueOf(serverScore("words-game-token", 12)).contains("\"remember\":1"));

        result.findViewById(R.id.tvPlayAgain).performClick();
        // Play Again only takes effect once the result screen's answer is handed back to the game.
        back(game, result);
        assertEquals("0/3", text(game, R.id.tvQuestion));
        // Time runs out: the result counts what was matched, and Continue goes on with the same pairs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // Idling 31 seconds passes the game's 30-second timer with no pair matched, so the result
        // screen follows.
        result = result(game);
        assertEquals("0/3", text(result, R.id.tvCorrectAnswer));
        assertEquals(result.getString(R.string.txt_unfortunately), text(result, R.id.tvTitle));
        result.findViewById(R.id.tvContinuePlay).performClick();
        back(game, result);
        // Continue restarts the timer at "30s" on the same game.
        assertEquals("30s", text(game, R.id.tvTimePlay));
    }

    @Test
    public void aFreeUsersScoresStayOnTheDevice() {
        // This user has a token but is not set up through signInPremium, so the game keeps the
        // scores on the device only.
        new mobi.belmevex.easyenglish.util.app.PreferenceHelper(RuntimeEnvironment.getApplication(), "eup.mobi.englishnews")
                .setUserData(mobi.belmevex.easyenglish.model.user.User.Companion.create("{\"remember_token\":\"words-free-token\"}"));
        CoupleWordActivity game = openGame();
        matchOne(game.findViewById(R.id.rcvCoupleWord));
        GameDBHelper scores = new GameDBHelper(game);
        // The first shown word may be any of the three, so any of ids 11 to 13 may get the score.
        waitFor(() -> scores.getRememberWord(11) == 1 || scores.getRememberWord(12) == 1 || scores.getRememberWord(13) == 1);
        // The server call would come right after the local save.
        android.os.SystemClock.sleep(300);
        // serverScore returns null for any reply that is not a success, so all three ids must have
        // no score on the server.
        for (int id = 11; id <= 13; id++) assertEquals(null, serverScore("words-free-token", id));
    }

    @Test
    public void aPacksGameKeepsTheScoresOfARightAndAWrongPair() {
        // App language Vietnamese: the pack's words come with their meanings.
        RuntimeEnvironment.getApplication().getSharedPreferences("eup.mobi.englishnews", android.content.Context.MODE_PRIVATE)
                .edit().putInt("positionLanguage", 84).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabExplore).performClick();
        RecyclerView outer = main.findViewById(R.id.rcvExplore);
        waitFor(() -> outer.findViewHolderForAdapterPosition(0) != null);
        RecyclerView packs = rowView(outer, 0).findViewById(R.id.rcvDiscover);
        waitFor(() -> "Du lịch".equals(Screens.row(packs, 0, R.id.tvTopic)));
        click(rowView(packs, 0).findViewById(R.id.lnItemTopic));
        // The Travel pack has five words, so play waits for five rows.
        CoupleWordActivity game = play(next(main, WordsActivity.class), 5);

        RecyclerView pairs = game.findViewById(R.id.rcvCoupleWord);
        // After one right match, the first word still shown is paired below with a shown meaning
        // that is not its own.
        String right = matchOne(pairs);
        TextView word = firstShownWord(pairs);
        String wrong = word.getText().toString();
        for (int j = 0; j < pairs.getAdapter().getItemCount(); j++) {
            // Each pair row holds the word as child 0 and a meaning as child 1. A hidden meaning
            // belongs to a matched pair and is skipped.
            TextView mean = (TextView) ((android.view.ViewGroup) rowView(pairs, j)).getChildAt(1);
            if (mean.getVisibility() != android.view.View.VISIBLE || mean.getText().toString().equals(MEANS.get(wrong))) continue;
            word.performClick();
            mean.performClick();
            break;
        }
        GameDBHelper scores = new GameDBHelper(game);
        // A wrong pair stores -1 under the word's server id from TRAVEL_IDS, while the right one
        // keeps 1.
        waitFor(() -> scores.getRememberWord(TRAVEL_IDS.get(wrong)) == -1);
        assertEquals(1, scores.getRememberWord(TRAVEL_IDS.get(right)));
    }

    @Test
    public void theGameStartsFromAWordListMadeAnewAfterARotation() {
        // Turned, the word list is made anew from its saved state; its game menu still plays its words.
        WordsActivity words = Robolectric.buildActivity(WordsActivity.class, started(openMixed(), WordsActivity.class))
                .setup().recreate().get();
        // The recreated WordsActivity is built from the intent the notebooks screen started, and
        // its game still gets the three words.
        CoupleWordActivity game = play(words, 3);
        assertEquals("0/3", text(game, R.id.tvQuestion));
    }

    /** A notebook of three words synced earlier (they have server ids), opened from the notes button, then the game. */
    private static CoupleWordActivity openGame() {
        // The word list started by tapping the notebook holds three words, so play waits for three
        // rows.
        return play(next(openMixed(), WordsActivity.class), 3);
    }

    /** The notebooks screen once the "Mixed" notebook of three synced words has been tapped. */
    private static NotebookActivity openMixed() {
        CategoryItem notebook = new CategoryItem();
        notebook.setName("Mixed");
        notebook.setDate(System.currentTimeMillis());
        WordReviewDB.addCategory(notebook);
        // The category is read back so that it carries the id the database gave it, which
        // toggleEntryToCategoryNew needs.
        notebook = WordReviewDB.getCategory("Mixed");
        int id = 11;
        for (String word : new String[]{"ticket", "bread", "meeting"}) {
            WordReviewDB.toggleEntryToCategoryNew(notebook, new WordReviewItem(new WordReview(word, 1, false, "", MEANS.get(word), "", 0)));
            // The word is loaded from the database after it is added, then its server key is set
            // and saved, giving 11, 12 and 13 in array order.
            WordReviewItem saved = WordReviewDB.loadWord(word);
            saved.setServer_key(id++);
            saved.save();
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fab_note).performClick();
        NotebookActivity notebooks = next(main, NotebookActivity.class);
        RecyclerView list = notebooks.findViewById(R.id.rv);
        // Row 0 is the favourites row, so "Mixed" is the first notebook at row 1.
        waitFor(() -> "Mixed".equals(Screens.row(list, 1, R.id.tvTitle)));
        rowView(list, 1).performClick();
        return notebooks;
    }

    /** The match game of a word list once its count words show. */
    private static CoupleWordActivity play(WordsActivity words, int count) {
        RecyclerView rows = words.findViewById(R.id.rv_words);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        // The game is started from the word list's options menu through the activity's shadow.
        shadowOf(words).clickMenuItem(R.id.item_game);
        CoupleWordActivity game = next(words, CoupleWordActivity.class);
        RecyclerView pairs = game.findViewById(R.id.rcvCoupleWord);
        // Even the smallest game here has three pairs, so a bound third row means the pairs are
        // ready to tap.
        waitFor(() -> pairs.findViewHolderForAdapterPosition(2) != null);
        return game;
    }

    /** Taps the first word still shown, then its meaning; gives that word. */
    private static String matchOne(RecyclerView pairs) {
        TextView word = firstShownWord(pairs);
        if (word != null) {
            for (int j = 0; j < pairs.getAdapter().getItemCount(); j++) {
                TextView mean = (TextView) ((android.view.ViewGroup) rowView(pairs, j)).getChildAt(1);
                // Only the row whose meaning text equals the word's MEANS entry is tapped, so the
                // pair is always a right one.
                if (!mean.getText().toString().equals(MEANS.get(word.getText().toString()))) continue;
                word.performClick();
                mean.performClick();
                // A matched word is hidden, but the last match may start the result screen
                // instead, so either ends the wait.
                waitFor(() -> word.getVisibility() != android.view.View.VISIBLE || resultShown((Activity) pairs.getContext()));
                // The next pair can be picked once the game has cleared the selection (in the background) after
                // the matched pair went; a user takes a moment too.
                Screens.settle();
                // A real one-second pause, with settling on both sides, gives the background
                // clearing of the selection time to finish.
                android.os.SystemClock.sleep(1000);
                Screens.settle();
                return word.getText().toString();
            }
        }
        // Reached when no word is shown, or when no row carries the shown word's meaning.
        throw new AssertionError("no pair left to match");
    }

    private static TextView firstShownWord(RecyclerView pairs) {
        for (int i = 0; i < pairs.getAdapter().getItemCount(); i++) {
            // Child 0 of a pair row is its word, which stays visible until the word is matched.
            TextView word = (TextView) ((android.view.ViewGroup) rowView(pairs, i)).getChildAt(0);
            if (word.getVisibility() == android.view.View.VISIBLE) return word;
        }
        return null;
    }

    private static ResultCoupleGameActivity result(CoupleWordActivity game) {
        waitFor(() -> resultShown(game));
        // The result start that resultShown left at the head of the queue is taken here, and its
        // intent builds the result screen.
        ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        return Robolectric.buildActivity(ResultCoupleGameActivity.class, started.intent).setup().get();
    }

    /** Whether the game has started its result screen (the starts before it are passed over). */
    private static boolean resultShown(Activity game) {
        ShadowActivity.IntentForResult next;
        // Earlier starts that are not the result screen are taken off the queue, so the check
        // looks only at the result screen.
        while ((next = shadowOf(game).peekNextStartedActivityForResult()) != null
                && !ResultCoupleGameActivity.class.getName().equals(next.intent.getComponent().getClassName())) {
            shadowOf(game).getNextStartedActivityForResult();
        }
        // A result start found is left queued for result to take.
        return next != null;
    }

    /** Hands the result screen's answer back to the game, as Android does when it finishes. */
    private static void back(CoupleWordActivity game, ResultCoupleGameActivity result) {
        ShadowActivity finished = shadowOf(result);
        // receiveResult delivers the result screen's code and data to the game as its activity
        // result.
        shadowOf(game).receiveResult(result.getIntent(), finished.getResultCode(), finished.getResultIntent());
        // Idling the main looper lets the game act on that result before the test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The score the learning server keeps for a word, or null when it has none. */
    private static String serverScore(String token, int id) {
        // The word id goes in the query string and the token in the Authorization header.
        Request request = new Request.Builder().url("https://api.learning-host.example/api/game/remember-word?id=" + id)
                .header("Authorization", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Any reply that is not a success counts as no score and gives null.
            return response.isSuccessful() ? response.body().string() : null;
        } catch (java.io.IOException e) {
            // A network failure fails the test instead of reading as no score.
            throw new AssertionError(e);
        }
    }
}
