/*
 * Shows one news article in a WebView and builds study tools around it: audio playback synced to
 * highlighted timing marks, a quick dictionary popup for selected text, a generated
 * fill-in-the-blank quiz, translation badges, favorites and a list of related articles. onCreate
 * binds views, reads the article id from the intent and calls loadDetailNews. NewsViewModel
 * delivers the article through LiveData to onPostExecute, whose setupDataNews prepares audio, quiz
 * and counters and renders HTML into the WebView through asyncHelper. Script in the page reports
 * selections, highlight taps, the translate toggle and video play/pause back through the
 * JSInterface callbacks, and Java drives the page by loading "javascript:" URLs. Shared state such
 * as idItem, mp, textSelection, levelWords and the quiz cursor ties these paths together, so
 * ButterKnife.bind must run before any setup that touches views.
 */
package mobi.belmevex.easyenglish.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.userprofile.SignInActivity;
import mobi.belmevex.easyenglish.activity.wordreview.WordsActivity;
import mobi.belmevex.easyenglish.adapter.QuizAdapter;
import mobi.belmevex.easyenglish.adapter.TagColorAdapter;
import mobi.belmevex.easyenglish.adapter.news.NewsAdapter;
import mobi.belmevex.easyenglish.base.BaseAudioActivity;
import mobi.belmevex.easyenglish.base.DebouncedOnClickListener;
import mobi.belmevex.easyenglish.custom_view.ItemLevelView;
import mobi.belmevex.easyenglish.database.EasyNewsDB;
import mobi.belmevex.easyenglish.database.NewsOfflineDB;
import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.database.note_vocabulary.NoteVocabulary;
import mobi.belmevex.easyenglish.fragment.ActionsSheetDF;
import mobi.belmevex.easyenglish.fragment.AudioSpeedDF;
import mobi.belmevex.easyenglish.fragment.HistoryBSDF;
import mobi.belmevex.easyenglish.fragment.NewsFragment;
import mobi.belmevex.easyenglish.fragment.SettingsBSDF;
import mobi.belmevex.easyenglish.fragment.SimpleEditTextDF;
import mobi.belmevex.easyenglish.google.admob.AdsBanner;
import mobi.belmevex.easyenglish.google.admob.AdsHelper;
import mobi.belmevex.easyenglish.google.admob.AdsInterval;
import mobi.belmevex.easyenglish.google.admob.AdsReward;
import mobi.belmevex.easyenglish.google.admob.BannerEvent;
import mobi.belmevex.easyenglish.jsinterface.JavaScriptInterface;
import mobi.belmevex.easyenglish.listener.QuizCallback;
import mobi.belmevex.easyenglish.listener.StringCallback;
import mobi.belmevex.easyenglish.listener.TextSelectCallback;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord;
import mobi.belmevex.easyenglish.model.news.DetailNews;
import mobi.belmevex.easyenglish.model.news.DictQuickSearchType;
import mobi.belmevex.easyenglish.model.news.News;
import mobi.belmevex.easyenglish.model.news.QuizItem;
import mobi.belmevex.easyenglish.model.news.SeenNewsItem;
import mobi.belmevex.easyenglish.model.news.WordReview;
import mobi.belmevex.easyenglish.model.news.translation.NewsTranslation;
import mobi.belmevex.easyenglish.model.offline_dictionary.Word;
import mobi.belmevex.easyenglish.model.word.WordReviewItem;
import mobi.belmevex.easyenglish.util.CoroutineHelper;
import mobi.belmevex.easyenglish.util.DebounceHelper;
import mobi.belmevex.easyenglish.util.SpeakTextHelper;
import mobi.belmevex.easyenglish.util.WordTagsHelper;
import mobi.belmevex.easyenglish.util.app.ApplicationUtils;
import mobi.belmevex.easyenglish.util.app.BottomSheetHelper;
import mobi.belmevex.easyenglish.util.app.DateHelper;
import mobi.belmevex.easyenglish.util.app.GetBitmapTask;
import mobi.belmevex.easyenglish.util.app.NetworkHelper;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventAudioHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventBusState;
import mobi.belmevex.easyenglish.util.eventbus.EventNewsTranslate;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;
import mobi.belmevex.easyenglish.util.helper.AsyncHelper;
import mobi.belmevex.easyenglish.util.language.StringHelper;
import mobi.belmevex.easyenglish.util.news.DownloadAudioHelper;
import mobi.belmevex.easyenglish.util.news.HandlerThreadGetNumTranslate;
import mobi.belmevex.easyenglish.util.news.HtmlHelper;
import mobi.belmevex.easyenglish.util.news.TagColorHelper;
import mobi.belmevex.easyenglish.util.ui.AlertHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;
import mobi.belmevex.easyenglish.util.ui.TapTargetHelper;
import mobi.belmevex.easyenglish.util.ui.UIHelper;
import mobi.belmevex.easyenglish.util.word.CheckWordFavoriteHelper;
import mobi.belmevex.easyenglish.util.word.ToggleWordFavoriteHelper;
import mobi.belmevex.easyenglish.view.bottombehavior.AppBarStateChangeListener;
import mobi.belmevex.easyenglish.view.maxheightscrollview.MaxHeightNestedScrollView;
import mobi.belmevex.easyenglish.view.webview.MyChromeClient;
import mobi.belmevex.easyenglish.viewmodel.NewsViewModel;
import mobi.belmevex.easyenglish.viewmodel.SearchViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MediaPlayer.OnPreparedListener so initAudio can register the activity itself as the
 * prepare callback of each new player. Implements BannerEvent so the ad banner can push its height
 * into updateContentViewWithBanner.
 */
public class NewsActivity extends BaseAudioActivity implements MediaPlayer.OnPreparedListener, BannerEvent {

    @BindView(R.id.tvNumWord)
    AppCompatTextView tvNumWord;

    @BindView(R.id.tvNumTrans)
    AppCompatTextView tvNumTrans;

    @BindView(R.id.tvNumListen)
    AppCompatTextView tvNumListen;

    /**
     * Renders the article HTML. Page functions such as setClickForSpans, highlightMarks and
     * reloadTagColor are called on it by loading "javascript:" URLs, and the page calls back
     * through the interface registered as "JSInterface".
     */
    @BindView(R.id.news_wv)
    WebView webView;


    @BindView(R.id.ivBackNews)
    AppCompatImageView ivBackNews;

    @BindView(R.id.ivFavoriteNews)
    AppCompatImageView ivFavoriteNews;

    @BindView(R.id.btnTranslateNews)
    FrameLayout btnTranslateNews;

    @BindView(R.id.btnListenNews)
    FrameLayout btnListenNews;

    @BindView(R.id.btnWordNews)
    FrameLayout btnWordNews;

    @BindView(R.id.tvDisLikeNews)
    AppCompatTextView tvDisLikeNews;

    @BindView(R.id.ivDetailNews)
    AppCompatImageView ivDetailNews;

    @BindView(R.id.tvSourceNews)
    AppCompatTextView tvSourceNews;

    @BindView(R.id.tvLikeNews)
    AppCompatTextView tvLikeNews;

    @BindView(R.id.layoutShare)
    LinearLayoutCompat lnShare;

    @BindView(R.id.tvPrintNews)
    AppCompatTextView tvPrintNews;

    @BindView(R.id.btnShareNews)
    TableRow btnShareNews;

