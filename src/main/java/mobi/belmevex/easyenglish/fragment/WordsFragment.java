/*
 * Shows a scrollable list of vocabulary entries and can read them aloud one after another. Words
 * come from one of three places: a JSON array passed in the arguments, a loader chosen by the
 * review type (history, favorites or a level list), or an explore entry fetched by slug. They are
 * kept in per-level buckets and flattened by sortWordByLevel, which applies the stored level order
 * and the visibility and remember filters before setupRecyclerView builds the adapter. Auto-play
 * is a Timer that speaks the word at currentPosition every three seconds and then advances it.
 * Scrolling, audio taps, settings events and the favorite toggle all read or reset that shared
 * index, and a non-null timer means auto-play is running.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.DetailActivity;
import mobi.belmevex.easyenglish.activity.NotebookActivity;
import mobi.belmevex.easyenglish.activity.userprofile.UserProfileActivity;
import mobi.belmevex.easyenglish.adapter.WordAdapter;
import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.listener.FavoriteListener;
import mobi.belmevex.easyenglish.listener.SpeakCallback;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.listener.WordReviewCallback;
import mobi.belmevex.easyenglish.listener.WordsReviewCallback;
import mobi.belmevex.easyenglish.model.explore.detail.DetailExplore;
import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord;
import mobi.belmevex.easyenglish.model.news.WordReview;
import mobi.belmevex.easyenglish.model.word.WordReviewItem;
import mobi.belmevex.easyenglish.util.SpeakTextHelper;
import mobi.belmevex.easyenglish.util.app.BottomSheetHelper;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventBusState;
import mobi.belmevex.easyenglish.util.eventbus.EventFavoriteHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;
import mobi.belmevex.easyenglish.util.helper.NormalAsyncHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;
import mobi.belmevex.easyenglish.util.word.GetHistoryHelper;
import mobi.belmevex.easyenglish.util.word.GetListExploreHelper;
import mobi.belmevex.easyenglish.util.word.GetWordFavoriteHelper;
import mobi.belmevex.easyenglish.util.word.GetWordJLPTHelper;
import mobi.belmevex.easyenglish.util.word.HandlerThreadWord;
import mobi.belmevex.easyenglish.viewmodel.ExploreViewModel;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as the adapter's callback target for item clicks, audio taps and long presses, and receives
 * the auto-play and favorite-toggle commands from its host.
 */
public class WordsFragment extends BaseFragment implements WordsReviewCallback, SpeakCallback, FavoriteListener {

    @BindView(R.id.rv_words)
    RecyclerView recyclerView;
    @BindView(R.id.place_holder_tv)
    TextView placeHolderTv;

    /**
     * The words* buckets hold the regular list split by level. The wordReviews* buckets hold the
     * favorites loaded by loadFavorite and are read only while isFavorite is true. Because the two
     * sets are kept apart, leaving favorite mode can rebuild the regular list without loading it
     * again.
     */
    private List<WordReview> wordsN6, wordsN5, wordsN4, wordsN3, wordsN2, wordsN1, wordsUnKnown, wordReviewsN6, wordReviewsN5, wordReviewsN4, wordReviewsN3, wordReviewsN2, wordReviewsN1, wordReviewsUnKnow;

    /**
     * Holds the explore results. When it is non-empty and favorite mode is off, sortWordByLevel
     * returns this list in place of the level buckets. The same list object is handed to the
     * handler thread listener.
     */
    public List<WordReview> listDetailExplore = new ArrayList<>();

    private WordAdapter adapter;
    private LinearLayoutManager layoutManager;
    private RecyclerView.OnScrollListener scrollListener;
    private String slug;
    private AutoPlayListener autoPlayListener;
    private SpeakTextHelper speakTextHelper;
    /**
     * Non-null exactly while auto-play is running. Every stop path cancels the timer and sets it
     * back to null, and the scroll listener, onItemClick and audioClick test it to tell whether
     * auto-play is active.
     */
    private Timer timer;
    /**
     * The index of the next word auto-play will speak. The timer thread and the UI thread both
     * write it, and the writes in the timer are guarded by the fragment's monitor.
     */
    private int currentPosition = 0;
    /**
     * Selects which buckets sortWordByLevel reads: favorites when true, the regular buckets when
     * false.
     */
    private boolean isFavorite = false;

