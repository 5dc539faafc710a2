package mobi.belmevex.easyenglish.words;

import static mobi.belmevex.easyenglish.account.Ui.click;
import static mobi.belmevex.easyenglish.account.Ui.fragment;
import static mobi.belmevex.easyenglish.account.Ui.next;
import static mobi.belmevex.easyenglish.account.Ui.waitFor;
import static mobi.belmevex.easyenglish.words.Screens.row;
import static mobi.belmevex.easyenglish.words.Screens.rowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.MainActivity;
import mobi.belmevex.easyenglish.activity.wordreview.WordsActivity;
import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.fragment.FlashcardSettingsBSDF;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

/** Flashcards of an explore pack, the answers kept on the words, a reminder for each. */
@RunWith(RobolectricTestRunner.class)
public class FlashcardsTest {

    @Before
    public void startsWithoutWorkManager() throws ReflectiveOperationException {
        Screens.freshWorkManager();
    }

    @Test
    public void answerCardsKeepTheStateRemindAndCountThePacksProgress() throws Exception {
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = start.get();
        main.findViewById(R.id.tabExplore).performClick();
        RecyclerView outer = main.findViewById(R.id.rcvExplore);
        waitFor(() -> packs(outer) != null && packs(outer).getAdapter().getItemCount() == 3);
        click(rowView(packs(outer), 0).findViewById(R.id.lnItemTopic));
        WordsActivity travel = next(main, WordsActivity.class);
        ((ViewPager) travel.findViewById(R.id.vp_horizontal_ntb)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup stack = travel.findViewById(R.id.activity_main_card_stack_view);
        waitFor(() -> stack.getChildCount() > 0 && "ticket".equalsIgnoreCase(topWord(stack)));

        // Don't know, know, not sure: kept on each word, with a review reminder scheduled.
        answer(stack, R.id.btn_dont_know, "luggage");
        answer(stack, R.id.btn_remember, "departure");
        answer(stack, R.id.btn_not_sure, "passport");
        assertEquals(1, WordReviewDB.getRemember("ticket"));
        assertEquals(3, WordReviewDB.getRemember("luggage"));
        assertEquals(2, WordReviewDB.getRemember("departure"));
        List<WorkInfo> reminder = WorkManager.getInstance(travel).getWorkInfosForUniqueWork("remind_flashcard_ticket").get();
        assertEquals(WorkInfo.State.ENQUEUED, reminder.get(0).getState());

        // The face settings: the meaning shown on the front too.
        travel.findViewById(R.id.fab_setting).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FlashcardSettingsBSDF settings = fragment(travel.getSupportFragmentManager(), FlashcardSettingsBSDF.class);
        settings.getView().findViewById(R.id.front_meaning).performClick();
        settings.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new PreferenceHelper(travel, "eup.mobi.englishnews").getFlashcardSettings("m", true));

        // Back on the Explore tab the pack shows one word remembered (the first answer, don't know, counts none).
        start.pause().stop();
        travel.finish();
        start.restart().resume();
        waitFor(() -> packs(outer) != null && "1/5".equals(row(packs(outer), 0, R.id.tvCount)));
    }

    private static RecyclerView packs(RecyclerView outer) {
        RecyclerView.ViewHolder holder = outer.findViewHolderForAdapterPosition(0);
        if (holder == null) return null;
        RecyclerView packs = holder.itemView.findViewById(R.id.rcvDiscover);
        return packs.getAdapter() == null ? null : packs;
    }

    private static String topWord(ViewGroup stack) {
        View top = stack.getChildAt(stack.getChildCount() - 1);
        return ((TextView) top.findViewById(R.id.item_words_card_name)).getText().toString();
    }

    /** Taps an answer on the top card and waits for the next card. */
    private static void answer(ViewGroup stack, int button, String next) {
        // As a user looks at a card, the deck is refilled behind it (more cards appended from the background).
        // A tap the refill cut short leaves the card in place; the user taps again.
        for (int attempt = 1; ; attempt++) {
            Screens.settle();
            stack.getChildAt(stack.getChildCount() - 1).findViewById(button).performClick();
            try {
                waitFor(() -> next.equalsIgnoreCase(topWord(stack)), 3);
                return;
            } catch (AssertionError cutShort) {
                if (attempt == 3) throw cutShort;
            }
        }
    }
}
