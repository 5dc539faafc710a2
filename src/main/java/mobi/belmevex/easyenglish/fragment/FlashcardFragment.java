/*
 * Shows a swipeable stack of word flashcards and records how well the user remembers each word
 * from the direction of each swipe. Words arrive either as a JSON list in the arguments, which
 * onCreate splits into per-level lists, or are loaded in the background by a helper chosen by the
 * review type; a non-empty explore list fetched for a slug takes their place. Each rebuild of the
 * deck (setupCardView, paginate, settings events, the favorite toggle) runs sortWordByLevel
 * through sortAsync, which orders the words by the stored level settings and filters them by their
 * remember state. A swipe writes the remember value to WordReviewDB, updates the per-slug explore
 * count and schedules a reminder, while a HandlerThreadWord worker fills meanings and favorite
 * marks into the card view holders. Auto speak uses a Timer that ticks every 3 seconds: it flips
 * and speaks the current card, then swipes it left once it is flipped and speech has ended.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.SwipeDirection;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.NotebookActivity;
import mobi.belmevex.easyenglish.activity.userprofile.UserProfileActivity;
import mobi.belmevex.easyenglish.adapter.WordsCardAdapter;
import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.database.explore.ExploreDBHelper;
import mobi.belmevex.easyenglish.database.explore.ExploreRemember;
import mobi.belmevex.easyenglish.listener.FavoriteListener;
import mobi.belmevex.easyenglish.listener.SpeakCallback;
import mobi.belmevex.easyenglish.listener.StringCallback;
import mobi.belmevex.easyenglish.listener.WordCardSwipeCallback;
import mobi.belmevex.easyenglish.listener.WordReviewCallback;
import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord;
import mobi.belmevex.easyenglish.model.news.WordReview;
import mobi.belmevex.easyenglish.model.word.WordReviewItem;
import mobi.belmevex.easyenglish.util.Converter;
import mobi.belmevex.easyenglish.util.SpeakTextHelper;
import mobi.belmevex.easyenglish.util.app.BottomSheetHelper;
import mobi.belmevex.easyenglish.util.autosale.FlashcardWorker;
import mobi.belmevex.easyenglish.util.eventbus.EventBusState;
import mobi.belmevex.easyenglish.util.eventbus.EventFavoriteHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;
import mobi.belmevex.easyenglish.util.helper.NormalAsyncHelper;
import mobi.belmevex.easyenglish.util.word.GetHistoryHelper;
import mobi.belmevex.easyenglish.util.word.GetListExploreHelper;
import mobi.belmevex.easyenglish.util.word.GetWordFavoriteHelper;
import mobi.belmevex.easyenglish.util.word.GetWordJLPTHelper;
import mobi.belmevex.easyenglish.util.word.HandlerThreadWord;
import mobi.belmevex.easyenglish.viewmodel.ExploreViewModel;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * currentPosition and isFlip are shared by the swipe listener, the auto speak timer thread and the
 * event handlers, and every path that rebuilds the deck resets them.
 */
public class FlashcardFragment extends BaseFragment implements SpeakCallback, FavoriteListener {

    @BindView(R.id.activity_main_card_stack_view)
    CardStackView cardStackView;
    @BindView(R.id.place_holder_tv)
    TextView placeHolderTv;
    private WordsCardAdapter adapter;
    /**
     * Deck words grouped by level 1 to 6, with any other level going to wordsUnKnown. onCreate
     * fills them from the JSON argument; the loader callbacks in onViewCreated replace or append
     * to them.
     */
    private List<WordReview> wordsN1;
    private List<WordReview> wordsN2;
    private List<WordReview> wordsN3;
    private List<WordReview> wordsN4;
    private List<WordReview> wordsN5;
    private List<WordReview> wordsN6;
    private List<WordReview> wordsUnKnown;
    /**
     * Favorite words loaded by loadFavorite. sortWordByLevel reads these instead of the wordsN
     * lists while isFavorite is true, and they stay null until the first favorite load finishes.
     */
    private List<WordReview> wordReviewsN1;
    private List<WordReview> wordReviewsN2;
    private List<WordReview> wordReviewsN3;
    private List<WordReview> wordReviewsN4;
    private List<WordReview> wordReviewsN5;
    private List<WordReview> wordReviewsN6;
    private List<WordReview> wordReviewsUnKnow;
    /**
     * Read only when the words argument is null. A non-null value makes onViewCreated load the
     * deck through a helper instead of from JSON.
     */
    private String WORD_REVIEW_TYPE;
    private int WORD_REVIEW_LEVEL;

    /**
     * Background worker that looks up meaning and favorite state for card view holders. Each
     * setupCardView call replaces it.
     */
    private HandlerThreadWord<WordsCardAdapter.ViewHolder> mHandlerThreadWord;

