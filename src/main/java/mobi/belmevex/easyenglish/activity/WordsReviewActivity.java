/*
 * Shows a list of words for review on two pages, a vocabulary list and flashcards, switched by a
 * bottom tab bar or by swiping a ViewPager. A floating button starts and pauses spoken auto-play
 * on whichever page is current, and a segmented control switches both pages between all words and
 * favorites. Intent extras pick the word source, and intentLevelWords must run before initUI
 * because the pager adapter is built from the fields it fills. The isAutoPlaying flag is shared by
 * the button handler, tab switches, filter changes and the fragments' completion callback, and
 * each of them keeps the button icon in step with it. Banner and interstitial ads are set up only
 * when preferenceHelper.isFlying() is false.
 */
package mobi.belmevex.easyenglish.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import devlight.io.library.ntb.NavigationTabBar;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.WordAdapter;
import mobi.belmevex.easyenglish.adapter.WordReviewPagerAdapter;
import mobi.belmevex.easyenglish.base.BaseActivity;
import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.fragment.FlashcardSettingsBSDF;
import mobi.belmevex.easyenglish.fragment.SortLevelWordBSDF;
import mobi.belmevex.easyenglish.fragment.WordsFragment;
import mobi.belmevex.easyenglish.google.admob.AdsBanner;
import mobi.belmevex.easyenglish.google.admob.AdsHelper;
import mobi.belmevex.easyenglish.google.admob.AdsInterval;
import mobi.belmevex.easyenglish.google.admob.BannerEvent;
import mobi.belmevex.easyenglish.listener.ExportCallBack;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.model.news.WordReview;
import mobi.belmevex.easyenglish.model.other.MainTabItem;
import mobi.belmevex.easyenglish.util.Converter;
import mobi.belmevex.easyenglish.util.app.NetworkHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventBusState;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;
import mobi.belmevex.easyenglish.util.helper.NormalAsyncHelper;
import mobi.belmevex.easyenglish.util.ui.AlertHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;
import mobi.belmevex.easyenglish.util.ui.TapTargetHelper;
import mobi.belmevex.easyenglish.viewmodel.ExploreViewModel;