    /**
     * Wraps the article; its scroll offset feeds progressDetailNews, and updateTime drives it with
     * smoothScrollTo when auto scroll is on.
     */
    @BindView(R.id.nested_sv)
    NestedScrollView scrollView;

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.progressDetailNews)
    ProgressBar progressDetailNews;

    @BindView(R.id.tvSource)
    AppCompatTextView tvSource;

    @BindView(R.id.adView)
    LinearLayout containerAdView;

    @BindView(R.id.adViewMedium)
    LinearLayout containerAdViewMedium;

    @BindView(R.id.btnSeeOtherTrans)
    AppCompatTextView btnSeeOtherTrans;

    @BindView(R.id.layoutOtherTrans)
    LinearLayoutCompat layoutOtherTrans;

    @BindView(R.id.tvAccTrans)
    AppCompatTextView tvAccTrans;

    @BindView(R.id.tvGoogleTranslate)
    AppCompatTextView tvGoogleTranslate;

    @BindView(R.id.layoutAddTrans)
    LinearLayoutCompat layoutAddTrans;

    @BindView(R.id.constAddTranslate)
    ConstraintLayout constAddTranslate;

    @BindView(R.id.btnAddTranslate1)
    TableRow btnAddTranslate1;

    @BindView(R.id.btnAddTranslate2)
    TableRow btnAddTranslate2;

    @BindView(R.id.place_holder)
    RelativeLayout placeHolder;

    @BindView(R.id.place_holder_iv)
    ImageView placeHolderImageView;

    @BindView(R.id.place_holder_tv)
    TextView placeHolderTextView;

    //quiz
    @BindView(R.id.layout_quiz) ConstraintLayout layoutQuiz;
    @BindView(R.id.btnBackQuestion) AppCompatImageView btnBackQuestion;
    @BindView(R.id.btnNextQuestion)
    AppCompatImageView btnNextQuestion;
    @BindView(R.id.tv_number_question) TextView tvNumberQuestion;
    @BindView(R.id.tv_question) TextView tvQuestion;
    @BindView(R.id.tv_quiz) TextView tvQuiz;
    @BindView(R.id.rv_answer) RecyclerView rvAnswer;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.coordinator)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.content_sv)
    RelativeLayout contentScrollView;

    //quick search
    @BindView(R.id.layoutQuickSearch)
    FrameLayout layoutQuickSearch;

    @BindView(R.id.tvWordQuickSearch)
    AppCompatTextView tvWordQuickSearch;

    @BindView(R.id.tvPhoneticQuickSearch)
    AppCompatTextView tvPhoneticQuickSearch;

    @BindView(R.id.btnSpeakQuickSearch)
    AppCompatImageView btnSpeakQuickSearch;

    /**
     * Holds the meaning text of the quick search popup; requestQuickSearch hides it, and only
     * handleWord shows it again once the current selection has a result.
     */
    @BindView(R.id.constMean)
    MaxHeightNestedScrollView constMean;

    @BindView(R.id.btnAddQuickSearch)
    AppCompatImageView btnAddQuickSearch;

    @BindView(R.id.mean_tv)
    TextView meanTv;

    @BindView(R.id.tvLevelQuickSearch)
    AppCompatTextView tvLevelQuickSearch;

    @BindView(R.id.tvNoteQuickSearch)
    AppCompatTextView tvNoteQuickSearch;

    @BindView(R.id.tvSourceQuickSearch)
    AppCompatTextView tvSourceQuickSearch;

    @BindView(R.id.tagColorView)
    RecyclerView rvTagColor;

    @BindView(R.id.btnLangCurrent)
    AppCompatTextView btnLangCurrent;

    @BindView(R.id.btnLangOther)
    AppCompatTextView btnLangOther;

    @BindColor(R.color.colorPrimaryIcon)
    int colorPrimaryDark;

    @BindView(R.id.tvLevel1)
    ItemLevelView tvLevel1;

    @BindView(R.id.tvLevel2)
    ItemLevelView tvLevel2;

    @BindView(R.id.tvLevel3)
    ItemLevelView tvLevel3;

    @BindView(R.id.tvLevel4)
    ItemLevelView tvLevel4;

    /**
     * Audio player bar; hidden until onPrepared runs for a prepared player, and hidden again by
     * hideAudioLayout whenever another article starts loading.
     */
    @BindView(R.id.bottom_ll)
    ConstraintLayout audioView;

    /**
     * onPrepared sets its max to the audio duration in milliseconds, so progress is a playback
     * position in milliseconds and a seek maps straight to mp.seekTo.
     */
    @BindView(R.id.seek_bar)
    AppCompatSeekBar seekBar;

    @BindView(R.id.play_pause_btn)
    ImageButton playPauseButton;

    @BindView(R.id.replay_audio_btn)
    ImageButton replayAudioButton;

    @BindView(R.id.repeat_mode_tv)
    TextView repeatModeTv;

    @BindView(R.id.download_audio_btn)
    ImageButton downloadAudioButton;

    @BindView(R.id.speed_audio_btn)
    ImageButton speedAudioButton;

    @BindView(R.id.total_time_tv)
    TextView totalTimeTextView;

    @BindView(R.id.current_time_tv)
    TextView currentTimeTextView;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rv)
    RecyclerView recyclerView;

    /**
     * changeSelectButtonSelect swaps constLayout1 and constLayout2: the first is visible for the
     * current-language dictionary, the second for the English one.
     */
    @BindView(R.id.constLayout1)
    ConstraintLayout constLayout1;
    @BindView(R.id.constLayout2)
    ConstraintLayout constLayout2;

    @BindDrawable(R.drawable.ic_translate)
    Drawable drawableIcTranslate;

    @BindDrawable(R.drawable.ic_words)
    Drawable drawableIcWords;

    @BindDrawable(R.drawable.ic_headphones)
    Drawable drawableIcHeadphones;

    @BindColor(R.color.colorAccent)
    int colorAccent;

    @BindColor(R.color.colorAccentNight)
    int colorAccentNight;

    @BindColor(R.color.colorTextDefault)
    int colorTextDefault;

    /**
     * colorText10 and colorText20 mark the unselected and the selected quick search language
     * button in changeSelectButtonSelect.
     */
    @BindColor(R.color.colorText_10)
    int colorText10;

    @BindColor(R.color.colorText_20)
    int colorText20;

    @BindColor(R.color.colorTextDefaultNight)
    int colorTextDefaultNight;

    @BindString(R.string.loading)
    String loading;

    @BindString(R.string.loading_news_detail_error)
    String loadingNewsDetailError;

    @BindString(R.string.add_favorite_news_failed)
    String addFavoriteNewsFailed;

    @BindString(R.string.delete_favorite_news_failed)
    String deleteFavoriteNewsFailed;

    @BindString(R.string.added_favorite_news)
    String addedFavoriteNews;

    @BindString(R.string.deleted_favorite_news)
    String deletedFavoriteNews;

    /**
     * Medium native ad, created in onCreate only when preferenceHelper.isFlying() is false; it
     * stays null otherwise.
     */
    private AdsBanner adsMediumNative;
    /**
     * Id of the article on screen. It is replaced when another article opens from the list or
     * through auto-next, and it names the downloaded audio file, so it must change before
     * loadDetailNews runs.
     */
    String idItem;
    /**
     * Snapshot of the id the activity was started with; getIdNewsPref returns it whenever the
     * saved id list cannot be used.
     */
    String idItemSup;
    /**
     * JSON array of article ids read from preferences in onCreate, parsed on demand with
     * gsonListId and typeListId for auto-next.
     */
    private String listIdNews;
    private PreferenceHelper preferenceHelper;
    private Gson gsonListId;
    private Type typeListId;
    private boolean isDifficult;
    /**
     * Whether the current article was seen before. Seen articles pass the free limit checks in
     * itemClickCallback, autoNextNews and setupLimitServerNews.
     */
    private boolean isSeenNews;
    /**
     * Source handed to mp: a local file path when offline with a downloaded file, otherwise the
     * remote URL. An empty string means the article has no audio.
     */
    private String convertedAudioUrl;
    /**
     * Embedded video URL passed into the HTML builders; "" when the article has none.
     * checkHasVideo must therefore run before loadContentNews.
     */
    private String convertedVideoUrl;
    /**
     * Cursor into the saved id list for auto-next; resetAudioMP and getIdNewsPref wrap it back to
     * 0 at 10.
     */
    private int nextPos = 0;
    /**
     * Current player. It is null after releaseMediaPlayer or onDestroy, which is why every audio
     * path checks it first.
     */
    private MediaPlayer mp;
    /**
     * Index of the quiz question on screen; navigation keeps it among the first five questions, or
     * fewer when fewer exist.
     */
    private int currentPosition = 0;
    /**
     * Index of the stored answer among the current question's choices, or -1 when nothing is
     * selected.
     */
    private int selectedPos = -1;
    /**
     * resetAudioMP sets this before auto-next so onPrepared starts the next article's audio as
     * soon as it is ready; onPrepared then clears it.
     */
    private boolean is_auto_next = false;
    private NewsAdapter adapter;
    /**
     * Background worker that fetches translation counts for the related-news adapter; created
     * lazily and stopped in onDestroy.
     */
    private HandlerThreadGetNumTranslate<NewsAdapter> mHandlerGetNumTrans;
    /**
     * Quiz questions built by doQuiz. The same list object is shared with the adapter callback and
     * the navigation and submit handlers.
     */
    private List<QuizItem> items = new ArrayList<>();
    private QuizAdapter quizAdapter;
    /**
     * False while the user is answering; true after submit, when the adapter is given the correct
     * index to reveal.
     */
    private boolean isSubmit = false;
    private final ArrayList<String> learningModeList = new ArrayList<>();
    /**
     * First translation returned for the current article, or null. It is cleared before another
     * article opens so an old translation never renders on a new page.
     */
    private NewsTranslation newsTranslation;

    private boolean isFavorite = false;
    /**
     * A swipe refresh sets this so setupLimitServerNews does not count the reload against the free
     * limit.
     */
    private boolean isSwipeToRefresh = false;
    /**
     * textTitle and textBody hold the title and body last rendered; updateTagColorContent sends
     * them to the page again when tag colors change.
     */
    private String textTitle = "";
    private String textBody = "";
    /**
     * Raw text passed in the intent when there is no article id; loadDetailNews renders it through
     * handleCopyContent instead of fetching from the server.
     */
    private String copyContent;
    /**
     * Count of leveled words for the current learning mode, filled by loadNumberWords and shown by
     * updateView.
     */
    private int numWords = 0;

    Menu menu;
    private NewsViewModel newsViewModel;
    private SearchViewModel searchViewModel;
    private TagColorAdapter tagColorAdapter;
    /**
     * Audio timing marks of the article, in playback milliseconds; updateTime walks them to
     * highlight the part being read.
     */
    private List<DetailNews.Marks> marks;

    private int bannerHeight = 0;
    /**
     * Display height in pixels, taken in onCreate and used in the auto-scroll formula in
     * updateTime.
     */
    private int screenHeight = 0;
    /**
     * True between the page's video play and pause callbacks; playPauseAudio uses it to toggle the
     * video off before starting audio.
     */
    private boolean isPlayVideo = false;
    /**
     * Records that article audio was paused for a video or for word pronunciation, so onPauseVideo
     * or onCompleteAudio can resume it.
     */
    private boolean isPlayAudio;
    /**
     * Orientation flag read by the auto-scroll formula; set in onCreate and kept current in
     * onConfigurationChanged.
     */
    private boolean isLandscape = false;
    /**
     * Built with 1000 in onCreate and cancelled in onDestroy; addHistory routes history saves
     * through it.
     */
    private DebounceHelper debounceHelper;
    /**
     * Trimmed text of the last selection. It is the key for quick search, speech, copy, history
     * and the detail screen.
     */
    private String textSelection = "";
    /**
     * True while a finger is on the scroll view. Auto scroll is skipped then so it does not fight
     * the user.
     */
    private boolean userTouchScrollView = false;
    /**
     * Playback position of the last once-per-second update in updateTime. A position lower than it
     * means a seek back or a replay.
     */
    private int lastMpPosition = 0;
    /**
     * Index of the mark last sent to highlightMarks. It lets each mark be highlighted once, even
     * though the ticker fires every 50 ms.
     */
    private int lastMarks = -1;
    /**
     * Whether the article is shown with its translation. The translate icon in the page flips it,
     * and loadContentNews and the translation observer read it.
     */
    boolean isTrans = false;

    /**
     * A long press on a related article opens the actions sheet; the Void return type of Function2
     * forces the explicit null.
     */
    private final Function2<News, Integer, Void> itemLongClickCallback = (news, position) -> {
        showActionsSheetDF(news);
        return null;
    };

    /**
     * The sheet receives the article as a Gson JSON string together with the difficulty flag, not
     * as the object.
     */
    private void showActionsSheetDF(News news) {
        ActionsSheetDF actionsSheetDF = ActionsSheetDF.newInstance(true, new Gson().toJson(news), isDifficult);
        actionsSheetDF.show(getSupportFragmentManager(), "actions_sheet");
    }

    /**
     * Runs just before each detail fetch: hides the article and shows the loading placeholder
     * until onPageFinished reveals the page.
     */
    private final VoidCallback onPreExecute = () -> {
        toggleContentDetailNewsState(true);
        showLoadingPlaceholder();
    };

    /**
     * Invoked from the page's translate icon. It flips isTrans and fetches the same article again,
     * so onPostExecute re-renders it with or without the translation.
     */
    private final VoidCallback onClickImgTransCallback = () -> {
        isTrans = !isTrans;
        if (idItem != null && !idItem.isEmpty()) {
            newsViewModel.fetchNewsDetail(idItem);
        }
    };

    /**
     * Progress ticker: moves the seek bar to the player position and, only while playing, calls
     * updateTime and posts itself again after 50 ms. Once paused it stops until a play path posts
     * it again.
     */
    private final Runnable onEverySecond = new Runnable() {
        @Override
        public void run() {
            // These guards stop the ticker after destroy, when mp has been released and nulled.
            if (seekBar != null && mp != null && !isFinishing()) {
                seekBar.setProgress(mp.getCurrentPosition());
                if (mp.isPlaying()) {
                    seekBar.postDelayed(onEverySecond, 50);
                    updateTime();
                }
            }
        }
    };

    /**
     * Opens a related article in place. An unseen article is blocked with the premium tip only
     * when isLimitServerNews() is true and isLimitFreeNews() is false; seen ones always open.
     */
    private final Function2<News, Integer, Void> itemClickCallback = (news, position) -> {
        if (news == null) return null;
        isSeenNews = NewsOfflineDB.checkSeen(news.getIdParent());
        if (preferenceHelper.isLimitServerNews() && !preferenceHelper.isLimitFreeNews() && !isSeenNews) {
            AlertHelper.showTipAlert(this, R.drawable.img_premium, getString(R.string.free_limit_title), getString(R.string.free_limit_desc), null);
            return null;
        }

        // Dropping the old translation keeps it out of the next render; the translation observer
        // fills it again for the new article.
        newsTranslation = null;
        showOtherNews(news);
        setSeenNews(news.getIdParent(), position);
        return null;
    };

    /**
     * Observer of the detail LiveData. An article without content counts as a failure and shows
     * the error placeholder instead.
     */
    private final Function1<DetailNews, Void> onPostExecute = (detailNews) -> {
        if (detailNews != null && detailNews.getContent() != null) {
            setupDataNews(detailNews);
        } else {
            showHidePlaceholder(true);
            showErrorPlaceholder();
        }
        return null;
    };

    /**
     * The order matters: the video URL must be set before loadContentNews builds HTML, and
     * loadNumberWords must fill numWords before updateView shows it. Related news fall back to
     * kind "sport" when the article has none.
     */
    private void setupDataNews(DetailNews detailNews) {
        setupQuiz();
        checkHasVideo(detailNews.getContent().getVideo());
        checkHasAudio(detailNews.getContent().getAudio());
        loadNumberWords();
        updateView();
        checkIfFavorite();
        loadContentNews(detailNews, newsTranslation);
        newsViewModel.loadOtherNews(idItem, detailNews.getKind() != null ? detailNews.getKind() : "sport", isDifficult);
        newsViewModel.fetchNewsTranslation(idItem);
        setupLimitServerNews();
    }

    /**
     * Difficult articles get a leading "<br>" on the body. marks is stored here for updateTime
     * before the HTML is built on the background helper.
     */
    private void loadContentNews(DetailNews detailNews, NewsTranslation translation) {
        if (detailNews == null) return;
        textTitle = detailNews.getTitle();
        textBody = (isDifficult ? "<br>" : "") + detailNews.getContent().getBody();
        String date = detailNews.getDate();
        marks = detailNews.getContent().getMarks();
        loadContent(isTrans, translation, date, detailNews.getImage(), detailNews.getSource(), detailNews.getLink(), marks);
    }

    /**
     * Counts this open against the free limit only under all of these: unseen article, at least
     * five app opens recorded in the "RATE_EJ" preferences, a non-flying user, and not a swipe
     * refresh. A non-negative returned count is shown in a toast.
     */
    private void setupLimitServerNews() {
        if (preferenceHelper.isLimitServerNews() && !isSeenNews
                && new PreferenceHelper(this, "RATE_EJ").getCountOpenApp() >= 5 && !preferenceHelper.isFlying() && !isSwipeToRefresh) {
            int count = preferenceHelper.addLimitCount();
            if (count >= 0) {
                Toast.makeText(this, String.format(getString(R.string.free_limit_left), count), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * SpeakTextHelper calls this when word speech ends. It resumes article audio only if the audio
     * was paused for the speech, and checks isPlaying first because playPauseAudio toggles.
     */
    private final Function0<Unit> onCompleteAudio = () -> {
        if (isPlayAudio) {
            if (!mp.isPlaying()) {
                playPauseAudio();
            }
            isPlayAudio = false;
        }
        return null;
    };

    /**
     * The page reports that its video started: article audio is paused and isPlayAudio set so
     * onPauseVideo can resume it. runOnUiThread keeps the view changes on the main thread.
     */
    private final VoidCallback onPlayVideo = () -> runOnUiThread(() -> {
        isPlayVideo = true;
        if (mp != null && mp.isPlaying()) {
            isPlayAudio = true;
            mp.pause();
            playPauseButton.setImageResource(R.drawable.ic_play_filled);
        }
    });

    private final VoidCallback onPauseVideo = () -> runOnUiThread(() -> {
        isPlayVideo = false;
        // Resumes only audio that onPlayVideo paused; audio the user paused leaves isPlayAudio
        // false and stays paused. The ticker is posted again because it stopped while paused.
        if (mp != null && !mp.isPlaying() && isPlayAudio) {
            isPlayAudio = false;
            mp.start();
            updateSpeedAudio();
            playPauseButton.setImageResource(R.drawable.ic_pause_filled);
            seekBar.postDelayed(onEverySecond, 50);
        }
    });

    /**
     * Which dictionary the quick search queries: CURRENT uses the app language, ENEN uses English.
     * showDetailSearch maps the type the same way.
     */
    private DictQuickSearchType currentQuickSearchType = DictQuickSearchType.CURRENT;

    /**
     * A tap on a highlighted word opens the full dictionary only when that screen is not already
     * open and the preference allows it.
     */
    private final StringCallback onHighlightClicked = text -> {
        if (!this.isShowDetailSearch && preferenceHelper.isEnalbleClickHighlight()) {
            showDetailSearch(text);
        }
    };

    /**
     * Page selection callback. Coordinates arrive as strings, and setLayoutForTextSelected parses
     * yStart. A blank selection hides the popup.
     */
    private final TextSelectCallback onSelectText = (textSelect, xEnd, yEnd, xStart, yStart) -> runOnUiThread(() -> {
        String text = textSelect.trim();
        if (text.isEmpty()) {
            layoutQuickSearch.setVisibility(View.GONE);
            return;
        }
        // Repeating the same selection while the popup is open would run the same search again, so
        // it is dropped.
        if (textSelection.equals(text) && layoutQuickSearch.getVisibility() == View.VISIBLE) return;
        textSelection = text;
        setLayoutForTextSelected(textSelect, yStart);
        requestQuickSearch();
        addHistory(text);
    });

    private HeadSetReceiver myReceiver;
    private boolean isPlayingUnplugged;
    /**
     * Set when DetailActivity starts and cleared in onActivityResult, so repeated taps cannot
     * stack detail screens.
     */
    private boolean isShowDetailSearch;
    /**
     * The word shown in the quick search popup, saved as a review item. The note and notebook
     * actions need it and do nothing while it is null.
     */
    private WordReviewItem wordReviewItemQuickSearch;
    private HtmlHelper htmlHelper;
    /**
     * Words of the article grouped by level key for the current learning mode. It stays null until
     * loadNumberWords runs, which keeps the word review button inactive.
     */
    HashMap<String, ArrayList<String>> levelWords;
    private SpeakTextHelper speakTextHelper;
    private CheckWordFavoriteHelper checkWordFavoriteHelper;
    private AsyncHelper<String> asyncHelper;
    private CoroutineHelper coroutineHelper;
    private ToggleWordFavoriteHelper toggleWordFavoriteHelper;

    /**
     * Request code for the notebook screen; its result carries the favorite flag back to
     * handleQuickSearchFavorite.
     */
    public static final int REQUEST_CODE_NOTEBOOK = 765;

    /**
     * Auto-next entry point. It applies the same free limit rule as itemClickCallback, then loads
     * idItem, which resetAudioMP has already replaced. Position 0 marks only the first related row
     * as seen, and only if that row is on screen.
     */
    private void autoNextNews(String idNews, int pos) {
        if (idNews == null) return;
        isSeenNews = NewsOfflineDB.checkSeen(idNews);

        if (preferenceHelper.isLimitServerNews() && !preferenceHelper.isLimitFreeNews() && !isSeenNews) {
            AlertHelper.showTipAlert(this, R.drawable.img_premium, getString(R.string.free_limit_title), getString(R.string.free_limit_desc), null);
            return;
        }

        loadDetailNews();
        setSeenNews(idNews, pos);
    }

    private void setLayoutForTextSelected(String text, String yStart) {
        // place the quick search popup just below the selected text
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutQuickSearch.getLayoutParams();
        // Example: yStart "100.4" gives 120.4, rounded to 120 dp; at density 2.75 that is a top
        // margin of 330 px.
        layoutParams.setMargins(0,
                Math.round(Math.round(Float.parseFloat(yStart) + 20.0F) * getResources().getDisplayMetrics().density), 0, 0);
        layoutQuickSearch.setLayoutParams(layoutParams);
        layoutQuickSearch.requestLayout();
        layoutQuickSearch.setVisibility(View.VISIBLE);
        // Tag colors make no sense for one-character or numeric selections, so their row is hidden
        // for them.
        rvTagColor.setVisibility(text.length() <= 1 || StringHelper.Companion.isNumberCatch(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Stores the selection in search history with the date from DateHelper.date2String(null). The
     * save runs through debounceHelper rather than going straight to the database.
     */
    private void addHistory(String text) {
        debounceHelper.debounce(new DebounceHelper.OnDebounceActionListener() {
            @Override
            public void onAction() {
                HistoryWord historyWord = new HistoryWord();
                historyWord.setWord(text);
                historyWord.setDate(DateHelper.date2String(null));
                EasyNewsDB.saveHistoryWord(historyWord);
            }
        });
    }

    /**
     * Setup order: views are bound before anything touches them, then the view models and UI are
     * wired, the intent is read and the first fetch starts. The headset receiver registered here
     * is unregistered in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // Back goes through handleBack, so a visible quick search popup closes before the screen
        // does.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        });
        WebView.setWebContentsDebuggingEnabled(true);
        debounceHelper = DebounceHelper.getInstance(1000);
        // Initial orientation for the auto-scroll formula; onConfigurationChanged keeps it
        // current.
        isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        learningModeList.add("\uD83E\uDD51 TOEIC");
        learningModeList.add("\uD83E\uDD51 IELTS");
        learningModeList.add("\uD83E\uDD51 TOEFL");

        // Speech helper for word pronunciation; onCompleteAudio resumes article audio after
        // speaking.
        speakTextHelper = new SpeakTextHelper(this, onCompleteAudio);
        coroutineHelper = new CoroutineHelper(this);

        // Full display height, later weighed against the WebView height when auto scrolling.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;

        IntentFilter intentFilter = new IntentFilter("android.intent.action.HEADSET_PLUG");
        if (myReceiver == null) myReceiver = new HeadSetReceiver();
        registerReceiver(myReceiver, intentFilter);

        // Must come before setupViewModel and initUI, which use the bound views.
        ButterKnife.bind(this);
        preferenceHelper = new PreferenceHelper(this, "eup.mobi.englishnews");
        htmlHelper = new HtmlHelper(this, 0);

        setupViewModel();
        initUI();
        getNewsItemFromIntent();

        // Ads are created only for non-flying users. For other users adsBanner, adsReward,
        // adsMediumNative and adsInterval are never assigned here.
        if (!preferenceHelper.isFlying()) {
            adsBanner = new AdsBanner(this, getLifecycle());
            adsBanner.createBanner(containerAdView, false, true);
            adsReward = new AdsReward(this);
            adsMediumNative = new AdsBanner(this, getLifecycle());
            adsMediumNative.createBanner(containerAdViewMedium, true);
            adsInterval = new AdsInterval(this, getSupportFragmentManager());
            adsInterval.showIntervalAds();
        }

        // Example event name: "detail_news_easy" for an easy article.
        trackerEvent("detail_news_" + (isDifficult ? "difficult" : "easy"), "", "");
        loadDetailNews();

        if (preferenceHelper != null) {
            listIdNews = preferenceHelper.getListIdNews();
        }

        // Type token for ArrayList<String>, needed because Gson cannot recover the element type of
        // a generic list from the class alone.
        gsonListId = new Gson();
        typeListId = new TypeToken<ArrayList<String>>() {
        }.getType();

        setupViewLevel();
        eventClick();

        // Runs setClickForSpans again once the page exists; onResume repeats this.
        if (webView != null) {
            webView.onResume();
            webView.loadUrl("javascript:setClickForSpans()");
        }
    }

    /**
     * Learning modes 0, 1 and 2 each set four level labels; any other value leaves the labels as
     * they are.
     */
    private void setupViewLevel() {
        if (preferenceHelper != null && tvLevel1 != null && tvLevel2 != null && tvLevel3 != null && tvLevel4 != null) {
            switch (preferenceHelper.getLearningMode()) {
                case 0:
                    tvLevel1.setTextLevel("TOEIC 1");
                    tvLevel2.setTextLevel("TOEIC 2");
                    tvLevel3.setTextLevel("TOEIC 3");
                    tvLevel4.setTextLevel("TOEIC 4");
                    break;
                case 1:
                    tvLevel1.setTextLevel("IELTS 1");
                    tvLevel2.setTextLevel("IELTS 2");
                    tvLevel3.setTextLevel("IELTS 3");
                    tvLevel4.setTextLevel("IELTS 4");
                    break;
                case 2:
                    tvLevel1.setTextLevel("TOEFL 1");
                    tvLevel2.setTextLevel("TOEFL 2");
                    tvLevel3.setTextLevel("TOEFL 3");
                    tvLevel4.setTextLevel("TOEFL 4");
                    break;
            }
        }
    }

    /**
     * Each of these buttons runs its action through AnimationHelper.ScaleAnimation with scale
     * 0.96.
     */
    private void eventClick() {
        ivBackNews.setOnClickListener(view -> AnimationHelper.ScaleAnimation(
                view, this::finish, 0.96F));
        ivFavoriteNews.setOnClickListener(view -> AnimationHelper.ScaleAnimation(view, () -> {
            trackerEvent("detailNews_like", "", "");
            toggleFavorite();
        }, 0.96F));

        // Translations need a server article, so the button does nothing for copied text without
        // an id.
        btnTranslateNews.setOnClickListener(view -> AnimationHelper.ScaleAnimation(view, () -> {
            if (idItem != null && !idItem.isEmpty()) {
                intentTranslateActivity(false);
            }
        }, 0.96F));

        btnListenNews.setOnClickListener(view -> AnimationHelper.ScaleAnimation(view, () -> {
            trackerEvent("detailNews_learn_pronounce", "", "");
            intentListenActivity();
        }, 0.96F));

        // This listener is set after initUI, so it is the one btnWordNews keeps. Audio is paused
        // before leaving, and word review waits until loadNumberWords has filled levelWords.
        btnWordNews.setOnClickListener(view -> AnimationHelper.ScaleAnimation(view, () -> {
            if (mp != null && mp.isPlaying()) {
                playPauseAudio();
            }
            if (levelWords != null) showWordsReview();
        }, 0.96F));

        tvPrintNews.setOnClickListener(view -> AnimationHelper.ScaleAnimation(view, this::printArticle, 0.96F));

        btnShareNews.setOnClickListener(view -> AnimationHelper.ScaleAnimation(view, () -> {
            trackerEvent("detailNews_share", "", "");
            shareLinkArticle();
        }, 0.96F));


        // See-other opens translations with false; both add buttons pass true to open them for
        // adding.
        btnSeeOtherTrans.setOnClickListener(view -> AnimationHelper.ScaleAnimation(view,
                () -> intentTranslateActivity(false), 0.96F));
        btnAddTranslate2.setOnClickListener(view -> AnimationHelper.ScaleAnimation(view,
                () -> intentTranslateActivity(true), 0.96F));
        btnAddTranslate1.setOnClickListener(view -> AnimationHelper.ScaleAnimation(view,
                () -> intentTranslateActivity(true), 0.96F));

        // Quiz navigation wraps around within the first five questions.
        btnBackQuestion.setOnClickListener(view -> AnimationHelper.ScaleAnimation(view,
                () -> setUpPreviousAction(items), 0.96F));
        btnNextQuestion.setOnClickListener(view -> AnimationHelper.ScaleAnimation(view,
                () -> setUpNextAction(items), 0.96F));

        //quick search
        btnLangCurrent.setOnClickListener(view -> {
            // Both language buttons switch the dictionary and run the search again for the current
            // selection.
            changeSelectButtonSelect(DictQuickSearchType.CURRENT);
            requestQuickSearch();
        });
        btnLangOther.setOnClickListener(view -> {
            changeSelectButtonSelect(DictQuickSearchType.ENEN);
            requestQuickSearch();
        });
        // A long press opens the voice picker for the selected text instead of speaking it at
        // once.
        btnSpeakQuickSearch.setOnLongClickListener(v -> {
            BottomSheetHelper.Companion.showSelectVoice(this, textSelection, preferenceHelper, speakTextHelper, false, null);
            return true;
        });
    }

    private void setupViewModel() {
        // Loads the HTML built off the main thread; a null base URL loads the string itself as the
        // page.
        asyncHelper = new AsyncHelper<>(
                this, true, content -> {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            return null;
        });

        newsViewModel = NewsViewModel.Companion.newInstance(this);
        newsViewModel.getDetailNewsLiveData().observe(this, onPostExecute::invoke);
        newsViewModel.getOtherNewsLiveData().observe(this, this::onOtherNewsResult);
        // Observer for the article's translations. The first entry becomes newsTranslation; an
        // empty list keeps the current value, which is null after a new article opens.
        newsViewModel.getTranslationNewsLiveData().observe(this, newsTranslations -> {
            if (!newsTranslations.isEmpty()) {
                newsTranslation = newsTranslations.get(0);
            }

            // With translation on, an existing translation shows its likes, dislikes and author;
            // without one, the add button and tvGoogleTranslate show instead. With translation
            // off, both panels hide.
            if (isTrans) {
                if (newsTranslation != null) {
                    layoutOtherTrans.setVisibility(View.VISIBLE);
                    layoutAddTrans.setVisibility(View.VISIBLE);
                    constAddTranslate.setVisibility(View.VISIBLE);

                    btnAddTranslate1.setVisibility(View.GONE);
                    tvGoogleTranslate.setVisibility(View.GONE);

                    tvLikeNews.setText(String.format("%s", newsTranslation.getLike()));
                    tvDisLikeNews.setText(String.format("%s", newsTranslation.getDislike()));
                    tvAccTrans.setText(newsTranslation.getAuthor().getName());
                } else {
                    layoutOtherTrans.setVisibility(View.GONE);
                    layoutAddTrans.setVisibility(View.VISIBLE);
                    constAddTranslate.setVisibility(View.GONE);

                    btnAddTranslate1.setVisibility(View.VISIBLE);
                    tvGoogleTranslate.setVisibility(View.VISIBLE);
                }
            } else {
                layoutOtherTrans.setVisibility(View.GONE);
                layoutAddTrans.setVisibility(View.GONE);
            }

            // The badge counts every translation returned; 0 hides it.
            setupBadgeTranslate(newsTranslations.size());
        });

        //search view model, note view model
        searchViewModel = SearchViewModel.Companion.newInstance(this);
        // Dictionary results and saved notes feed the quick search popup.
        searchViewModel.getWordsSearchResult().observe(this, this::handleWordOfflineResult);
        searchViewModel.getNoteResult().observe(this, this::handleNoteResult);
    }

    /**
     * A missing note becomes "", which setNoteTv shows as an underlined add-note prompt.
     */
    private void handleNoteResult(NoteVocabulary noteVocabulary) {
        setNoteTv(noteVocabulary != null ? noteVocabulary.getNote() : "");
    }

    private void onOtherNewsResult(List<News> news) {
        setupOtherNews(new ArrayList<>(news));
    }

    /**
     * Dictionary result for textSelection. Auto-speak pauses playing audio first and sets
     * isPlayAudio, so onCompleteAudio resumes it afterwards.
     */
    private void handleWordOfflineResult(List<Word> wordOfflineList) {
        progressBar.setVisibility(View.GONE);
        if (preferenceHelper.isAutoSpeakWhenSearch()) {
            if (mp != null && mp.isPlaying()) {
                isPlayAudio = true;
                playPauseAudio();
            }
            speakTextHelper.speakText(textSelection, null);
        }
        // A null or empty result shows nothing beyond hiding the progress bar. Otherwise the first
        // entry whose word matches the selection, or one of whose comma-separated keywords does,
        // is shown.
        if (wordOfflineList != null && !wordOfflineList.isEmpty()) {
            for (Word word : wordOfflineList) {
                if (StringHelper.Companion.isMatch(textSelection, word.getWord())) {
                    handleWord(word);
                    return;
                }
                // Example: keyword "run, ran" splits into "run" and " ran", and trimming gives
                // "ran", so a selection of "ran" matches.
                String keyword = word.getKeyword();
                if (keyword != null && !keyword.isEmpty()) {
                    String[] keywords = keyword.split(",");
                    for (String s : keywords) {
                        if (StringHelper.Companion.isMatch(textSelection, s.trim())) {
                            handleWord(word);
                            return;
                        }
                    }
                }
            }
            // No match: a placeholder word with id -1 carries the no-data text, so the popup still
            // shows the selection.
            Word fakeWord = new Word(-1, textSelection, null, null);
            fakeWord.setContentStr(Word.Companion.createContent(getString(R.string.no_data)));
            handleWord(fakeWord);
        }
    }

    /**
     * Two steps: the first builds the level tags on the coroutine helper, the second fills the
     * popup with the result.
     */
    private void handleWord(Word word) {
        // The popup shows the word of the selection it was looked up for; a later selection drops it.
        String selection = textSelection;
        coroutineHelper.execute(continuation -> {
            StringBuilder tags = new StringBuilder();
            // Joins the non-empty tags with ", ": tags "A", "", "B" and none give "A, B".
            WordTagsHelper.Companion.getWordTags(this, word.getWord(), (toeic, ielts, toefl, zim) -> {
                String level = "";
                if (toeic != null && !toeic.isEmpty()) {
                    level += toeic;
                }
                if (ielts != null && !ielts.isEmpty()) {
                    level += (level.isEmpty() ? "" : ", ") + ielts;
                }
                if (toefl != null && !toefl.isEmpty()) {
                    level += (level.isEmpty() ? "" : ", ") + toefl;
                }
                if (zim != null && !zim.isEmpty()) {
                    level += (level.isEmpty() ? "" : ", ") + zim;
                }
                tags.append(level);
                return null;
            });
            return tags.toString();
        }, result -> {
            String level = (String) result;
            List<Word.Content> contents = word.getContents();
            // The result is also dropped once the activity is finishing or when the word has no
            // contents.
            if (isFinishing() || contents == null || !selection.equals(textSelection)) {
                return null;
            }

            constMean.setVisibility(View.VISIBLE);
            // The shown word is saved as a review item together with the article's level words.
            wordReviewItemQuickSearch = new WordReviewItem(word);
            wordReviewItemQuickSearch.setLevel(levelWords);
            WordReviewDB.saveWordReview(wordReviewItemQuickSearch);

            tvWordQuickSearch.setText(word.getWord());
            // Phonetics are hidden when there is no pronounce input or when the string already
            // contains "["; otherwise the string is wrapped in brackets.
            if (word.getPronounceInput() == null || word.getPronounceInput().isEmpty()) {
                tvPhoneticQuickSearch.setVisibility(View.GONE);
            } else {
                String pronounce = word.getPronounceStr();
                if (pronounce == null || pronounce.contains("[")) {
                    tvPhoneticQuickSearch.setVisibility(View.GONE);
                } else {
                    pronounce = "[" + pronounce + "]";
                    tvPhoneticQuickSearch.setVisibility(View.VISIBLE);
                    tvPhoneticQuickSearch.setText(pronounce);
                }
            }

            if (level == null || level.isEmpty()) {
                tvLevelQuickSearch.setVisibility(View.GONE);
            } else {
                // The tags are shown as red font HTML. The API N branch passes
                // FROM_HTML_MODE_COMPACT, older versions use the single-argument fromHtml.
                String htmlString = "<font color=\"" + StringHelper.Companion.getColorHexa(this, R.color.color_red) + "\">" + level + "</font>";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvLevelQuickSearch.setText(Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvLevelQuickSearch.setText(Html.fromHtml(htmlString));
                }
                tvLevelQuickSearch.setVisibility(View.VISIBLE);
            }

            // Each meaning block comes from convertMeansWord, and blocks are separated by a blank
            // line.
            StringBuilder meansContent = new StringBuilder();
            for (Word.Content content : contents) {
                if (meansContent.length() != 0) {
                    meansContent.append("<br><br>");
                }
                meansContent.append(convertMeansWord(content));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                meanTv.setText(Html.fromHtml(meansContent.toString(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                meanTv.setText(Html.fromHtml(meansContent.toString()));
            }
            meanTv.setVisibility(View.VISIBLE);

            // Only one favorite check runs at a time: a check still running is cancelled before
            // the next starts. Its callback only reveals the add button.
            if (checkWordFavoriteHelper != null && !checkWordFavoriteHelper.isCancelled()) {
                checkWordFavoriteHelper.cancel(true);
            }
            checkWordFavoriteHelper = new CheckWordFavoriteHelper(isFavorite -> {
                btnAddQuickSearch.setVisibility(View.VISIBLE);
            });
            checkWordFavoriteHelper.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, textSelection);

            // The note is looked up with escape characters replaced in the word, and
            // handleNoteResult shows it.
            searchViewModel.fetchNoteVocabulary(StringHelper.Companion.replaceEscapeCharacter(word.getWord()));
            return null;
        });
    }

    /**
     * Without extras every field keeps its default and idItem stays null.
     */
    private void getNewsItemFromIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        idItem = bundle.getString("NewsIdItem");
        isDifficult = bundle.getBoolean("isDifficult");
        isSeenNews = bundle.getBoolean("isSeenNews");
        copyContent = bundle.getString("copyContent");
        // Kept as the fallback for getIdNewsPref after idItem has moved on to other articles.
        idItemSup = idItem;
    }

    private void initUI() {
        setupTheme();

        // Pull to refresh reloads the same article and marks the load as a refresh; with no id it
        // only stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (idItem != null && !idItem.isEmpty()) {
                isSwipeToRefresh = true;
                loadDetailNews();
            } else {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        setupWebView();
        setupQuickSearch();
        setAnimBtnVocabulary();
        actionClickBtnVocabulary();
        listenerScrollProgress();
        actionChangeLearningMode();
    }

    private void listenerScrollProgress() {
        if (scrollView == null || progressDetailNews == null) return;
        scrollView.setOnTouchListener((view, motionEvent) -> {
            // The flag stays true from the first touch until ACTION_UP. Returning false leaves the
            // scrolling itself to the view.
            userTouchScrollView = motionEvent.getAction() != MotionEvent.ACTION_UP;
            return false;
        });

        // Scroll change listeners on View need API 23. Example: content 3000 px tall in a 1000 px
        // viewport gives a max of 2000, and scrollY 500 fills a quarter of the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener((View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
                int scrollHeight = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();
                progressDetailNews.setMax(scrollHeight);
                progressDetailNews.setProgress(scrollY);
            });
        }
    }

    private void actionClickBtnVocabulary() {
        btnWordNews.setOnClickListener(new DebouncedOnClickListener(500) {
            @Override
            public void onDebouncedClick(View view) {
                Intent intent = new Intent(NewsActivity.this, NotebookActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Ties the word button and the audio bar to the app bar. Collapsed hides the word button and
     * passes true to UIHelper.toggleAudioView; any state other than IDLE fades the button back in
     * and passes false.
     */
    private void setAnimBtnVocabulary() {
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case IDLE:
                        break;
                    case COLLAPSED:
                        btnWordNews.setVisibility(View.GONE);
                        UIHelper.shared.toggleAudioView(NewsActivity.this, audioView, true);
                        break;
                    default:
                        // The fade lasts 100 ms after a 150 ms delay, and the visibility changes
                        // happen when it starts.
                        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
                        alpha.setDuration(100);
                        alpha.setStartOffset(150);
                        alpha.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                btnWordNews.setVisibility(View.VISIBLE);
                                UIHelper.shared.toggleAudioView(NewsActivity.this, audioView, false);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        btnWordNews.startAnimation(alpha);
                        break;
                }
            }
        });
    }

    /**
     * Zero hides the badge; any other count is shown as text.
     */
    private void setupBadgeTranslate(int translateSize) {
        if (tvNumTrans == null) return;
        if (translateSize == 0) {
            tvNumTrans.setVisibility(View.GONE);
        } else {
            tvNumTrans.setVisibility(View.VISIBLE);
            tvNumTrans.setText(String.format("%s", translateSize));
        }
    }

    /**
     * Adds the refresh spinner color and the placeholder text color on top of the base theme.
     */
    @Override
    public void setupTheme() {
        super.setupTheme();
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
        placeHolderTextView.setTextColor(colorTextDefault);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        final WebSettings ws = webView.getSettings();
        // The page's features all run on script, so JavaScript must stay on. Allowing media
        // without a gesture lets playback start from script calls such as playOrPauseVideo without
        // a tap.
        ws.setJavaScriptEnabled(true);
        ws.setMediaPlaybackRequiresUserGesture(false);
        ws.setAllowFileAccess(true);
        // Cached copies are used even when expired; the network is used only when no cached copy
        // exists.
        ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setWebChromeClient(new MyChromeClient(this));
        WebView.setWebContentsDebuggingEnabled(true);
        ws.setDomStorageEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);

        // A transparent background lets the themed layout show through in both day and night mode.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // The interface name "JSInterface" must match window.JSInterface in the injected script
        // and the name removed in onDetachedFromWindow.
        JavaScriptInterface jsInterface = new JavaScriptInterface(onClickImgTransCallback, onHighlightClicked, onSelectText, onPauseVideo, onPlayVideo);
        webView.addJavascriptInterface(jsInterface, "JSInterface");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links to bundled assets stay inside the WebView; every other link goes to an
                // external app. true is returned even when no app can open it, so the WebView
                // never navigates away.
                if (url.contains("android_asset")) {
                    return false;
                }
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException ignored) {
                }
                return true;
            }

            // Each page load needs the image click handler, underline state and ruby events
            // attached again; then the placeholder is hidden and the article scrolled to the top.
            @Override
            public void onPageFinished(WebView view, String url) {
                webView.requestLayout();
                setupEventClickImgTrans(view);
                setupUnderline();
                registerRubyEvent();
                toggleContentDetailNewsState(false);
                scrollView.scrollTo(0, 0);
                showTipNews();
            }
        });
    }

    /**
     * Injected after every load: tapping the translate icon calls onClickImgTrans and swaps the
     * icon between two drawables. The page tracks its own isTranslate flag for this.
     */
    private void setupEventClickImgTrans(WebView view) {
        view.loadUrl("javascript: var isTranslate = false; " +
                "const imageTrans = document.getElementById(\"idImgTrans\"); " +
                "imageTrans.addEventListener('click', function() { " +
                "window.JSInterface.onClickImgTrans(); isTranslate = !isTranslate; " +
                "if (!isTranslate) { " +
                "imageTrans.src = \"file:///android_res/drawable/ic_dict_png.png\"; " +
                "} else { " +
                "imageTrans.src = \"file:///android_res/drawable/ic_dict_clicked_png.png\"; " +
                "} " +
                "});");
    }

    /**
     * Copied text without an id is rendered locally. Otherwise the loading state is shown and the
     * view model fetches the article, which arrives through onPostExecute.
     */
    private void loadDetailNews() {
        if (idItem == null || idItem.isEmpty()) {
            if (copyContent != null && !copyContent.isEmpty()) {
                handleCopyContent();
                return;
            }
        }
        onPreExecute.execute();
        newsViewModel.fetchNewsDetail(idItem);
    }

    /**
     * Converts the copied text on a one-off background thread. shutdown right after submitting
     * lets the task finish and then ends the thread.
     */
    private void handleCopyContent() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            HashMap<String, ArrayList<String>> levelToeic = new HashMap<>();
            HashMap<String, ArrayList<String>> levelIelts = new HashMap<>();
            HashMap<String, ArrayList<String>> levelToefl = new HashMap<>();
            // Only levelToeic is passed to the conversion; the other two maps are created empty
            // and handed to DetailNews untouched.
            String htmlContent = WordTagsHelper.Companion.convertResultDetail(this, levelToeic, copyContent);
            DetailNews.Content content = new DetailNews.Content(null, null, htmlContent, new ArrayList<>());
            DetailNews detailNews = new DetailNews("", "", "", "", "", "",
                    "", "", content, levelIelts, levelToeic, levelToefl, "");
            this.runOnUiThread(() -> {
                // postValue feeds the same observer as a fetched article, so onPostExecute renders
                // the copied text through setupDataNews.
                newsViewModel.getDetailNewsLiveData().postValue(detailNews);
                newsViewModel.getNewsListLiveData().observe(this, listNews -> {
                    onOtherNewsResult(new ArrayList<>(listNews));
                });
                // Copied text has no server link, so the share row and the quiz are hidden.
                lnShare.setVisibility(View.GONE);
                layoutQuiz.setVisibility(View.GONE);
                showLoadingPlaceholder();
            });
        });
        executor.shutdown();
    }

    /**
     * Picks the level map for the learning mode: 0 and 1 have their own, any other value uses the
     * third. The count is the total of all lists, so {"1": [a, b], "2": [c]} gives 3.
     */
    private void loadNumberWords() {
        numWords = 0;
        int learningMode = preferenceHelper.getLearningMode();
        DetailNews detailNews = newsViewModel.getDetailNewsLiveData().getValue();
        if (detailNews != null) {
            switch (learningMode) {
                case 0:
                    levelWords = detailNews.getLevelTOEIC();
                    break;
                case 1:
                    levelWords = detailNews.getLevelIelts();
                    break;
                default:
                    levelWords = detailNews.getLevelTOEFL();
                    break;
            }

            for (Map.Entry<String, ArrayList<String>> entry : levelWords.entrySet()) {
                numWords = numWords + entry.getValue().size();
            }
            if (numWords > 0 && tvNumWord != null) {
                tvNumWord.setVisibility(View.VISIBLE);
                tvNumWord.setText(String.valueOf(numWords));
            } else {
                if (tvNumWord != null) {
                    tvNumWord.setVisibility(View.GONE);
                }
            }
        } else {
            tvNumWord.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the loading flag directly onto placeholder visibility.
     */
    private void toggleContentDetailNewsState(Boolean isLoading) {
        showHidePlaceholder(isLoading);
    }

    /**
     * Both branches stop the refresh spinner. Ads are told content is visible only when the
     * article is shown.
     */
    private void showHidePlaceholder(Boolean isShow) {
        swipeRefreshLayout.setRefreshing(false);
        scrollView.setVisibility(isShow ? View.GONE : View.VISIBLE);
        placeHolder.setVisibility(isShow ? View.VISIBLE : View.GONE);
        getAdContentState().report(getWindow().getDecorView(), !isShow);
    }

    /**
     * Shows the loading image and text with the spinner, and reports no content to the ads.
     */
    private void showLoadingPlaceholder() {
        scrollView.setVisibility(View.GONE);
        placeHolder.setVisibility(View.VISIBLE);
        getAdContentState().report(getWindow().getDecorView(), false);
        swipeRefreshLayout.setRefreshing(true);
        placeHolderImageView.setImageResource(R.drawable.antenna);
        placeHolderTextView.setText(loading);
    }

    /**
     * Only swaps the image and text; the caller must make the placeholder visible.
     */
    private void showErrorPlaceholder() {
        placeHolderImageView.setImageResource(R.drawable.missing_article);
        placeHolderTextView.setText(loadingNewsDetailError);
    }

    /**
     * The translated path also needs the app language code, "en" when there are no preferences.
     * The result reaches the WebView through asyncHelper, and the loading placeholder stays until
     * onPageFinished.
     */
    private void loadContent(boolean isTranslate,
                             NewsTranslation newsTranslation,
                             String date,
                             String image,
                             String source,
                             String link,
                             List<DetailNews.Marks> marks) {
        showLoadingPlaceholder();
        if (isTranslate) {
            String languageCode = preferenceHelper != null ? preferenceHelper.getCurrentLanguageCode() : "en";
            asyncHelper.execute(() -> htmlHelper.convertDetailNewsHtml(languageCode, textTitle, textBody, date, image, convertedVideoUrl, source, link, marks, newsTranslation));
        } else {
            asyncHelper.execute(() -> htmlHelper.stringContentNews(textTitle, textBody, date, image, convertedVideoUrl, source, link, marks));
        }
    }

    /**
     * Recolors the loaded page in place: the strings are converted off the main thread and passed
     * to the page's reloadTagColor.
     */
    private void updateTagColorContent(String title, String body) {
        // Newlines are removed and quotes escaped because both strings end up inside double-quoted
        // script literals. For example, she said "hi" becomes she said \"hi\".
        coroutineHelper.execute(continuation -> {
            String convertTitle = TagColorHelper.Companion.convertTag(htmlHelper.convertHtmlContentBasic(title))
                    .replace("\n", "").replace("\"", "\\\"");
            String convertBody = TagColorHelper.Companion.convertTag(htmlHelper.convertHtmlContentBasic(body))
                    .replace("\n", "").replace("\"", "\\\"");
            return new String[]{convertTitle, convertBody};
        }, result -> {
            if (result == null) return null;
            String[] converted = (String[]) result;
            String convertTitle = converted[0];
            String convertBody = converted[1];
            String js = "javascript:reloadTagColor(\"" + convertTitle + "\", \"" + convertBody + "\");";
            webView.loadUrl(js);
            // The quick search popup is closed after recoloring.
            layoutQuickSearch.setVisibility(View.GONE);
            return null;
        });
    }

    private void checkHasVideo(String video) {
        if (video == null || video.isEmpty()) {
            convertedVideoUrl = "";
        } else {
            convertedVideoUrl = HtmlHelper.convertVideoUrl(video);
        }
    }

    /**
     * Clearing first keeps the previous article's player and bar from carrying over. No audio, or
     * no network for a non-flying user, leaves the bar hidden.
     */
    private void checkHasAudio(String audio) {
        hideAudioLayout();
        if (audio == null || audio.isEmpty() || (!NetworkHelper.isNetWork(this) && !preferenceHelper.isFlying()))
            return;

        // A path without "http" is treated as relative to the app's fixed server address.
        if (!audio.contains("http")) {
            audio = "https://admin.newsapp.example/" + audio;
        }
        setupAudioUrl(audio);
    }

    private void setupAudioUrl(String audioUrl) {
        File fileAudio = getFileAudio();
        // The downloaded file is played only when offline; with a network, the stream is used even
        // if a file exists.
        if (fileAudio != null && !NetworkHelper.isNetWork(this) && fileAudio.exists()) {
            convertedAudioUrl = fileAudio.getPath();
        } else {
            convertedAudioUrl = audioUrl;
        }

        // The button offers delete when the file exists and download otherwise.
        downloadAudioButton.setImageResource(fileAudio != null && fileAudio.exists() ? R.drawable.ic_delete_file : R.drawable.ic_download);
        // If the player cannot be set up, the error is dropped; onPrepared never runs, so the bar
        // stays hidden.
        try {
            initAudio();
        } catch (IOException | IllegalStateException ignored) {
        }
    }

    private void hideAudioLayout() {
        audioView.setVisibility(View.GONE);
        convertedAudioUrl = "";
        try {
            if (mp != null && mp.isPlaying()) {
                mp.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void initAudio() throws IOException, IllegalStateException, OutOfMemoryError {
        // Each article gets a new player, and the previous one is released first.
        releaseMediaPlayer();
        mp = new MediaPlayer();
        mp.setOnPreparedListener(this);
        mp.setDataSource(convertedAudioUrl);
        // Preparation finishes later in onPrepared, which sets the duration and shows the bar.
        mp.prepareAsync();

        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // resetAudioMP handles completion and either rewinds or moves to the next article.
        mp.setOnCompletionListener(mediaPlayer -> resetAudioMP());
        // true applies the stored repeat mode to the new player without cycling it.
        changeRepeatAudio(true);
        // Playback speed needs setPlaybackParams, available from API 23, so the speed button is
        // hidden below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            speedAudioButton.setVisibility(View.VISIBLE);
        } else {
            speedAudioButton.setVisibility(View.GONE);
        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek the player; otherwise the ticker's setProgress calls would
                // seek the player to where it already is.
                if (fromUser && mp != null) {
                    mp.seekTo(progress);
                    updateTime();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        int duration = mediaPlayer.getDuration();
        // Example: a duration of 125000 ms gives 2 minutes and 5 seconds, shown as "2:05". Minutes
        // wrap at 60.
        int seconds = (int) (duration / 1000) % 60;
        int minutes = (int) ((duration / (1000 * 60)) % 60);
        totalTimeTextView.setText(String.format(Locale.getDefault(), "%d:%02d", minutes, seconds));
        seekBar.setMax(duration);
        playPauseButton.setImageResource(R.drawable.ic_play_filled);
        currentTimeTextView.setText("0:00");
        audioView.setVisibility(View.VISIBLE);
        // Auto-next sets this flag before loading, so the next article's audio starts on its own
        // once ready.
        if (is_auto_next) {
            playPauseAudio();
            is_auto_next = false;
        }
    }

    /**
     * Updates the page highlight, the time label and auto scroll for the current playback
     * position. It does nothing while the seek bar is out of range.
     */
    private void updateTime() {
        if (mp == null || seekBar == null || seekBar.getProgress() > seekBar.getMax() || seekBar.getProgress() < 0)
            return;
        int currentPos = mp.getCurrentPosition();
        if (marks != null && !marks.isEmpty()) {
            for (int i = 0; i < marks.size(); i++) {
                DetailNews.Marks currentMarks = marks.get(i);
                int nextMarksTime;
                // Mark i covers the span from its own time to the next mark's time; the last mark
                // runs to the end of the audio.
                if (i == marks.size() - 1) {
                    nextMarksTime = mp.getDuration();
                } else {
                    nextMarksTime = marks.get(i + 1).getTime();
                }
                if (currentPos >= currentMarks.getTime() && currentPos < nextMarksTime) {
                    // only highlight within the first 100 ms of a mark
                    int markIndex = i;
                    // Example: with marks at 0, 2500 and 5200 ms, position 2550 selects mark 1 at
                    // 50 ms in, so it is highlighted. At 2650 it is 150 ms in and nothing is sent.
                    if (currentPos - currentMarks.getTime() >= 100) {
                        markIndex = -1;
                    }
                    // lastMarks blocks a second call while the 50 ms ticker is still inside the
                    // same window.
                    if (markIndex != -1 && lastMarks != i && preferenceHelper != null) {
                        String js = getJsFunction(markIndex);
                        webView.loadUrl("javascript:" + js);
                        lastMarks = i;
                    }
                    break;
                }
            }
        }

        // The time label, the UPDATE_TIME event and scrolling run at most once per second of
        // playback, or at once after a jump backwards.
        if (currentPos - lastMpPosition >= 1000 || lastMpPosition > currentPos) {
            //1s or lastMpPosition > currentPos -> replay
            lastMpPosition = currentPos;
            EventBus.getDefault().post(new EventAudioHelper(EventBusState.UPDATE_TIME, currentPos));
            int seconds = (int) (currentPos / 1000) % 60;
            int minutes = (int) ((currentPos / (1000 * 60)) % 60);
            currentTimeTextView.setText(String.format(Locale.getDefault(), "%d:%02d", minutes, seconds));

            // Portrait scroll target: (webViewHeight - 2/3 of screenHeight) times the played
            // fraction. Example: a 6000 px page, a 1800 px screen and half played give (6000 -
            // 1200) * 0.5 = 2400. Landscape starts one screen down and subtracts 1.5 screens
            // instead.
            if (preferenceHelper.isAutoScroll() && !userTouchScrollView) {
                int webViewHeight = webView.getHeight();
                int progress = (int) ((isLandscape ? (screenHeight * 1.0f) : 0)
                        + ((webViewHeight * 1F) - (isLandscape ? screenHeight * 1.5f : screenHeight * (2F / 3F)))
                        * ((float) seekBar.getProgress() / (float) seekBar.getMax()));

                // Returning to the top takes 1 second; other targets are approached over 10
                // seconds, which smooths the once-per-second updates.
                if (progress == 0) {
                    scrollView.smoothScrollTo(0, progress, 1000);
                } else {
                    scrollView.smoothScrollTo(0, progress, 10 * 1000);
                }
            }
        }
    }

    /**
     * Builds the page call for one mark; night mode swaps the two colors. Example, day mode, index
     * 3: highlightMarks(3, 'rgb(255,255,255)', 'rgb(0,0,0)').
     */
    private String getJsFunction(int index) {
        String firstColor;
        String secondColor;
        if (preferenceHelper.isNightMode()) {
            firstColor = "rgb(255,255,255)";
            secondColor = "rgb(0,0,0)";
        } else {
            firstColor = "rgb(0,0,0)";
            secondColor = "rgb(255,255,255)";
        }
        return "highlightMarks(" + index + ", '" + secondColor + "', '" + firstColor + "')";
    }

    /**
     * Completion handler. In repeat mode 2, with related news loaded, the next saved article is
     * loaded and played; otherwise the audio rewinds and the app bar expands. AUDIO_COMPLETED is
     * posted in both cases.
     */
    private void resetAudioMP() {
        if (mp == null) return;
        seekBar.setProgress(0);
        currentTimeTextView.setText(String.format("%s", "0:00"));
        if (preferenceHelper.getRepeatMode() == 2 && adapter != null) {
            is_auto_next = true;
            if (nextPos >= 10) {
                nextPos = 0;
            }
            // The post-increment passes the old cursor, and getIdNewsPref may advance it again.
            // The player is released before the next article loads.
            idItem = getIdNewsPref(nextPos++);
            releaseMediaPlayer();
            autoNextNews(idItem, 0);
        } else {
            mp.seekTo(0);
            playPauseButton.setImageResource(R.drawable.ic_play_filled);
            showAppBar(true);
        }
        EventBus.getDefault().post(new EventAudioHelper(EventBusState.AUDIO_COMPLETED));
    }

    /**
     * Nulling mp is what the null checks elsewhere rely on after release.
     */
    private void releaseMediaPlayer() {
        if (mp != null) {
            mp.release();
            mp = null;
        }
    }

    /**
     * Picks the next id from the saved list. Missing data, a parse error or an empty list return
     * idItemSup.
     */
    private String getIdNewsPref(int nextPos) {
        String _ListId = listIdNews;
        if (_ListId == null) return idItemSup;
        Gson gson = gsonListId;
        if (gson == null) return idItemSup;
        Type type = typeListId;
        if (type == null) return idItemSup;
        ArrayList<String> listIdNewsPref;
        try {
            listIdNewsPref = gson.fromJson(_ListId, type);
        } catch (JsonSyntaxException e) {
            return idItemSup;
        }

        if (listIdNewsPref.isEmpty()) {
            return idItemSup;
        }

        // If that slot holds the current article, it is skipped. Example: list [a, b, c], idItem
        // a, caller passing 0: the caller's post-increment makes the cursor 1, this one makes it
        // 2, and b is returned. Reaching 10 wraps to 0 and returns the first id.
        if (listIdNewsPref.get(nextPos).equals(idItem)) {
            if (++this.nextPos >= 10) {
                this.nextPos = 0;
                return listIdNewsPref.get(0);
            }
            return listIdNewsPref.get(nextPos + 1);
        } else {
            return listIdNewsPref.get(nextPos);
        }
    }

    /**
     * Toggles article audio. Offline without a downloaded file, only a toast is shown.
     */
    private void playPauseAudio() {
        File fileAudio = getFileAudio();
        if (!NetworkHelper.isNetWork(this) && (fileAudio == null || !fileAudio.exists())) {
            if (!isFinishing()) {
                Toast.makeText(this, getResources().getString(R.string.audio_not_downloaded), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (mp == null) {
            return;
        }
        if (mp.isPlaying()) {
            mp.pause();
            playPauseButton.setImageResource(R.drawable.ic_play_filled);
        } else {
            // Audio and video never start together from here: a playing video is toggled off
            // through the page first.
            if (isPlayVideo) {
                webView.loadUrl("javascript:playOrPauseVideo()");
            }
            mp.start();
            // Speed is applied again after start because updateSpeedAudio does nothing unless the
            // player is playing.
            updateSpeedAudio();
            playPauseButton.setImageResource(R.drawable.ic_pause_filled);
            seekBar.postDelayed(onEverySecond, 50);
            // Collapses the app bar during playback when auto scroll is on.
            showAppBar(false);
        }
    }

    /**
     * Jumps 3 s ahead without passing the end: position 58000 of 60000 is past 57000, so it goes
     * to 60000.
     */
    private void skipNextAudio() {
        if (mp == null) return;
        int newPos;
        if (mp.getCurrentPosition() <= mp.getDuration() - 3000) {
            newPos = mp.getCurrentPosition() + 3000;
        } else {
            newPos = mp.getDuration();
        }
        mp.seekTo(newPos);
        seekBar.setProgress(newPos);
        updateTime();
    }

    /**
     * Jumps 5 s back without going below zero: 3000 ms goes to 0.
     */
    private void skipBackAudio() {
        if (mp == null) return;
        int newPos;
        if (mp.getCurrentPosition() >= 5000) {
            newPos = mp.getCurrentPosition() - 5000;
        } else {
            newPos = 0;
        }
        mp.seekTo(newPos);
        seekBar.setProgress(newPos);
        updateTime();
    }

    /**
     * false cycles the stored repeat mode before applying it; true only applies it. Mode 1 loops
     * the track, mode 2 plays through so completion can trigger auto-next, and any other value
     * plays once.
     */
    private void changeRepeatAudio(boolean isUpdate) {
        if (!isUpdate) {
            preferenceHelper.setRepeatMode();
        }

        switch (preferenceHelper.getRepeatMode()) {
            case 1:
                replayAudioButton.setImageResource(preferenceHelper.isNightMode() ? R.drawable.replay_checked_night : R.drawable.replay_checked);
                repeatModeTv.setText(getString(R.string.repeat_on));
                if (mp != null) {
                    mp.setLooping(true);
                }
                break;
            case 2:
                replayAudioButton.setImageResource(preferenceHelper.isNightMode() ? R.drawable.skip_forward_night : R.drawable.skip_forward);
                repeatModeTv.setText(getString(R.string.auto_next_on));
                if (mp != null) {
                    mp.setLooping(false);
                }
                break;
            default:
                replayAudioButton.setImageResource(R.drawable.replay_unchecked);
                repeatModeTv.setText(getString(R.string.repeat_off));
                if (mp != null) {
                    mp.setLooping(false);
                }
                break;
        }
    }

    /**
     * The chosen speed comes back as a SPEED_AUDIO settings event.
     */
    private void showDialogChangeSpeedAudio() {
        AudioSpeedDF screen = new AudioSpeedDF();
        screen.show(getSupportFragmentManager(), screen.getTag());
    }

    /**
     * Downloaded audio lives at audios/<idItem>.mp3 under the app's files directory; the method
     * returns null without an id.
     */
    private File getFileAudio() {
        if (getApplicationContext() == null || idItem == null) return null;
        String DIR = getApplicationContext().getFilesDir().getAbsolutePath();
        return new File(DIR + "/audios/" + idItem + ".mp3");
    }

    /**
     * An existing file is offered for deletion behind a confirmation; otherwise the download flow
     * starts.
     */
    private void checkDownloadDeleteAudio() {
        File fileAudio = getFileAudio();
        if (fileAudio != null && fileAudio.exists()) {
            AlertHelper.showYesNoAlert(this, R.drawable.alert, getResources().getString(R.string.delete_audio_title),
                    getResources().getString(R.string.delete_audio_desc), () -> {
                        if (fileAudio.delete()) {
                            downloadAudioButton.setImageResource(R.drawable.ic_download);
                            Toast.makeText(NewsActivity.this, getResources().getString(R.string.delete_audio_successfully), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(NewsActivity.this, getResources().getString(R.string.delete_audio_failed), Toast.LENGTH_SHORT).show();
                        }
                    }, null);
        } else {
            showDialogDownloadAudio();
        }
    }

    /**
     * Downloading needs a live activity, a flying user and a network; other users see the premium
     * alert.
     */
    private void showDialogDownloadAudio() {
        if (isFinishing() || isDestroyed()) return;
        if (!preferenceHelper.isFlying()) {
            DownloadAudioHelper.showPremiumOnlyAlert(this); // Download audio feature is only available on Premium
            return;
        }

        if (!NetworkHelper.isNetWork(this)) {
            // Don't provide download audio feature because there is no internet
            Toast.makeText(this, getString(R.string.download_audio_no_interner), Toast.LENGTH_SHORT).show();
            return;
        }

        DownloadAudioHelper downloadAudioHelper = new DownloadAudioHelper(this, idItem);
        if (convertedAudioUrl == null || convertedAudioUrl.isEmpty()) {
            return;
        }
        // The article JSON is stored with the download. The button icon changes when the
        // DOWNLOADED_AUDIO event arrives.
        DetailNews detailNews = newsViewModel.getDetailNewsLiveData().getValue();
        if (detailNews != null) NewsOfflineDB.saveDetailNews(idItem, detailNews.toJson());
        downloadAudioHelper.downloadAudioWithUrl(convertedAudioUrl, true);
    }

    /**
     * One ButterKnife handler for the audio controls, the quick search buttons and quiz submit.
     * Each action runs through a 0.88 scale animation.
     */
    @OnClick({R.id.repeat_mode_tv, R.id.replay_audio_btn, R.id.skip_back_btn, R.id.skip_next_btn,
            R.id.play_pause_btn, R.id.download_audio_btn, R.id.speed_audio_btn,
            R.id.btnAddQuickSearch, R.id.tvNoteQuickSearch, R.id.btnSpeakQuickSearch, R.id.btnCopyQuickSearch, //quick search
            R.id.tvSourceQuickSearch, R.id.btnSeeMoreQuickSearch,   //quick search
            R.id.tv_submit //quiz
    })
    void onPlayVideo(View view) {
        AnimationHelper.ScaleAnimation(view, () -> {
            switch (view.getId()) {
                case R.id.replay_audio_btn:
                case R.id.repeat_mode_tv:
                    changeRepeatAudio(false);
                    break;
                case R.id.skip_back_btn:
                    skipBackAudio();
                    break;
                case R.id.skip_next_btn:
                    skipNextAudio();
                    break;
                case R.id.play_pause_btn:
                    playPauseAudio();
                    break;
                case R.id.download_audio_btn:
                    checkDownloadDeleteAudio();
                    break;
                case R.id.speed_audio_btn:
                    showDialogChangeSpeedAudio();
                    break;
                case R.id.btnAddQuickSearch:
                    showAlertFavoriteOrNotebook();
                    break;
                case R.id.btnSeeMoreQuickSearch:
                    if (!textSelection.isEmpty()) {
                        showDetailSearch(textSelection);
                    }
                    break;
                case R.id.btnCopyQuickSearch:
                    copyToClipboard();
                    break;
                // Speaking pauses playing audio and sets isPlayAudio, so onCompleteAudio can
                // resume it.
                case R.id.btnSpeakQuickSearch:
                    if (mp != null && mp.isPlaying()) {
                        isPlayAudio = true;
                        playPauseAudio();
                    }
                    speakTextHelper.speakText(textSelection, null);
                    break;
                case R.id.tvNoteQuickSearch:
                    showAlertAddNote();
                    break;
                case R.id.tvSourceQuickSearch:
                    intentDunnoDict();
                    break;
                case R.id.tv_submit:
                    setUpSubmitAction(items);
                    break;
            }
        }, 0.88F);
    }

    /**
     * Opens an external dictionary app with the selection as EXTRA_TEXT when that app is
     * installed, and otherwise its store page.
     */
    private void intentDunnoDict() {
        if (ApplicationUtils.Companion.isAppInstalled(this, "ai.dunno.dict")) {
            final String appName = "ai.dunno.dict";
            Intent intentApp = getPackageManager().getLaunchIntentForPackage(appName);
            intentApp.putExtra(Intent.EXTRA_TEXT, textSelection);
            intentApp.setType("text/plain");
            startActivity(intentApp);
        } else {
            String url = "https://play.google.com/store/apps/details?id=ai.dunno.dict";
            ApplicationUtils.Companion.visit(this, url);
        }
        trackerEvent("quick_search", "mazii", "clicked");
    }

    /**
     * An empty note shows an underlined add-note prompt; otherwise the note text is shown.
     */
    private void setNoteTv(String note) {
        tvNoteQuickSearch.setVisibility(View.VISIBLE);
        if (note == null || note.isEmpty()) {
            SpannableString content = new SpannableString(getString(R.string.add_note));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            tvNoteQuickSearch.setText(content);
        } else {
            tvNoteQuickSearch.setText(String.format("%s", note));
        }
    }

    private void showAlertAddNote() {
        FragmentManager fm = getSupportFragmentManager();
        // A note needs a word in the popup; the editor opens with the existing note filled in.
        if (fm == null || wordReviewItemQuickSearch == null) return;
        SimpleEditTextDF simpleEditText = SimpleEditTextDF.Companion.newInstance();
        simpleEditText.setDialogTitle(new SpannableString(getString(R.string.add_note)));
        simpleEditText.setEdtHint(getString(R.string.enter_note));
        NoteVocabulary noteVocabulary = searchViewModel.getNoteResult().getValue();
        simpleEditText.setEditText(noteVocabulary != null && noteVocabulary.getNote() != null ? noteVocabulary.getNote() : "");
        // The note is stored against the popup word through the view model.
        simpleEditText.setDoneClickListener(note -> {
            searchViewModel.addNote(wordReviewItemQuickSearch.getWord(), note);
            return true;
        });
        simpleEditText.show(fm, simpleEditText.getTag());
    }

    /**
     * Audio commands arriving over EventBus use the same methods as the on-screen buttons.
     */
    @Override
    public void onNewsAudioEvent(EventAudioHelper event) {
        super.onNewsAudioEvent(event);
        switch (event.getStateChange()) {
            case SKIP_BACK:
                skipBackAudio();
                break;
            case SKIP_NEXT:
                skipNextAudio();
                break;
            case PLAY_PAUSE:
                playPauseAudio();
                break;
            case REPEAT:
                changeRepeatAudio(false);
                break;
            case SEEK_BAR:
                if (mp != null) {
                    mp.seekTo(event.getCurrent());
                    seekBar.setProgress(event.getCurrent());
                    updateTime();
                }
                break;
        }
    }

    private void updateSpeedAudio() {
        // A new speed is applied here only to a playing player.
        if (isFinishing() || mp == null || !mp.isPlaying() || preferenceHelper == null)
            return;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int currentSpeedIndex = preferenceHelper.getAudioSpeed();
                // The stored value is in tenths: 15 gives 1.5x, 10 normal speed.
                float speed = (float) currentSpeedIndex / 10;
                mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(speed));
            }
        } catch (IllegalStateException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * After confirmation, GetBitmapTask runs on the thread pool with the WebView.
     */
    private void printArticle() {
        new AlertDialog.Builder(this, R.style.AppTheme_AlertTheme)
                .setTitle(getString(R.string.print_article_question))
                .setMessage(getString(R.string.print_article_desc))
                .setPositiveButton(R.string.yes, (dialogInterface, i) ->
                        new GetBitmapTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, webView))
                .setNegativeButton(R.string.no, (dialogInterface, i) -> {

                })
                .setIcon(R.drawable.question)
                .setCancelable(false)
                .show();
    }

    /**
     * Shares a link built from the article id; nothing happens without an id.
     */
    private void shareLinkArticle() {
        if (idItem == null) return;
        String link = "https://newsapp.example/new/detail/" + idItem;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share));
        intent.putExtra(Intent.EXTRA_TEXT, link);
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_this_article)));
    }

    /**
     * Builds the HTML for one part of speech. Example: kind "noun" with means "a" and "b" gives a
     * colored "☆ noun", then " ◆ a" and " ◆ b", each on a new line. No meanings returns "" even
     * when a kind exists.
     */
    private String convertMeansWord(Word.Content wordMean) {
        List<Word.Mean> means = wordMean.getMeans();
        if (means == null || means.isEmpty()) return "";

        StringBuilder content = new StringBuilder();
        boolean isNightMode = preferenceHelper.isNightMode();
        // Night mode uses light text and a lighter kind color.
        String meanColor = isNightMode ? "#ffffff" : "#151515";
        String kindColor = isNightMode ? "#DCE775" : "#A32B2E";

        if (wordMean.getKind() != null && !wordMean.getKind().isEmpty()) {
            content.append(String.format("<font color = '%s'>%s</font>", kindColor,
                    (content.length() == 0 ? "☆ " : "<br><br>☆ ") + wordMean.getKind()));
        }

        for (Word.Mean mean : means) {
            content.append(String.format("<font color = '%s'>%s</font>", meanColor,
                    (content.length() == 0 ? " ◆ " : "<br> ◆ ") + mean.getMean()));
        }

        return content.toString();
    }

    /**
     * Tears down in order: headset receiver, translation-count thread, player, ticker, view model
     * subscriptions, speech and debounce, then the base class.
     */
    @Override
    protected void onDestroy() {
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
        }
        myReceiver = null;

        if (mHandlerGetNumTrans != null) {
            mHandlerGetNumTrans.clearQueue();
            mHandlerGetNumTrans.quit();
        }

        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }

        if (seekBar != null) {
            seekBar.removeCallbacks(onEverySecond);
        }

        if (searchViewModel != null) {
            searchViewModel.clearDisposable();
        }
        if (newsViewModel != null) {
            newsViewModel.clearDisposable();
        }

        if (speakTextHelper != null) {
            speakTextHelper.shutdown();
        }

        if (debounceHelper != null) {
            debounceHelper.cancel();
        }

        super.onDestroy();
    }

    /**
     * The WebView is detached from the JS interface and from its parent before it is destroyed.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (webView != null) {
            webView.stopLoading();
            webView.removeJavascriptInterface("JSInterface");
            coordinatorLayout.removeView(webView);
            webView.removeAllViews();
            webView.onPause();
            webView.destroy();
        }
    }

    /**
     * Refreshes counters and buttons after an article loads.
     */
    private void updateView() {
        updateButtonFavorite();

        if (numWords > 0) {
            tvNumWord.setText(String.valueOf(numWords));
        }
        tvNumWord.setVisibility(numWords > 0 ? View.VISIBLE : View.GONE);

        if (idItem != null) {
            try {
                tvNumListen.setVisibility(View.VISIBLE);
                DetailNews detailNews = newsViewModel.getDetailNewsLiveData().getValue();
                if (detailNews == null) return;
                // The listen count is the number of paragraphs, title included, that have visible
                // text and are not the "Difficult words" line. Example: a title and three
                // paragraphs, the last being that line, give 3.
                String contentWithTitle = "<p>" + detailNews.getTitle() + "</p>"
                        + detailNews.getContent().getBody();
                List<String> allMatches = new ArrayList<>();
                Matcher m = Pattern.compile("<p>(.*?)</p>").matcher(contentWithTitle);
                while (m.find()) {
                    String t = m.group(1);
                    String rawText = Html.fromHtml(t).toString();
                    // Line breaks and ideographic periods are stripped before the blank check.
                    rawText = rawText.replaceAll("[。\n]", "");
                    String htmlEscapeText = HtmlCompat.fromHtml(rawText, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
                    if (!rawText.replaceAll("\\s+", "").isEmpty() && !htmlEscapeText.contains("Difficult words")) {
                        allMatches.add(t);
                    }
                }

                String image = detailNews.getImage();
                String source = detailNews.getSource();
                if (image != null) {
                    Glide.with(this)
                            .load(image)
                            .error(R.drawable.ic_news)
                            .into(ivDetailNews);
                }

                // The source labels are shown only for one specific source name.
                if (source.toLowerCase().contains("todaii")) {
                    tvSourceNews.setText(source);
                    tvSourceNews.setVisibility(View.VISIBLE);
                    tvSource.setVisibility(View.VISIBLE);
                } else {
                    tvSourceNews.setVisibility(View.GONE);
                    tvSource.setVisibility(View.GONE);
                }
                tvNumListen.setText(String.valueOf(allMatches.size()));
            } catch (JsonSyntaxException | NullPointerException ignored) {
                // Malformed data hides the listen count instead of failing.
                tvNumListen.setVisibility(View.GONE);
            }
        } else {
            tvNumListen.setVisibility(View.GONE);
        }

        tvNumTrans.setVisibility(View.GONE);

        // Copied text cannot be translated, favorited or shared, so those buttons hide. Share is
        // set INVISIBLE so the row keeps its space.
        if (idItem == null || idItem.isEmpty()) {
            if (copyContent != null && !copyContent.isEmpty()) {
                btnListenNews.setVisibility(View.VISIBLE);
                btnTranslateNews.setVisibility(View.GONE);
                btnWordNews.setVisibility(View.VISIBLE);
                ivFavoriteNews.setVisibility(View.GONE);
                btnShareNews.setVisibility(View.INVISIBLE);
                return;
            }
        }

        // Server articles show all buttons. An article not yet in the LiveData returns early above
        // and leaves them as they were.
        btnListenNews.setVisibility(View.VISIBLE);
        btnTranslateNews.setVisibility(View.VISIBLE);
        btnWordNews.setVisibility(View.VISIBLE);
        ivFavoriteNews.setVisibility(View.VISIBLE);
        btnShareNews.setVisibility(View.VISIBLE);
    }

    //quiz
    private void clearQuiz() {
        // Resets answers, cursor, submit state and label before a new quiz.
        items.clear();
        quizAdapter = null;
        currentPosition = 0;
        selectedPos = -1;
        isSubmit = false;
        tvSubmit.setText(getString(R.string.submit));
    }

    /**
     * A background thread waits until the detail LiveData has a value, and the observer below
     * wakes it on each change. The quiz is then built on the main thread from the title plus
     * componentsBody.
     */
    private void setupQuiz() {
        Object lock = new Object();
        new Thread(() -> {
            synchronized (lock) {
                while (newsViewModel.getDetailNewsLiveData().getValue() == null) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                DetailNews detailNews = newsViewModel.getDetailNewsLiveData().getValue();
                String content = "<p>" + detailNews.getTitle() + ". </p>"
                        + detailNews.getContent().getComponentsBody();
                runOnUiThread(() -> doQuiz(content));
            }
        }).start();

        newsViewModel.getDetailNewsLiveData().observe(this, detailNews -> {
            synchronized (lock) {
                lock.notifyAll();
            }
        });
    }

    /**
     * Builds fill-in-the-blank questions: in each sentence one leveled word becomes the blank, and
     * the choices are other words of the same level.
     */
    private void doQuiz(String body) {
        layoutQuiz.setVisibility(View.VISIBLE);
        clearQuiz();

        if (body == null || body.isEmpty()) {
            layoutQuiz.setVisibility(View.GONE);
            return;
        }

        // Everything from the "Difficult words" paragraph on is cut off, so that word list never
        // becomes questions.
        int difficultWordsIndex = body.indexOf(
                ".</p>\u0020<p><span class=\"toeic-1\">Difficult</span>\u0020<span class" +
                        "=\"unknown\">words</span>:");
        if (difficultWordsIndex != -1) {
            body = body.substring(0, difficultWordsIndex);
        }

        Pattern p2 = Pattern.compile(">(.+?)</span>");
        Pattern p3 = Pattern.compile("\"(.+?)\"");
        Pattern correctRemoveP = Pattern.compile("<span class=\"(ielts|toeic)-\\d+\">(.+?)</span>");

        List<String> completeChoices = new ArrayList<>();
        // Every span with a class goes into the pool of wrong answers.
        final String regexP4 = "<span class=\"([^<]+?)\">(.+?)</span>";
        Pattern p4 = Pattern.compile(regexP4);
        Matcher m4 = p4.matcher(body);
        while (m4.find()) {
            String complete = m4.group();
            completeChoices.add(complete);
        }

        // Splits on periods not next to a digit: "It cost 3.5 dollars. Then" splits only after
        // "dollars".
        String regexEngP = "(?<![\\d])\\.(?!\\d)";
        String[] sentences = body.split(regexEngP);
        for (String sentence : sentences) {
            String sentenceNoSpan = Html.fromHtml(sentence).toString();
            if (sentenceNoSpan.isEmpty()) continue;
            // Only spans with a leveled class can become the blank; sentences without them are
            // skipped.
            Matcher correctRemoveM = correctRemoveP.matcher(sentence);
            List<String> correctRemoveList = new ArrayList<>();
            while (correctRemoveM.find()) {
                String correctRemove = correctRemoveM.group();
                correctRemoveList.add(correctRemove);
            }
            if (correctRemoveList.isEmpty()) continue;
            Collections.shuffle(correctRemoveList);
            String correctRemove = correctRemoveList.get(0);
            Matcher m2 = p2.matcher(correctRemove);
            Matcher m3 = p3.matcher(correctRemove);
            String correctAnswer = "";
            String question = "";
            // Example: for <span class="toeic-2">market</span>, the answer is "market", and the
            // first quoted text, the class "toeic-2", becomes the level key for the choices.
            if (m2.find() && m3.find()) {
                correctAnswer = m2.group().replace("</span>", "").replace(">", "");
                // Answers starting with a capital letter are skipped.
                if (Character.isUpperCase(correctAnswer.charAt(0))) continue;
                question = m3.group().replace("\"", "");
            } else {
                // If either pattern fails, the build stops here, before the shuffle and the
                // adapter setup.
                return;
            }
            Collections.shuffle(completeChoices);
            List<String> answers = setupQuizAnswers(question, completeChoices, correctAnswer);
            // Fewer than three choices make no question.
            if (answers.size() < 3) continue;

            QuizItem quizItem = new QuizItem();
            // The first occurrence of the answer becomes the blank: "The market grew" becomes "The
            // _____  grew".
            sentenceNoSpan = sentenceNoSpan.replaceFirst(correctAnswer, " _____ ")
                    .trim()
                    .replace("\"", "");
            quizItem.setQuestion(sentenceNoSpan);
            quizItem.setCorrectAnswer(correctAnswer);
            quizItem.setAnswer(answers);
            items.add(quizItem);
        }

        // Questions appear in random order each time a quiz is built.
        Collections.shuffle(items);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvAnswer.setLayoutManager(linearLayoutManager);
        setUpQuizAdapter(items);
    }

    /**
     * Wraps back to the last of the first five questions. Example: at 0 with 3 questions it goes
     * to 2; with 8 questions it goes to 4.
     */
    private void setUpPreviousAction(List<QuizItem> items) {
        if (currentPosition == 0) {
            if (items.size() < 5) {
                currentPosition = items.size() - 1;
            } else {
                currentPosition = 4;
            }
        } else {
            currentPosition--;
        }
        setUpQuizAdapter(items);
    }

    /**
     * Wraps forward to 0 after the last of the first five questions, or after the last question
     * when fewer than five exist.
     */
    private void setUpNextAction(List<QuizItem> items) {
        if (items.size() < 5) {
            if (currentPosition == items.size() - 1) {
                currentPosition = 0;
            } else {
                currentPosition++;
            }
        } else {
            if (currentPosition == 4) {
                currentPosition = 0;
            } else {
                currentPosition++;
            }
        }
        setUpQuizAdapter(items);
    }

    /**
     * Submit reveals the answers. Pressing it again (redo) clears all choices, reshuffles the
     * questions and their choices, and starts from the first question.
     */
    private void setUpSubmitAction(List<QuizItem> items) {
        if (isSubmit) {
            tvSubmit.setText(R.string.submit);
            for (QuizItem quizItem : items) {
                quizItem.setSelectedAnswer("");
            }

            currentPosition = 0;
            isSubmit = false;
            Collections.shuffle(items);

            for (QuizItem quizItem : items) {
                Collections.shuffle(quizItem.getAnswer());
            }

            setUpQuizAdapter(items);
        } else {
            tvSubmit.setText(R.string.redo);
            isSubmit = true;
            setUpQuizAdapter(items);
        }
    }

    /**
     * Rebuilds the adapter for the current question with the stored selection, the correct index
     * and the submit state; an empty list hides the quiz.
     */
    private void setUpQuizAdapter(List<QuizItem> items) {
        if (items.isEmpty()) {
            layoutQuiz.setVisibility(View.GONE);
            return;
        }

        setupQuizQuestion(items.get(currentPosition), items.size());
        // The callback reads currentPosition when called, so a choice is stored on the question on
        // screen.
        QuizCallback callback = selectedAnswer -> items.get(currentPosition).setSelectedAnswer(selectedAnswer);

        // indexOf gives -1 for an answer not in the list; an empty or null answer is forced to -1.
        selectedPos = items.get(currentPosition).getAnswer().indexOf(items.get(currentPosition).getSelectedAnswer());
        if (items.get(currentPosition).getSelectedAnswer() == null || items.get(currentPosition).getSelectedAnswer().isEmpty()) {
            selectedPos = -1;
        }

        String correctAnswer = items.get(currentPosition).getCorrectAnswer();
        quizAdapter = new QuizAdapter(getApplicationContext(), items.get(currentPosition).getAnswer(), callback, selectedPos,
                items.get(currentPosition).getAnswer().indexOf(correctAnswer), isSubmit);
        rvAnswer.setAdapter(quizAdapter);
    }

    /**
     * Only five questions are offered when there are more: with 8 items at index 2 the label reads
     * "3/5".
     */
    private void setupQuizQuestion(QuizItem item, int size) {
        String number = currentPosition + 1 + "/" + size;
        if (size >= 5) {
            number = (currentPosition + 1) + "/" + 5;
        }
        tvNumberQuestion.setText(number);
        tvQuestion.setText(item.getQuestion());
    }

    /**
     * The first digit the class contains, checked in the order 4, 3, 2, 1, picks the pool of wrong
     * answers. Only a full set of four from that pool is used; otherwise the "unknown" pool is
     * returned, whatever its size.
     */
    private List<String> setupQuizAnswers(String type, List<String> completeChoices, String correctAnswer) {
        if (type.contains("4")) {
            List<String> fakeAnswers = returnFakeAnswers("4", completeChoices, correctAnswer);
            if (fakeAnswers.size() == 4) return fakeAnswers;
        } else if (type.contains("3")) {
            List<String> fakeAnswers = returnFakeAnswers("3", completeChoices, correctAnswer);
            if (fakeAnswers.size() == 4) return fakeAnswers;
        } else if (type.contains("2")) {
            List<String> fakeAnswers = returnFakeAnswers("2", completeChoices, correctAnswer);
            if (fakeAnswers.size() == 4) return fakeAnswers;
        } else if (type.contains("1")) {
            List<String> fakeAnswers = returnFakeAnswers("1", completeChoices, correctAnswer);
            if (fakeAnswers.size() == 4) return fakeAnswers;
        }

        return returnFakeAnswers("unknown", completeChoices, correctAnswer);
    }

    /**
     * Starts with the correct answer and adds distinct words not beginning with a capital, taken
     * from spans whose HTML contains key, stopping at four. The list is then shuffled so the
     * correct answer moves.
     */
    private List<String> returnFakeAnswers(String key, List<String> completedChoices, String correctAnswer) {
        List<String> list = new ArrayList<>();
        list.add(correctAnswer);
        for (String completedChoice : completedChoices) {
            if (completedChoice.contains(key)) {
                String fakeAnswer = getAnswerFromHtmlFormat(completedChoice);
                if (!list.contains(fakeAnswer) && !Character.isUpperCase(fakeAnswer.charAt(0))) {
                    list.add(fakeAnswer);
                }
                if (list.size() == 4) break;
            }
        }
        Collections.shuffle(list);
        return list;
    }

    /**
     * Text between the first ">" and "</span>", or "" when there is none.
     */
    private String getAnswerFromHtmlFormat(String portion) {
        Pattern p2 = Pattern.compile(">(.+?)</span>");
        Matcher m2 = p2.matcher(portion);
        if (m2.find()) {
            return m2.group().replace("</span>", "").replace(">", "");
        }
        return "";
    }

    //end quiz

    private void intentListenActivity() {
        // A loaded article passes its sentences and source; otherwise only the id is passed.
        Intent intent = new Intent(this, ListenRepeatActivity.class);
        intent.putExtra("isDifficult", isDifficult);
        DetailNews detailNews = newsViewModel.getDetailNewsLiveData().getValue();
        if (detailNews == null) {
            intent.putExtra("NewsIdItem", idItem);
        } else {
            String sentences = "<p>" + detailNews.getTitle() + "</p>"
                    + detailNews.getContent().getComponentsBody();
            intent.putExtra("sentences", sentences);
            intent.putExtra("source", detailNews.getSource());
        }
        startActivity(intent);
    }

    /**
     * Translations need a signed-in user; without a remember token, the user is offered the
     * sign-in screen.
     */
    private void intentTranslateActivity(boolean isUpdateTransalation) {
        if (preferenceHelper != null) {
            if (preferenceHelper.getUserData().getRememberToken() == null ||
                    preferenceHelper.getUserData().getRememberToken().isEmpty()) {
                AlertHelper.showYesNoAlert(this,
                        R.drawable.alert, getString(R.string.not_login),
                        getString(R.string.login_to_use_this_feture),
                        () -> startActivity(new Intent(this, SignInActivity.class)), null);
            } else {
                moveTranslateActivity(isUpdateTransalation);
            }
        }
    }

    private void moveTranslateActivity(boolean isUpdateTransalation) {
        Intent intent = new Intent(NewsActivity.this, TranslateActivity.class);
        intent.putExtra("NewsIdItem", idItem);
        intent.putExtra("isDifficult", isDifficult);
        // isTranslate tells the translation screen whether translations exist, read from the
        // badge.
        intent.putExtra("isTranslate", tvNumTrans.getVisibility() == View.VISIBLE);

        if (isUpdateTransalation) {
            intent.putExtra("isUpdateTrans", true);
        }

        // Audio state goes along only when the player bar is showing.
        if (audioView != null && audioView.getVisibility() == View.VISIBLE && mp != null && seekBar != null) {
            intent.putExtra("hasAudio", true);
            intent.putExtra("isPlaying", mp.isPlaying());
            intent.putExtra("current", seekBar.getProgress());
            intent.putExtra("duration", seekBar.getMax());
        }

        // Nothing starts until the article has loaded.
        DetailNews detailNews = newsViewModel.getDetailNewsLiveData().getValue();
        if (detailNews != null) {
            startActivity(intent);
        }
    }

    /**
     * Back first closes the quick search popup. When this activity is the task root, the main
     * screen opens before it finishes.
     */
    private void handleBack() {
        if (layoutQuickSearch.getVisibility() == View.VISIBLE) {
            layoutQuickSearch.setVisibility(View.GONE);
            return;
        }

        if (this.isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    private void showBottomSheet() {
        SettingsBSDF settingsBSDF = SettingsBSDF.newInstance(1);
        settingsBSDF.show(getSupportFragmentManager(), settingsBSDF.getTag());
    }

    private void showHistorySheet() {
        HistoryBSDF historyBSDF = new HistoryBSDF();
        historyBSDF.setHistoryItemCallback(historyWord -> showDetailSearch(historyWord.getWord()));
        historyBSDF.setItemNewsCallback((item, position) -> {
            NewsFragment.intentNewsActivity(this, item.getIdParent(), true, null, adsReward);
            return null;
        });
        historyBSDF.show(getSupportFragmentManager(), historyBSDF.getTag());
    }

    /**
     * Reads the favorite state from the offline database and refreshes the icon.
     */
    private void checkIfFavorite() {
        if (idItem == null) return;
        this.isFavorite = NewsOfflineDB.checkFavorite(idItem);
        updateButtonFavorite();
    }

    /**
     * The icon depends on both the favorite state and night mode.
     */
    private void updateButtonFavorite() {
        if (preferenceHelper != null) {
            if (preferenceHelper.isNightMode()) {
                ivFavoriteNews.setImageResource(isFavorite ? R.drawable.ic_favorite_new : R.drawable.ic_favorite_empty_new_light);
            } else {
                ivFavoriteNews.setImageResource(isFavorite ? R.drawable.ic_favorite_new : R.drawable.ic_favorite_empty_blue);
            }
        }
    }

    /**
     * The view model changes the stored favorite; the local flag flips at once for the icon and
     * toast.
     */
    private void toggleFavorite() {
        if (newsViewModel.getDetailNewsLiveData().getValue() == null && idItem == null) return;

        newsViewModel.setFavorite(idItem);
        this.isFavorite = !this.isFavorite;
        Toast.makeText(this, this.isFavorite ? this.addedFavoriteNews : this.deletedFavoriteNews, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens word review with every level word of the article, ID_NOTEBOOK -1 and isAddWord false.
     */
    private void showWordsReview() {
        Intent intent = new Intent(this, WordsActivity.class);
        Bundle bundle = new Bundle();
        ArrayList<WordReview> allWordInArticleReview = new ArrayList<>();
        getWords(allWordInArticleReview);
        bundle.putString("words", new Gson().toJson(allWordInArticleReview));
        bundle.putInt("ID_NOTEBOOK", -1);
        bundle.putBoolean("isAddWord", false);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Appends words in level order 1 to 6, then the unknown list with level 0. Example: level 1
     * ["a"] and unknown ["b"] give (a,1) then (b,0).
     */
    private void getWords(ArrayList<WordReview> allWordInArticleReview) {
        if (levelWords == null) {
            return;
        }

        ArrayList<String> level1 = levelWords.get(News.Companion.getLEVEL_1());
        ArrayList<String> level2 = levelWords.get(News.Companion.getLEVEL_2());
        ArrayList<String> level3 = levelWords.get(News.Companion.getLEVEL_3());
        ArrayList<String> level4 = levelWords.get(News.Companion.getLEVEL_4());
        ArrayList<String> level5 = levelWords.get(News.Companion.getLEVEL_5());
        ArrayList<String> level6 = levelWords.get(News.Companion.getLEVEL_6());
        ArrayList<String> unknowns = levelWords.get(News.Companion.getUNKNOW());

        if (level1 != null && !level1.isEmpty()) {
            for (String word : level1) {
                allWordInArticleReview.add(new WordReview(word, 1));
            }
        }

        if (level2 != null && !level2.isEmpty()) {
            for (String word : level2) {
                allWordInArticleReview.add(new WordReview(word, 2));
            }
        }

        if (level3 != null && !level3.isEmpty()) {
            for (String word : level3) {
                allWordInArticleReview.add(new WordReview(word, 3));
            }
        }

        if (level4 != null && !level4.isEmpty()) {
            for (String word : level4) {
                allWordInArticleReview.add(new WordReview(word, 4));
            }
        }

        if (level5 != null && !level5.isEmpty()) {
            for (String word : level5) {
                allWordInArticleReview.add(new WordReview(word, 5));
            }
        }

        if (level6 != null && !level6.isEmpty()) {
            for (String word : level6) {
                allWordInArticleReview.add(new WordReview(word, 6));
            }
        }

        if (unknowns != null && !unknowns.isEmpty()) {
            for (String word : unknowns) {
                allWordInArticleReview.add(new WordReview(word, 0));
            }
        }
    }

    /**
     * Display settings reload the article; night mode or language change restarts the activity; a
     * learning mode change re-renders without translation and recounts words.
     */
    @Override
    public void onSettingsEvent(EventSettingsHelper event) {
        super.onSettingsEvent(event);
        switch (event.getStateChange()) {
            case RUBY_EVENT:
            case CHARACTER_SPACING:
            case FONT_SIZE:
                loadDetailNews();
                break;
            case UNDERLINE_HIGHLIGHT:
                setupUnderline();
                break;
            case NIGHT_MODE:
            case CHANGED_LANGUAGE:
                this.resetActivity();
                break;
            case SPEED_AUDIO:
                updateSpeedAudio();
                break;
            case LEARNING_MODE:
                DetailNews detailNews = newsViewModel.getDetailNewsLiveData().getValue();
                if (detailNews != null) {
                    // This render passes false and no translation, whatever isTrans holds.
                    loadContent(false, null, detailNews.getDate(),
                            detailNews.getImage(),
                            detailNews.getSource(),
                            detailNews.getLink(),
                            detailNews.getContent().getMarks());

                    // Only modes 0 to 2 recount.
                    int learningMode = preferenceHelper.getLearningMode();
                    if (learningMode >= 0 && learningMode <= 2) {
                        loadNumberWords();
                    }
                }
                break;
            case DOWNLOADED_AUDIO:
                if (downloadAudioButton != null) {
                    downloadAudioButton.setImageResource(R.drawable.ic_delete_file);
                }
                break;
            // Collapses the bar when auto scroll turns on during playback.
            case AUTO_SCROLL:
                if (mp != null && mp.isPlaying() && preferenceHelper.isAutoScroll()) {
                    showAppBar(false);
                }
                break;
            case FAVORITE:
                checkIfFavorite();
                break;
        }
    }

    /**
     * The app bar moves only when auto scroll is on.
     */
    private void showAppBar(boolean expand) {
        if (preferenceHelper.isAutoScroll()) {
            appBarLayout.setExpanded(expand, true);
        }
    }

    /**
     * Underline level 0 disables underlines; other values pass the level on. Example: level 2 in
     * mode 0 calls enableUnderlineHSK(2).
     */
    private void setupUnderline() {
        if (preferenceHelper.getShowUnderLineHighLightLevel() != 0) {
            String jsFunction = preferenceHelper.getLearningMode() == 1 ? "enableUnderlineTOCFL" : "enableUnderlineHSK";
            webView.loadUrl("javascript:" + jsFunction + "(" + preferenceHelper.getShowUnderLineHighLightLevel() + ")");
        } else {
            webView.loadUrl("javascript:disableUnderline()");
        }
    }

    //other news
    private void setupOtherNews(ArrayList<News> newsArrayList) {
        // Shows the related articles or hides the list; translation counts are then queued for the
        // new items.
        if (isFinishing()) return;
        if (newsArrayList == null || newsArrayList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            setupRecyclerView();
            adapter.addItems(newsArrayList);
            adapter.hideLoadMore();
            mHandlerGetNumTrans.queueNumberTranslate(adapter, newsArrayList);
        }
    }

    /**
     * Tells the page whether taps on highlighted words should be reported.
     */
    private void registerRubyEvent() {
        webView.loadUrl("javascript:registerRubyEvent(" + preferenceHelper.isEnalbleClickHighlight() + ")");
    }

    /**
     * Pauses audio when a headset is unplugged, and resumes it when one is plugged in again if it
     * was playing.
     */
    private class HeadSetReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null || !action.equals("android.intent.action.HEADSET_PLUG")) {
                return;
            }

            // Offline without a downloaded file, the event is ignored.
            File fileAudio = getFileAudio();
            if (!NetworkHelper.isNetWork(getApplicationContext()) && (fileAudio == null || !fileAudio.exists())) {
                return;
            }
            if (mp == null) return;
            // state 0 means unplugged, 1 plugged in.
            int state = intent.getIntExtra("state", -1);
            switch (state) {
                case 0:
                    if (mp.isPlaying()) {
                        mp.pause();
                        isPlayingUnplugged = true;
                        playPauseButton.setImageResource(R.drawable.ic_play_filled);
                    }
                    break;
                case 1:
                    // isPlayingUnplugged records that audio was playing before the unplug.
                    if (mp.isPlaying() || isPlayingUnplugged) {
                        mp.start();
                        isPlayingUnplugged = false;
                        updateSpeedAudio();
                        playPauseButton.setImageResource(R.drawable.ic_pause_filled);
                        seekBar.postDelayed(onEverySecond, 50);
                    }
                    break;
            }
        }
    }

    /**
     * The worker thread is created and started once; later calls only clear pending requests.
     */
    private void setupHandlerGetNumTrans() {
        if (mHandlerGetNumTrans == null) {
            // new Handler() binds to the calling thread's looper, here the main thread, and is
            // handed to the worker.
            Handler mHandlerDownloadFile = new Handler();
            mHandlerGetNumTrans = new HandlerThreadGetNumTranslate<>(mHandlerDownloadFile, getApplicationContext());
            mHandlerGetNumTrans.setHandlerGetNumTransListener((adapter, map) -> {
                if (adapter == null || map == null) return;
                adapter.updateNumTranslate(map);
            });
            mHandlerGetNumTrans.start();
            mHandlerGetNumTrans.getLooper();
        } else {
            mHandlerGetNumTrans.clearQueue();
        }
    }

    /**
     * Records the article as seen with the current time through the DBFlow adapter, and marks its
     * row if visible. A row not on screen yields a null holder and is skipped.
     */
    private void setSeenNews(String idParent, int pos) {
        Date date = new Date(System.currentTimeMillis());
        SeenNewsItem seenItem = new SeenNewsItem(idParent, date);
        FlowManager.getModelAdapter(SeenNewsItem.class).save(seenItem);
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(pos);
        if (viewHolder instanceof NewsAdapter.NewsViewHolder) {
            NewsAdapter.NewsViewHolder holder = (NewsAdapter.NewsViewHolder) viewHolder;
            holder.showHideSeenTextView(true);
        } else {
            viewHolder = recyclerView.findViewHolderForAdapterPosition(pos);
            if (viewHolder instanceof NewsAdapter.News2ViewHolder) {
                NewsAdapter.News2ViewHolder holder = (NewsAdapter.News2ViewHolder) viewHolder;
                holder.showHideSeenTextView(true);
            }
        }
    }

    /**
     * Switches idItem before loading, so the fetch and the audio file use the new article.
     */
    private void showOtherNews(News item) {
        idItem = item.getIdParent();
        loadDetailNews();
    }

    private void actionDownload(String linkDownload) {
        Uri uri = Uri.parse(linkDownload);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkDownload)));
        }
    }

    /**
     * Creates the adapter once; later calls reset its items so new related articles replace the
     * old ones.
     */
    private void setupRecyclerView() {
        setupHandlerGetNumTrans();

        if (adapter == null) {
            adapter = new NewsAdapter(this, false, itemClickCallback, itemLongClickCallback);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.resetItems();
        }
    }

    public static final int REQUEST_CODE_DETAIL_SEARCH = 123;

    /**
     * Opens one full dictionary screen at a time. ENEN searches English; any other type uses the
     * app language.
     */
    private void showDetailSearch(String content) {
        if (isShowDetailSearch) return;

        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("QUERY", content);

        String language = "";
        switch (currentQuickSearchType) {
            case ENEN:
                language = "en";
                break;
            default:
                language = preferenceHelper.getCurrentLanguageCode();
                break;
        }

        intent.putExtra("LANG", language);
        startActivityForResult(intent, REQUEST_CODE_DETAIL_SEARCH);
        isShowDetailSearch = true;

        trackerEvent("search", "instant", "word");
    }

    /**
     * Closing detail search allows opening it again; the notebook screen reports the favorite
     * flag.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_DETAIL_SEARCH) {
            isShowDetailSearch = false;
        } else if (requestCode == REQUEST_CODE_NOTEBOOK && data != null) {
            boolean isFavorite = data.getBooleanExtra("isFavorite", false);
            handleQuickSearchFavorite(isFavorite);
        }
    }

    /**
     * Copies the selection and confirms with a toast; an empty selection does nothing.
     */
    private void copyToClipboard() {
        if (textSelection.isEmpty()) return;
        final ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        final ClipData clip = ClipData.newPlainText("Copied text", textSelection);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, getString(R.string.copied), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The tip is offered once: either button records it as shown, but only yes starts the
     * tap-target tour.
     */
    private void showTipNews() {
        if (!preferenceHelper.showedTipNews()) {
            AlertHelper.showYesNoAlert(this, R.drawable.ic_tip, getString(R.string.tip_news_title), getString(R.string.tip_news_desc), () -> {
                TapTargetHelper tapTargetHelper = new TapTargetHelper();
                tapTargetHelper.createTipNews(NewsActivity.this);
                preferenceHelper.setShowedTipNews(true);
            }, () -> preferenceHelper.setShowedTipNews(true));
        }
    }

    /**
     * The page's span handlers are attached again on every resume.
     */
    @Override
    protected void onResume() {
        if (webView != null) {
            webView.onResume();
            webView.loadUrl("javascript:setClickForSpans()");
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    /**
     * Keeps the content clear of the banner by using its height as the bottom margin; 0 removes
     * the margin.
     */
    @Override
    public void updateContentViewWithBanner(int bannerHeight) {
        if (this.bannerHeight != bannerHeight) {
            this.bannerHeight = bannerHeight;
        }
        FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) contentScrollView.getLayoutParams();
        containerParams.setMargins(0, 0, 0, bannerHeight);
        contentScrollView.setLayoutParams(containerParams);
    }

    /**
     * When ads are removed, both containers hide and the margin goes back to 0.
     */
    @Override
    public void onAdsmobEvent(AdsHelper event) {
        super.onAdsmobEvent(event);
        if (event.getState() == AdsHelper.State.REMOVE_ADS) {
            containerAdView.setVisibility(View.GONE);
            containerAdViewMedium.setVisibility(View.GONE);
            updateContentViewWithBanner(0);
        }
    }

    //quick search
    private void setupCurrentLang() {
        // When isEnglishOrChinese is true, the English dictionary is preselected and the
        // current-language button is hidden.
        boolean isEnglishOrChinese = preferenceHelper.isEnglishOrChinese();
        if (isEnglishOrChinese) {
            changeSelectButtonSelect(DictQuickSearchType.ENEN);
        } else {
            changeSelectButtonSelect(DictQuickSearchType.CURRENT);
        }

        String currentFlag = preferenceHelper.getCurrentFlag();
        String currentLang = preferenceHelper.getCurrentLanguageCode();
        // Region codes keep only the part after the dash: "pt-BR" shows "BR".
        if (currentLang.contains("-")) {
            String[] strs = currentLang.split("-");
            if (strs.length == 2) {
                currentLang = strs[1];
            }
        }
        btnLangCurrent.setText(currentFlag.concat(" ".concat(currentLang)));
        btnLangCurrent.setVisibility(isEnglishOrChinese ? View.GONE : View.VISIBLE);
    }

    /**
     * Tag colors and the language buttons must be ready before the first search.
     */
    private void setupQuickSearch() {
        setupTagColor();
        setupCurrentLang();
        btnLangOther.setText("\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc65\udb40\udc6e\udb40\udc67\udb40\udc7f".concat(" EN"));
    }

    private void setupTagColor() {
        // Runs when tag colors change. The page's current title and body are taken from htmlHelper
        // when non-empty, and the page is recolored.
        tagColorAdapter = new TagColorAdapter(this, () -> {
            if (isFinishing() || webView == null || newsViewModel == null) return;
            String backupTitle = htmlHelper.currentTitle;
            String backupBody = htmlHelper.currentBody;
            if (!backupTitle.isEmpty()) textTitle = backupTitle;
            if (!backupBody.isEmpty()) textBody = backupBody;
            updateTagColorContent(textTitle, textBody);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvTagColor.setLayoutManager(layoutManager);
        rvTagColor.setAdapter(tagColorAdapter);
    }

    /**
     * Records the type, then swaps text colors, panels and background tints to mark the active
     * button.
     */
    private void changeSelectButtonSelect(DictQuickSearchType type) {
        currentQuickSearchType = type;
        if (type == DictQuickSearchType.CURRENT) {
            btnLangCurrent.setTextColor(colorText20);
            btnLangOther.setTextColor(colorText10);
            constLayout1.setVisibility(View.VISIBLE);
            constLayout2.setVisibility(View.GONE);
            ViewCompat.setBackgroundTintList(btnLangCurrent, null);
            ViewCompat.setBackgroundTintList(btnLangOther, ContextCompat.getColorStateList(this, R.color.colorPrimaryBlue));
        } else {
            btnLangCurrent.setTextColor(colorText10);
            btnLangOther.setTextColor(colorText20);
            constLayout1.setVisibility(View.GONE);
            constLayout2.setVisibility(View.VISIBLE);
            ViewCompat.setBackgroundTintList(btnLangCurrent, ContextCompat.getColorStateList(this, R.color.colorPrimaryBlue));
            ViewCompat.setBackgroundTintList(btnLangOther, null);
        }
    }

    /**
     * Resets the popup to a loading state and searches. textSelection must not be empty here, and
     * onSelectText ensures this before calling.
     */
    private void requestQuickSearch() {
        tvWordQuickSearch.setText(StringHelper.Companion.upperFirstCase(textSelection));
        progressBar.setVisibility(View.VISIBLE);
        tvNoteQuickSearch.setVisibility(View.GONE);
        constMean.setVisibility(View.GONE);
        btnAddQuickSearch.setVisibility(View.GONE);
        tvSourceQuickSearch.setVisibility(View.GONE);
        String lang = currentQuickSearchType == DictQuickSearchType.ENEN
                ? "en" : preferenceHelper.getCurrentLanguageCode();
        // "zh-TW" becomes "tw".
        if (lang.contains("-")) {
            lang = lang.split("-")[1].toLowerCase();
        }

        // Example: "apple" gives "Apple", "apple" and "APPLE" for the tag color adapter.
        String word1 = textSelection.substring(0, 1).toUpperCase() + textSelection.substring(1);
        String word2 = textSelection.toLowerCase(Locale.ROOT);
        tagColorAdapter.setSelectedText(textSelection.toUpperCase(Locale.ROOT));
        tagColorAdapter.setSelectedText(word2);
        tagColorAdapter.setSelectedText(word1);
        searchViewModel.search(textSelection, lang);
    }

    /**
     * Opens the notebook screen with the popup word; the result arrives in onActivityResult.
     */
    private void showAlertFavoriteOrNotebook() {
        if (wordReviewItemQuickSearch == null) return;
        String json = new Gson().toJson(wordReviewItemQuickSearch);
        Intent intent = new Intent(this, NotebookActivity.class);
        intent.putExtra("wordReviewItem", json);
        startActivityForResult(intent, REQUEST_CODE_NOTEBOOK);
    }

    /**
     * Updates only the in-memory popup word.
     */
    private void handleQuickSearchFavorite(boolean isFavorite) {
        if (wordReviewItemQuickSearch != null) {
            wordReviewItemQuickSearch.setFavorite(isFavorite);
        }
    }

    private void actionChangeLearningMode() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps auto scroll using the current orientation.
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Adds a translation created elsewhere only when it belongs to the article on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewsTranslate(EventNewsTranslate event) {
        // A null state throws NullPointerException at once.
        Objects.requireNonNull(event.getStateChange());
        if(EventBusState.ADD_NEWS_TRANSLATE == event.getStateChange()){
            NewsTranslation newsTranslation = event.getNewsTranslation();
            if(newsTranslation != null && newsTranslation.getNewsId().equals(idItem)){
                newsViewModel.addNewTranslation(newsTranslation);
            }
        }
    }
}