    /**
     * Sends the word to NotebookActivity as JSON under the "wordReviewItem" extra. Words with null
     * text are ignored, and nothing starts once the fragment has no activity.
     */
    private final WordReviewCallback favoriteCallback = (wordReview, collectionId) -> {
        if (wordReview.getWord() == null) return;
        Gson gson = new Gson();
        String json = gson.toJson(new WordReviewItem(wordReview));
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), NotebookActivity.class);
            intent.putExtra("wordReviewItem", json);
            startActivity(intent);
        }
    };
    private SpeakTextHelper speakTextHelper;
    /**
     * Adapter index of the card on top. Each swipe advances it by one, and every rebuild of the
     * deck sets it back to 0.
     */
    private int currentPosition = 0;
    private Timer timer;
    private final StringCallback speakLongClickListener = word -> showDialogVoice(word);
    /**
     * The first tap shows the voice picker and sets the tip flag. Later taps speak the word
     * directly.
     */
    private final StringCallback speakClickListener = new StringCallback() {
        @Override
        public void execute(String word) {
            if (!preferenceHelper.isShowTipMachineVoice()) {
                showDialogVoice(word);
                preferenceHelper.setShowTipMachineVoice(true);
            } else
                speakTextHelper.speakText(word, null);
        }
    };
    /**
     * Set when a card is flipped and cleared by each swipe. The auto speak timer uses it to choose
     * between flipping and speaking the card or swiping it away.
     */
    private boolean isFlip = false;
    private WordsFragment.AutoPlayListener autoPlayListener;
    /**
     * Favorite mode as set by onActionFavorite. It decides which group of lists sortWordByLevel
     * reads and whether setFavorite runs on favorite events.
     */
    private boolean isFavorite = false;
    private ExploreViewModel exploreViewModel;
    /**
     * When not null, the explore detail is fetched and observed, and the loading and empty updates
     * made through sortAsync are skipped.
     */
    private String slug;
    private ExploreDBHelper exploreDBHelper;
    /**
     * Words from the explore detail. Outside favorite mode a non-empty list replaces the
     * level-sorted deck, and it is also handed to the HandlerThreadWord listener.
     */
    public List<WordReview> listDetailExplore = new ArrayList<>();
    /**
     * Optional. When set, each recorded swipe also updates this fragment's adapter at the same
     * currentPosition.
     */
    private WordsFragment wordsFragment;
    public void setWordsFragment(WordsFragment wordsFragment) {
        this.wordsFragment = wordsFragment;
    }

    /**
     * words is a JSON array of WordReview and may be null; in that case the type and level values
     * drive the loading in onViewCreated.
     */
    public static FlashcardFragment newInstance(String words, String wordReviewType, int wordReviewLevel, String slug) {
        Bundle bundle = new Bundle();
        bundle.putString("words", words);
        bundle.putString("WORD_REVIEW_TYPE", wordReviewType);
        bundle.putInt("WORD_REVIEW_LEVEL", wordReviewLevel);
        bundle.putString("slug", slug);
        FlashcardFragment flashcardFragment = new FlashcardFragment();
        flashcardFragment.setArguments(bundle);
        return flashcardFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The auto play listener is taken from the host only when the host implements the
        // interface. Otherwise it stays null and every call to it is skipped.
        if (context instanceof WordsFragment.AutoPlayListener)
            autoPlayListener = (WordsFragment.AutoPlayListener) context;
    }

    @Override
    public void onDetach() {
        // Cleared so later timer or placeholder callbacks do not reach a host that has already
        // been detached.
        autoPlayListener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a context the method returns before any setup, leaving speakTextHelper and all
        // word lists null.
        if (getContext() == null) return;
        speakTextHelper = new SpeakTextHelper(getContext(), null);

        exploreViewModel = new ExploreViewModel();
        exploreDBHelper = new ExploreDBHelper(getContext());

        if (getArguments() != null) {
            String words = getArguments().getString("words");
            // The lists are created even when no JSON is given, because the history loader in
            // onViewCreated appends to wordsUnKnown instead of replacing it.
            wordsN1 = new ArrayList<>();
            wordsN2 = new ArrayList<>();
            wordsN3 = new ArrayList<>();
            wordsN4 = new ArrayList<>();
            wordsN5 = new ArrayList<>();
            wordsN6 = new ArrayList<>();
            wordsUnKnown = new ArrayList<>();
            if (words != null) {
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<WordReview>>() {
                }.getType();
                // If the parse yields null, every level list stays empty.
                List<WordReview> wordReviews = gson.fromJson(words, type);
                if (wordReviews != null) for (WordReview wordReview : wordReviews) {
                    // For example, a word of level 3 goes to wordsN3, while levels 0, 7 or any
                    // negative level go to wordsUnKnown.
                    if (wordReview.getLevel() == 6) {
                        wordsN6.add(wordReview);
                    } else if (wordReview.getLevel() == 5) {
                        wordsN5.add(wordReview);
                    } else if (wordReview.getLevel() == 4) {
                        wordsN4.add(wordReview);
                    } else if (wordReview.getLevel() == 3) {
                        wordsN3.add(wordReview);
                    } else if (wordReview.getLevel() == 2) {
                        wordsN2.add(wordReview);
                    } else if (wordReview.getLevel() == 1) {
                        wordsN1.add(wordReview);
                    } else wordsUnKnown.add(wordReview);
                }
            } else {
                // Read only on this branch, so a words argument takes precedence over both the
                // type and the level.
                WORD_REVIEW_TYPE = getArguments().getString("WORD_REVIEW_TYPE");
                WORD_REVIEW_LEVEL = getArguments().getInt("WORD_REVIEW_LEVEL");
            }
            this.slug = getArguments().getString("slug");
            // Starts the fetch early. onViewCreated observes the result through
            // getDetailExploreLiveData.
            if (this.exploreViewModel != null && this.slug != null) {
                this.exploreViewModel.fetchDetailExplore(slug);
            }
        }
    }

    /**
     * Created in onViewCreated, so setupCardView, paginate and the event handlers depend on the
     * view already existing.
     */
    private NormalAsyncHelper sortAsync;

    /**
     * Builds the deck by walking the level order stored as a JSON array of ints. For example, with
     * the order [3,1] and both levels shown, all level 3 words come before the level 1 words. If
     * that preference is null, it returns an empty list and skips the placeholder update.
     */
    private List<WordReview> sortWordByLevel() {
        if (preferenceHelper.getSortLevelWordReview() == null) return new ArrayList<>();
        List<WordReview> result = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(preferenceHelper.getSortLevelWordReview());
            for (int i = 0; i < jsonArray.length(); i++) {
                // A level hidden by isShowLevelWordReview adds nothing. A level that appears twice
                // in the array adds its words twice.
                if (preferenceHelper.isShowLevelWordReview(jsonArray.getInt(i)))
                    switch (jsonArray.getInt(i)) {
                        case 1:
                            // In favorite mode the whole favorite list for the level is added,
                            // without the remember filter below.
                            if (this.isFavorite == true){
                                result.addAll(wordReviewsN1);
                            }else{
                                for (WordReview wordReview : wordsN1) {
                                    // Remember 0 is always kept, while 1, 2 and 3 are kept only
                                    // when the matching preference (don't know, not sure,
                                    // remember) is on; any other value is dropped. For example, a
                                    // word stored as 3 is left out while getRemember is false.
                                    int remember = WordReviewDB.getRemember(wordReview.getWord());
                                    if (remember == 0 || (remember == 1 && preferenceHelper.getDontKnow()) || (remember == 2 && preferenceHelper.getNotSure()) || (remember == 3 && preferenceHelper.getRemember())) {
                                        result.add(wordReview);
                                    }
                                }
                            }
                            break;
                        case 2:
                            if (this.isFavorite == true){
                                result.addAll(wordReviewsN2);
                            }else{
                                for (WordReview wordReview : wordsN2) {
                                    int remember = WordReviewDB.getRemember(wordReview.getWord());
                                    if (remember == 0 || (remember == 1 && preferenceHelper.getDontKnow()) || (remember == 2 && preferenceHelper.getNotSure()) || (remember == 3 && preferenceHelper.getRemember())) {
                                        result.add(wordReview);
                                    }
                                }
                            }
                            break;
                        case 3:
                            if (this.isFavorite == true){
                                result.addAll(wordReviewsN3);
                            }else{
                                for (WordReview wordReview : wordsN3) {
                                    int remember = WordReviewDB.getRemember(wordReview.getWord());
                                    if (remember == 0 || (remember == 1 && preferenceHelper.getDontKnow()) || (remember == 2 && preferenceHelper.getNotSure()) || (remember == 3 && preferenceHelper.getRemember())) {
                                        result.add(wordReview);
                                    }
                                }
                            }
                            break;
                        case 4:
                            if (this.isFavorite == true){
                                result.addAll(wordReviewsN4);
                            }else{
                                for (WordReview wordReview : wordsN4) {
                                    int remember = WordReviewDB.getRemember(wordReview.getWord());
                                    if (remember == 0 || (remember == 1 && preferenceHelper.getDontKnow()) || (remember == 2 && preferenceHelper.getNotSure()) || (remember == 3 && preferenceHelper.getRemember())) {
                                        result.add(wordReview);
                                    }
                                }
                            }
                            break;
                        case 5:
                            if (this.isFavorite == true){
                                result.addAll(wordReviewsN5);
                            }else{
                                for (WordReview wordReview : wordsN5) {
                                    int remember = WordReviewDB.getRemember(wordReview.getWord());
                                    if (remember == 0 || (remember == 1 && preferenceHelper.getDontKnow()) || (remember == 2 && preferenceHelper.getNotSure()) || (remember == 3 && preferenceHelper.getRemember())) {
                                        result.add(wordReview);
                                    }
                                }
                            }
                            break;
                        case 6:
                            if (this.isFavorite == true){
                                result.addAll(wordReviewsN6);
                            }else{
                                for (WordReview wordReview : wordsN6) {
                                    int remember = WordReviewDB.getRemember(wordReview.getWord());
                                    if (remember == 0 || (remember == 1 && preferenceHelper.getDontKnow()) || (remember == 2 && preferenceHelper.getNotSure()) || (remember == 3 && preferenceHelper.getRemember())) {
                                        result.add(wordReview);
                                    }
                                }
                            }
                            break;
                        // Any number other than 1 to 6 in the order array selects the
                        // unknown-level lists.
                        default:
                            if (this.isFavorite == true){
                                result.addAll(wordReviewsUnKnow);
                            }else{
                                for (WordReview wordReview : wordsUnKnown) {
                                    int remember = WordReviewDB.getRemember(wordReview.getWord());
                                    if (remember == 0 || (remember == 1 && preferenceHelper.getDontKnow()) || (remember == 2 && preferenceHelper.getNotSure()) || (remember == 3 && preferenceHelper.getRemember())) {
                                        result.add(wordReview);
                                    }
                                }
                            }
                    }
            }
        } catch (JSONException e) {
            // A malformed order string ends the loop, but the words already added are still
            // returned.
            e.printStackTrace();
        }
        // The empty check uses the level result even when the explore list replaces it below. It
        // is skipped when a slug is set, because the explore loader manages the placeholder
        // itself.
        sortAsync.executeToMain(() -> {
            if (slug == null) {
                showEmptyPlaceHolder(result.isEmpty());
            }
            return null;
        });

        // Outside favorite mode, a non-empty explore list replaces the level result. The level
        // result is then only used for the empty check above.
        if (!isFavorite && listDetailExplore != null && listDetailExplore.size() > 0) {
        return listDetailExplore;
        }
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_flashcard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be bound here, before the placeholder and card stack are touched below.
        ButterKnife.bind(this, view);

        placeHolderTv.setTextColor(getResources().getColor(R.color.colorTextDefault));
        // Must be created before setupCardView, which immediately calls execute on it.
        sortAsync = new NormalAsyncHelper(this);
        // Runs before each sort and shows the loading state, except in explore mode.
        sortAsync.setOnPreExecute(() -> {
            if (this.slug == null) {
                showLoadingPlaceHolder();
            }
            return null;
        });
        //Nếu có WORD_REVIEW_TYPE từ ôn từ thì sẽ truyền thẳng adapter vào
        if (WORD_REVIEW_TYPE != null) {
            if (WORD_REVIEW_TYPE.equals(UserProfileActivity.TYPE_HISTORY)) {
                // Each history entry is wrapped as a WordReview and appended to wordsUnKnown, so
                // it is picked up by the default case of sortWordByLevel.
                new GetHistoryHelper(this::showLoadingPlaceHolder, list -> {
                    for (HistoryWord historyWord : list) {
                        WordReview wordReview = new WordReview(historyWord);
                        wordsUnKnown.add(wordReview);
                    }
                    setupCardView();
                    showEmptyPlaceHolder(list.isEmpty());
                }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, -1);
            } else if (WORD_REVIEW_TYPE.equals(UserProfileActivity.TYPE_FAVORITE)) {
                // The favorite review type replaces all seven level lists with the loaded
                // favorites.
                new GetWordFavoriteHelper(this::showLoadingPlaceHolder, (listN1, listN2, listN3, listN4, listN5, listN6, listUnknown) -> {
                    this.wordsN1 = listN1;
                    this.wordsN2 = listN2;
                    this.wordsN3 = listN3;
                    this.wordsN4 = listN4;
                    this.wordsN5 = listN5;
                    this.wordsN6 = listN6;
                    this.wordsUnKnown = listUnknown;
                    setupCardView();
                    showEmptyPlaceHolder(wordsN1.isEmpty() && wordsN2.isEmpty() && wordsN3.isEmpty() && wordsN4.isEmpty() && wordsN5.isEmpty() && wordsN6.isEmpty());
                }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                // The level helper receives WORD_REVIEW_LEVEL and the learning mode from
                // preferences.
                new GetWordJLPTHelper(
                        this::showLoadingPlaceHolder,
                        (n1, n2, n3, n4, n5, n6, unknown) -> {
                            wordsN1 = n1;
                            wordsN2 = n2;
                            wordsN3 = n3;
                            wordsN4 = n4;
                            wordsN5 = n5;
                            wordsN6 = n6;
                            wordsUnKnown = unknown;
                            setupCardView();
                            showEmptyPlaceHolder(wordsN1.isEmpty() && wordsN2.isEmpty() && wordsN3.isEmpty() && wordsN4.isEmpty() && wordsN5.isEmpty() && wordsN6.isEmpty());
                        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, WORD_REVIEW_LEVEL, preferenceHelper.getLearningMode());
            }
        } else {
            // The JSON path needs no loading, because onCreate has already filled the level lists.
            setupCardView();
        }

        if (this.slug != null && !this.slug.equals("")) {
            if (this.exploreViewModel != null) {
                // Every emission builds a fresh explore list through GetListExploreHelper and
                // rebuilds the whole card view with it. Observing with the view lifecycle owner
                // stops emissions once the view is destroyed.
                this.exploreViewModel.getDetailExploreLiveData().observe(getViewLifecycleOwner(), explore -> {
                        new GetListExploreHelper(
                                preferenceHelper,
                                () -> {
                                    showLoadingPlaceHolder();
                                },
                                list -> {
                                this.listDetailExplore = list;
                                setupCardView();
                                showEmptyPlaceHolder(list.isEmpty());
                            }, explore).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                });
            }
        }

    }

    private void showDialogVoice(String word) {
        if (getContext() == null) return;
        BottomSheetHelper.Companion.showSelectVoice(getContext(), word, preferenceHelper, speakTextHelper, false, null);
    }

    /**
     * Each call replaces the lookup worker and the adapter, then fills the adapter from an
     * asynchronous sort. The adapter field is set before the sort finishes, so the drag and swipe
     * listeners already see it.
     */
    private void setupCardView() {
        if (getContext() == null) return;
        setUpHandlerThreadWord();
        adapter = new WordsCardAdapter(getContext(), mHandlerThreadWord, speakClickListener, speakLongClickListener, favoriteCallback, this.cardSwipeCallback);

        sortAsync.execute(this::sortWordByLevel, list -> {
            // The random setting is applied only here and in the random settings event. Pages
            // added by paginate keep the sorted order.
            if (preferenceHelper.isRandomWord()) {
                Collections.shuffle(list);
            }
            adapter.addAll(list);
            cardStackView.setAdapter(adapter);
            cardStackView.setVisibility(View.VISIBLE);
            if (list.size() == 0 || list == null) {
                showEmptyPlaceHolder(true);
            }
            return null;
        });

        // The listener is registered again on every setup, which replaces the earlier one.
        cardStackView.setCardEventListener(new CardStackView.CardEventListener() {
            @Override
            public void onCardDragging(float percentX, float percentY) {
                // The drag shows a remember preview. Horizontal movement is checked first, so -0.3
                // gives 1, 0.2 gives 3, and (0.05, 0.2) gives 2. A diagonal drag of (0.15, 0.5)
                // gives 3, and a card back at exactly (0, 0) resets the preview to -1.
                if (adapter == null) return;
                WordsCardAdapter.ViewHolder topView = adapter.getCurrentViewHolder();
                if (topView != null) {
                    if (percentX <= -0.1) {
                        topView.setRemember(1);
                    } else if (percentX >= 0.1f) {
                        topView.setRemember(3);
                    } else if (percentY >= 0.1) {
                        topView.setRemember(2);
                    }
                    if (percentX == 0.0f && percentY == 0.0f) {
                        topView.setRemember(-1);
                    }
                }
            }

            @Override
            public void onCardMovedToOrigin() {

            }

            @Override
            public void onCardReversed() {

            }

            @Override
            public void onCardSwiped(SwipeDirection direction) {
                // A swipe past the end of the adapter is ignored and does not advance
                // currentPosition.
                if (adapter.getCount() <= currentPosition)
                    return;
                WordReview wordReview = adapter.getItem(currentPosition);
                WordsCardAdapter.ViewHolder holder = adapter.getViewHolderAtPosition(currentPosition);
                int remember;
                // Left means 1, right means 3, bottom means 2, and any other direction gives 0,
                // which is not stored.
                if (direction == SwipeDirection.Left) {
                    remember = 1;
                } else if (direction == SwipeDirection.Right) {
                    remember = 3;
                } else if (direction == SwipeDirection.Bottom) {
                    remember = 2;
                } else {
                    remember = 0;
                }
                if (wordReview != null) {
                    // The per-slug count goes up only when the word reaches 3 for the first time.
                    // For example, a word stored as 1 swiped right raises a total of 4 to 5, while
                    // a word already stored as 3 leaves it unchanged. The stored value must be
                    // read before the setRemember call below, or a new 3 would never be counted.
                    if (exploreDBHelper != null &&  slug != null && !slug.equals("")                        ) {
                        if (exploreDBHelper.isSlugExists(slug) ) {
                            int rememnerResult;
                            if (WordReviewDB.getRemember(wordReview.getWord()) != 3 && remember == 3) {
                                rememnerResult = exploreDBHelper.getTotalRemember(slug) + 1;
                            } else {
                                rememnerResult = exploreDBHelper.getTotalRemember(slug);
                            }
                            exploreDBHelper.updateRememberPackage(new ExploreRemember(0, slug, rememnerResult));
                        } else {
                            // The first swipe recorded for a slug inserts its row, starting at 1
                            // or 0 by the same rule.
                            exploreDBHelper.insertRememberPackage(new ExploreRemember(0, slug,
                                    remember == 3 && WordReviewDB.getRemember(wordReview.getWord()) != 3 ? 1 : 0));
                        }
                    }

                    // A zero result leaves the stored remember state, the holder and the reminder
                    // untouched.
                    if (remember != 0 && wordReview.getWord() != null) {
                        holder.setRemember(remember);
                        wordReview.setRemember(remember);
                        WordReviewDB.setRemember(wordReview.getWord(), remember);
                        if (getContext() != null) {
                            // A reminder is scheduled for each word that receives a non-zero
                            // result.
                            FlashcardWorker.Companion.startRemindFlashcard(getContext(), wordReview);
                        }
                        if (wordsFragment != null) {
                            wordsFragment.getAdapter().updateRememberPosition(remember, currentPosition);
                        }
                    }
                }


                // Runs 100 ms later, by which time currentPosition has already been advanced. It
                // paginates when the top index is five cards from the end or the deck holds 10
                // cards or fewer. For example, with 30 cards it triggers at top index 25, and a
                // deck of 8 cards paginates after every swipe.
                new Handler().postDelayed(() -> {
                    if (cardStackView.getTopIndex() == adapter.getCount() - 5 || adapter.getCount() <= 10) {
                        paginate();
                    }
                }, 100);
                currentPosition++;
                isFlip = false;
            }

            @Override
            public void onCardClicked(int position) {
                flipCard(adapter, position);
            }
        });
    }

    /**
     * isFlip is set only when a holder exists for the position, so a card without a view counts as
     * not flipped.
     */
    private void flipCard(WordsCardAdapter adapter, int position) {
        WordsCardAdapter.ViewHolder holder = adapter.getViewHolderAtPosition(position);
        if (holder != null) {
            holder.flipCard();
            isFlip = true;
        }
    }

    /**
     * Appends a fresh sortWordByLevel result to the end of the adapter. The same words therefore
     * appear again in sorted order, and the empty check inside the sort runs again.
     */
    private void paginate() {
        cardStackView.setPaginationReserved();
        sortAsync.execute(this::sortWordByLevel, list -> {
            adapter.addAll(list);
            adapter.notifyDataSetChanged();
            return null;
        });
    }

    /**
     * A programmatic swipe. Left and right use a 1000 px horizontal offset, bottom uses a 1000 px
     * downward offset, and any other direction starts from (0, 0).
     */
    WordCardSwipeCallback cardSwipeCallback = direction -> {
        Point p = new Point(0, 0);
        if (direction == SwipeDirection.Left) {
            p = new Point(-1000, 0);
        } else if (direction == SwipeDirection.Right) {
            p = new Point(1000, 0);
        }
        if (direction == SwipeDirection.Bottom) {
            p = new Point(0, 1000);
        }
        cardStackView.swipe(p, direction);
    };

    /**
     * The Handler is built on the calling thread's looper, so the worker delivers its results back
     * on that thread. Any earlier worker has its queue cleared and is stopped before it is
     * replaced.
     */
    @SuppressWarnings("unchecked")
    private void setUpHandlerThreadWord() {
        Handler handler = new Handler();
        if (mHandlerThreadWord != null) {
            mHandlerThreadWord.clearQueue();
            mHandlerThreadWord.quit();
        }
        mHandlerThreadWord = new HandlerThreadWord(getContext(), handler);
        String noMean = getString(R.string.three_dot);
        // Shows the meaning on the holder first, then updates the adapter's favorite mark. If the
        // adapter returns a position outside its range, the method returns early and the holder's
        // favorite icon is not updated.
        mHandlerThreadWord.setHandlerWordListener(listDetailExplore, (viewHolder, wordTag, rawData, mean, phonetic, isFavorite, type) -> {
            if (viewHolder != null) {
                viewHolder.setMean(rawData, mean, type);

                if (adapter != null) {
                    int position = adapter.setFavorite(wordTag, isFavorite);
                    if (position >= adapter.getCount()) return;
                    if (position < 0) return;

                    WordReview wordReview = adapter.getItem(position);
                    // rawData is split on "_": index 1 is stored as the meaning and index 2 as the
                    // phonetic. For example, "a_b_c" gives meaning "b" and phonetic "c". Shorter
                    // strings leave those fields untouched; the "..." shown for a meaning not found is
                    // not stored as the meaning.
                    String[] rawDataArray = rawData.split("_");
                    if (wordReview != null) {
                        if (rawDataArray.length > 1 && !rawDataArray[1].equals(noMean))
                            wordReview.setMean(rawDataArray[1]);
                        if (rawDataArray.length > 2)
                            wordReview.setPhonetic(rawDataArray[2]);
                    }

                    // The third argument is true only when the word has a level other than 0.
                    viewHolder.setFavorite(wordTag, isFavorite, wordReview != null && wordReview.getLevel() != 0);
                }
            }
        });
        // The worker is started here, after its listener is set.
        mHandlerThreadWord.start();
        mHandlerThreadWord.getLooper();
    }

    @Override
    public void onDestroy() {
        if (mHandlerThreadWord != null) {
            mHandlerThreadWord.clearQueue();
            mHandlerThreadWord.quit();
        }
        if (speakTextHelper != null)
            speakTextHelper.shutdown();
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        super.onDestroy();
    }

    @Override
    public void onSettingsEvent(EventSettingsHelper event) {
        super.onSettingsEvent(event);

        sortAsync.execute(this::sortWordByLevel, list -> {
            // A change of level order replaces the deck in its stored order without shuffling,
            // even when random mode is on.
            if (event.getStateChange() == EventBusState.SORT_WORD_REVIEW_LEVEL) {
                if (mHandlerThreadWord != null)
                    mHandlerThreadWord.clearQueue();
                if (adapter != null) {
                    adapter.clear();
                    adapter.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                currentPosition = 0;
                isFlip = false;
            } else if (event.getStateChange() == EventBusState.SORT_WORD_REVIEW_RANDOM) {
                if (adapter != null) {
                    Collections.shuffle(list);
                    if (mHandlerThreadWord != null) {
                        mHandlerThreadWord.clearQueue();
                    }
                    adapter.clear();
                    adapter.addAll(list);
                    adapter.notifyDataSetChanged();
                    currentPosition = 0;
                    isFlip = false;
                }
            }
            return null;
        });


    }

    @Override
    public void onAutoSpeak() {
        if (adapter == null || adapter.getCount() <= 0) return;

        // Any running timer is cancelled first, so only one auto speak loop runs at a time.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        if (speakTextHelper != null)
            speakTextHelper.setPlaying(false);

        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (isFlip) {
                    if (speakTextHelper != null && !speakTextHelper.isPlaying()) {
                        if (getActivity() != null)
                            getActivity().runOnUiThread(() -> cardStackView.swipe(new Point(-2000, -1000), SwipeDirection.Left));
                    } else {
                        return;
                    }
                } else {
                    // The position is captured on the timer thread. flipCard below reads
                    // currentPosition again when it runs on the UI thread.
                    int position = currentPosition;

                    if (speakTextHelper != null) {
                        // Past the end of the deck each tick shows a toast and returns, and the
                        // timer keeps running.
                        if (adapter == null || position >= adapter.getCount()) {
                            if (getActivity() != null)
                                getActivity().runOnUiThread(() -> Toast.makeText(getContext(), R.string.something_wrong, Toast.LENGTH_SHORT).show());
                            return;
                        }

                        WordReview wordReview = adapter.getItem(position);
                        if (getActivity() != null && wordReview != null) getActivity().runOnUiThread(() -> {
                            WordsCardAdapter.ViewHolder viewHolderPostion = adapter.getViewHolderAtPosition(position);
                            if (viewHolderPostion != null)
                                viewHolderPostion.setBtnFillSpeak(wordReview.getLevel() != 0);
                            flipCard(adapter, currentPosition);

                            // A word with null text is spoken as an empty string.
                            String word = (wordReview.getWord() != null) ? wordReview.getWord() : "";
                            speakTextHelper.speakText(word, null);
                        });
                    }
                }
            }
        }, 0, 3000);
    }

    @Override
    public void onPauseAutoSpeak() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        if (speakTextHelper != null)
            speakTextHelper.setPlaying(false);
    }

    @Override
    public void onFavoriteEvent(EventFavoriteHelper event) {
        super.onFavoriteEvent(event);
        if (event.getStateChange() == EventBusState.FAVORITE_FLASHCARD && event.getWord() != null && adapter != null) {
            int positionChange = adapter.setFavorite(event.getWord(), event.isFavorite());
            if (positionChange < adapter.getCount() && positionChange >= 0) {
                WordsCardAdapter.ViewHolder viewHolderPostion = adapter.getViewHolderAtPosition(positionChange);
                WordReview wordReview = adapter.getItem(positionChange);
                if (viewHolderPostion != null)
                    viewHolderPostion.setFavorite(event.getWord(), event.isFavorite(), wordReview != null && wordReview.getLevel() != 0);
            }
            if (isFavorite) {
                setFavorite(event.getWord(), event.isFavorite());
            }
        }
    }

    @Override
    public void onActionFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
        if (mHandlerThreadWord != null)
            mHandlerThreadWord.clearQueue();
        if (isFavorite) {
            loadFavorite();
        } else {
            // Leaving favorite mode rebuilds the deck from the level lists and hides the empty
            // placeholder even when the result is empty.
            sortAsync.execute(this::sortWordByLevel, list -> {
                if (adapter == null) return null;
                showEmptyPlaceHolder(false);
                adapter.clear();
                adapter.addAll(list);
                adapter.notifyDataSetChanged();
                return null;
            });
        }

        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
            if (autoPlayListener != null)
                autoPlayListener.onCompleted();
        }
        currentPosition = 0;
        isFlip = false;
        if (speakTextHelper != null)
            speakTextHelper.setPlaying(false);
    }

    private void loadFavorite() {
        // Fills the favorite lists first, so sortWordByLevel reads them in favorite mode, and then
        // re-sorts. An empty result shows the placeholder and leaves the adapter empty.
        new GetWordFavoriteHelper(this::showLoadingPlaceHolder, (n1, n2, n3, n4, n5, n6, unknown) -> {
            wordReviewsN1 = n1;
            wordReviewsN2 = n2;
            wordReviewsN3 = n3;
            wordReviewsN4 = n4;
            wordReviewsN5 = n5;
            wordReviewsN6 = n6;
            wordReviewsUnKnow = unknown;

            sortAsync.execute(this::sortWordByLevel, list -> {
                if (adapter == null) return null;
                if (list != null && !list.isEmpty()) {
                    showEmptyPlaceHolder(false);
                    adapter.clear();
                    adapter.addAll(list);
                } else {
                    showEmptyPlaceHolder(true);
                    adapter.clear();
                    adapter.addAll(new ArrayList<>());
                }
                adapter.notifyDataSetChanged();
                return null;
            });
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The placeholder text is always set to the empty favorite message. The same flag also reports
     * ad content and shows or hides the host's floating button.
     */
    private void showEmptyPlaceHolder(boolean isEmpty) {
        reportAdContent(!isEmpty);
        placeHolderTv.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        placeHolderTv.setText(R.string.empty_favorite_word);
        cardStackView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (autoPlayListener != null)
            autoPlayListener.onShowHideFloatButton(!isEmpty, true);
    }

    /**
     * Searches levels 5, 4, 3, 2, 1, 6 and then unknown, and stops at the first word with equal
     * text. Only the first copy of a duplicated word is changed.
     */
    private void setFavorite(String word, boolean isFavorite) {
        for (WordReview wordReview : wordsN5) {
            if (wordReview.getWord().equals(word)) {
                wordReview.setFavorite(isFavorite);
                return;
            }
        }
        for (WordReview wordReview : wordsN4) {
            if (wordReview.getWord().equals(word)) {
                wordReview.setFavorite(isFavorite);
                return;
            }
        }
        for (WordReview wordReview : wordsN3) {
            if (wordReview.getWord().equals(word)) {
                wordReview.setFavorite(isFavorite);
                return;
            }
        }
        for (WordReview wordReview : wordsN2) {
            if (wordReview.getWord().equals(word)) {
                wordReview.setFavorite(isFavorite);
                return;
            }
        }
        for (WordReview wordReview : wordsN1) {
            if (wordReview.getWord().equals(word)) {
                wordReview.setFavorite(isFavorite);
                return;
            }
        }
        for (WordReview wordReview : wordsN6) {
            if (wordReview.getWord().equals(word)) {
                wordReview.setFavorite(isFavorite);
                return;
            }
        }
        for (WordReview wordReview : wordsUnKnown) {
            if (wordReview.getWord().equals(word)) {
                wordReview.setFavorite(isFavorite);
                return;
            }
        }
    }

    /**
     * Also hides the host's floating button while loading.
     */
    private void showLoadingPlaceHolder() {
        placeHolderTv.setVisibility(View.VISIBLE);
        placeHolderTv.setText(R.string.loading);
        cardStackView.setVisibility(View.GONE);
        if (autoPlayListener != null)
            autoPlayListener.onShowHideFloatButton(false, false);
    }

    /**
     * Sizes the card stack to the screen height minus a 50 dp tab area converted to pixels and the
     * banner height. For example, a 1920 px screen with a 150 px tab area and a 150 px banner
     * gives the stack 1620 px. Without an activity or before the view is bound, nothing is
     * changed.
     */
    public void updateContentViewWithBanner(int bannerHeight) {
        if (getActivity() == null || cardStackView == null) return;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int screenHeight = displayMetrics.heightPixels;
        int tabLayoutHeight = Converter.Companion.dp2px(50, getActivity());

        // Calculate the height of the fragment above the banner
        int fragmentHeight = screenHeight - tabLayoutHeight - bannerHeight;

        // Set the layout parameters of the card stack view
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                fragmentHeight
        );

        // The new FrameLayout parameters replace the stack's previous layout parameters entirely.
        cardStackView.setLayoutParams(layoutParams);
        cardStackView.requestLayout();
    }

}
