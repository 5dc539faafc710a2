/*
 * Shows an article's paragraphs in a WebView, either with one user translation under each
 * paragraph (viewing) or with a text box per paragraph (editing). The NewsViewModel fetch delivers
 * the article to onDetailNews, which builds `paragraphs` (title first), may start the audio, and
 * then calls loadTranslations. That method fetches the translations for `translateLang` in the
 * background through OkHttp and NormalAsyncHelper. onTranslations chooses `myTranslation` and
 * `selectedTranslation`; updateMode then sets the controls, and showArticle rebuilds the whole
 * page. While editing, Java talks to the page's small script (focusAt, setText, collect) through
 * evaluateJavascript, and a successful save returns to viewing and reloads. The MediaPlayer is
 * prepared at most once, and a main-thread Runnable moves the seek bar every 500 ms while it
 * plays.
 */
package mobi.belmevex.easyenglish.activity;

import android.annotation.SuppressLint;
import android.media.AudioAttributes;
import android.net.Uri;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.base.BaseActivity;
import mobi.belmevex.easyenglish.databinding.ItemTranslateBinding;
import mobi.belmevex.easyenglish.fragment.AudioSpeedDF;
import mobi.belmevex.easyenglish.fragment.LanguageDF;
import mobi.belmevex.easyenglish.google.admob.AdsBanner;
import mobi.belmevex.easyenglish.google.admob.AdsHelper;
import mobi.belmevex.easyenglish.google.admob.BannerEvent;
import mobi.belmevex.easyenglish.model.news.DetailNews;
import mobi.belmevex.easyenglish.model.news.translation.NewsTranslation;
import mobi.belmevex.easyenglish.model.user.User;
import mobi.belmevex.easyenglish.util.app.NetworkHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventBusState;
import mobi.belmevex.easyenglish.util.eventbus.EventNewsTranslate;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;
import mobi.belmevex.easyenglish.util.helper.GetTranslateHelper;
import mobi.belmevex.easyenglish.util.helper.NormalAsyncHelper;
import mobi.belmevex.easyenglish.viewmodel.NewsViewModel;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Users' translations of an article (extra NewsIdItem), paragraph by paragraph. Without
 * isUpdateTrans the screen shows the translations of the chosen language, each under its
 * paragraph, with their authors and votes; with it, the user writes (or edits) their own,
 * moving between paragraphs with the up/down buttons and filling one from the machine
 * translation, then saves it. The article audio continues from where NewsActivity was (hasAudio,
 * isPlaying, current, duration). The caller lets only signed-in users in.
 */
public class TranslateActivity extends BaseActivity implements BannerEvent {

    /**
     * Translation service of the news server (the one NewsViewModel reads translations from).
     */
    private static final String URL_TRANSLATE = "https://api.newsreader.example/api/translate";
    /**
     * Prefix for audio paths that do not contain "http".
     */
    private static final String URL_AUDIO = "https://admin.newsapp.example/";
    /**
     * Skip back and skip forward move this many milliseconds, clamped to the track.
     */
    private static final int SKIP_MS = 5000;

