package mobi.belmevex.easyenglish.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.news.NewsAdapter;
import mobi.belmevex.easyenglish.google.admob.AdsReward;
import mobi.belmevex.easyenglish.listener.EndlessRecyclerViewScrollListener;
import mobi.belmevex.easyenglish.model.news.News;
import mobi.belmevex.easyenglish.model.news.SeenNewsItem;
import mobi.belmevex.easyenglish.util.app.NetworkHelper;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;
import mobi.belmevex.easyenglish.util.news.HandlerThreadGetNumTranslate;
import mobi.belmevex.easyenglish.util.ui.AlertHelper;
import mobi.belmevex.easyenglish.viewmodel.NewsViewModel;

/**
 * The favourite news of the easy or the difficult set, as a bottom sheet. It is the sheet form of
 * NewsFavoriteFragment (same arguments, list, placeholder and tip) on the news adapter the news
 * feed uses, plus a title and a close button. Pages load through NewsViewModel; an opened article
 * is marked as seen; a long press opens ActionsSheetDF.
 */
public class NewsFavoriteBSDF extends BaseBottomSheetDF {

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

    @BindView(R.id.right_toolbar_btn)
    Button closeBtn;
    @BindView(R.id.tablayout)
    TextView tvTabLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.place_holder)
    RelativeLayout placeHolder;
    @BindView(R.id.place_holder_iv)
    ImageView placeHolderImageView;
    @BindView(R.id.place_holder_tv)
    TextView placeHolderTextView;

    private static final String IS_DIFFICULT = "is_difficult";

    private Unbinder unbinder;
    private NewsViewModel newsViewModel;
    private NewsAdapter adapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    private HandlerThreadGetNumTranslate<NewsAdapter> mHandlerGetNumTrans;
    private boolean isDifficult;
    private AdsReward adsReward;

    public NewsFavoriteBSDF() {
    }

    public static NewsFavoriteBSDF newInstance(Boolean isDifficult) {
        NewsFavoriteBSDF fragment = new NewsFavoriteBSDF();
        Bundle args = new Bundle();
        args.putBoolean(IS_DIFFICULT, isDifficult);
        fragment.setArguments(args);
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bsdf_favorite_news, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Rewarded ads exist only for users who see ads, as in the other news lists.
        if (!preferenceHelper.isFlying()) {
            adsReward = new AdsReward(requireActivity());
        }
        // The observer must exist before setupRecyclerView asks for page 0.
        setupViewModel();
        initUI();
    }

    @Override
    void setupTheme() {
        super.setupTheme();
        swipeRefreshLayout.setColorSchemeColors(colorPrimaryNight);
        placeHolderTextView.setTextColor(colorDefault);
    }

    private void initUI() {
        setupTheme();
        tvTabLayout.setText(getString(R.string.list_news_favorite));
        // Added to a container (a pager page) instead of shown, the sheet is a plain fragment and
        // has nothing to close.
        closeBtn.setVisibility(getShowsDialog() ? View.VISIBLE : View.GONE);
        closeBtn.setOnClickListener(v -> {
            if (isSafe()) dismiss();
        });
        swipeRefreshLayout.setOnRefreshListener(this::resetLoadNews);
        setupHandlerGetNumTrans();
        setupRecyclerView();
    }

    private void setupViewModel() {
        newsViewModel = NewsViewModel.Companion.newInstance(this);
        newsViewModel.getFavoriteNewsLiveData().observe(getViewLifecycleOwner(), this::onNewsFavoriteResult);
    }

    private final Function2<News, Integer, Void> itemClickCallback = (news, position) -> {
        // The article is marked as seen only when it was actually opened.
        if (NewsFragment.intentNewsActivity(getActivity(), news.getIdParent(), isDifficult, null, adsReward)) {
            setSeenNews(news.getIdParent(), position);
        }
        return null;
    };

    private final Function2<News, Integer, Void> itemLongClickCallback = (news, position) -> {
        ActionsSheetDF.newInstance(false, news.toJson(), isDifficult).show(getChildFragmentManager(), "actions_sheet_favorite");
        return null;
    };

    private void setupHandlerGetNumTrans() {
        // Created on the main thread, so the counts come back there and can update the adapter.
        Handler responseHandler = new Handler();
        mHandlerGetNumTrans = new HandlerThreadGetNumTranslate<>(responseHandler, getActivity());
        mHandlerGetNumTrans.setHandlerGetNumTransListener((target, numTranslateMap) -> {
            if (target != null && numTranslateMap != null)
                target.updateNumTranslate(numTranslateMap);
        });
        mHandlerGetNumTrans.start();
        mHandlerGetNumTrans.getLooper();
    }

    private void setupRecyclerView() {
        adapter = new NewsAdapter(getActivity(), false, itemClickCallback, itemLongClickCallback);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Pages count from 0: page 0 is asked for below, later pages come from scrolling.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNews(page);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        loadNews(0);
    }

    private void loadNews(int page) {
        // Load-more stays off while a request runs.
        swipeRefreshLayout.setRefreshing(true);
        scrollListener.setCanLoadMore(false);
        // 1 = difficult, 0 = easy.
        newsViewModel.loadFavoritesNews(page, isDifficult ? 1 : 0);
    }

    private void onNewsFavoriteResult(List<News> news) {
        if (swipeRefreshLayout == null) return;
        swipeRefreshLayout.setRefreshing(false);
        updateRecyclerView(news);
        // An empty page keeps load-more off until the list is reset.
        new Handler().postDelayed(() -> {
            if (scrollListener != null) scrollListener.setCanLoadMore(!news.isEmpty());
        }, 500);
    }

    private void updateRecyclerView(List<News> newsList) {
        adapter.hideLoadMore();
        // The placeholder shows only when nothing is listed and this page adds nothing.
        if (adapter.isEmpty() && newsList.isEmpty()) {
            showNoConnectPlaceholder();
        } else {
            placeHolder.setVisibility(View.GONE);
            ArrayList<News> newItems = new ArrayList<>(newsList);
            adapter.addItems(newItems);
            mHandlerGetNumTrans.queueNumberTranslate(adapter, newItems);
            showDialogTipFavorite();
        }
    }

    /**
     * Clears the items and the scroll state before reloading page 0.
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
    }

    /**
     * The error text shows only to a user who is not premium and has no network; otherwise the
     * list is simply empty.
     */
    private void showNoConnectPlaceholder() {
        placeHolderImageView.setImageResource(R.drawable.missing_article);
        String text = preferenceHelper.isFlying() || NetworkHelper.isNetWork(getContext())
                ? emptyFavoriteNews
                : loadingNewsError;
        placeHolderTextView.setText(text);
        placeHolder.setVisibility(View.VISIBLE);
    }

    private void setSeenNews(String idParent, int position) {
        SeenNewsItem seenNewsItem = new SeenNewsItem(idParent, new Date(System.currentTimeMillis()));
        FlowManager.getModelAdapter(SeenNewsItem.class).save(seenNewsItem);

        // Only a row that is laid out now gets the seen mark; the others read it when bound.
        if (recyclerView == null) return;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof NewsAdapter.NewsViewHolder) {
            ((NewsAdapter.NewsViewHolder) holder).showHideSeenTextView(true);
        } else if (holder instanceof NewsAdapter.News2ViewHolder) {
            ((NewsAdapter.News2ViewHolder) holder).showHideSeenTextView(true);
        }
    }

    /**
     * The preference flag limits the tip to one showing.
     */
    private void showDialogTipFavorite() {
        if (!preferenceHelper.isShowTipFavorite()) {
            AlertHelper.showTipAlert(getActivity(), R.drawable.ic_tip, tipTitle, tipDesc, null);
            preferenceHelper.setShowTipFavorite(true);
        }
    }

    @Override
    public void onSettingsEvent(EventSettingsHelper helper) {
        super.onSettingsEvent(helper);
        if (adapter == null) return;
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
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHandlerGetNumTrans.clearQueue();
        mHandlerGetNumTrans.quit();
        if (unbinder != null) unbinder.unbind();
        adapter = null;
        scrollListener = null;
    }
}