public class WordsReviewActivity extends BaseActivity
        implements BannerEvent, RadioGroup.OnCheckedChangeListener, WordsFragment.AutoPlayListener {

    @BindView(R.id.btn_edit)
    ImageButton editButton;
    @BindView(R.id.fab)
    ImageButton fabAutoPlay;
    @BindView(R.id.fab_setting)
    ImageView fabSettings;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.vp_horizontal_ntb)
    ViewPager viewPager;
    @BindView(R.id.ntb_horizontal)
    NavigationTabBar navTabBar;
    @BindView(R.id.segment_control)
    SegmentedGroup segmentControl;
    @BindView(R.id.layout_content)
    FrameLayout layoutContent;
    @BindView(R.id.adView)
    LinearLayout containerAdView;
    @BindView(R.id.layout_review)
    RelativeLayout layout_review;
    @BindView(R.id.progress_bar_export)
    ProgressBar progress_bar_export;

    @BindString(R.string.alert_tip_toturial_card)
    String tutorial_card;

    /**
     * WORD_REVIEW_TYPE starts as "default" but becomes null if intentLevelWords reads it from a
     * bundle without that extra, and it is passed to the adapter as is; slug is set only for
     * categoryId -1.
     */
    private String WORD_REVIEW_TYPE = "default", slug = "";
    private WordReviewPagerAdapter adapter;
    private AdsInterval adsInterval;
    /**
     * isAutoPlaying is true while the button shows the pause icon; isEmpty comes from the
     * fragments through onShowHideFloatButton and keeps the button hidden when tabs change.
     */
    private boolean isAutoPlaying = false, isEmpty = false;
    private String data, categoryName;
    /**
     * Index of the last tab handled in onEndTabSelected, so pausing and the flashcard tip happen
     * only on a real change of tab.
     */
    private int lastPagerSelected = 0;
    /**
     * Zero unless the intent supplies it; a positive id enables the edit button, and -1 makes
     * intentLevelWords read the explore slug.
     */
    private int categoryId = 0;
    /**
     * Mirrors the segmented control and is read by actionExport to reject an empty favorites list.
     */
    private boolean isFavorite = false;
    private int LEVEL_WORD = 1;
    private ExploreViewModel exploreViewModel;
    private List<WordReview> listDetailExplore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_words_review);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Binding must come before intentLevelWords, which may set editButton's visibility.
        ButterKnife.bind(this);

        exploreViewModel = new ExploreViewModel();
        listDetailExplore = new ArrayList<>();

        // Fills data, type, level and slug, which setupViewPager hands to the pager adapter inside
        // initUI.
        intentLevelWords();
        initUI();

        // When isFlying() is true no ads are created and adsInterval stays null, which onDestroy
        // checks.
        if(!preferenceHelper.isFlying()) {
            adsBanner = new AdsBanner(this, getLifecycle());
            adsBanner.createBanner(containerAdView, false, true);
            adsInterval = new AdsInterval(this, getSupportFragmentManager());
        }

        // Created after the menu can appear; actionExport checks it for null before use.
        sortSync = new NormalAsyncHelper(this);

        showTipWordReview();
    }

    /**
     * The "words" extra wins; only without it are type and level read, and only when the type is
     * also missing is the category loaded. For example, categoryId 12 with no other extras loads
     * that category's entries from WordReviewDB, turns them into JSON for the adapter and shows
     * the edit button.
     */
    private void intentLevelWords(){
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            data = bundle.getString("words", null);
            categoryName = bundle.getString("categoryName");
            if(data == null) {
                WORD_REVIEW_TYPE = bundle.getString("WORD_REVIEW_TYPE");
                LEVEL_WORD = bundle.getInt("WORD_REVIEW_LEVEL", 1);
                if(WORD_REVIEW_TYPE == null) {
                    categoryId = bundle.getInt("categoryId");
                    data = new Gson().toJson(WordReviewDB.getEntryWords(categoryId));
                    if(categoryId > 0 && data != null) editButton.setVisibility(View.VISIBLE);
                    if(categoryId == -1) {
                        slug = bundle.getString("slugExplore");
                    }
                }
            }
        }
    }

    private void initUI(){
        setupTheme();

        // Page 0, the vocabulary list, is shown first, so the flashcard settings button starts
        // hidden and onEndTabSelected shows it on tab 1.
        fabSettings.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The initial check is made before the listener is attached, so onCheckedChanged does not
        // fire during setup.
        segmentControl.check(R.id.btn_current);
        segmentControl.setOnCheckedChangeListener(this);

        setupViewPager();

    }

    private void setupViewPager(){
        ArrayList<MainTabItem> mainTabItems = new ArrayList<>();
        // Tab order matters: index 0 is the vocabulary list and index 1 the flashcards, and the
        // rest of the class uses these indexes to choose between getWordsFragment and
        // getFlashcardFragment.
        mainTabItems.add(new MainTabItem(getString(R.string.vocabulary),
                getResources().getDrawable(R.drawable.ic_playlist_filled),
                getResources().getDrawable(R.drawable.ic_playlist_filled)));
        mainTabItems.add(new MainTabItem(getString(R.string.flashcard),
                getResources().getDrawable(R.drawable.ic_flashcards),
                getResources().getDrawable(R.drawable.ic_flashcards)));

        adapter = new WordReviewPagerAdapter(getSupportFragmentManager(), data, WORD_REVIEW_TYPE, LEVEL_WORD,
                slug, mainTabItems);
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both pages created when off screen.
        viewPager.setOffscreenPageLimit(2);

        /*#####################
         BOTTOM NAVIGATION
        ##################### */
        final ArrayList<NavigationTabBar.Model> models = new ArrayList<>();
        // The same colour is used for every tab; the selected state differs only by its icon.
        int resDefaultColor = getResources().getColor(R.color.colorPrimaryIcon);
        for(MainTabItem item : mainTabItems) {
            models.add(
                    new NavigationTabBar.Model.Builder(item.getIcon(), resDefaultColor)
                            .selectedIcon(item.getIconSelected())
                            .title(item.getName())
                            .build()
            );
        }
        navTabBar.setModels(models);
        // Starts the bar on page 0 to match the pager, and the extra page listener keeps the bar
        // in step with swipes.
        navTabBar.setViewPager(viewPager, 0);
        viewPager.addOnPageChangeListener(navTabBar);
        /*#### END BOTTOM NAV #### ##################################################################*/
        navTabBar.setOnTabBarSelectedIndexListener(new NavigationTabBar.OnTabBarSelectedIndexListener() {
            @Override
            public void onStartTabSelected(NavigationTabBar.Model model, int index) {

            }

            @Override
            public void onEndTabSelected(NavigationTabBar.Model model, int index) {
                model.hideBadge();

                // The settings button applies only to the flashcard page.
                if(index == 1) fabSettings.setVisibility(View.VISIBLE);
                else fabSettings.setVisibility(View.GONE);

                // The play button is shown again unless a fragment has reported an empty list.
                if (fabAutoPlay != null && !isEmpty) {
                    fabAutoPlay.setVisibility(View.VISIBLE);
                }

                if(lastPagerSelected != index) {

                    // Moving away from page 0 offers the one-time flashcard tip.
                    if(index != 0) showTipFlashCard();

                    //pause auto play when swiped
                    if (adapter != null && isAutoPlaying) {
                        if(index != 0) {
                            if(adapter.getWordsFragment() != null)
                            adapter.getWordsFragment().onPauseAutoSpeak();
                        }
                        else {
                            if(adapter.getFlashcardFragment() != null)
                            adapter.getFlashcardFragment().onPauseAutoSpeak();
                        }
                        changeFABIcon(isAutoPlaying ? R.drawable.ic_play_filled : R.drawable.ic_pause_filled);
                        isAutoPlaying = !isAutoPlaying;
                    }
                    lastPagerSelected = index;
                }

                // The edit button is kept for category lists and only on the vocabulary page.
                if(categoryId > 0 && data != null)
                    editButton.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
            }
        });

    }

    @Override
    public void setupTheme() {
        // The base theme is applied first so these two settings override it.
        super.setupTheme();
        navTabBar.setBgColor(getResources().getColor(R.color.colorPrimary));
        layout_review.setBackgroundResource(android.R.color.white);
    }

    private TextView exportTv;
    private TextView sortTv;
    MenuItem item_export;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.review_menu, menu);
        // Each action item uses a custom view, which does not trigger the menu's own click
        // handling, so the root, text and icon are wired to onOptionsItemSelected by hand.
        item_export = menu.findItem(R.id.item_export);
        item_export.setActionView(R.layout.badge_menu_item);
        View rootView = item_export.getActionView();
        ImageView iconIv = rootView.findViewById(R.id.ic_badge);
        iconIv.setImageDrawable(getResources().getDrawable(R.drawable.export));
        exportTv = rootView.findViewById(R.id.notifcation_item_menu_textview);
        // The badge text starts hidden and is hidden again whenever the item is tapped.
        exportTv.setVisibility(View.GONE);
        rootView.setOnClickListener(view -> onOptionsItemSelected(item_export));
        exportTv.setOnClickListener(view -> onOptionsItemSelected(item_export));
        iconIv.setOnClickListener(view -> onOptionsItemSelected(item_export));

        //SORT MARK LEVEL
        MenuItem item = menu.findItem(R.id.item_sort);
        item.setActionView(R.layout.badge_menu_item);
        View rootViewSort = item.getActionView();
        ImageView iconSortIv = rootViewSort.findViewById(R.id.ic_badge);
        iconSortIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_sort));
        sortTv = rootViewSort.findViewById(R.id.notifcation_item_menu_textview);
        sortTv.setVisibility(View.GONE);
        rootViewSort.setOnClickListener(view -> onOptionsItemSelected(item));
        sortTv.setOnClickListener(view -> onOptionsItemSelected(item));
        iconSortIv.setOnClickListener(view -> onOptionsItemSelected(item));

        // Set after the menu is inflated, once setSupportActionBar has already configured the
        // toolbar.
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // Routes the up arrow through the back dispatcher so back handling matches the
                // system back key.
                getOnBackPressedDispatcher().onBackPressed();
                return true;
            case R.id.item_export:
                if (exportTv != null) exportTv.setVisibility(View.GONE);
                actionExport();
                return true;
            case R.id.item_sort:
                if (sortTv != null) sortTv.setVisibility(View.GONE);
                showBottomSheetDFSort();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
    private void showBottomSheetDFSort() {
        SortLevelWordBSDF bottomSheetDFSort = new SortLevelWordBSDF();
        bottomSheetDFSort.show(getSupportFragmentManager(), bottomSheetDFSort.getTag());
    }

    private NormalAsyncHelper sortSync;

    /**
     * Sorting by level runs through sortSync, and the result callback checks the adapter and
     * fragment again because they may have changed since the call was started.
     */
    private void actionExport() {
        if(sortSync != null && adapter != null && adapter.getWordsFragment() != null) {
            sortSync.execute(() -> {
                return adapter.getWordsFragment().sortWordByLevel();
            }, wordsSort -> {
                if (adapter == null || adapter.getWordsFragment() == null || wordsSort == null) {
                    Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                    return null;
                }
                // With the favorites filter on and no favorite words stored, a toast is shown
                // instead.
                if (isFavorite && WordReviewDB.isEmptyFavorite()) {
                    Toast.makeText(this, R.string.empty_favorite_word, Toast.LENGTH_SHORT).show();
                    return null;
                }
                if (isFavorite) {
                    new ArrayList<>();
                }
                return null;
            });
        }
    }

    @OnClick({R.id.btn_edit, R.id.fab, R.id.fab_setting})
    void onClick(View v){
        switch (v.getId()){
            case R.id.fab:
                // The connection check applies only when playback is about to start and the stored
                // talk id is nonzero; pausing never needs the network.
                if(!isAutoPlaying && preferenceHelper.getTalkId() != 0 && !NetworkHelper.isNetWork(this)) {
                    Toast.makeText(this, R.string.no_connection, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (adapter != null) {
                    // The icon comes from the state before the toggle: if playing, it becomes
                    // play, and if stopped, pause.
                    changeFABIcon(isAutoPlaying ? R.drawable.ic_play_filled:R.drawable.ic_pause_filled);
                    // Playback goes to the fragment of the current page, 0 being the word list.
                    if (viewPager.getCurrentItem() == 0) {
                        if(adapter.getWordsFragment() != null) {
                            if (isAutoPlaying)
                                adapter.getWordsFragment().onPauseAutoSpeak();
                            else adapter.getWordsFragment().onAutoSpeak();
                        }
                    }else {
                        if(adapter.getFlashcardFragment() != null) {
                            if (isAutoPlaying)
                                adapter.getFlashcardFragment().onPauseAutoSpeak();
                            else adapter.getFlashcardFragment().onAutoSpeak();
                        }
                    }
                    // The flag flips after the fragment call, and the tracking event records the
                    // new state.
                    isAutoPlaying = !isAutoPlaying;
                    trackerEvent("review_word", "auto_play", String.valueOf(isAutoPlaying));
                }
                break;
            case R.id.btn_edit:
                // The action runs after a scale animation to 0.94, and turns editing on or off for
                // the current category in the word list's adapter.
                AnimationHelper.ScaleAnimation(editButton, () -> {
                    if (adapter != null && adapter.getWordsFragment() != null) {
                        WordAdapter wordAdapter = adapter.getWordsFragment().getAdapter();
                        if(wordAdapter != null)
                            wordAdapter.toggleEditing(categoryId, categoryName);
                    }
                }, 0.94f);
                break;
            case R.id.fab_setting:
                AnimationHelper.ScaleAnimation(v, () -> {
                    // Opens the flashcard settings sheet.
                    FlashcardSettingsBSDF bottomSheetDFSort = FlashcardSettingsBSDF.newInstance();
                    bottomSheetDFSort.show(getSupportFragmentManager(), bottomSheetDFSort.getTag());
                }, 0.94f);
                break;
        }
    }

    @Override
    public void updateContentViewWithBanner(int bannerHeight) {
        //set margin nav
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)navTabBar.getLayoutParams();
        layoutParams.setMargins(0,0,0, bannerHeight);
        navTabBar.setLayoutParams(layoutParams);
        //set margin content
        CoordinatorLayout.LayoutParams layoutParamsContent =
                (CoordinatorLayout.LayoutParams)layoutContent.getLayoutParams();
        layoutParamsContent.setMargins(0,0,
                0, bannerHeight + Converter.Companion.dp2px(60, getApplicationContext()));
        layoutContent.setLayoutParams(layoutParamsContent);
        //set margin button
        CoordinatorLayout.LayoutParams layoutParamsEdit =
                (CoordinatorLayout.LayoutParams)editButton.getLayoutParams();
        layoutParamsEdit.setMargins(0,0,
                0, bannerHeight + Converter.Companion.dp2px(26, this));
        editButton.setLayoutParams(layoutParamsEdit);

        // The flashcard page applies the same banner height to its own layout.
        if(adapter != null && adapter.getFlashcardFragment() != null) {
            adapter.getFlashcardFragment().updateContentViewWithBanner(bannerHeight);
        }
    }

    @Override
    public void onAdsmobEvent(AdsHelper adsHelper) {
        super.onAdsmobEvent(adsHelper);
        // Once ads are removed, the empty banner container is hidden and the margins are
        // recomputed with height 0.
        if (adsHelper.getState() == AdsHelper.State.REMOVE_ADS) {
            containerAdView.setVisibility(View.GONE);
            updateContentViewWithBanner(0);
        }
    }

    @Override
    public void onSettingsEvent(EventSettingsHelper settingsHelper) {
        super.onSettingsEvent(settingsHelper);
        // Night mode and language changes alter resources, so the activity is rebuilt.
        if (settingsHelper.getStateChange() == EventBusState.NIGHT_MODE ||
                settingsHelper.getStateChange() == EventBusState.CHANGED_LANGUAGE) {
            resetActivity();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if(adapter != null) {
            if(fabAutoPlay != null) fabAutoPlay.setVisibility(View.VISIBLE);
            switch (i) {
                case R.id.btn_current:
                    isFavorite = false;
                    if(adapter.getFlashcardFragment() != null)
                        adapter.getFlashcardFragment().onActionFavorite(false);
                    if(adapter.getWordsFragment() != null)
                        adapter.getWordsFragment().onActionFavorite(false);
                    break;
                case R.id.btn_favorite:
                    isFavorite = true;
                    if(adapter.getFlashcardFragment() != null)
                        adapter.getFlashcardFragment().onActionFavorite(true);
                    if(adapter.getWordsFragment() != null)
                        adapter.getWordsFragment().onActionFavorite(true);
                    break;
            }
            if (isAutoPlaying && fabAutoPlay != null) {
                changeFABIcon(R.drawable.ic_play_filled);
                isAutoPlaying = false;
            }
        }
    }

    @Override
    public void onCompleted() {
        changeFABIcon(R.drawable.ic_play_filled);
        isAutoPlaying = false;
    }

    /**
     * Shows the export progress bar while work runs.
     */
    private final VoidCallback onPreExecute = () -> {
        progress_bar_export.setVisibility(View.VISIBLE);
    };
    /**
     * Hides the progress bar and shares the returned string as plain text through a chooser; a
     * null or empty result shows the no-connection toast.
     */
    private final ExportCallBack onPostExecute = pdfFile -> {
        progress_bar_export.setVisibility(View.GONE);

        if(pdfFile == null || pdfFile.isEmpty()) {
            Toast.makeText(getApplicationContext(),
                    R.string.no_connection, Toast.LENGTH_SHORT).show();
            return;
        }

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share));
        sendIntent.putExtra(Intent.EXTRA_TEXT, pdfFile);

        startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
    };

    @Override
    public void onShowHideFloatButton(boolean forceHide, boolean isEmpty) {
        this.isEmpty = isEmpty;
        if(fabAutoPlay != null)
            fabAutoPlay.setVisibility(forceHide ? View.GONE:View.VISIBLE);
    }

    private void showTipWordReview() {
        // Shown only until either answer is given: yes starts a tap-target tour of the toolbar and
        // tab bar, and both yes and no mark the tip as seen.
        if (!preferenceHelper.showedTipWordReview()) {
            AlertHelper.showYesNoAlert(this, R.drawable.ic_tip,
                    getString(R.string.tip_word_review_title),
                    getString(R.string.tip_word_review_desc),
                    () -> {
                        TapTargetHelper tapTargetHelper = new TapTargetHelper();
                        tapTargetHelper.createTipWordReview(this, toolbar,
                                navTabBar);
                        preferenceHelper.setShowedTipWordReview(true);
                    }, () -> preferenceHelper.setShowedTipWordReview(true));
        }
    }

    private void showTipFlashCard() {
        // A stored value of 0 means the flashcard tip has not been acknowledged; the alert's
        // callback stores 1.
        if (preferenceHelper.getTipTutorialCard() == 0) {
            AlertHelper.showTipAlert(this, R.drawable.ic_tip,
                    "FlashCard",
                    tutorial_card,
                    () -> {
                        preferenceHelper.setTipTutorialCard(1);
                    });
        }

    }

    /**
     * Updates only the icon; callers change isAutoPlaying themselves.
     */
    private void changeFABIcon(int res) {
        fabAutoPlay.setImageResource(res);
    }

    @Override
    protected void onDestroy() {
        // The interstitial ad is shown on leaving, before the base class tears down, unless ads
        // were skipped in onCreate.
        if(adsInterval != null && !preferenceHelper.isFlying())
            adsInterval.showIntervalAds();
        super.onDestroy();
    }
}
