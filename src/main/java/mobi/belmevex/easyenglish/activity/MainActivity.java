/*
 * Drives the home screen from one ViewPager of six fragments and a custom bottom bar: tapping a
 * tab sets the pager page, and each page change calls selectTab, which restyles the bar and shows
 * the toolbar parts of that page. The news fragment calls back through OnActionHomeCallback for
 * header actions and for moving the bottom bar; isScrollTranslate decides whether scroll gestures
 * or the header's collapse control the bar's offset. Dictionary searches open DetailActivity,
 * while test-list queries and download toggles go out as EventBus messages. Premium requests
 * arrive as settings events; onSettingsEvent opens a purchase dialog built from the products
 * BillingRepository has loaded, or starts a restore.
 */
package mobi.belmevex.easyenglish.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import info.hoang8f.android.segmented.SegmentedGroup;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.userprofile.UserProfileActivity;
import mobi.belmevex.easyenglish.adapter.MyPagerAdapter;
import mobi.belmevex.easyenglish.base.BaseActivity;
import mobi.belmevex.easyenglish.camera.CameraActivity;
import mobi.belmevex.easyenglish.fragment.AudioManagerBSDF;
import mobi.belmevex.easyenglish.fragment.HistoryBSDF;
import mobi.belmevex.easyenglish.fragment.ListDF;
import mobi.belmevex.easyenglish.fragment.MainMoreFragment;
import mobi.belmevex.easyenglish.fragment.MainNewsFragment;
import mobi.belmevex.easyenglish.fragment.NewsFragment;
import mobi.belmevex.easyenglish.fragment.SettingsAllFragment;
import mobi.belmevex.easyenglish.fragment.SettingsBSDF;
import mobi.belmevex.easyenglish.fragment.WordsFragment;
import mobi.belmevex.easyenglish.fragment.home.ExploreFragment;
import mobi.belmevex.easyenglish.fragment.hsk.HSKFragment;
import mobi.belmevex.easyenglish.google.admob.AdsBanner;
import mobi.belmevex.easyenglish.google.admob.AdsHelper;
import mobi.belmevex.easyenglish.google.admob.AdsReward;
import mobi.belmevex.easyenglish.google.admob.BannerEvent;
import mobi.belmevex.easyenglish.listener.OnActionHomeCallback;
import mobi.belmevex.easyenglish.model.user.User;
import mobi.belmevex.easyenglish.util.app.EventState;
import mobi.belmevex.easyenglish.util.app.GlobalHelperKT;
import mobi.belmevex.easyenglish.util.eventbus.EventBusState;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;
import mobi.belmevex.easyenglish.util.eventbus.MessageEvent;
import mobi.belmevex.easyenglish.util.iap.BillingRepository;
import mobi.belmevex.easyenglish.util.ui.AlertHelper;
import mobi.belmevex.easyenglish.util.ui.TapTargetHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Home screen: six bottom tabs (News, Explore, Dictionary, Test, More, Premium) over a ViewPager,
 * the dictionary and test search bars, the notebook / learning-mode / camera buttons, the history
 * and audio-manager sheets, and the purchase and restore flows that the other screens request
 * through EventBus.
 */
public class MainActivity extends BaseActivity implements OnActionHomeCallback, BannerEvent {

    /**
     * Page indexes; they must match the order in which setupViewPager adds the fragments.
     */
    private static final int TAB_NEWS = 0;
    private static final int TAB_EXPLORE = 1;
    private static final int TAB_DICT = 2;
    private static final int TAB_TEST = 3;
    private static final int TAB_MORE = 4;
    private static final int TAB_PREMIUM = 5;

