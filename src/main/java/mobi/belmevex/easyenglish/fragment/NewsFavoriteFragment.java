/*
 * Shows a pull-to-refresh, endlessly scrolling list of favorite news, difficult or easy as chosen
 * by the is_difficult argument. onCreateView binds the views, creates the ad reward helper and
 * subscribes to the view model's favorite-news LiveData. initUI then starts two handler threads,
 * one for the seen state and one for the translation count, and builds a NewsAdapter that uses
 * them. loadNews turns on the spinner, blocks paging and asks the view model for a page.
 * onNewsFavoriteResult appends the results or shows a placeholder, then re-enables paging after
 * 500 ms. A refresh or a FAVORITE settings event clears the list and reloads from page 0.
 */
package mobi.belmevex.easyenglish.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.news.NewsAdapter;
import mobi.belmevex.easyenglish.google.admob.AdsReward;
import mobi.belmevex.easyenglish.listener.EndlessRecyclerViewScrollListener;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.model.news.News;
import mobi.belmevex.easyenglish.model.news.SeenNewsItem;
import mobi.belmevex.easyenglish.util.app.NetworkHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;
import mobi.belmevex.easyenglish.util.news.HandlerThreadCheckSeen;
import mobi.belmevex.easyenglish.util.news.HandlerThreadGetNumTranslate;
import mobi.belmevex.easyenglish.util.ui.AlertHelper;
import mobi.belmevex.easyenglish.viewmodel.NewsViewModel;

public class NewsFavoriteFragment extends BaseFragment {

    @BindColor(R.color.colorPrimary)
    int colorPrimary;
    @BindColor(R.color.colorPrimaryNight)
    int colorPrimaryNight;
    @BindColor(R.color.colorTextDefault)
    int colorDefault;
    @BindColor(R.color.colorTextDefaultNight)
    int colorDefaultNight;
    @BindString(R.string.loading)
    String loading;
    @BindString(R.string.loading_favorite_news_error)
    String loadingNewsError;
    @BindString(R.string.empty_favorite_news)
    String emptyFavoriteNews;
    @BindString(R.string.alert_tip_favorite_title)
    String tipTitle;
    @BindString(R.string.alert_tip_favorite_desc)
    String tipDesc;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    //filter layout
    @BindView(R.id.filter_layout)
    RelativeLayout filterLayout;
    //placeholder layout
    @BindView(R.id.placeholder)
    RelativeLayout placeHolder;
    @BindView(R.id.placeholder_iv)
    ImageView placeHolderImageView;
    @BindView(R.id.placeholder_tv)
    TextView placeHolderTextView;

    private NewsViewModel newsViewModel;

    /**
     * Bundle key written by newInstance and read in onCreate.
     */
    private static final String IS_DIFFICULT = "is_difficult";
    private NewsAdapter adapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Both worker threads are handed to the adapter. Each one is replaced whenever a new view is
     * set up and is quit in onDestroy.
     */
    private HandlerThreadCheckSeen<NewsAdapter.NewsViewHolder> mHandlerCheckSeen;
    private HandlerThreadGetNumTranslate<NewsAdapter.NewsViewHolder> mHandlerGetNumTrans;
    /**
     * Chooses the level sent to loadFavoritesNews (1 for difficult, 0 for easy), to the news
     * screen and to the actions sheet. It stays false when no arguments are set.
     */
    private boolean isDifficult;
    private AdsReward adsReward;

    public NewsFavoriteFragment() {
    }