    @BindView(R.id.coordinator)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.view_button_control_focus)
    RelativeLayout viewBottomControl;
    @BindView(R.id.down_focus_btn)
    ImageButton downFocusIB;
    @BindView(R.id.up_focus_btn)
    ImageButton upFocusIB;
    @BindView(R.id.auto_translate_btn)
    AppCompatButton autoTranslateBtn;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.news_body_wv)
    WebView translateWebView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.place_holder)
    RelativeLayout placeHolder;
    @BindView(R.id.place_holder_iv)
    ImageView placeHolderImageView;
    @BindView(R.id.place_holder_tv)
    TextView placeHolderTextView;
    @BindView(R.id.translate_language_iv)
    ImageView translateIV;
    @BindView(R.id.translate_language_tv)
    TextView translateLanguageTV;
    @BindView(R.id.translate_language_btn)
    AppCompatButton btnTranslateLanguage;
    @BindView(R.id.translate_language_btn_down)
    ImageButton btnTranslateLanguageDown;
    @BindView(R.id.line_language)
    View lineLanguage;
    @BindView(R.id.btn_dislike)
    ImageButton btnDislike;
    @BindView(R.id.account_ib)
    ImageButton accountIB;
    @BindView(R.id.tv_user_name)
    TextView userName;
    @BindView(R.id.tv_total_translate)
    TextView anotherTranslateTV;
    @BindView(R.id.btn_like)
    ImageButton btnLike;
    @BindView(R.id.rv)
    RecyclerView translateOtherRV;
    @BindView(R.id.nested_sv)
    NestedScrollView scrollView;
    @BindView(R.id.content_translate)
    RelativeLayout contentScrollView;
    @BindView(R.id.adView)
    LinearLayout containerAdView;
    @BindView(R.id.text_count_dislike)
    TextView countDislikeTV;
    @BindView(R.id.text_count_like)
    TextView countlikeTV;
    @BindView(R.id.save_btn)
    LinearLayout saveBtn;
    @BindView(R.id.save_TV)
    TextView saveTV;
    @BindView(R.id.save_IV)
    ImageView saveIV;
    @BindView(R.id.like_dislike)
    RelativeLayout lineVote;
    @BindView(R.id.progress_bar_autoTrans)
    ProgressBar progressBarAutoTrans;
    @BindView(R.id.bottom_ll)
    ConstraintLayout bottomLayout;
    @BindView(R.id.play_pause_btn)
    ImageButton playPauseButton;
    @BindView(R.id.replay_audio_btn)
    ImageButton replayAudioButton;
    @BindView(R.id.speed_audio_btn)
    ImageButton speedAudioButton;
    @BindView(R.id.download_audio_btn)
    ImageButton downloadAudioButton;
    @BindView(R.id.current_time_tv)
    TextView currentTimeTextView;
    @BindView(R.id.total_time_tv)
    TextView totalTimeTextView;
    @BindView(R.id.seek_bar)
    AppCompatSeekBar seekBar;

    @BindColor(R.color.colorTextDefaultNight)
    int colorTextDefaultNight;
    @BindColor(R.color.colorTextDefault)
    int colorTextDefault;
    @BindColor(R.color.colorAccentNight)
    int colorAccentNight;
    @BindColor(R.color.colorPrimaryIcon)
    int colorPrimary;

    @BindString(R.string.loading)
    String loading;
    @BindString(R.string.loading_translation_error)
    String loadingTranslationsError;
    @BindString(R.string.another_translate)
    String anotherTranslate;
    @BindString(R.string.no_translate)
    String noTranslate;
    @BindString(R.string.no_another_translate)
    String noAnotherTranslate;
    @BindString(R.string.something_wrong)
    String somethingWrong;
    @BindString(R.string.save_test)
    String save;
    @BindString(R.string.update)
    String update;
    @BindString(R.string.please_enter_trans)
    String pleaseEnterTrans;
    @BindString(R.string.no_connection)
    String noConnection;
    @BindString(R.string.please_wait)
    String pleaseWait;
    @BindString(R.string.save_successful)
    String saveSuccessful;
    @BindString(R.string.update_successful)
    String updateSuccessful;

    private final Gson gson = new Gson();
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Index 0 is the title and the rest are body paragraphs. Index i matches textarea id "t"+i and
     * line i of a translation's content.
     */
    private final List<String> paragraphs = new ArrayList<>();
    /**
     * Translations for `translateLang`; TranslationAdapter binds straight from this list.
     */
    private final List<NewsTranslation> translations = new ArrayList<>();
    private final TranslationAdapter translationAdapter = new TranslationAdapter();

    private NewsViewModel newsViewModel;
    private NormalAsyncHelper asyncHelper;
    private GetTranslateHelper translateHelper;

    private String newsId;
    private String translateLang;
    /**
     * Starts from the isUpdateTrans extra, is switched on by the save button while viewing, and is
     * switched off after a successful save.
     */
    private boolean isEditing = false;
    /**
     * Set while a save request is in flight, so repeated taps only show a wait message.
     */
    private boolean isSaving = false;
    /**
     * The translation shown under the paragraphs while viewing; the adapter draws its border by
     * reference comparison with this field.
     */
    private NewsTranslation selectedTranslation;
    /**
     * The signed-in user's own translation, if any. When set, saving sends an update with its id
     * instead of creating a new translation.
     */
    private NewsTranslation myTranslation;
    /**
     * Last paragraph index read from the page's `current`; auto-translate results are written into
     * this box.
     */
    private int focusedParagraph = 0;

    private MediaPlayer mp;
    /**
     * Runs updateSeekBar on the main thread, where the views can be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Becomes true in onPrepared; until then every player action returns early.
     */
    private boolean isAudioPrepared = false;
    /**
     * Position and play state handed over by the caller; they are applied once the player is
     * prepared.
     */
    private int startPosition = 0;
    private boolean playWhenReady = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate);
        // The generated binding is what ButterKnife.bind(this) would look up for this class.
        new TranslateActivity_ViewBinding(this);

        newsId = getIntent().getStringExtra("NewsIdItem");
        isEditing = getIntent().getBooleanExtra("isUpdateTrans", false);
        // Translations start in the app's current language; the language dialog can change this
        // for this screen.
        translateLang = preferenceHelper.getCurrentLanguageCode();

        asyncHelper = new NormalAsyncHelper(this);
        // Machine translations come back through onAutoTranslated.
        translateHelper = new GetTranslateHelper(this::onAutoTranslated, null, null, false);

        setupUI();
        setupAudio();

        if (!preferenceHelper.isFlying()) {
            adsBanner = new AdsBanner(this, getLifecycle());
            adsBanner.createBanner(containerAdView, false, true);
        }

        newsViewModel = NewsViewModel.Companion.newInstance(this);
        // Article results arrive through onDetailNews; loadData only starts the fetch or shows a
        // placeholder.
        newsViewModel.getDetailNewsLiveData().observe(this, this::onDetailNews);
        loadData();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupUI() {
        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(anotherTranslate);
        }
        // Needed for the page script that moveFocus, autoTranslate, onAutoTranslated and
        // saveTranslation call through evaluateJavascript.
        translateWebView.getSettings().setJavaScriptEnabled(true);
        swipeRefreshLayout.setColorSchemeColors(colorPrimary);
        // Pull to refresh reloads only the translations, not the article.
        swipeRefreshLayout.setOnRefreshListener(this::loadTranslations);

        translateOtherRV.setLayoutManager(new LinearLayoutManager(this));
        // The list scrolls as part of the surrounding NestedScrollView instead of on its own.
        translateOtherRV.setNestedScrollingEnabled(false);
        translateOtherRV.setAdapter(translationAdapter);

        boolean isNightMode = preferenceHelper.isNightMode();
        placeHolderTextView.setTextColor(isNightMode ? colorTextDefaultNight : colorTextDefault);
        anotherTranslateTV.setTextColor(isNightMode ? colorAccentNight : colorPrimary);
        updateLanguageView(preferenceHelper.getCurrentLanguageName(), preferenceHelper.getCurrentFlag());
        // `paragraphs` is still empty here, so showArticle returns at once and only the controls'
        // visibility and labels are set.
        updateMode();
    }

    private void loadData() {
        // Without an article id no request is made and the error placeholder stays.
        if (newsId == null || newsId.isEmpty()) {
            showPlaceHolder(somethingWrong, R.drawable.bg_error);
            return;
        }
        if (!NetworkHelper.isNetWork(this)) {
            showPlaceHolder(noConnection, R.drawable.bg_no_connection);
            return;
        }
        showPlaceHolder(loading, R.drawable.antenna);
        newsViewModel.fetchNewsDetail(newsId);
    }

    private void onDetailNews(DetailNews detailNews) {
        if (detailNews == null) {
            showPlaceHolder(loadingTranslationsError, R.drawable.bg_error);
            return;
        }
        // The list is cleared first, so a repeated detail emission rebuilds it instead of
        // appending duplicates.
        paragraphs.clear();
        paragraphs.add(detailNews.getTitle());
        // Splits at "</p>", optional whitespace, "<p>", then strips the HTML. "<p>A</p>
        // <p></p><p>B</p>" splits into "<p>A", "" and "B</p>", which become "A" and "B"; the empty
        // piece is dropped.
        for (String paragraph : detailNews.getContent().getComponentsBody().split("</p>\\s*<p>")) {
            String text = HtmlCompat.fromHtml(paragraph, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim();
            if (!text.isEmpty()) paragraphs.add(text);
        }
        placeHolder.setVisibility(View.GONE);
        contentScrollView.setVisibility(View.VISIBLE);
        getAdContentState().report(coordinatorLayout, true);

        String audio = detailNews.getContent().getAudio();
        // Audio is prepared only when the caller passed hasAudio and the article has an audio
        // path; a relative path gets the URL_AUDIO prefix.
        if (getIntent().getBooleanExtra("hasAudio", false) && audio != null && !audio.isEmpty()) {
            prepareAudio(audio.contains("http") ? audio : URL_AUDIO + audio);
        }
        // Translations are loaded after `paragraphs` is filled, so showArticle has text to lay
        // them against.
        loadTranslations();
    }

    /*#####################
     Translations of others
    ##################### */

    private void loadTranslations() {
        if (newsId == null) return;
        swipeRefreshLayout.setRefreshing(true);
        // news_id is a one-element JSON array, URL-encoded: id 42 becomes ["42"], sent as
        // %5B%2242%22%5D. country is appended as is.
        String url = URL_TRANSLATE + "?news_id=" + Uri.encode(gson.toJson(Collections.singletonList(newsId)))
                + "&country=" + translateLang;
        // The request runs on the helper's background thread. A non-success status, a missing
        // body, an IO error or bad JSON all give null to onTranslations.
        asyncHelper.execute(() -> {
            Request request = new Request.Builder().url(url)
                    .addHeader("Authorization", preferenceHelper.getInfoUser(0)).build();
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    List<NewsTranslation> list = gson.fromJson(response.body().string(),
                            new TypeToken<List<NewsTranslation>>() {}.getType());
                    return list;
                }
            } catch (IOException | JsonSyntaxException e) {
                e.printStackTrace();
            }
            return null;
        }, this::onTranslations);
    }

    /**
     * Returns Unit because asyncHelper takes a Kotlin function as its callback.
     */
    private kotlin.Unit onTranslations(List<NewsTranslation> list) {
        swipeRefreshLayout.setRefreshing(false);
        // A failed load shows a toast and is treated as an empty list, so the screen still redraws
        // with no translations.
        if (list == null) {
            Toast.makeText(this, loadingTranslationsError, Toast.LENGTH_SHORT).show();
            list = new ArrayList<>();
        }
        translations.clear();
        translations.addAll(list);

        User user = preferenceHelper.getUserData();
        myTranslation = null;
        // If several translations have the signed-in user's author id, the last one wins. No
        // match, or no signed-in user, leaves `myTranslation` null, so saving creates a new
        // translation.
        for (NewsTranslation translation : translations) {
            if (user != null && user.getId() != null && translation.getAuthor() != null
                    && translation.getAuthor().getId() == user.getId()) {
                myTranslation = translation;
            }
        }
        // The current selection is kept if the new list still contains it; otherwise the first
        // translation is selected, or none when the list is empty.
        if (selectedTranslation == null || !translations.contains(selectedTranslation)) {
            selectedTranslation = translations.isEmpty() ? null : translations.get(0);
        }
        translationAdapter.notifyDataSetChanged();
        updateMode();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Viewing: the selected translation under each paragraph, with its author and votes.
     * Editing: a text box under each paragraph, prefilled with the user's own translation.
     */
    private void updateMode() {
        viewBottomControl.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        // The vote row shows only while viewing with a selection, so when nothing is selected, the
        // stale author and counts below are never visible.
        lineVote.setVisibility(!isEditing && selectedTranslation != null ? View.VISIBLE : View.GONE);
        translateOtherRV.setVisibility(isEditing ? View.GONE : View.VISIBLE);
        // While viewing, the button reads update if the user already has a translation. The button
        // itself only switches to editing.
        saveTV.setText(isEditing ? save : (myTranslation != null ? update : save));

        if (translations.isEmpty()) {
            anotherTranslateTV.setText(isEditing ? noTranslate : noAnotherTranslate);
        } else {
            // For example, three translations gives the label followed by " (3)".
            anotherTranslateTV.setText(String.format(Locale.getDefault(), "%s (%d)", anotherTranslate, translations.size()));
        }

        if (selectedTranslation != null) {
            userName.setText(selectedTranslation.getAuthor() != null ? selectedTranslation.getAuthor().getName() : "");
            countlikeTV.setText(String.valueOf(selectedTranslation.getLike()));
            countDislikeTV.setText(String.valueOf(selectedTranslation.getDislike()));
            Integer voted = selectedTranslation.getVoted();
            // As read here, voted 1 marks a like and 2 a dislike; null or any other value leaves
            // both buttons inactive.
            btnLike.setActivated(voted != null && voted == 1);
            btnDislike.setActivated(voted != null && voted == 2);
        }
        // The whole page is rebuilt, so unsaved text in the boxes is replaced by the contents of
        // `myTranslation`.
        showArticle();
    }

    private void showArticle() {
        // Nothing can be drawn before the article arrives.
        if (paragraphs.isEmpty()) return;
        boolean isNightMode = preferenceHelper.isNightMode();
        String textColor = isNightMode ? "#ffffff" : "#151515";
        String transColor = isNightMode ? "#DCE775" : "#1565C0";

        // Editing pre-fills the boxes from the user's own translation; viewing shows the selected
        // one.
        List<String> shown = splitTranslation(isEditing ? myTranslation : selectedTranslation);
        StringBuilder html = new StringBuilder("<html><head><style>")
                .append("body{color:").append(textColor).append(";font-size:16px}")
                .append("textarea{width:100%;min-height:64px;font-size:15px}")
                .append(".tr{color:").append(transColor).append("}")
                .append("</style></head><body>");
        for (int i = 0; i < paragraphs.size(); i++) {
            // Paragraphs beyond the translation's lines get an empty string, and extra lines are
            // ignored. With 5 paragraphs and a 3-line translation, paragraphs 3 and 4 get an empty
            // box, or no translated line while viewing.
            String translated = i < shown.size() ? shown.get(i) : "";
            // Text is HTML-escaped, so characters such as < and & in the article or translation
            // show as text instead of becoming markup.
            html.append(i == 0 ? "<h3>" : "<p>").append(TextUtils.htmlEncode(paragraphs.get(i))).append(i == 0 ? "</h3>" : "</p>");
            if (isEditing) {
                html.append("<textarea id='t").append(i).append("'>").append(TextUtils.htmlEncode(translated)).append("</textarea>");
            } else if (!translated.isEmpty()) {
                html.append("<p class='tr'>").append(TextUtils.htmlEncode(translated)).append("</p>");
            }
        }
        // `current` tracks the focused box. focusAt leaves it unchanged when box i does not exist,
        // which stops movement at the first and last box. The focusin listener updates it when the
        // user taps a box. collect reads t0, t1, … up to the first missing id and returns them as
        // a JSON array string.
        html.append("<script>var current=0;")
                .append("function focusAt(i){var t=document.getElementById('t'+i);if(!t)return current;current=i;t.focus();t.scrollIntoView();return current;}")
                .append("function setText(i,s){var t=document.getElementById('t'+i);if(t)t.value=s;}")
                .append("function collect(){var a=[];for(var i=0;;i++){var t=document.getElementById('t'+i);if(!t)break;a.push(t.value);}return JSON.stringify(a);}")
                .append("document.addEventListener('focusin',function(e){if(e.target.id&&e.target.id.charAt(0)=='t')current=parseInt(e.target.id.substring(1));});")
                .append("</script></body></html>");
        translateWebView.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
        // Matches the new page's `current=0`.
        focusedParagraph = 0;
    }

    /**
     * A translation is stored as one text with a line per paragraph.
     */
    private static List<String> splitTranslation(NewsTranslation translation) {
        List<String> list = new ArrayList<>();
        if (translation == null || translation.getContent() == null) return list;
        // String.split drops trailing empty strings, so trailing blank lines disappear, while
        // inner blank lines keep their place: "A\n\nB" becomes "A", "", "B".
        for (String line : translation.getContent().split("\n")) list.add(line.trim());
        return list;
    }

    /*#####################
     Actions
    ##################### */

    @OnClick({R.id.down_focus_btn, R.id.up_focus_btn, R.id.auto_translate_btn, R.id.translate_language_btn,
            R.id.translate_language_btn_down, R.id.btn_dislike, R.id.btn_like, R.id.save_btn, R.id.save_TV, R.id.save_IV})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.down_focus_btn) {
            moveFocus(1);
        } else if (id == R.id.up_focus_btn) {
            moveFocus(-1);
        } else if (id == R.id.auto_translate_btn) {
            autoTranslate();
        } else if (id == R.id.translate_language_btn || id == R.id.translate_language_btn_down) {
            // A new language clears the selection, so the first translation of the new list gets
            // selected once it loads.
            LanguageDF languageDF = new LanguageDF(languageItem -> {
                translateLang = languageItem.getCode();
                updateLanguageView(languageItem.getName(), languageItem.getFlag());
                selectedTranslation = null;
                loadTranslations();
            });
            languageDF.show(getSupportFragmentManager(), languageDF.getTag());
        } else if (id == R.id.btn_like) {
            vote(selectedTranslation, true);
        } else if (id == R.id.btn_dislike) {
            vote(selectedTranslation, false);
        } else if (id == R.id.save_btn || id == R.id.save_TV || id == R.id.save_IV) {
            // The save button first switches to editing; pressed again while editing, it saves.
            if (isEditing) {
                saveTranslation();
            } else {
                isEditing = true;
                updateMode();
            }
        }
    }

    private void updateLanguageView(String name, String flag) {
        translateLanguageTV.setText(flag + " " + name);
        // The language code is upper-cased with Locale.US, so "vi" shows as "VI" on any device
        // locale.
        btnTranslateLanguage.setText(translateLang.toUpperCase(Locale.US));
    }

    private void moveFocus(int step) {
        // The page moves from its own `current`. At the first box, a step of -1 finds no "t-1", so
        // focus stays at 0. A reply that is not a number leaves focusedParagraph as it was.
        translateWebView.evaluateJavascript("focusAt(current+(" + step + "))", value -> {
            try {
                focusedParagraph = Integer.parseInt(value);
            } catch (NumberFormatException ignored) {
            }
        });
    }

    /**
     * Fills the focused paragraph's box with the machine translation into the chosen language.
     */
    private void autoTranslate() {
        if (!NetworkHelper.isNetWork(this)) {
            Toast.makeText(this, noConnection, Toast.LENGTH_SHORT).show();
            return;
        }
        // The value is read from the page because the user may have tapped a box directly, which
        // changes `current` without going through moveFocus.
        translateWebView.evaluateJavascript("current", value -> {
            try {
                focusedParagraph = Integer.parseInt(value);
            } catch (NumberFormatException ignored) {
            }
            if (focusedParagraph < 0 || focusedParagraph >= paragraphs.size()) return;
            progressBarAutoTrans.setVisibility(View.VISIBLE);
            // The button stays disabled until onAutoTranslated re-enables it, so only one request
            // is pending at a time.
            autoTranslateBtn.setEnabled(false);
            // Always translates from English, using the focused paragraph's original text.
            translateHelper.translate("en", translateLang, paragraphs.get(focusedParagraph));
        });
    }

    private void onAutoTranslated(String text) {
        progressBarAutoTrans.setVisibility(View.GONE);
        autoTranslateBtn.setEnabled(true);
        // The helper reports a failed translation as the text "error".
        if (text == null || text.isEmpty() || "error".equals(text)) {
            Toast.makeText(this, somethingWrong, Toast.LENGTH_SHORT).show();
            return;
        }
        // Gson quoting turns the text into a valid JavaScript string literal, so quotes and
        // newlines in it cannot break the call.
        translateWebView.evaluateJavascript("setText(" + focusedParagraph + "," + gson.toJson(text) + ")", null);
    }

    /**
     * Sends the text boxes as one translation, a line per paragraph: a new one, or an update of
     * the user's own.
     */
    private void saveTranslation() {
        if (isSaving) {
            Toast.makeText(this, pleaseWait, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!NetworkHelper.isNetWork(this)) {
            Toast.makeText(this, noConnection, Toast.LENGTH_SHORT).show();
            return;
        }
        translateWebView.evaluateJavascript("collect()", value -> {
            List<String> lines;
            try {
                // evaluateJavascript hands back the script's result JSON-encoded, and collect()
                // already returns a JSON string, so it is decoded twice: first to the array text,
                // then to the list.
                String json = gson.fromJson(value, String.class);
                lines = gson.fromJson(json, new TypeToken<List<String>>() {}.getType());
            } catch (JsonSyntaxException | NullPointerException e) {
                lines = null;
            }
            // An unparseable result ends the save without any message.
            if (lines == null) return;
            boolean isEmpty = true;
            StringBuilder content = new StringBuilder();
            for (int i = 0; i < lines.size(); i++) {
                // Newlines inside a box become spaces, so each box stays one line and line i still
                // belongs to paragraph i: boxes "a", "", "b" are saved as "a\n\nb".
                String line = lines.get(i).replace("\n", " ").trim();
                if (!line.isEmpty()) isEmpty = false;
                if (i > 0) content.append("\n");
                content.append(line);
            }
            // A save is refused only when every box is blank; single empty boxes are kept as empty
            // lines.
            if (isEmpty) {
                Toast.makeText(this, pleaseEnterTrans, Toast.LENGTH_SHORT).show();
                return;
            }
            postTranslation(content.toString());
        });
    }

    private void postTranslation(String content) {
        // Decided once, before the request, so the toast and the endpoint match even if
        // `myTranslation` changes meanwhile.
        boolean isUpdate = myTranslation != null;
        // Cleared only in the callback, so a failed request also unlocks saving.
        isSaving = true;
        FormBody.Builder form = new FormBody.Builder()
                .add("news_id", newsId)
                .add("content", content)
                .add("country", translateLang);
        if (isUpdate) form.add("id", String.valueOf(myTranslation.getId()));
        Request request = new Request.Builder()
                .url(isUpdate ? URL_TRANSLATE + "/update" : URL_TRANSLATE)
                .addHeader("Authorization", preferenceHelper.getInfoUser(0))
                .post(form.build())
                .build();

        asyncHelper.execute(() -> executeForTranslation(request), saved -> {
            isSaving = false;
            if (saved == null) {
                Toast.makeText(this, somethingWrong, Toast.LENGTH_SHORT).show();
                return kotlin.Unit.INSTANCE;
            }
            Toast.makeText(this, isUpdate ? updateSuccessful : saveSuccessful, Toast.LENGTH_SHORT).show();
            // The article screen shows the new translation at once.
            EventBus.getDefault().post(new EventNewsTranslate(EventBusState.ADD_NEWS_TRANSLATE, saved));
            // The saved translation becomes both the user's own and the selected one. The reload
            // then keeps it selected if the returned list contains it.
            myTranslation = saved;
            selectedTranslation = saved;
            isEditing = false;
            loadTranslations();
            return kotlin.Unit.INSTANCE;
        });
    }

    private void vote(NewsTranslation translation, boolean isLike) {
        if (translation == null) return;
        if (!NetworkHelper.isNetWork(this)) {
            Toast.makeText(this, noConnection, Toast.LENGTH_SHORT).show();
            return;
        }
        // The server is sent the translation id and the vote type "like" or "dislike".
        RequestBody body = new FormBody.Builder()
                .add("id", String.valueOf(translation.getId()))
                .add("type", isLike ? "like" : "dislike")
                .build();
        Request request = new Request.Builder()
                .url(URL_TRANSLATE + "/vote")
                .addHeader("Authorization", preferenceHelper.getInfoUser(0))
                .post(body)
                .build();
        asyncHelper.execute(() -> executeForTranslation(request), voted -> {
            if (voted == null) {
                Toast.makeText(this, somethingWrong, Toast.LENGTH_SHORT).show();
                return kotlin.Unit.INSTANCE;
            }
            // The server's copy replaces the old object in the list and in any field holding it.
            // The adapter and later votes compare by reference, so all three have to point at the
            // new object.
            int index = translations.indexOf(translation);
            if (index >= 0) translations.set(index, voted);
            if (selectedTranslation == translation) selectedTranslation = voted;
            if (myTranslation == translation) myTranslation = voted;
            translationAdapter.notifyDataSetChanged();
            updateMode();
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Runs on a background thread; the server answers with the translation as stored, or the
     * call gives null.
     */
    private NewsTranslation executeForTranslation(Request request) {
        // try-with-resources closes the response on every path, including a parse failure.
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                return gson.fromJson(response.body().string(), NewsTranslation.class);
            }
        } catch (IOException | JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Hides the article and tells the ad content state that no content is showing.
     */
    private void showPlaceHolder(String text, int imageRes) {
        placeHolder.setVisibility(View.VISIBLE);
        placeHolderTextView.setText(text);
        placeHolderImageView.setImageResource(imageRes);
        contentScrollView.setVisibility(View.GONE);
        getAdContentState().report(coordinatorLayout, false);
    }

    /*#####################
     Audio
    ##################### */

    private void setupAudio() {
        // Downloads are managed on the article screen.
        downloadAudioButton.setVisibility(View.GONE);
        // The player controls stay hidden until prepareAudio finds an audio URL.
        bottomLayout.setVisibility(View.GONE);
        startPosition = getIntent().getIntExtra("current", 0);
        playWhenReady = getIntent().getBooleanExtra("isPlaying", false);
        int duration = getIntent().getIntExtra("duration", 0);
        // Until the player is prepared, the seek bar shows the position and duration passed by the
        // caller.
        seekBar.setMax(duration);
        seekBar.setProgress(startPosition);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags seek the player; the periodic updates from updateSeekBar just
                // refresh the time text.
                if (fromUser && mp != null && isAudioPrepared) mp.seekTo(progress);
                currentTimeTextView.setText(formatTime(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    private void prepareAudio(String url) {
        // At most one player per screen, so a repeated detail emission does not create a second
        // one.
        if (mp != null) return;
        bottomLayout.setVisibility(View.VISIBLE);
        mp = new MediaPlayer();
        try {
            mp.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            mp.setDataSource(url);
            // The real duration replaces the one passed in; the player then jumps to the
            // handed-over position and resumes if the caller was playing.
            mp.setOnPreparedListener(player -> {
                isAudioPrepared = true;
                seekBar.setMax(player.getDuration());
                totalTimeTextView.setText(formatTime(player.getDuration()));
                player.seekTo(startPosition);
                if (playWhenReady) playAudio();
            });
            mp.setOnCompletionListener(player -> {
                playPauseButton.setImageResource(R.drawable.ic_play_filled);
                handler.removeCallbacks(updateSeekBar);
            });
            // Preparation is asynchronous; if any setup step throws, the controls are hidden again
            // and the player is released and cleared.
            mp.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            bottomLayout.setVisibility(View.GONE);
            mp.release();
            mp = null;
        }
    }

    private void playAudio() {
        if (mp == null || !isAudioPrepared) return;
        mp.start();
        // Speed is set after start() because updateSpeedAudio returns early unless the player is
        // playing.
        updateSpeedAudio();
        playPauseButton.setImageResource(R.drawable.ic_pause_filled);
        // Starts the 500 ms seek-bar loop, which pauseAudio, completion and onDestroy remove.
        handler.post(updateSeekBar);
    }

    private void pauseAudio() {
        if (mp == null || !isAudioPrepared || !mp.isPlaying()) return;
        mp.pause();
        playPauseButton.setImageResource(R.drawable.ic_play_filled);
        handler.removeCallbacks(updateSeekBar);
    }

    private final Runnable updateSeekBar = new Runnable() {
        @Override
        public void run() {
            // Once the player is gone or unprepared, the loop stops rescheduling itself.
            if (mp == null || !isAudioPrepared) return;
            seekBar.setProgress(mp.getCurrentPosition());
            handler.postDelayed(this, 500);
        }
    };

    @OnClick({R.id.play_pause_btn, R.id.replay_audio_btn, R.id.speed_audio_btn, R.id.download_audio_btn,
            R.id.skip_back_btn, R.id.skip_next_btn})
    public void onPlayAudio(View view) {
        // Every control is ignored until the audio is prepared.
        if (mp == null || !isAudioPrepared) return;
        int id = view.getId();
        if (id == R.id.play_pause_btn) {
            if (mp.isPlaying()) pauseAudio();
            else playAudio();
        } else if (id == R.id.replay_audio_btn) {
            mp.seekTo(0);
            playAudio();
        } else if (id == R.id.speed_audio_btn) {
            AudioSpeedDF audioSpeedDF = new AudioSpeedDF();
            audioSpeedDF.show(getSupportFragmentManager(), audioSpeedDF.getTag());
        } else if (id == R.id.skip_back_btn) {
            // Clamped at both ends: at 3000 ms, skip back goes to 0, and near the end, skip
            // forward stops at the duration.
            mp.seekTo(Math.max(0, mp.getCurrentPosition() - SKIP_MS));
        } else if (id == R.id.skip_next_btn) {
            mp.seekTo(Math.min(mp.getDuration(), mp.getCurrentPosition() + SKIP_MS));
        }
    }

    /**
     * The stored speed is in tenths (15 = 1.5x).
     */
    private void updateSpeedAudio() {
        // setPlaybackParams needs API 23; when not playing, nothing is set, and playAudio applies
        // the speed on the next start.
        if (mp == null || !mp.isPlaying() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        try {
            // A stored 15 gives 1.5f and 10 gives normal speed.
            mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(preferenceHelper.getAudioSpeed() / 10f));
        } catch (IllegalStateException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * 125000 ms is 125 s, shown as "02:05"; minutes do not roll over into hours, so 3,700,000 ms
     * shows "61:40".
     */
    private static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onSettingsEvent(EventSettingsHelper event) {
        super.onSettingsEvent(event);
        // A speed change re-applies the stored speed at once if audio is playing.
        if (event.getStateChange() == EventBusState.SPEED_AUDIO) updateSpeedAudio();
    }

    @Override
    public void onAdsmobEvent(AdsHelper adsHelper) {
        super.onAdsmobEvent(adsHelper);
        // When ads are removed, the banner container is hidden and the bottom padding drops to 0.
        if (adsHelper.getState() == AdsHelper.State.REMOVE_ADS) {
            containerAdView.setVisibility(View.GONE);
            updateContentViewWithBanner(0);
        }
    }

    @Override
    public void updateContentViewWithBanner(int height) {
        // The height is applied as bottom padding unchanged.
        scrollView.setPadding(0, 0, 0, height);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Leaving the screen pauses the audio; nothing resumes it on return.
        pauseAudio();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the seek-bar loop before the player is released, so the Runnable no longer calls
        // into it.
        handler.removeCallbacks(updateSeekBar);
        if (mp != null) {
            mp.release();
            mp = null;
        }
        if (translateHelper != null) translateHelper.clearDisposable();
        if (newsViewModel != null) newsViewModel.clearDisposable();
        super.onDestroy();
    }

    /**
     * Reads `translations` and `selectedTranslation` straight from the activity, so every change
     * there is followed by notifyDataSetChanged.
     */
    private class TranslationAdapter extends RecyclerView.Adapter<TranslationAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemTranslateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            NewsTranslation translation = translations.get(position);
            holder.binding.tvUserName.setText(translation.getAuthor() != null ? translation.getAuthor().getName() : "");
            holder.binding.txtCountLike.setText(String.valueOf(translation.getLike()));
            holder.binding.txtCountDislike.setText(String.valueOf(translation.getDislike()));
            Integer voted = translation.getVoted();
            holder.binding.btnLike.setActivated(voted != null && voted == 1);
            holder.binding.btnDislike.setActivated(voted != null && voted == 2);
            // INVISIBLE rather than GONE keeps every row the same size whether or not it is
            // selected.
            holder.binding.borderItemTranslate.setVisibility(translation == selectedTranslation ? View.VISIBLE : View.INVISIBLE);
            holder.binding.btnLike.setOnClickListener(v -> vote(translation, true));
            holder.binding.btnDislike.setOnClickListener(v -> vote(translation, false));
            // Tapping a row selects it, redraws the list and the article, and scrolls to the top
            // where the newly chosen translation starts.
            holder.itemView.setOnClickListener(v -> {
                selectedTranslation = translation;
                notifyDataSetChanged();
                updateMode();
                scrollView.smoothScrollTo(0, 0);
            });
        }

        @Override
        public int getItemCount() {
            return translations.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemTranslateBinding binding;

            ViewHolder(ItemTranslateBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