    @BindView(R.id.bottomNavigationBar)
    ConstraintLayout bottomNavigationBar;
    @BindView(R.id.ivTabNews)
    AppCompatImageView ivTabNews;
    @BindView(R.id.ivTabExplore)
    AppCompatImageView ivTabExplore;
    @BindView(R.id.ivTabDict)
    AppCompatImageView ivTabDict;
    @BindView(R.id.ivTabTest)
    AppCompatImageView ivTabTest;
    @BindView(R.id.ivTabMore)
    AppCompatImageView ivTabMore;
    @BindView(R.id.ivTabPremium)
    AppCompatImageView ivTabPremium;
    @BindView(R.id.tvTabNews)
    AppCompatTextView tvTabNews;
    @BindView(R.id.tvTabExplore)
    AppCompatTextView tvTabExplore;
    @BindView(R.id.tvTabDict)
    AppCompatTextView tvTabDict;
    @BindView(R.id.tvTabTest)
    AppCompatTextView tvTabTest;
    @BindView(R.id.tvTabMore)
    AppCompatTextView tvTabMore;
    @BindView(R.id.tvTabPremium)
    AppCompatTextView tvTabPremium;
    @BindView(R.id.tabNews)
    ConstraintLayout tabNews;
    @BindView(R.id.tabExplore)
    LinearLayoutCompat tabExplore;
    @BindView(R.id.tabDict)
    LinearLayoutCompat tabDict;
    @BindView(R.id.tabTest)
    ConstraintLayout tabTest;
    @BindView(R.id.tabMore)
    LinearLayoutCompat tabMore;
    @BindView(R.id.tabPremium)
    LinearLayoutCompat tabPremium;
    @BindView(R.id.tvBadgeNews)
    AppCompatTextView tvBadgeNews;
    @BindView(R.id.tvBadgeTest)
    AppCompatTextView tvBadgeTest;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.tv_searching_mode)
    TextView tvSearchingMode;
    @BindView(R.id.lnSearchView)
    LinearLayout lnSearchView;
    @BindView(R.id.search_view_hsk)
    SearchView searchViewHSK;
    @BindView(R.id.coordinator)
    RelativeLayout coordinatorLayout;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.vp_horizontal_ntb)
    ViewPager viewPager;
    @BindView(R.id.fab_note)
    View fabNote;
    @BindView(R.id.rela_note)
    LinearLayout relaNote;
    @BindView(R.id.fab_camera)
    ImageView fab_camera;
    @BindView(R.id.rela_learning_mode)
    LinearLayout relaLearningMode;
    @BindView(R.id.tv_learning_mode)
    TextView tvLearningMode;
    @BindView(R.id.segment_control)
    SegmentedGroup segmentControl;
    @BindView(R.id.btn_current)
    RadioButton btn_current;
    @BindView(R.id.btn_favorite)
    RadioButton btn_favorite;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.layout_toolbar_news)
    RelativeLayout layoutToolbarNews;
    @BindView(R.id.btn_history)
    ImageView btn_history;
    @BindView(R.id.btn_audio_manager)
    ImageView btn_audio_manager;
    @BindView(R.id.adView)
    LinearLayout containerAdView;

    @BindColor(R.color.colorPrimary)
    int colorPrimary;
    @BindColor(R.color.colorPrimaryNight)
    int colorPrimaryNight;

    @BindDrawable(R.drawable.ic_explore_selected)
    Drawable ic_explore_selected;
    @BindDrawable(R.drawable.ic_explore_unselected)
    Drawable ic_explore_unselected;
    @BindDrawable(R.drawable.ic_easy_news)
    Drawable ic_easy_news;
    @BindDrawable(R.drawable.ic_guarantee)
    Drawable ic_premium;
    @BindDrawable(R.drawable.ic_jlpt)
    Drawable ic_jlpt;
    @BindDrawable(R.drawable.ic_dict)
    Drawable ic_dict;
    @BindDrawable(R.drawable.ic_video)
    Drawable ic_more;
    @BindDrawable(R.drawable.ic_easy_news_selected)
    Drawable ic_easy_news_selected;
    @BindDrawable(R.drawable.ic_guarantee_fill)
    Drawable ic_premium_fill;
    @BindDrawable(R.drawable.ic_jlpt_selected)
    Drawable ic_jlpt_selected;
    @BindDrawable(R.drawable.ic_dict_selected)
    Drawable ic_dict_selected;
    @BindDrawable(R.drawable.ic_video_selected)
    Drawable ic_more_selected;

    @BindString(R.string.premium)
    String premium;
    @BindString(R.string.news)
    String news;
    @BindString(R.string.explore)
    String explore;
    @BindString(R.string.easy)
    String easy;
    @BindString(R.string.difficult)
    String difficult;
    @BindString(R.string.hsk_exam)
    String hsk;
    @BindString(R.string.dictionary)
    String dictionary;
    @BindString(R.string.more)
    String more;
    @BindString(R.string.video)
    String video;
    @BindString(R.string.podcast)
    String podcast;
    @BindString(R.string.current)
    String current;
    @BindString(R.string.favorite)
    String favorite;
    @BindString(R.string.premium_already_title)
    String premiumAlreadyTitle;
    @BindString(R.string.premium_already_desc)
    String premiumAlreadyDesc;
    @BindString(R.string.premium_restore_failed_title)
    String premiumRestoreFailedTitle;
    @BindString(R.string.premium_restore_failed_desc)
    String premiumRestoreFailedDesc;
    @BindString(R.string.premium_restore_successful_title)
    String premiumRestoreSuccessfulTitle;
    @BindString(R.string.premium_upgrade_successful_title)
    String premiumUpgradeSuccessfulTitle;
    @BindString(R.string.premium_restore_successful_desc)
    String premiumRestoreSuccessfulDesc;

    private MyPagerAdapter pagerAdapter;
    /**
     * The news page that receives the easy/difficult switches; set by setupViewPager or, after
     * recreation, by the attach listener.
     */
    private MainNewsFragment mainNewsFragment;
    private BillingRepository billingRepository;
    private int currentTab = TAB_NEWS;
    /**
     * True while the news header moves the bottom bar with its collapse; the list's scroll
     * direction then no longer shows or hides the bar.
     */
    private boolean isScrollTranslate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A MainNewsFragment restored by the pager after recreation is not built by setupViewPager,
        // so its header callback is set again as it attaches during super.onCreate.
        getSupportFragmentManager().addFragmentOnAttachListener((fragmentManager, fragment) -> {
            // Registered before super.onCreate, because restored fragments attach during that
            // call.
            if (fragment instanceof MainNewsFragment) {
                mainNewsFragment = (MainNewsFragment) fragment;
                mainNewsFragment.setOnActionHomeCallback(this);
            }
        });

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The generated binding is what ButterKnife.bind(this) would look up for this class.
        new MainActivity_ViewBinding(this);

        // Starts the store connection; restore and price queries run once it is ready.
        billingRepository = new BillingRepository(getApplicationContext());

        // New calendar day: advances the streak and resets the daily free-news and game counters.
        preferenceHelper.setStreak();

        // Every setup step runs after the view binding above, since each one touches bound views.
        setupTheme();
        setupToolbar();
        setupViewPager();
        setupBottomNavigation();
        setupSearchViews();
        setupFloatButtons();

        if (!preferenceHelper.isFlying()) {
            adsBanner = new AdsBanner(this, getLifecycle());
            adsBanner.createBanner(containerAdView, false, true);
            // The reward ad exists only when isFlying is false; otherwise it stays null when
            // passed to the news opener from history.
            adsReward = new AdsReward(this);
        } else {
            containerAdView.setVisibility(View.GONE);
        }

        AlertHelper.checkRateApp(this, false);
        showTipMain();
    }

    private void setupToolbar() {
        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The current/favorite segment belongs to the older news pager; the news tab now switches
        // easy and difficult itself.
        btn_current.setText(current);
        btn_favorite.setText(favorite);
        // The segment is hidden, and its texts are only set.
        segmentControl.setVisibility(View.GONE);
        tvBadgeNews.setVisibility(View.GONE);
        tvBadgeTest.setVisibility(View.GONE);
    }

    private void setupViewPager() {
        pagerAdapter = new MyPagerAdapter(this, getSupportFragmentManager(), 1F);

        MainNewsFragment newsFragment = MainNewsFragment.newInstance();
        newsFragment.setOnActionHomeCallback(this);
        // Does not replace a fragment the attach listener has already recorded.
        if (mainNewsFragment == null) mainNewsFragment = newsFragment;
        pagerAdapter.addFragment(newsFragment, news);
        pagerAdapter.addFragment(new ExploreFragment(), explore);
        // Under the dictionary search bar: the words looked up so far, each opening its entry.
        pagerAdapter.addFragment(WordsFragment.newInstance(null, UserProfileActivity.TYPE_HISTORY, 0, null), dictionary);
        pagerAdapter.addFragment(new HSKFragment(), hsk);
        pagerAdapter.addFragment(new MainMoreFragment(), more);
        pagerAdapter.addFragment(new SettingsAllFragment(), premium);

        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all six pages alive while switching tabs.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes and tab taps both restyle through here.
                selectTab(position);
            }
        });
    }

    private void setupBottomNavigation() {
        tvTabNews.setText(news);
        tvTabExplore.setText(explore);
        tvTabDict.setText(dictionary);
        tvTabTest.setText(hsk);
        tvTabMore.setText(more);
        tvTabPremium.setText(premium);

        // smoothScroll=false jumps to the page directly, without the sliding animation.
        tabNews.setOnClickListener(v -> viewPager.setCurrentItem(TAB_NEWS, false));
        tabExplore.setOnClickListener(v -> viewPager.setCurrentItem(TAB_EXPLORE, false));
        tabDict.setOnClickListener(v -> viewPager.setCurrentItem(TAB_DICT, false));
        tabTest.setOnClickListener(v -> viewPager.setCurrentItem(TAB_TEST, false));
        tabMore.setOnClickListener(v -> viewPager.setCurrentItem(TAB_MORE, false));
        tabPremium.setOnClickListener(v -> viewPager.setCurrentItem(TAB_PREMIUM, false));

        // The pager does not report its first page as selected, so page 0 is styled here.
        selectTab(TAB_NEWS);
    }

    /**
     * Marks the tab at position as selected and shows the toolbar parts that belong to it. News,
     * Explore and More bring their own headers, so the app bar is hidden there.
     */
    private void selectTab(int position) {
        currentTab = position;
        int colorSelected = preferenceHelper.isNightMode() ? colorPrimaryNight : colorPrimary;
        int colorUnselected = getResources().getColor(R.color.colorTextGray);

        ivTabNews.setImageDrawable(position == TAB_NEWS ? ic_easy_news_selected : ic_easy_news);
        ivTabExplore.setImageDrawable(position == TAB_EXPLORE ? ic_explore_selected : ic_explore_unselected);
        ivTabDict.setImageDrawable(position == TAB_DICT ? ic_dict_selected : ic_dict);
        ivTabTest.setImageDrawable(position == TAB_TEST ? ic_jlpt_selected : ic_jlpt);
        ivTabMore.setImageDrawable(position == TAB_MORE ? ic_more_selected : ic_more);
        ivTabPremium.setImageDrawable(position == TAB_PREMIUM ? ic_premium_fill : ic_premium);

        tvTabNews.setTextColor(position == TAB_NEWS ? colorSelected : colorUnselected);
        tvTabExplore.setTextColor(position == TAB_EXPLORE ? colorSelected : colorUnselected);
        tvTabDict.setTextColor(position == TAB_DICT ? colorSelected : colorUnselected);
        tvTabTest.setTextColor(position == TAB_TEST ? colorSelected : colorUnselected);
        tvTabMore.setTextColor(position == TAB_MORE ? colorSelected : colorUnselected);
        tvTabPremium.setTextColor(position == TAB_PREMIUM ? colorSelected : colorUnselected);

        // Only the Dictionary, Test and Premium tabs show the app bar; e.g. position 2 shows the
        // title, the search bar and its mode label, and hides the news-only buttons.
        boolean hasAppBar = position == TAB_DICT || position == TAB_TEST || position == TAB_PREMIUM;
        appBarLayout.setVisibility(hasAppBar ? View.VISIBLE : View.GONE);
        toolBarTitle.setVisibility(hasAppBar ? View.VISIBLE : View.GONE);
        lnSearchView.setVisibility(position == TAB_DICT ? View.VISIBLE : View.GONE);
        searchView.setVisibility(position == TAB_DICT ? View.VISIBLE : View.GONE);
        tvSearchingMode.setVisibility(position == TAB_DICT ? View.VISIBLE : View.GONE);
        searchViewHSK.setVisibility(position == TAB_TEST ? View.VISIBLE : View.GONE);
        // Looked up by id on each call, since this view has no bound field.
        findViewById(R.id.img_download_hsk).setVisibility(position == TAB_TEST ? View.VISIBLE : View.GONE);
        layoutToolbarNews.setVisibility(position == TAB_NEWS ? View.VISIBLE : View.GONE);
        btn_history.setVisibility(position == TAB_NEWS ? View.VISIBLE : View.GONE);
        btn_audio_manager.setVisibility(position == TAB_NEWS ? View.VISIBLE : View.GONE);

        switch (position) {
            case TAB_DICT:
                toolBarTitle.setText(dictionary);
                break;
            case TAB_TEST:
                toolBarTitle.setText(hsk);
                break;
            case TAB_PREMIUM:
                toolBarTitle.setText(premium);
                break;
            // News, Explore and More fall through to the news title.
            default:
                toolBarTitle.setText(news);
                break;
        }

        // The tab bar always comes back when the page changes.
        isScrollTranslate = false;
        bottomNavigationBar.setTranslationY(0);
    }

    private void setupSearchViews() {
        updateSearchingModeText();
        tvSearchingMode.setOnClickListener(v -> {
            int av = GlobalHelperKT.SearchingMode.INSTANCE.getSEARCH_AV();
            int va = GlobalHelperKT.SearchingMode.INSTANCE.getSEARCH_VA();
            // Toggles between the two modes; any stored value other than SEARCH_AV becomes
            // SEARCH_AV.
            preferenceHelper.setSearchingMode(preferenceHelper.getSearchingMode() == av ? va : av);
            updateSearchingModeText();
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Blank input returns false and opens nothing.
                if (query == null || query.trim().isEmpty()) return false;
                openDetail(query.trim());
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // The download icon of the test list switches it to and from download mode.
        findViewById(R.id.img_download_hsk).setOnClickListener(v ->
                EventBus.getDefault().post(new MessageEvent(EventState.EVENT_CLICK_DOWNLOAD_HSK, null)));

        // The test list filters as the user types.
        searchViewHSK.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Both submit and every keystroke post the same event, so the test list also
                // receives partial and empty text.
                EventBus.getDefault().post(new MessageEvent(EventState.EVENT_QUERY_HSK, query));
                searchViewHSK.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                EventBus.getDefault().post(new MessageEvent(EventState.EVENT_QUERY_HSK, newText));
                return true;
            }
        });
    }

    /**
     * "EN → xx" looks English words up in the user's language, "xx → EN" the other way round.
     */
    private void updateSearchingModeText() {
        // E.g. language "vi" in SEARCH_AV mode shows "EN → VI"; DetailActivity's label can differ,
        // because it also checks the query.
        String lang = preferenceHelper.getCurrentLanguageCode().toUpperCase();
        boolean isAV = preferenceHelper.getSearchingMode() == GlobalHelperKT.SearchingMode.INSTANCE.getSEARCH_AV();
        tvSearchingMode.setText(isAV ? "EN → " + lang : lang + " → EN");
    }

    private void setupFloatButtons() {
        // The floating button and the notebook row share one listener.
        View.OnClickListener openNotebook = v -> startActivity(new Intent(this, NotebookActivity.class));
        fabNote.setOnClickListener(openNotebook);
        relaNote.setOnClickListener(openNotebook);

        tvLearningMode.setText(preferenceHelper.getLearningLevelLabel());
        relaLearningMode.setOnClickListener(v -> showLearningModeDialog());
        tvLearningMode.setOnClickListener(v -> showLearningModeDialog());
    }

    /**
     * The three exam modes in the order PreferenceHelper stores them (0 TOEIC, 1 IELTS, 2 TOEFL).
     * Screens that colour words by level reload on LEARNING_MODE.
     */
    private void showLearningModeDialog() {
        ArrayList<String> modes = new ArrayList<>();
        modes.add("TOEIC");
        modes.add("IELTS");
        modes.add("TOEFL");
        // The current mode is passed as the preselected index; picking it again changes nothing
        // and posts no event.
        ListDF listDF = ListDF.newInstance(modes, preferenceHelper.getLearningMode(), (position, item) -> {
            if (position != preferenceHelper.getLearningMode()) {
                preferenceHelper.setLearningMode(position);
                tvLearningMode.setText(preferenceHelper.getLearningLevelLabel());
                // Stored before the event is posted, so receivers read the new mode.
                EventBus.getDefault().post(new EventSettingsHelper(EventBusState.LEARNING_MODE));
            }
            return null;
        });
        listDF.show(getSupportFragmentManager(), listDF.getTag());
    }

    @OnClick({R.id.fab_camera, R.id.btn_history, R.id.btn_audio_manager})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_camera:
                actionCamera();
                break;
            case R.id.btn_history:
                actionHistory();
                break;
            case R.id.btn_audio_manager:
                actionAudio();
                break;
        }
    }

    private void openDetail(String query) {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("QUERY", query);
        // LANG carries the language this label uses, so the entry looks words up in the same
        // language.
        intent.putExtra("LANG", preferenceHelper.getCurrentLanguageCode());
        startActivity(intent);
    }

    private void showTipMain() {
        // Shown once: the flag is set when the tour starts.
        if (preferenceHelper.showedTipMain()) return;
        // The tour measures the tab bar, so it starts after the first layout pass.
        bottomNavigationBar.post(() -> {
            // The posted runnable can run after the activity has begun finishing.
            if (isFinishing()) return;
            preferenceHelper.setShowedTipMain(true);
            new TapTargetHelper().createTipMain(this, toolBar, bottomNavigationBar);
        });
    }

    /*#####################
     OnActionHomeCallback (news header)
    ##################### */

    @Override
    public void actionAudio() {
        AudioManagerBSDF audioManagerBSDF = new AudioManagerBSDF();
        audioManagerBSDF.show(getSupportFragmentManager(), audioManagerBSDF.getTag());
    }

    @Override
    public void actionAnalysis() {
        AlertHelper.showDialogAnalysis(this, preferenceHelper.isNightMode(), content -> {
            if (!content.isEmpty()) {
                // An empty result from the dialog opens nothing.
                NewsFragment.intentNewsActivity(this, "", false, content, null);
            }
        }, null);
    }

    @Override
    public void actionHistory() {
        HistoryBSDF historyBSDF = new HistoryBSDF();
        // A history word opens its entry, and DetailActivity then records it in history again.
        historyBSDF.setHistoryItemCallback(historyWord -> openDetail(historyWord.getWord()));
        historyBSDF.setItemNewsCallback((item, position) -> {
            // A news item in the history opens by its parent id.
            NewsFragment.intentNewsActivity(this, item.getIdParent(), true, null, adsReward);
            return null;
        });
        historyBSDF.show(getSupportFragmentManager(), historyBSDF.getTag());
    }

    @Override
    public void actionCamera() {
        startActivity(new Intent(this, CameraActivity.class));
    }

    @Override
    public void actionSearch() {
        viewPager.setCurrentItem(TAB_DICT, false);
        // Expands the search field so the user can type at once.
        searchView.setIconified(false);
        searchView.requestFocus();
    }

    @Override
    public void actionSetting() {
        SettingsBSDF settingsBSDF = SettingsBSDF.newInstance(0);
        settingsBSDF.show(getSupportFragmentManager(), settingsBSDF.getTag());
    }

    @Override
    public void actionEasyNews(Boolean isFromAnalysis) {
        if (mainNewsFragment != null) mainNewsFragment.showFragment(false);
        // The title becomes news, " - ", then the easy label.
        toolBarTitle.setText(news + " - " + easy);
    }

    @Override
    public void actionDifficultNews(Boolean isFromAnalysis) {
        if (mainNewsFragment != null) mainNewsFragment.showFragment(true);
        toolBarTitle.setText(news + " - " + difficult);
    }

    @Override
    public void showOrHideTabNavigation(Boolean isVisible) {
        // While the header owns the bar, scroll-driven show and hide requests are ignored.
        if (isScrollTranslate || bottomNavigationBar == null) return;
        bottomNavigationBar.animate()
                .translationY(Boolean.TRUE.equals(isVisible) ? 0 : bottomNavigationBar.getHeight())
                .setDuration(200)
                .start();
    }

    @Override
    public void translateYBottom(Float y) {
        if (bottomNavigationBar == null || y == null) return;
        // y is a fraction of the bar's height: 0.5 moves it half down. Any y above 0 hands control
        // to the header, and 0 hands it back to scrolling.
        isScrollTranslate = y > 0;
        bottomNavigationBar.setTranslationY(bottomNavigationBar.getHeight() * y);
    }

    @Override
    public void setBooleanScroll(Boolean b) {
        // A null value counts as false, which also resets the bar to fully shown.
        isScrollTranslate = Boolean.TRUE.equals(b);
        if (!isScrollTranslate && bottomNavigationBar != null) {
            bottomNavigationBar.setTranslationY(0);
        }
    }

    /*#####################
     Premium
    ##################### */

    /**
     * Offers the store's products (lifetime, 12 months, 3 months). Only the store's purchase
     * result, verified by BillingRepository, turns premium on.
     */
    private void showPurchaseDialog() {
        // Users who are already premium get a tip and no store call.
        if (preferenceHelper.isFlying()) {
            AlertHelper.showTipAlert(this, R.drawable.img_premium, premiumAlreadyTitle, premiumAlreadyDesc, null);
            return;
        }

        List<ProductDetails> products = billingRepository.getSkuLiveData().getValue();
        // No products loaded yet: a new query starts and the user is told there is no connection,
        // so the dialog needs another request.
        if (products == null || products.isEmpty()) {
            billingRepository.querySkuDetails();
            Toast.makeText(this, R.string.no_connection, Toast.LENGTH_SHORT).show();
            return;
        }

        String[] labels = new String[products.size()];
        for (int i = 0; i < products.size(); i++) {
            // Each label is the plan string formatted with the price; e.g. an id containing
            // ".sub12" gets the 12-month label.
            labels[i] = getString(planLabel(products.get(i).getProductId()), getFormattedPrice(products.get(i)));
        }
        new AlertDialog.Builder(this, R.style.AppTheme_AlertTheme)
                .setTitle(premium)
                .setIcon(R.drawable.img_premium)
                .setItems(labels, (dialog, which) -> {
                    // which indexes the same list the labels were built from, so label and product
                    // match.
                    trackerEvent("premium", "purchase", products.get(which).getProductId());
                    billingRepository.purchase(this, products.get(which));
                })
                .show();
    }

    /** The label of the plan of a product id of BillingRepository (removeads, sub12, sub3, with a sale suffix). */
    private static int planLabel(String productId) {
        if (productId.contains(".sub12")) return R.string.premium_plan_12_months;
        if (productId.contains(".sub3")) return R.string.premium_plan_3_months;
        // An id with neither suffix, such as removeads, gets the lifetime label.
        return R.string.premium_plan_lifetime;
    }

    private static String getFormattedPrice(ProductDetails productDetails) {
        // One-time products price from their single offer; both branches fall back to the product
        // id when no price is available.
        if (BillingClient.ProductType.INAPP.equals(productDetails.getProductType())) {
            ProductDetails.OneTimePurchaseOfferDetails offer = productDetails.getOneTimePurchaseOfferDetails();
            return offer != null ? offer.getFormattedPrice() : productDetails.getProductId();
        }
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()
                || offers.get(0).getPricingPhases().getPricingPhaseList().isEmpty()) {
            return productDetails.getProductId();
        }
        // Price of the first pricing phase of the first offer.
        return offers.get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
    }

    private void updatePremiumUI() {
        // Only hides the banner; nothing here shows it again.
        if (preferenceHelper.isFlying()) {
            containerAdView.setVisibility(View.GONE);
            updateContentViewWithBanner(0);
        }
    }

    @Override
    public void onSettingsEvent(EventSettingsHelper event) {
        super.onSettingsEvent(event);
        switch (event.getStateChange()) {
            case UPGRADE_PREMIUM:
                showPurchaseDialog();
                break;
            case RESTORE_PURCHASE:
                if (preferenceHelper.isFlying()) {
                    AlertHelper.showTipAlert(this, R.drawable.img_premium, premiumAlreadyTitle, premiumAlreadyDesc, null);
                } else {
                    // Restores only when isFlying is false; otherwise the already-premium tip is
                    // shown.
                    billingRepository.restorePurchase(true, null);
                }
                break;
            case RESTORE_SUCCESS:
                AlertHelper.showTipAlert(this, R.drawable.img_premium, premiumRestoreSuccessfulTitle, premiumRestoreSuccessfulDesc, null);
                updatePremiumUI();
                break;
            case RESTORE_FAILED:
                AlertHelper.showTipAlert(this, R.drawable.alert, premiumRestoreFailedTitle, premiumRestoreFailedDesc, null);
                break;
            case PURCHASE_SUCCESS:
                AlertHelper.showTipAlert(this, R.drawable.img_premium, premiumUpgradeSuccessfulTitle, "", null);
                updatePremiumUI();
                break;
            case USER_PROFILE: {
                updatePremiumUI();
                // Signed out: the test tab drops the exam history of the previous account.
                User user = preferenceHelper.getUserData();
                // A null user, or a null or empty rememberToken, counts as signed out.
                if (user == null || user.getRememberToken() == null || user.getRememberToken().isEmpty()) {
                    EventBus.getDefault().post(EventState.LOGOUT);
                }
                break;
            }
            case NIGHT_MODE:
            case CHANGED_LANGUAGE:
                // Night mode and language changes rebuild the activity so every view picks them
                // up.
                resetActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdsmobEvent(AdsHelper event) {
        super.onAdsmobEvent(event);
        // When ads are removed, the banner area and its padding go away.
        if (event.getState() == AdsHelper.State.REMOVE_ADS) {
            containerAdView.setVisibility(View.GONE);
            updateContentViewWithBanner(0);
        }
    }

    @Override
    public void updateContentViewWithBanner(int height) {
        if (viewPager != null) {
            // Bottom padding keeps every page clear of the banner.
            viewPager.setPadding(0, 0, 0, height);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (tvLearningMode != null) {
            // Re-read on every resume, so a change made on another screen shows here.
            tvLearningMode.setText(preferenceHelper.getLearningLevelLabel());
        }
    }
}