    public static NewsFavoriteFragment newInstance(Boolean isDifficult) {
        NewsFavoriteFragment fragment = new NewsFavoriteFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_DIFFICULT, isDifficult);
        fragment.setArguments(args);
        // With a retained instance, onCreate runs once but onCreateView runs for every new view.
        // That is why the setup methods quit any earlier worker thread before creating a new one.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isDifficult = getArguments().getBoolean(IS_DIFFICULT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_vp_news, container, false);
        ButterKnife.bind(this, view);
        adsReward = new AdsReward(requireActivity());
        // setupViewModel must come before initUI, because setupRecyclerView calls loadNews(0),
        // which uses newsViewModel.
        setupViewModel();
        initUI();
        return view;
    }

    @Override
    void setupTheme() {
        super.setupTheme();
        swipeRefreshLayout.setColorSchemeColors(colorPrimaryNight);
        placeHolderTextView.setTextColor(colorDefault);
    }

    private void initUI() {
        setupTheme();
        //ui
        filterLayout.setVisibility(View.GONE);

        // A pull-to-refresh discards the current list and starts again from page 0.
        swipeRefreshLayout.setOnRefreshListener(this::resetLoadNews);
        setupHandlerCheckSeen();
        setupHandlerGetNumTrans();
        setupRecyclerView();
    }

    /**
     * Stops both workers only when the fragment itself is destroyed. Earlier views' threads are
     * stopped instead by the setup methods.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandlerCheckSeen.clearQueue();
        mHandlerCheckSeen.quit();

        mHandlerGetNumTrans.clearQueue();
        mHandlerGetNumTrans.quit();
    }

    /**
     * Receives the clicked news and its adapter position. It opens the news screen first, then
     * records the item as seen and updates that row.
     */
    private final Function2<News, Integer, Void> itemClickCallback = (news, integer) -> {
        NewsFragment.intentNewsActivity(getActivity(), news.getIdParent(), isDifficult, null, adsReward);
        setSeenNews(news.getIdParent(), integer);
        return null;
    };

    private void setSeenNews(String idParent, int pos) {
        // The seen record is saved through DBFlow even when the row is off screen. Only the badge
        // update is skipped when no bound holder exists at that position.
        Date date = new Date(System.currentTimeMillis());
        SeenNewsItem seenNewsItem = new SeenNewsItem(idParent, date);
        FlowManager.getModelAdapter(SeenNewsItem.class).save(seenNewsItem);

        NewsAdapter.NewsViewHolder holder = (NewsAdapter.NewsViewHolder) recyclerView.findViewHolderForAdapterPosition(pos);
        if (holder == null) return;

        holder.showHideSeenTextView(true);
    }

    /**
     * A long click opens the actions sheet for that item instead of the news screen.
     */
    private final Function2<News, Integer, Void> itemLongClickCallback = (news, integer) -> {
        showActionsSheetDF(news);
        return null;
    };

    private void showActionsSheetDF(News news) {
        // The news is serialized with Gson and passed together with isDifficult. The sheet is
        // shown on the child fragment manager.
        ActionsSheetDF.newInstance(false, new Gson().toJson(news), isDifficult).show(getChildFragmentManager(), "actions_sheet_favorite");
    }

    private void setupHandlerCheckSeen() {
        // new Handler() is tied to the looper of the calling thread, which is the main thread
        // during onCreateView. It is given to the worker as its response handler.
        Handler responseHandler = new Handler();
        if (mHandlerCheckSeen != null) {
            mHandlerCheckSeen.clearQueue();
            mHandlerCheckSeen.quit();
        }
        mHandlerCheckSeen = new HandlerThreadCheckSeen<>(responseHandler);
        mHandlerCheckSeen.setHandlerCheckSeenListener((holder, isSeen) -> {
            // A null holder is ignored; otherwise the seen badge follows the reported state.
            if (holder == null) return;
            holder.showHideSeenTextView(isSeen);
        });
        mHandlerCheckSeen.start();
        mHandlerCheckSeen.getLooper();
    }
    private void setupHandlerGetNumTrans() {
        // Created on the main thread, like the seen-check handler, and passed to the worker along
        // with the activity.
        Handler responseHandler = new Handler();
        if (mHandlerGetNumTrans != null) {
            mHandlerGetNumTrans.clearQueue();
            mHandlerGetNumTrans.quit();
        }
        mHandlerGetNumTrans = new HandlerThreadGetNumTranslate<>(responseHandler, getActivity());
        mHandlerGetNumTrans.setHandlerGetNumTransListener((holder, newsId, numTranslate) -> {
            // Discards a result whose holder has been rebound to other news. For example, a count
            // for id A that arrives at a holder now showing id B is ignored. Counts of zero or
            // less are also not added.
            if (holder == null || holder.getNewsId() == null || !newsId.equals(holder.getNewsId()))
                return;
            if(numTranslate>0) {
                holder.addNumTranslate(numTranslate);
            }
        });
        mHandlerGetNumTrans.start();
        mHandlerGetNumTrans.getLooper();
    }

    private void setupRecyclerView() {
        // The adapter receives both workers and both callbacks; the last argument is null.
        adapter = new NewsAdapter(getActivity(),mHandlerCheckSeen,
                mHandlerGetNumTrans,
                itemClickCallback,
                itemLongClickCallback, null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // The scroll listener supplies the page number, and each request goes through loadNews, so
        // the spinner and paging lock apply to it too.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNews(page);
            }
        };

        recyclerView.addOnScrollListener(scrollListener);
        // The first page loads each time a view is created.
        loadNews(0);
    }

    /**
     * Shows the spinner and turns off load-more, so scrolling cannot ask for another page while a
     * request is pending.
     */
    private final VoidCallback onPreExecute = new VoidCallback() {
        @Override
        public void execute() {
            swipeRefreshLayout.setRefreshing(true);
            scrollListener.setCanLoadMore(false);
        }
    };


    private void loadNews(int i) {
        onPreExecute.execute();
        newsViewModel.loadFavoritesNews(i, isDifficult ? 1 : 0);
    }

    /**
     * Handles every LiveData emission. The list is copied into a new ArrayList, and paging is
     * turned back on 500 ms later through a main-thread Handler.
     */
    private void onNewsFavoriteResult(List<News> news) {
        swipeRefreshLayout.setRefreshing(false);
        updateRecyclerView(new ArrayList<>(news));
        new Handler().postDelayed(() -> scrollListener.setCanLoadMore(true), 500);
    }

    private void showLoadingPlaceholder() {
        placeHolderImageView.setImageResource(R.drawable.antenna);
        placeHolderTextView.setText(loading);
        placeHolder.setVisibility(View.VISIBLE);
    }

    /**
     * Premium users always get the empty-favorites text. Other users get the loading-error text
     * only when NetworkHelper reports no network.
     */
    private void showNoConnectPlaceholder() {
        placeHolderImageView.setImageResource(R.drawable.missing_article);
        String text;
        if (preferenceHelper.getUserData().isUserPremium()) {
            text = emptyFavoriteNews;
        } else {
            if (!NetworkHelper.isNetWork(getContext())) {
                text = loadingNewsError;
            } else {
                text = emptyFavoriteNews;
            }
        }
        placeHolderTextView.setText(text);
        placeHolder.setVisibility(View.VISIBLE);
    }

    private void updateRecyclerView(ArrayList<News> newsList) {
        // The placeholder appears only when the adapter is empty and the new page is empty too. An
        // empty later page, with items already shown, takes the else branch and adds nothing.
        if (adapter.isEmpty() && newsList.isEmpty()) {
            showNoConnectPlaceholder();
        } else {
            placeHolder.setVisibility(View.GONE);
            adapter.hideLoadMore();
            adapter.addItems(newsList, null);
            // The tip dialog is tried only after a non-empty result.
            showDialogTipFavorite();
        }
    }

    /**
     * Clears the items, then resets the scroll listener's page state, then shows the loading
     * placeholder, and finally loads page 0.
     */
    private void resetLoadNews() {
        adapter.resetItems();
        scrollListener.resetState();
        showLoadingPlaceholder();
        loadNews(0);
    }

    private void setupViewModel() {
        newsViewModel = NewsViewModel.Companion.newInstance(this);
        // Observed with the view's lifecycle owner, so the observer ends with each view, and each
        // new view registers its own.
        newsViewModel.getFavoriteNewsLiveData().observe(getViewLifecycleOwner(), this::onNewsFavoriteResult);
    }

    @Override
    public void onSettingsEvent(EventSettingsHelper helper) {
        super.onSettingsEvent(helper);
        // FAVORITE reloads the whole list, LEARNING_MODE and FONT_SIZE only rebind the rows, and
        // CHANGED_LANGUAGE resets the translation counts. Other changes are ignored here.
        switch (helper.getStateChange()) {
            case FAVORITE:
                resetLoadNews();
                break;
            case LEARNING_MODE:
            case FONT_SIZE:
                adapter.notifyDataSetChanged();
                break;
            case CHANGED_LANGUAGE:
                adapter.resetNumTranslate();
                break;
        }
    }

    private void showDialogTipFavorite() {
        // Shown at most once, because the preference flag is set right after the first display.
        if (!preferenceHelper.isShowTipFavorite()) {
            AlertHelper.showTipAlert(getActivity(),R.drawable.ic_tip, tipTitle, tipDesc, null);
            preferenceHelper.setShowTipFavorite(true);
        }
    }

}