    /**
     * These two fields are read from the arguments only when no JSON word list was passed.
     */
    private String WORD_REVIEW_TYPE;
    private int WORD_REVIEW_LEVEL;

    private HandlerThreadWord<WordAdapter.ViewHolder> mHandlerThreadWord;

    private ExploreViewModel exploreViewModel;

    private NormalAsyncHelper sortAsync;

    /**
     * Packs the four values into the arguments. An empty JSON array in data is treated the same as
     * no data, which makes onCreate use type, level and slug instead.
     */
    public static WordsFragment newInstance(String data, String type, int level, String slug) {
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putString("words", data);
        fragmentBundle.putString("WORD_REVIEW_TYPE", type);
        fragmentBundle.putInt("WORD_REVIEW_LEVEL", level);
        fragmentBundle.putString("slug", slug);
        WordsFragment fragment = new WordsFragment();
        fragment.setArguments(fragmentBundle);
        return fragment;
    }

    /**
     * Auto-play notifications go to the host activity only if it implements AutoPlayListener.
     * Otherwise the field stays null, and every call site checks for null before calling it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AutoPlayListener) {
            autoPlayListener = (AutoPlayListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared so that no float-button or completion callback reaches an activity the fragment
        // has left.
        autoPlayListener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getContext() == null) return;

        //speak
        speakTextHelper = new SpeakTextHelper(getContext(),  null);

        exploreViewModel = new ExploreViewModel();

        if (getArguments() != null) {
            String jsonWords = getArguments().getString("words");
            // Turning "[]" into null sends an empty list down the same path as a missing one, so
            // the type, level and slug are read.
            if (jsonWords != null && jsonWords.equals("[]")) {
                jsonWords = null;
            }
            // The buckets are created before parsing so the loaders and the history callback can
            // append to them and sortWordByLevel never iterates a null regular bucket.
            wordsN1 = new ArrayList<>();
            wordsN2 = new ArrayList<>();
            wordsN3 = new ArrayList<>();
            wordsN4 = new ArrayList<>();
            wordsN5 = new ArrayList<>();
            wordsN6 = new ArrayList<>();
            wordsUnKnown = new ArrayList<>();
            if (jsonWords != null) {

                List<WordReview> hashMap = new Gson().fromJson(jsonWords, new TypeToken<ArrayList<WordReview>>() {
                }.getType());
                if (hashMap != null) {
                    for (WordReview wordReview : hashMap) {
                        // Levels 1 to 6 map to their own bucket, and any other value, such as 0 or
                        // 7, goes to wordsUnKnown.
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
                        } else {
                            wordsUnKnown.add(wordReview);
                        }
                    }
                }
            } else {
                WORD_REVIEW_TYPE = getArguments().getString("WORD_REVIEW_TYPE");
                WORD_REVIEW_LEVEL = getArguments().getInt("WORD_REVIEW_LEVEL");
                slug = getArguments().getString("slug");

                // Starts the explore fetch early. onCreateView observes the LiveData later, and
                // LiveData delivers its latest value to a newly added observer.
                if (exploreViewModel != null && slug != null) {
                    exploreViewModel.fetchDetailExplore(slug);
                }
            }
        }
    }

    /**
     * Builds the displayed list by walking the level order stored in preferences, a JSON array of
     * level numbers. For each level the user has enabled, it appends that level's words in the
     * order the array gives. For example, with "[3,1]" and both levels enabled, the N3 words come
     * first, followed by the N1 words. If a level appears twice in the array, its words are added
     * twice.
     */
    public List<WordReview> sortWordByLevel() {
        List<WordReview> sortedList = new ArrayList<>();
        // With no stored order the method returns an empty list at once, without posting the
        // placeholder update below.
        if (preferenceHelper.getSortLevelWordReview() == null) return sortedList;
        try {
            JSONArray sortLevelWordReview = new JSONArray(preferenceHelper.getSortLevelWordReview());
            for (int i = 0; i < sortLevelWordReview.length(); i++) {
                if (preferenceHelper.isShowLevelWordReview(sortLevelWordReview.getInt(i))) {
                    switch (sortLevelWordReview.getInt(i)) {
                        case 6:
                            // In favorite mode the favorite bucket is copied whole, so the
                            // remember filter does not apply to it.
                            if (isFavorite) {
                                sortedList.addAll(wordReviewsN6);
                            } else {
                                for (WordReview wordReview : wordsN6) {
                                    int remember = WordReviewDB.getRemember(wordReview.getWord());
                                    // A remember value of 0 always passes. Values 1, 2 and 3 pass
                                    // only when the matching don't-know, not-sure or remember
                                    // preference is on. For example, with only getNotSure() true,
                                    // words stored as 0 or 2 are kept and words stored as 1 or 3
                                    // are dropped.
                                    if (remember == 0 || (remember == 1 && preferenceHelper.getDontKnow()) || (remember == 2 && preferenceHelper.getNotSure()) || (remember == 3 && preferenceHelper.getRemember())) {
                                        sortedList.add(wordReview);
                                    }
                                }
                            }
                            break;
                        case 5:
                            if (isFavorite) {
                                sortedList.addAll(wordReviewsN5);
                            } else {
                                for (WordReview wordReview : wordsN5) {
                                    int remember = WordReviewDB.getRemember(wordReview.getWord());
                                    if (remember == 0 || (remember == 1 && preferenceHelper.getDontKnow()) || (remember == 2 && preferenceHelper.getNotSure()) || (remember == 3 && preferenceHelper.getRemember())) {
                                        sortedList.add(wordReview);
                                    }
                                }
                            }
                            break;
                        case 4:
                            if (isFavorite) {
                                sortedList.addAll(wordReviewsN4);
                            } else {
                                for (WordReview wordReview : wordsN4) {
                                    int remember = WordReviewDB.getRemember(wordReview.getWord());
                                    if (remember == 0 || (remember == 1 && preferenceHelper.getDontKnow()) || (remember == 2 && preferenceHelper.getNotSure()) || (remember == 3 && preferenceHelper.getRemember())) {
                                        sortedList.add(wordReview);
                                    }
                                }
                            }
                            break;
                        case 3:
                            if (isFavorite) {
                                sortedList.addAll(wordReviewsN3);
                            } else {
                                for (WordReview wordReview : wordsN3) {
                                    int remember = WordReviewDB.getRemember(wordReview.getWord());
                                    if (remember == 0 || (remember == 1 && preferenceHelper.getDontKnow()) || (remember == 2 && preferenceHelper.getNotSure()) || (remember == 3 && preferenceHelper.getRemember())) {
                                        sortedList.add(wordReview);
                                    }
                                }
                            }
                            break;
                        case 2:
                            if (isFavorite) {
                                sortedList.addAll(wordReviewsN2);
                            } else {
                                for (WordReview wordReview : wordsN2) {
                                    int remember = WordReviewDB.getRemember(wordReview.getWord());
                                    if (remember == 0 || (remember == 1 && preferenceHelper.getDontKnow()) || (remember == 2 && preferenceHelper.getNotSure()) || (remember == 3 && preferenceHelper.getRemember())) {
                                        sortedList.add(wordReview);
                                    }
                                }
                            }
                            break;
                        case 1:
                            if (isFavorite) {
                                sortedList.addAll(wordReviewsN1);
                            } else {
                                for (WordReview wordReview : wordsN1) {
                                    int remember = WordReviewDB.getRemember(wordReview.getWord());
                                    if (remember == 0 || (remember == 1 && preferenceHelper.getDontKnow()) || (remember == 2 && preferenceHelper.getNotSure()) || (remember == 3 && preferenceHelper.getRemember())) {
                                        sortedList.add(wordReview);
                                    }
                                }
                            }
                            break;
                        // Any entry in the order array other than 1 to 6 selects the unknown
                        // bucket. That is the only way history words, which are stored there,
                        // reach the list.
                        default:
                            if (isFavorite) {
                                sortedList.addAll(wordReviewsUnKnow);
                            } else {
                                for (int j = 0; j < wordsUnKnown.size(); j++) {
                                    int remember = WordReviewDB.getRemember(wordsUnKnown.get(j).getWord());
                                    if (remember == 0 || (remember == 1 && preferenceHelper.getDontKnow()) || (remember == 2 && preferenceHelper.getNotSure()) || (remember == 3 && preferenceHelper.getRemember())) {
                                        sortedList.add(wordsUnKnown.get(j));
                                    }
                                }
                            }
                            break;
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed entry stops the loop, but the words already added for earlier levels
            // stay in the result.
            e.printStackTrace();
        }

        // Xử lý khi sortedList rỗng trên luồng UI
        sortAsync.executeToMain(() -> {
            // In explore mode the placeholder is left alone here, because the explore callback
            // sets it from its own list.
            if (slug == null)
                showEmptyPlaceHolder(sortedList.isEmpty());
            return null;
        });

        // Outside favorite mode, a non-empty explore list takes precedence over the level-filtered
        // list, so the level and remember settings do not apply to explore words.
        if (!isFavorite && listDetailExplore != null && listDetailExplore.size() > 0) {
            return listDetailExplore;
        } else {
            return sortedList;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_words_review, container, false);

        // Created before sortAsync and the loaders, since sortWordByLevel and the shuffle check
        // read it.
        preferenceHelper = new PreferenceHelper(getContext(), "eup.mobi.englishnews");

        ButterKnife.bind(this, root);

        placeHolderTv.setTextColor(getResources().getColor(R.color.colorTextDefault));

        // Tied to the view lifecycle, so each new view gets its own helper. Before each run it
        // shows the loading text, except in explore mode.
        sortAsync = new NormalAsyncHelper(getViewLifecycleOwner());
        sortAsync.setOnPreExecute(() -> {
            if (slug == null) {
                showLoadingPlaceHolder();
            }
            return null;
        });

        // The explore list is still empty when the view is first created, so the empty placeholder
        // shows until a loader reports a result.
        if (listDetailExplore.size() == 0) {
            showEmptyPlaceHolder(true);
        }

        initUI();

        if (WORD_REVIEW_TYPE != null) {
            if (WORD_REVIEW_TYPE.equals(UserProfileActivity.TYPE_HISTORY)) {
                // History entries are converted and appended to wordsUnKnown, and the list is then
                // rebuilt from the buckets.
                GetHistoryHelper getHistoryHelper = new GetHistoryHelper(this::showLoadingPlaceHolder, listHistory -> {

                    for (HistoryWord historyWord : listHistory) {
                        WordReview wordReview = new WordReview(historyWord);
                        wordsUnKnown.add(wordReview);
                    }

                    setupRecyclerView();

                    showEmptyPlaceHolder(listHistory.isEmpty());
                });

                getHistoryHelper.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, -1);
            } else if (WORD_REVIEW_TYPE.equals(UserProfileActivity.TYPE_FAVORITE)) {
                // The loader's seven lists replace the regular buckets as they are, including any
                // words parsed from the arguments.
                GetWordFavoriteHelper getWordFavoriteHelper = new GetWordFavoriteHelper(this::showLoadingPlaceHolder, (wordsN1, wordsN2, wordsN3, wordsN4, wordsN5, wordsN6, wordsUnKnown) -> {
                    this.wordsN1 = wordsN1;
                    this.wordsN2 = wordsN2;
                    this.wordsN3 = wordsN3;
                    this.wordsN4 = wordsN4;
                    this.wordsN5 = wordsN5;
                    this.wordsN6 = wordsN6;
                    this.wordsUnKnown = wordsUnKnown;

                    setupRecyclerView();

                    // The placeholder shows when all six level buckets are empty.
                    showEmptyPlaceHolder(wordsN1.isEmpty() && wordsN2.isEmpty() && wordsN3.isEmpty() && wordsN4.isEmpty() && wordsN5.isEmpty() && wordsN6.isEmpty());
                });

                getWordFavoriteHelper.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                GetWordJLPTHelper getWordJLPTHelper = new GetWordJLPTHelper(this::showLoadingPlaceHolder, (wordsN1, wordsN2, wordsN3, wordsN4, wordsN5, wordsN6, wordsUnKnown) -> {
                    this.wordsN1 = wordsN1;
                    this.wordsN2 = wordsN2;
                    this.wordsN3 = wordsN3;
                    this.wordsN4 = wordsN4;
                    this.wordsN5 = wordsN5;
                    this.wordsN6 = wordsN6;
                    this.wordsUnKnown = wordsUnKnown;

                    setupRecyclerView();

                    showEmptyPlaceHolder(wordsN1.isEmpty() && wordsN2.isEmpty() && wordsN3.isEmpty() && wordsN4.isEmpty() && wordsN5.isEmpty() && wordsN6.isEmpty());
                });

                // The JLPT loader receives the requested level and the learning mode stored in
                // preferences.
                getWordJLPTHelper.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, WORD_REVIEW_LEVEL, preferenceHelper.getLearningMode());
            }
        }

        // A non-empty slug selects explore mode, in which the list is built only after the explore
        // data arrives.
        if (slug != null && !slug.equals("") && exploreViewModel != null) {
            exploreViewModel.getDetailExploreLiveData().observe(getViewLifecycleOwner(), new Observer<DetailExplore>() {
                @Override
                public void onChanged(DetailExplore detailExplore) {
                    // Each new DetailExplore value is converted into a word list. The recycler is
                    // then rebuilt, and the handler thread is recreated so it holds the new list
                    // object instead of the previous one.
                    GetListExploreHelper getListExploreHelper = new GetListExploreHelper(preferenceHelper, () -> {
                        showLoadingPlaceHolder();
                    }, listExplore -> {
                        listDetailExplore = listExplore;
                        setupRecyclerView();

                        showEmptyPlaceHolder(listExplore.isEmpty());

                        setUpHandlerThreadWord();
                    }, detailExplore);

                    getListExploreHelper.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                }
            });

        } else {
            // Outside explore mode the handler thread is built once, with the current, still
            // empty, explore list.
            setUpHandlerThreadWord();
        }

        return root;
    }

    private void initUI() {
        // In explore mode the first build waits for the explore callback, so the recycler is not
        // filled from the level buckets first.
        if (slug == null) {
            setupRecyclerView();
        }
    }

    private void setupRecyclerView() {
        sortAsync.execute(
                this::sortWordByLevel,
                listWord -> {
                    // Shuffling happens in place. When sortWordByLevel returned listDetailExplore,
                    // that field itself is reordered.
                    if (preferenceHelper.isRandomWord()) {
                        Collections.shuffle(listWord);
                    }

                    // A new adapter is created on every call and takes whichever handler thread is
                    // current at that moment.
                    adapter = new WordAdapter(getContext(), listWord, mHandlerThreadWord, this, favoriteCallback, emptyCallback);

                    layoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setAdapter(adapter);
                    // The old listener is removed so repeated setups do not leave several
                    // listeners stacked on the same RecyclerView.
                    if (scrollListener != null) {
                        recyclerView.removeOnScrollListener(scrollListener);
                    }
                    scrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                        }

                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // The float button is toggled by scroll direction only when auto-play
                            // is stopped and the position has moved off 0. Scrolling up shows it
                            // and scrolling down hides it.
                            if (autoPlayListener != null && timer == null && currentPosition != 0) {
                                if (dy < 0) {
                                    autoPlayListener.onShowHideFloatButton(true, false);
                                } else if (dy > 0) {
                                    autoPlayListener.onShowHideFloatButton(false, false);
                                }
                            }

                            // While auto-play is stopped, the first visible row becomes the start
                            // point. Scrolling so that row 7 is on top means the next auto-play
                            // begins with word 7.
                            if (adapter != null && timer == null) {
                                int currentCenter = layoutManager.findFirstVisibleItemPosition();
                                if (currentPosition != currentCenter) {
                                    currentPosition = currentCenter;
                                }
                            }
                        }
                    };
                    recyclerView.addOnScrollListener(scrollListener);
                    return null;
                }
        );
    }

    private void setUpHandlerThreadWord() {
        // Any earlier thread is drained and stopped before a replacement is made, so only one is
        // ever running.
        if (mHandlerThreadWord != null) {
            mHandlerThreadWord.clearQueue();
            mHandlerThreadWord.quit();
        }
        // new Handler() binds to the looper of the calling thread.
        Handler mHandler = new Handler();
        mHandlerThreadWord = new HandlerThreadWord<>(getContext(), mHandler);
        mHandlerThreadWord.setHandlerWordListener(listDetailExplore, (holder, vocabulary, ipa, phonetic, mean, isFavorite, position) -> {
            // Results for rows that no longer have a holder are dropped.
            if (holder == null) return;
            holder.setData(vocabulary, ipa, phonetic, mean, isFavorite, position);
        });
        mHandlerThreadWord.start();
        mHandlerThreadWord.getLooper();
    }

    @Override
    public void onDestroy() {
        // Stops the background thread, text-to-speech and the timer, so none of them outlives the
        // fragment.
        if (mHandlerThreadWord != null) {
            mHandlerThreadWord.clearQueue();
            mHandlerThreadWord.quit();
        }
        if (speakTextHelper != null) {
            speakTextHelper.shutdown();
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void addNoteCallback(View view, int position, WordReview wordReview) {
    }

    @Override
    public void favoriteCallback(WordReview wordReview, int position) {
    }

    @Override
    public void onItemClick(View view, String query, int position) {
        AnimationHelper.ScaleAnimation(view, () -> {
            // A tick has already advanced currentPosition past the word it spoke, so the filled
            // icon sits one row back. For example, after speaking word 4 the index is 5, and rows
            // 4 and 5 are both reset.
            if (timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
                if (currentPosition - 1 >= 0) {
                    setSpeak(currentPosition - 1);
                }
                setSpeak(currentPosition);
                if (autoPlayListener != null) {
                    autoPlayListener.onCompleted();
                }
            }

            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra("QUERY", query);
            startActivity(intent);
        }, 0.96f);
    }

    @Override
    public void audioClick(View view, String url, int position) {
        AnimationHelper.ScaleAnimation(view, () -> {
            // The first tap opens the voice picker once and records that the tip was shown. Later
            // taps speak the given text directly.
            if (!preferenceHelper.isShowTipMachineVoice()) {
                showDialogVoice(url);
                preferenceHelper.setShowTipMachineVoice(true);
            } else {
                speakTextHelper.speakText(url, null);
            }
            // During auto-play, the tap moves playback to the word after the tapped one. Tapping
            // row 2 makes the next tick speak row 3.
            if (timer != null) {
                synchronized (WordsFragment.this) { currentPosition = position + 1; }
            }
        }, 0.94f);

    }

    @Override
    public void audioLongClick(String word) {
        showDialogVoice(word);
    }

    @Override
    public void showEditDialogCallback(int type, int position, WordReview wordReview) {

    }



    private void showDialogVoice(String word) {
        if (getContext() == null) return;

        BottomSheetHelper.Companion.showSelectVoice(
                getContext(),
                word,
                preferenceHelper,
                speakTextHelper,
                false,
                null
        );
    }

    @Override
    public void onSettingsEvent(EventSettingsHelper eventSettingsHelper) {
        super.onSettingsEvent(eventSettingsHelper);
        // A change of level order or filters rebuilds the data into the existing adapter without
        // applying the random preference. Auto-play then restarts from the top.
        if (eventSettingsHelper.getStateChange() == EventBusState.SORT_WORD_REVIEW_LEVEL) {
            if (adapter != null) {
                sortAsync.execute(
                        this::sortWordByLevel,
                        listWord -> {
                            adapter.setNewData(listWord);
                            return null;
                        }
                );
            }
            synchronized (WordsFragment.this) { currentPosition = 0; }
        } else if (eventSettingsHelper.getStateChange() == EventBusState.SORT_WORD_REVIEW_RANDOM) {
            if (adapter != null) {
                sortAsync.execute(
                        this::sortWordByLevel,
                        listWord -> {
                            Collections.shuffle(listWord);
                            adapter.setNewData(listWord);
                            return null;
                        }
                );
            }
            synchronized (WordsFragment.this) { currentPosition = 0; }
        }
    }

    @Override
    public void onAutoSpeak() {
        // With no rows there is nothing to play, and no timer is started.
        if (adapter == null || adapter.getItemCount() <= 0) return;

        // The old timer is cancelled so two timers never advance currentPosition together.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        if (speakTextHelper != null) {
            // Clearing the flag lets the first tick, which runs with no delay, pass its !isPlaying
            // check.
            speakTextHelper.setPlaying(false);
        }
        timer = new Timer();
        // Ticks run on the timer's own thread every 3000 ms, starting at once. Views and the
        // adapter are touched only inside runOnUiThread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // The index is read once, so the posted UI work and the advance below both refer
                // to the same word.
                final int currentPositionTask = currentPosition;
                // While speech is still playing the tick does nothing, and the same word is tried
                // again three seconds later.
                if (speakTextHelper != null && !speakTextHelper.isPlaying() && adapter != null && adapter.getWordByPosition(currentPositionTask) != null) {
                    if (getActivity() != null)
                        getActivity().runOnUiThread(() -> {
                            String word = adapter.getWordByPosition(currentPositionTask);
                            speakTextHelper.speakText(word, null);
                            // The list scrolls so the previously spoken row stays on top. For
                            // position 5, row 4 is placed at offset 0. Position 0 scrolls to
                            // itself.
                            layoutManager.scrollToPositionWithOffset(currentPositionTask == 0 ? currentPositionTask : currentPositionTask - 1, 0);
                            setSpeakFilled(currentPositionTask);
                            // Wrapping to 0 resets the icon of the last row. For example, in a
                            // 10-row list row 9 is reset.
                            if (currentPositionTask == 0)
                                setSpeak(adapter.getItemCount() - 1);
                            else if (currentPositionTask - 1 >= 0)
                                setSpeak(currentPositionTask - 1);
                        });

                    synchronized (WordsFragment.this) {
                        // The index is advanced only if nothing changed it since the snapshot, so
                        // a tap in audioClick or a reset from a settings event is not overwritten.
                        if (currentPosition == currentPositionTask) currentPosition = currentPositionTask + 1;
                    }
                } else if (adapter != null && currentPositionTask == adapter.getItemCount()) {
                    synchronized (WordsFragment.this) {
                        if (currentPosition == currentPositionTask) currentPosition = 0;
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
            timer = null;
            // Resets the icons of the last spoken row and the next row, for the same reason as in
            // onItemClick.
            if (currentPosition - 1 >= 0)
                setSpeak(currentPosition - 1);

            setSpeak(currentPosition);
        }

        if (speakTextHelper != null) {
            speakTextHelper.setPlaying(false);
        }
    }

    @Override
    public void onActionFavorite(boolean isFavorite) {
        // Without an adapter the toggle is ignored, and isFavorite keeps its previous value.
        if (adapter == null) return;

        this.isFavorite = isFavorite;
        if (isFavorite) {
            loadFavorite();
        } else {
            // The regular buckets are still in memory, so leaving favorite mode only needs a
            // resort.
            showEmptyPlaceHolder(false);
            sortAsync.execute(
                    this::sortWordByLevel,
                    listWord -> {
                        adapter.setNewData(listWord);
                        return null;
                    }
            );
        }

        // Toggling the mode stops auto-play, resets the speaker icons and tells the host playback
        // has completed.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
            if (currentPosition - 1 >= 0)
                setSpeak(currentPosition - 1);

            setSpeak(currentPosition);
            if (autoPlayListener != null) {
                autoPlayListener.onCompleted();
            }
        }

        if (speakTextHelper != null) {
            speakTextHelper.setPlaying(false);
        }

        synchronized (WordsFragment.this) { currentPosition = 0; }
    }

    /**
     * Loads the favorites into the separate wordReviews* buckets and then rebuilds the list from
     * them, because isFavorite is already true by the time this runs.
     */
    private void loadFavorite() {
        GetWordFavoriteHelper getWordFavoriteHelper = new GetWordFavoriteHelper(this::showLoadingPlaceHolder, (wordReviewsN1, wordReviewsN2, wordReviewsN3, wordReviewsN4, wordReviewsN5, wordReviewsN6, wordReviewsUnKnow) -> {
            this.wordReviewsN1 = wordReviewsN1;
            this.wordReviewsN2 = wordReviewsN2;
            this.wordReviewsN3 = wordReviewsN3;
            this.wordReviewsN4 = wordReviewsN4;
            this.wordReviewsN5 = wordReviewsN5;
            this.wordReviewsN6 = wordReviewsN6;
            this.wordReviewsUnKnow = wordReviewsUnKnow;

            sortAsync.execute(
                    this::sortWordByLevel,
                    listWord -> {
                        // An empty result clears the adapter and shows the placeholder instead of
                        // leaving the previous words visible.
                        if (listWord == null || listWord.isEmpty()) {
                            showEmptyPlaceHolder(true);
                            adapter.setNewData(new ArrayList<>());
                        } else {
                            showEmptyPlaceHolder(false);
                            adapter.setNewData(listWord);
                        }
                        return null;
                    }
            );
        });

        getWordFavoriteHelper.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onFavoriteEvent(EventFavoriteHelper eventFavoriteHelper) {
        super.onFavoriteEvent(eventFavoriteHelper);
        // A flashcard favorite change is mirrored into the adapter. In favorite mode the matching
        // entry in the regular buckets is updated too.
        if (eventFavoriteHelper.getStateChange() == EventBusState.FAVORITE_FLASHCARD
                && eventFavoriteHelper.getWord() != null) {
            if (adapter != null) {
                adapter.setFavorite(eventFavoriteHelper.getWord(), eventFavoriteHelper.isFavorite());
                if (isFavorite) {
                    setFavorite(eventFavoriteHelper.getWord(), eventFavoriteHelper.isFavorite());
                }
            }
        }
    }

    /**
     * Only rows that are currently laid out change. For a position off screen, findViewByPosition
     * returns null and nothing happens.
     */
    public void setSpeakFilled(int position) {
        View childView = layoutManager.findViewByPosition(position);
        if (childView != null) {
            ImageButton button = childView.findViewById(R.id.btn_speak);
            button.setImageResource(R.drawable.speaker_fill);
        }
    }

    /**
     * Shows the plain speaker icon, with the same off-screen rule as setSpeakFilled.
     */
    public void setSpeak(int position) {
        View childView = layoutManager.findViewByPosition(position);
        if (childView != null) {
            ImageButton button = childView.findViewById(R.id.btn_speak);
            button.setImageResource(R.drawable.speaker);
        }
    }

    /**
     * Reports whether there is content, swaps the list and placeholder visibility, and passes the
     * same state to the float button with the report flag set. The text is always the
     * empty-favorite string, whichever source is in use.
     */
    private void showEmptyPlaceHolder(boolean isEmpty) {
        reportAdContent(!isEmpty);

        placeHolderTv.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        placeHolderTv.setText(R.string.empty_favorite_word);
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (autoPlayListener != null) {
            autoPlayListener.onShowHideFloatButton(!isEmpty, true);

        }
    }

    /**
     * Hides the list and the float button and shows the loading text until a loader reports a
     * result.
     */
    private void showLoadingPlaceHolder() {
        placeHolderTv.setVisibility(View.VISIBLE);
        placeHolderTv.setText(R.string.loading);
        recyclerView.setVisibility(View.GONE);
        if (autoPlayListener != null) {
            autoPlayListener.onShowHideFloatButton(false, false);
        }
    }

    /**
     * Searches the regular buckets from N6 down to the unknown bucket and updates only the first
     * entry whose word matches.
     */
    private void setFavorite (String word, boolean isFavorite) {
        for (WordReview wordReview : wordsN6) {
            if (wordReview.getWord().equals(word)) {
                wordReview.setFavorite(isFavorite);
                return;
            }
        }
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
        for (WordReview wordReview : wordsUnKnown) {
            if (wordReview.getWord().equals(word)) {
                wordReview.setFavorite(isFavorite);
                return;
            }
        }
    }

    /**
     * Returns null until the first setupRecyclerView result has arrived.
     */
    public WordAdapter getAdapter() {
        return adapter;
    }

    /**
     * onCompleted reports that auto-play was stopped by an item click or by the favorite toggle.
     * onShowHideFloatButton sets the float button's visibility and whether that change is also
     * reported as content.
     */
    public interface AutoPlayListener {
        void onCompleted();

        void onShowHideFloatButton(boolean isShow, boolean isReportContent);
    }

    /**
     * Handed to the adapter. It serialises the entry as a WordReviewItem in JSON and opens the
     * notebook screen with it. Entries without a word, and calls made while the fragment is
     * detached, are ignored.
     */
    private final WordReviewCallback favoriteCallback = new WordReviewCallback() {
        @Override
        public void execute(WordReview wordReview, int position) {
            if (wordReview.getWord() == null) return;

            Gson gson = new Gson();
            WordReviewItem wordReviewItem = new WordReviewItem(wordReview);
            String data = gson.toJson(wordReviewItem);

            if (getActivity() == null) return;

            Intent intent = new Intent(getActivity(), NotebookActivity.class);
            intent.putExtra("wordReviewItem", data);

            startActivity(intent);
        }
    };

    /**
     * Handed to the adapter so it can switch the screen to the empty placeholder.
     */
    private VoidCallback emptyCallback = new VoidCallback() {
        @Override
        public void execute() {
            showEmptyPlaceHolder(true);
        }
    };

}
