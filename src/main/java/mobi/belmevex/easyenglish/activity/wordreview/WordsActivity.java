/*
 * Shows a word list and its flashcards as two tab-bar pages, with a floating button that
 * auto-plays pronunciation on the page in view. getDataIntent picks the source before initUI
 * builds the pager, because the adapter takes the source once when it is created. The source is
 * one of these: a JSON word list from the "words" extra or from a notebook in WordReviewDB, a
 * server slug, or a review type the pages load themselves. isAutoPlaying and lastPagerSelected
 * decide which page's auto-speak to pause. isEmpty, reported by the word page, decides whether the
 * play button comes back on a tab change. When isFlying() is false, a banner is made on creation
 * and an interstitial is shown on destroy.
 */
package mobi.belmevex.easyenglish.activity.wordreview;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.gson.Gson;

import devlight.io.library.ntb.NavigationTabBar;

import java.util.ArrayList;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.minigame.CoupleWordActivity;
import mobi.belmevex.easyenglish.adapter.WordAdapter;
import mobi.belmevex.easyenglish.adapter.WordReviewPagerAdapter;
import mobi.belmevex.easyenglish.base.BaseActivity;
import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.databinding.ActivityWordsReviewBinding;
import mobi.belmevex.easyenglish.fragment.FlashcardSettingsBSDF;
import mobi.belmevex.easyenglish.fragment.SortLevelWordBSDF;
import mobi.belmevex.easyenglish.fragment.WordsFragment;
import mobi.belmevex.easyenglish.google.admob.AdsBanner;
import mobi.belmevex.easyenglish.google.admob.AdsHelper;
import mobi.belmevex.easyenglish.google.admob.AdsInterval;
import mobi.belmevex.easyenglish.google.admob.BannerEvent;
import mobi.belmevex.easyenglish.model.other.MainTabItem;
import mobi.belmevex.easyenglish.util.app.NetworkHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventBusState;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;

/**
 * A word list with its flashcards (two tabs), for one of:
 * <ul>
 * <li>"words": the words of an article (JSON list of WordReview);</li>
 * <li>WORD_REVIEW_TYPE TYPE_HISTORY / TYPE_FAVORITE: looked-up words / favorite words;</li>
 * <li>WORD_REVIEW_TYPE TYPE_CATEGORY with ID_CATEGORY (and TITLE_NOTEBOOK): a notebook, whose
 * words can be edited when isAddWord is true;</li>
 * <li>WORD_REVIEW_TYPE TYPE_DATA_SERVER with SLUG_SERVER (COUNT_WORD_SERVER, TITLE_NOTEBOOK): an
 * explore pack loaded from the server.</li>
 * </ul>
 */
