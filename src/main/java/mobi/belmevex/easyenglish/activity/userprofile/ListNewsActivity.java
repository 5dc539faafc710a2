/*
 * Shows a paged news list for one profile category, chosen by the intent's "TYPE" extra. The
 * categories are favorite, read and translated. loadNews picks the view-model request for that
 * category and first runs onPreExecute, which shows the refresh spinner and pauses paging. Results
 * from any of the three observed LiveData streams go to onListNewsResponse. It appends the items
 * and re-enables paging, then queues the new items on a background HandlerThreadGetNumTranslate so
 * translation counts are filled into the adapter later. onCreate must bind views and set up the
 * view model before initUI triggers the first load, and onDestroy stops the background thread.
 */
package mobi.belmevex.easyenglish.activity.userprofile;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.news.NewsAdapter;
import mobi.belmevex.easyenglish.base.BaseActivity;
import mobi.belmevex.easyenglish.fragment.ActionsSheetDF;
import mobi.belmevex.easyenglish.fragment.NewsFragment;
import mobi.belmevex.easyenglish.google.admob.AdsBanner;
import mobi.belmevex.easyenglish.google.admob.AdsReward;
import mobi.belmevex.easyenglish.google.admob.BannerEvent;
import mobi.belmevex.easyenglish.listener.EndlessRecyclerViewScrollListener;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.model.news.News;
import mobi.belmevex.easyenglish.model.news.SeenNewsItem;
import mobi.belmevex.easyenglish.util.app.NetworkHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;
import mobi.belmevex.easyenglish.util.news.HandlerThreadGetNumTranslate;
import mobi.belmevex.easyenglish.viewmodel.NewsViewModel;

public class ListNewsActivity extends BaseActivity implements BannerEvent {
    private NewsViewModel newsViewModel;

    private NewsAdapter adapter;

    @BindView(R.id.rv) RecyclerView recyclerView;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tool_bar) Toolbar toolbar;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.place_holder) RelativeLayout placeHolder;
    @BindView(R.id.place_holder_iv) ImageView placeHolderImageView;
    @BindView(R.id.place_holder_tv) TextView placeHolderTextView;
    @BindView(R.id.container) RelativeLayout conteainerView;
    @BindView(R.id.adView) LinearLayout containerAdView;
    @BindColor(R.color.colorPrimary) int colorPrimary;
    @BindColor(R.color.colorPrimaryNight) int colorPrimaryNight;
    @BindColor(R.color.colorTextDefault) int colorDefault;
    @BindColor(R.color.colorTextDefaultNight) int colorDefaultNight;
    @BindString(R.string.loading) String loading;
    @BindString(R.string.loading_favorite_news_error) String loadingNewsError;
    @BindString(R.string.empty_favorite_news) String emptyFavoriteNews;

    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Always false here; it is passed along when opening a news item and when building the action
     * sheet.
     */
    private final Boolean isDifficult = false;
    /**
     * Long press opens the action sheet for the pressed item; the position is ignored.
     */
    private final Function2<News, Integer, Void> itemLongClickCallback = (news, position) -> {
        showActionsSheetDF(news);
        return null;
    };
    /**
     * The item is saved as seen and its row marked only when intentNewsActivity reports that it
     * opened the news.
     */
    private final Function2<News, Integer, Void> itemClickCallback = (news, position) -> {
        if (NewsFragment.intentNewsActivity(this, news.getIdParent(), isDifficult, null, adsReward)) {
            setSeenNews(news.getIdParent(), position);
        }
        return null;
    };

    /**
     * Runs before every page request; disabling load-more keeps the scroll listener from asking
     * for another page while one is still pending.
     */
    private final VoidCallback onPreExecute = new VoidCallback() {
        @Override
        public void execute() {
            swipeRefreshLayout.setRefreshing(true);
            scrollListener.setCanLoadMore(false);
        }
    };

    /**
     * Overwritten from the intent in initUI; a value matching no category leaves the title unset,
     * and loadNews then requests nothing.
     */
    private String type = "";

    /**
     * Shared by all three LiveData observers, so whichever stream emits simply appends its page to
     * the current list.
     */
    private void onListNewsResponse(@NonNull List<News> list) {
        swipeRefreshLayout.setRefreshing(false);
        updateRecyclerView(list);

        // Paging resumes 500 ms later and only if the page had items, so an empty page ends
        // endless loading.
        new Handler().postDelayed(() -> scrollListener.setCanLoadMore(!list.isEmpty()), 500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_news);
        ButterKnife.bind(this);
        setupViewModel();
        initUI();

        // Ads are created only when isFlying is false; in the other case this method does not
        // create adsReward, which the click callback still passes on.
        if (!preferenceHelper.isFlying()) {
            adsBanner = new AdsBanner(this, getLifecycle());
            adsBanner.createBanner(containerAdView, false, true);

            adsReward = new AdsReward(this);
        }
    }

    private void setupViewModel() {
        newsViewModel = NewsViewModel.Companion.newInstance(this);

        // The activity is the lifecycle owner, so updates are delivered only while it is at least
        // started.
        newsViewModel.getNewsListLiveData().observe(this, this::onListNewsResponse);
        newsViewModel.getNewsHistoryLiveData().observe(this, this::onListNewsResponse);
        newsViewModel.getFavoriteNewsLiveData().observe(this, this::onListNewsResponse);
    }

    private void initUI() {
        setupTheme();

        // The type must be known before the title is chosen and before setupRecyclerView starts
        // the first load.
        type = getIntent().getStringExtra("TYPE");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("");

        if(type.equals(UserProfileActivity.TYPE_FAVORITE)) {
            tvTitle.setText(getString(R.string.list_news_favorite));
        } else if(type.equals(UserProfileActivity.TYPE_READED)) {
            tvTitle.setText(getString(R.string.list_news_readed));
        } else if(type.equals(UserProfileActivity.TYPE_TRANS)) {
            tvTitle.setText(getString(R.string.list_news_translated));
        }

        // Pull-to-refresh discards the loaded items and starts again from page 0.
        swipeRefreshLayout.setOnRefreshListener(this::resetLoadNews);

        // The translation-count thread is created before the first load, because
        // updateRecyclerView queues work on it.
        setupHandlerGetNumTrans();

        setupRecyclerView();
    }

    @Override
    public void setupTheme() {
        super.setupTheme();
        // After the base theme runs, the spinner takes the night primary color and the placeholder
        // text takes the day default color.
        swipeRefreshLayout.setColorSchemeColors(colorPrimaryNight);
        placeHolderTextView.setTextColor(colorDefault);
    }

    private HandlerThreadGetNumTranslate<NewsAdapter> mHandlerGetNumTrans;

    private void setupHandlerGetNumTrans() {
        Handler responseHandler = new Handler();
        mHandlerGetNumTrans = new HandlerThreadGetNumTranslate<>(responseHandler, this);
        // responseHandler is created on the UI thread and handed over for result delivery; the
        // listener updates the adapter only when both the adapter and the count map are non-null.
        mHandlerGetNumTrans.setHandlerGetNumTransListener((arg, numTranslateMap) -> {
            if (arg != null && numTranslateMap != null)
                arg.updateNumTranslate(numTranslateMap);
        });
        mHandlerGetNumTrans.start();
        mHandlerGetNumTrans.getLooper();
    }

    private void setupRecyclerView() {
        adapter = new NewsAdapter(this, false, itemClickCallback, itemLongClickCallback);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        recyclerView.setAdapter(adapter);

        // Each page reported by the listener is requested one higher, while the first load uses 0.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNews(page + 1);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // The first load comes last because onPreExecute uses scrollListener, which exists only
        // after the line above.
        loadNews(0);
    }

    /**
     * Favorites pass 2 as a second argument, while history and own translations pass only the
     * page.
     */
    private void loadNews(int page) {
        if(type.equals(UserProfileActivity.TYPE_READED)) {
            onPreExecute.execute();
            newsViewModel.loadHistoryNews(page);

        } else if(type.equals(UserProfileActivity.TYPE_FAVORITE)) {
            onPreExecute.execute();
            newsViewModel.loadFavoritesNews(page, 2);

        } else if(type.equals(UserProfileActivity.TYPE_TRANS)) {
            onPreExecute.execute();
            newsViewModel.loadNewsHasMyOwnTranslation(page);

        }
    }

    private void updateRecyclerView(@NonNull List<News> list) {
        // The load-more footer is hidden before new items are added, so it is never left below
        // them.
        adapter.hideLoadMore();
        // The placeholder appears only when nothing is loaded and the page is empty; an empty
        // later page keeps the existing items on screen.
        if(adapter.isEmpty() && list.isEmpty()) {
            showNoConnectPlaceholder();
        } else {
            placeHolder.setVisibility(View.GONE);
            getAdContentState().report(getWindow().getDecorView(), true);

            // A single copy is passed both to the adapter and to the translation-count queue, so
            // both work on the same items.
            final ArrayList<News> newItems = new ArrayList<>(list);
            adapter.addItems(newItems);

            mHandlerGetNumTrans.queueNumberTranslate(adapter, newItems);
        }
    }

    /**
     * Order matters: clear the items, reset the paging counters, show the loading placeholder,
     * then request page 0.
     */
    private void resetLoadNews() {
        adapter.resetItems();
        scrollListener.resetState();
        showLoadingPlaceholder();
        loadNews(0);
    }

    private void showLoadingPlaceholder() {
        placeHolderImageView.setImageResource(R.drawable.antenna);
        placeHolderTextView.setText(loading);
        placeHolder.setVisibility(View.VISIBLE);

        getAdContentState().report(getWindow().getDecorView(), false);
    }

    private void showNoConnectPlaceholder() {
        placeHolderImageView.setImageResource(R.drawable.missing_article);
        // When isFlying is true, the empty message is shown; otherwise a missing network
        // connection shows the loading error, and a working connection shows the empty message.
        String text = preferenceHelper.isFlying()
                ? emptyFavoriteNews
                : !NetworkHelper.isNetWork(this)
                    ? loadingNewsError
                    : emptyFavoriteNews;
        placeHolderTextView.setText(text);
        placeHolder.setVisibility(View.VISIBLE);

        getAdContentState().report(getWindow().getDecorView(), false);
    }

    private void setSeenNews(String newsId, int position) {
        Date date = new Date(System.currentTimeMillis());
        SeenNewsItem seenNewsItem = new SeenNewsItem(newsId, date);
        // The seen record is saved even when the row cannot be updated below.
        FlowManager.getModelAdapter(SeenNewsItem.class).save(seenNewsItem);

        // findViewHolderForAdapterPosition returns null for a row that is not laid out; the row
        // can be either holder type, and when neither matches nothing visible changes.
        final RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(position);
        if (vh instanceof NewsAdapter.NewsViewHolder) {
            ((NewsAdapter.NewsViewHolder) vh).showHideSeenTextView(true);
        } else {
            final RecyclerView.ViewHolder vh2 = recyclerView.findViewHolderForAdapterPosition(position);
            if (vh2 instanceof NewsAdapter.News2ViewHolder) {
                ((NewsAdapter.News2ViewHolder) vh2).showHideSeenTextView(true);
            }
        }
    }

    private void showActionsSheetDF(News news) {
        final ActionsSheetDF actionsSheetDF = ActionsSheetDF.newInstance(false, news.toJson(), isDifficult);
        actionsSheetDF.show(getSupportFragmentManager(), "actions_sheet_favorite");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pending requests are cleared before quitting so that the thread does not start queued
        // work after the activity is gone.
        mHandlerGetNumTrans.clearQueue();
        mHandlerGetNumTrans.quit();
    }

    @Override
    public void onSettingsEvent(@NonNull EventSettingsHelper settingsHelper) {
        super.onSettingsEvent(settingsHelper);
        // A font size change rebinds the rows, a favorite change reloads from page 0, and a
        // language change resets the activity.
        switch (settingsHelper.getStateChange()) {
            case FONT_SIZE:
                adapter.notifyDataSetChanged();
                break;
            case FAVORITE:
                resetLoadNews();
                break;
            case CHANGED_LANGUAGE:
                resetActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // Home is routed through the back dispatcher, so it behaves exactly like pressing
                // back.
                getOnBackPressedDispatcher().onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateContentViewWithBanner(int height) {

    }
}