public class WordsActivity extends BaseActivity
        implements BannerEvent, RadioGroup.OnCheckedChangeListener, WordsFragment.AutoPlayListener {

    /**
     * Values of WORD_REVIEW_TYPE handled here. Any other value is passed through to the pages as
     * wordReviewType.
     */
    private static final String TYPE_CATEGORY = "TYPE_CATEGORY";
    private static final String TYPE_DATA_SERVER = "TYPE_DATA_SERVER";

    private ActivityWordsReviewBinding binding;
    private WordReviewPagerAdapter adapter;

    /**
     * data is the JSON word list for the adapter, or null. wordReviewType is set only for types
     * other than these two, and slug only for a server pack.
     */
    private String data = null;
    private String wordReviewType = null;
    private String slug = "";
    private String title = null;
    private int categoryId = 0;
    private boolean isAddWord = false;

    /**
     * Whether auto-speak is running. The fragments report its end through onCompleted.
     */
    private boolean isAutoPlaying = false;
    private boolean isEmpty = false;
    /**
     * Index of the tab last settled on; auto-play is paused on this page when the user moves away
     * from it.
     */
    private int lastPagerSelected = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWordsReviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The data must be known before the pager is built, since the adapter takes it once.
        getDataIntent();
        initUI();

        // Both ad objects are made only when isFlying() returns false; onDestroy checks the same
        // flag.
        if (!preferenceHelper.isFlying()) {
            adsBanner = new AdsBanner(this, getLifecycle());
            adsBanner.createBanner(binding.adView, false, true);
            adsInterval = new AdsInterval(this, getSupportFragmentManager());
        }
    }

    private void getDataIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;

        // The "words" extra wins over everything else. When it is present, type, title and
        // isAddWord are never read, so the screen has no title and no edit button.
        data = bundle.getString("words", null);
        if (data != null) return;

        String type = bundle.getString("WORD_REVIEW_TYPE");
        title = bundle.getString("TITLE_NOTEBOOK");
        isAddWord = bundle.getBoolean("isAddWord", false);

        if (TYPE_CATEGORY.equals(type)) {
            categoryId = bundle.getInt("ID_CATEGORY", 0);
            // The notebook's words are read from WordReviewDB on the main thread and turned into
            // JSON, the same form the "words" extra carries.
            data = new Gson().toJson(WordReviewDB.getEntryWords(categoryId));
        } else if (TYPE_DATA_SERVER.equals(type)) {
            String slugServer = bundle.getString("SLUG_SERVER");
            slug = slugServer != null ? slugServer : "";
            int countWord = bundle.getInt("COUNT_WORD_SERVER", 0);
            // For example, title "Animals" with a count of 25 becomes "Animals (25)". A count of 0
            // leaves the title as it is.
            if (title != null && countWord > 0) title = title + " (" + countWord + ")";
            // Offline, this only shows a toast; the pager is still built, with data null and the
            // slug set.
            if (!NetworkHelper.isNetWork(this)) {
                Toast.makeText(this, R.string.no_connection, Toast.LENGTH_SHORT).show();
            }
        } else {
            // TYPE_HISTORY and TYPE_FAVORITE are loaded by the pages themselves.
            wordReviewType = type;
        }
    }

    private void initUI() {
        setupTheme();

        binding.fabSetting.setVisibility(View.GONE);
        // canEdit reads data and categoryId, so it depends on getDataIntent having run first.
        binding.btnEdit.setVisibility(canEdit() ? View.VISIBLE : View.GONE);

        setSupportActionBar(binding.toolBar);
        if (getSupportActionBar() != null) {
            // Without a title the toolbar shows no title text at all.
            getSupportActionBar().setDisplayShowTitleEnabled(title != null);
            if (title != null) getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The current button is checked before the listener is attached, so this first check does
        // not call onCheckedChanged.
        binding.segmentControl.check(R.id.btn_current);
        binding.segmentControl.setOnCheckedChangeListener(this);

        binding.fab.setOnClickListener(v -> toggleAutoPlay());
        // After the 0.94 scale animation, the word page's adapter switches editing on or off for
        // this notebook's id and title. A missing fragment or adapter is skipped without doing
        // anything.
        binding.btnEdit.setOnClickListener(v -> AnimationHelper.ScaleAnimation(binding.btnEdit, () -> {
            if (adapter != null && adapter.getWordsFragment() != null) {
                WordAdapter wordAdapter = adapter.getWordsFragment().getAdapter();
                if (wordAdapter != null) wordAdapter.toggleEditing(categoryId, title);
            }
        }, 0.94f));
        binding.fabSetting.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, () -> {
            FlashcardSettingsBSDF settingsBSDF = FlashcardSettingsBSDF.newInstance();
            settingsBSDF.show(getSupportFragmentManager(), settingsBSDF.getTag());
        }, 0.94f));

        setupViewPager();
    }

    /**
     * Only a notebook opened for editing (isAddWord) offers the edit button, on the word tab.
     */
    private boolean canEdit() {
        // For example, a notebook with ID_CATEGORY 5 and isAddWord true gives true. The same
        // notebook without isAddWord gives false, and so does a server pack, whose categoryId
        // stays 0.
        return isAddWord && categoryId > 0 && data != null;
    }

    private void setupViewPager() {
        ArrayList<MainTabItem> mainTabItems = new ArrayList<>();
        mainTabItems.add(new MainTabItem(getString(R.string.vocabulary),
                getResources().getDrawable(R.drawable.ic_playlist_filled),
                getResources().getDrawable(R.drawable.ic_playlist_filled)));
        mainTabItems.add(new MainTabItem(getString(R.string.flashcard),
                getResources().getDrawable(R.drawable.ic_flashcards),
                getResources().getDrawable(R.drawable.ic_flashcards)));

        adapter = new WordReviewPagerAdapter(getSupportFragmentManager(), data, wordReviewType, 1,
                slug, mainTabItems);
        binding.vpHorizontalNtb.setAdapter(adapter);
        // A limit of 2 keeps both page fragments alive while either one is shown.
        binding.vpHorizontalNtb.setOffscreenPageLimit(2);

        ArrayList<NavigationTabBar.Model> models = new ArrayList<>();
        int resDefaultColor = getResources().getColor(R.color.colorPrimaryIcon);
        for (MainTabItem item : mainTabItems) {
            models.add(new NavigationTabBar.Model.Builder(item.getIcon(), resDefaultColor)
                    .selectedIcon(item.getIconSelected())
                    .title(item.getName())
                    .build());
        }
        binding.ntbHorizontal.setModels(models);
        // The tab bar is tied to the pager and also added as its page listener, so taps and swipes
        // keep both in step.
        binding.ntbHorizontal.setViewPager(binding.vpHorizontalNtb, 0);
        binding.vpHorizontalNtb.addOnPageChangeListener(binding.ntbHorizontal);
        binding.ntbHorizontal.setOnTabBarSelectedIndexListener(new NavigationTabBar.OnTabBarSelectedIndexListener() {
            @Override
            public void onStartTabSelected(NavigationTabBar.Model model, int index) {
            }

            @Override
            public void onEndTabSelected(NavigationTabBar.Model model, int index) {
                model.hideBadge();
                // The flashcard settings button appears only on the flashcard tab, index 1.
                binding.fabSetting.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
                // The play button comes back on each tab change unless the word page has reported
                // an empty list.
                if (!isEmpty) binding.fab.setVisibility(View.VISIBLE);

                // Auto play belongs to the page being left, so it stops on a real page change.
                if (lastPagerSelected != index) {
                    if (isAutoPlaying) stopAutoPlay(lastPagerSelected);
                    lastPagerSelected = index;
                }

                // For an editable notebook, the edit button shows only on the word tab, index 0.
                if (canEdit()) binding.btnEdit.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void setupTheme() {
        super.setupTheme();
        // Runs after the base theme and sets this screen's tab-bar colour and white review
        // background.
        binding.ntbHorizontal.setBgColor(getResources().getColor(R.color.colorPrimary));
        binding.layoutReview.setBackgroundResource(android.R.color.white);
    }

    private void toggleAutoPlay() {
        // The online voice needs the network; the device voice works offline.
        if (!isAutoPlaying && preferenceHelper.getTalkId() != 0 && !NetworkHelper.isNetWork(this)) {
            // Only starting is blocked offline; stopping still works without a connection.
            Toast.makeText(this, R.string.no_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        if (adapter == null) return;

        // Stopping acts on the page shown now, the same page that started auto-play unless a tab
        // change already stopped it.
        if (isAutoPlaying) {
            stopAutoPlay(binding.vpHorizontalNtb.getCurrentItem());
            return;
        }
        // Page 0 speaks the word list and any other page the flashcards. The state still becomes
        // playing even if that fragment is missing.
        if (binding.vpHorizontalNtb.getCurrentItem() == 0) {
            if (adapter.getWordsFragment() != null) adapter.getWordsFragment().onAutoSpeak();
        } else if (adapter.getFlashcardFragment() != null) {
            adapter.getFlashcardFragment().onAutoSpeak();
        }
        isAutoPlaying = true;
        binding.fab.setImageResource(R.drawable.ic_pause_filled);
        trackerEvent("review_word", "auto_play", "true");
    }

    /**
     * page is the page to pause. The tab listener passes the page being left, and the play button
     * passes the current page.
     */
    private void stopAutoPlay(int page) {
        if (adapter != null) {
            if (page == 0) {
                if (adapter.getWordsFragment() != null) adapter.getWordsFragment().onPauseAutoSpeak();
            } else if (adapter.getFlashcardFragment() != null) {
                adapter.getFlashcardFragment().onPauseAutoSpeak();
            }
        }
        // The flag and icon are reset even without an adapter, so the button always shows play
        // afterwards.
        isAutoPlaying = false;
        binding.fab.setImageResource(R.drawable.ic_play_filled);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.review_menu, menu);
        MenuItem export = menu.findItem(R.id.item_export);
        // Export is hidden and the game entry shown. findItem for item_game is used without a null
        // check, so review_menu must contain it.
        if (export != null) export.setVisible(false);
        menu.findItem(R.id.item_game).setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        } else if (id == R.id.item_sort) {
            SortLevelWordBSDF sortLevelWordBSDF = new SortLevelWordBSDF();
            sortLevelWordBSDF.show(getSupportFragmentManager(), sortLevelWordBSDF.getTag());
            return true;
        } else if (id == R.id.item_game && adapter != null && adapter.getWordsFragment() != null) {
            // The match game plays the words the list shows.
            startActivity(new Intent(this, CoupleWordActivity.class).putParcelableArrayListExtra("listWordData",
                    new ArrayList<>(adapter.getWordsFragment().sortWordByLevel())));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (adapter == null) return;
        // Both pages switch between all words and favorites together, and the play button is shown
        // again.
        boolean isFavorite = checkedId == R.id.btn_favorite;
        binding.fab.setVisibility(View.VISIBLE);
        if (adapter.getFlashcardFragment() != null) adapter.getFlashcardFragment().onActionFavorite(isFavorite);
        if (adapter.getWordsFragment() != null) adapter.getWordsFragment().onActionFavorite(isFavorite);
        // Switching lists resets the auto-play flag and sets the play icon back.
        if (isAutoPlaying) {
            isAutoPlaying = false;
            binding.fab.setImageResource(R.drawable.ic_play_filled);
        }
    }

    @Override
    public void onCompleted() {
        // Called when a page's auto-speak runs to the end, so the button goes back to play.
        isAutoPlaying = false;
        binding.fab.setImageResource(R.drawable.ic_play_filled);
    }

    @Override
    public void onShowHideFloatButton(boolean isShow, boolean isEmpty) {
        // Kept for the tab listener, which restores the play button only when the word list is not
        // empty.
        this.isEmpty = isEmpty;
        binding.fab.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateContentViewWithBanner(int bannerHeight) {
        binding.layoutContent.setPadding(0, 0, 0, bannerHeight);
        // The flashcard page gets the same banner height so it can lay itself out above the ad.
        if (adapter != null && adapter.getFlashcardFragment() != null) {
            adapter.getFlashcardFragment().updateContentViewWithBanner(bannerHeight);
        }
    }

    @Override
    public void onAdsmobEvent(AdsHelper adsHelper) {
        super.onAdsmobEvent(adsHelper);
        // When ads are removed, the banner is hidden and the content padding is reset to 0.
        if (adsHelper.getState() == AdsHelper.State.REMOVE_ADS) {
            binding.adView.setVisibility(View.GONE);
            updateContentViewWithBanner(0);
        }
    }

    @Override
    public void onSettingsEvent(EventSettingsHelper settingsHelper) {
        super.onSettingsEvent(settingsHelper);
        if (settingsHelper.getStateChange() == EventBusState.NIGHT_MODE
                || settingsHelper.getStateChange() == EventBusState.CHANGED_LANGUAGE) {
            // A night-mode or language change restarts the screen so theme and strings are
            // reloaded.
            resetActivity();
        }
    }

    @Override
    protected void onDestroy() {
        // Free users see an interstitial when leaving the list.
        if (adsInterval != null && !preferenceHelper.isFlying()) adsInterval.showIntervalAds();
        // The interstitial is requested before super.onDestroy tears down the activity.
        super.onDestroy();
    }
}
