/*
 * Shows the home news feed, a paged list of easy or difficult articles loaded through
 * NewsViewModel and optionally narrowed by source and topic filters kept in preferences, with a
 * header card at adapter position 1 that rotates in-house ads or sale banners on a 10-second
 * timer. onViewCreated runs initOther, initViewModel, initUI and eventClick in that order, because
 * setupRecyclerView needs the name arrays and the view model, and it also starts the first load.
 * Page results arrive through LiveData in updateRecyclerView, which appends them to the adapter,
 * queues translation-count lookups on a background handler thread and turns paging back on after
 * 500 ms. Toolbar taps, scroll direction and app bar offset go to an OnActionHomeCallback supplied
 * by the host.
 */
package mobi.belmevex.easyenglish.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function2;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.NewsActivity;
import mobi.belmevex.easyenglish.activity.userprofile.UserProfileActivity;
import mobi.belmevex.easyenglish.adapter.news.NewsAdapter;
import mobi.belmevex.easyenglish.base.BaseActivity;
import mobi.belmevex.easyenglish.database.NewsOfflineDB;
import mobi.belmevex.easyenglish.databinding.FragmentNewsBinding;
import mobi.belmevex.easyenglish.fragment.bottomsheet.FilterNewsBottomSheet;
import mobi.belmevex.easyenglish.google.admob.AdsHelper;
import mobi.belmevex.easyenglish.google.admob.AdsReward;
import mobi.belmevex.easyenglish.google.admob.ads_inhouse.AdsInHouse;
import mobi.belmevex.easyenglish.listener.EndlessRecyclerViewScrollListener;
import mobi.belmevex.easyenglish.listener.FilterNewsCallBack;
import mobi.belmevex.easyenglish.listener.ItemNewsCallback;
import mobi.belmevex.easyenglish.listener.OnActionHomeCallback;
import mobi.belmevex.easyenglish.model.news.News;
import mobi.belmevex.easyenglish.model.news.SeenNewsItem;
import mobi.belmevex.easyenglish.model.news.translation.NewsTranslation;
import mobi.belmevex.easyenglish.model.other.SaleOffObject;
import mobi.belmevex.easyenglish.model.user.User;
import mobi.belmevex.easyenglish.util.Converter;
import mobi.belmevex.easyenglish.util.app.AdsInHouseHelper;
import mobi.belmevex.easyenglish.util.app.NetworkHelper;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.event.ImageEventUtils;
import mobi.belmevex.easyenglish.util.event.RemoteConfigManager;
import mobi.belmevex.easyenglish.util.eventbus.EventBusState;
import mobi.belmevex.easyenglish.util.eventbus.EventNewsTranslate;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;
import mobi.belmevex.easyenglish.util.news.HandlerThreadGetNumTranslate;
import mobi.belmevex.easyenglish.util.ui.AlertHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;
import mobi.belmevex.easyenglish.viewmodel.AdsInHouseViewModel;
import mobi.belmevex.easyenglish.viewmodel.BillingViewModel;
import mobi.belmevex.easyenglish.viewmodel.NewsViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the adapter's OnActionHomeCallback, passing easy and difficult choices on to the host
 * and opening the filter sheet, and as the filter sheet's FilterNewsCallBack, reloading from page
 * one whenever the filters change.
 */
public class NewsFragment extends BaseFragment implements OnActionHomeCallback, FilterNewsCallBack {

    /**
     * Bundle key under which newInstance stores the difficulty flag and onCreate reads it back.
     */
    private static final String IS_DIFFICULT = "is_difficult";

    /**
     * Created in onCreateView; most UI methods return early while it is null.
     */
    private FragmentNewsBinding binding;

    private BillingViewModel billingViewModel;
    private AdsInHouseViewModel adsInHouseViewModel;

    //adapter
    private NewsAdapter adapter;
    /**
     * Background worker that looks up translation counts for listed news and hands the result to
     * the adapter through the listener set in setupHandlerGetNumTrans; it is started there and
     * quit in onDestroy.
     */
    private HandlerThreadGetNumTranslate<NewsAdapter> mHandlerGetNumTrans;

    /**
     * Paging listener: loadNews switches loading off before each request and updateRecyclerView
     * switches it back on, so a new page is asked for only after the previous result has arrived.
     */
    private EndlessRecyclerViewScrollListener scrollListener;
    private NewsViewModel newsViewModel;
    /**
     * Kept in a field so repeated filter taps reuse one sheet instead of stacking new ones.
     */
    private FilterNewsBottomSheet filterNewsBottomSheet;

    //params
    private Boolean isDifficult;
    /**
     * Host receiver for toolbar actions, tab bar visibility and bottom bar translation; every use
     * checks for null, so actions taken before it is set are simply dropped.
     */
    private OnActionHomeCallback onActionHomeCallBack;

    public void setOnActionHomeCallBack(OnActionHomeCallback onActionHomeCallBack) {
        this.onActionHomeCallBack = onActionHomeCallBack;
    }

    /**
     * isDifficult must not be null, because putBoolean takes a primitive and unboxing null throws;
     * storing it in the arguments lets the flag survive fragment recreation.
     */
    public static NewsFragment newInstance(Boolean isDifficult) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_DIFFICULT, isDifficult);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the article screen unless the free reading limit applies, and returns true only when
     * the activity was started, which itemClickCallback uses to decide whether to mark the item
     * seen. A null activity returns false and does nothing.
     */
    public static boolean intentNewsActivity(Activity activity, String newsIdItem, boolean isDifficult, String copyContent, AdsReward adsReward) {
        if (activity == null) return false;
        // This static method has no fragment instance, so it builds its own PreferenceHelper for
        // the named preference file to read the limit flags.
        PreferenceHelper preferenceHelper = new PreferenceHelper(activity, "eup.mobi.englishnews");
        // Articles already seen stay readable even when the limit is reached; the same flag is
        // passed to the article screen as an extra.
        boolean isSeen = NewsOfflineDB.checkSeen(newsIdItem);
        // The limit dialog appears only when the server limit flag is on, the article is unseen
        // and isLimitFreeNews is false; for example limit on, unseen, free flag false shows the
        // dialog and returns false, while the same case with a seen article opens it.
        if(preferenceHelper.isLimitServerNews() && !isSeen && !preferenceHelper.isLimitFreeNews()) {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).trackerEvent("limit_news", "show", "");
            }
            // Three callbacks in order: upgrade posts an UPGRADE_PREMIUM settings event, cancel
            // only records tracking, and the ad button may show a rewarded ad; each one tracks a
            // "limit_news" event when the activity is a BaseActivity.
            AlertHelper.showDialogLimitFree(activity, "", "", () -> {
                        EventBus.getDefault().post(new EventSettingsHelper(EventBusState.UPGRADE_PREMIUM));
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).trackerEvent("limit_news", "click", "");
                        }
                    },
                    () -> {
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).trackerEvent("limit_news", "cancel", "");
                        }
                    },
                    () -> {
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).trackerEvent("limit_news", "click ads", "");
                        }
                        // adsReward is null when called from the analysis dialog and for isFlying
                        // users, since initViewModel creates it only otherwise, so in those cases
                        // the ad button only records the tap.
                        if (adsReward != null && !preferenceHelper.isFlying()) {
                            adsReward.showRewardAds(() -> {
                            }, () -> {
                            });
                        }
                    });
            // The dialog's outcome does not change the result; nothing started from here opens the
            // article, even after a rewarded ad.
            return false;
        } else {
            // Extras read by the article screen: the news id, difficulty, seen flag and
            // copyContent, which carries pasted text from the analysis dialog with an empty id,
            // while feed taps pass null content.
            Intent newsActivityIntent = new Intent(activity, NewsActivity.class);
            newsActivityIntent.putExtra("NewsIdItem", newsIdItem);
            newsActivityIntent.putExtra("isDifficult", isDifficult);
            newsActivityIntent.putExtra("isSeenNews", isSeen);
            newsActivityIntent.putExtra("copyContent", copyContent);
            activity.startActivity(newsActivityIntent);
            return true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments isDifficult stays null, and several later methods unbox it, so the
        // fragment is meant to be built through newInstance.
        if (getArguments() != null) {
            isDifficult = getArguments().getBoolean(IS_DIFFICULT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, as the fragment manager attaches the
        // returned root itself.
        binding = FragmentNewsBinding.inflate(inflater, container, false);
        // Observed with the activity as lifecycle owner, so the observer follows the activity's
        // lifetime; setupHomeEvent reruns each time a non-null config is emitted.
        RemoteConfigManager.INSTANCE.getEventConfigLiveData().observe(requireActivity(), eventConfig -> {
            if(eventConfig != null) {
                setupHomeEvent();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Continues when binding is non-null, or when no view model exists yet and an activity is
        // attached; onCreateView always sets binding just before this, so the setup chain runs on
        // every view creation.
        if (!((newsViewModel == null && getActivity() != null) || binding != null)) return;

        // Order matters: initOther loads the source names that setupRecyclerView checks,
        // initViewModel creates the newsViewModel that the first loadNews uses, and initUI starts
        // that first load.
        initOther();
        initViewModel();
        initUI();
        eventClick();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Wires the toolbar icons; each tap runs AnimationHelper.ScaleAnimation with a 0.96 factor and
     * passes the action as its callback. Search, settings, audio, history and camera only forward
     * to the host callback.
     */
    private void eventClick() {
        binding.ivNewsSearch.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, () -> {
            if (onActionHomeCallBack != null) {
                onActionHomeCallBack.actionSearch();
            }
        }, 0.96f));
        binding.ivNewsSetting.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, () -> {
            if (onActionHomeCallBack != null) {
                onActionHomeCallBack.actionSetting();
            }
        }, 0.96f));
        binding.ivNewsAudio.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, () -> {
            if (onActionHomeCallBack != null) {
                onActionHomeCallBack.actionAudio();
            }
        }, 0.96f));
        // Analysis opens a text dialog; confirmed non-empty text opens the article screen with an
        // empty id, difficulty false, the text as copyContent and no reward ad, while empty text
        // only records the tracking event.
        binding.ivNewsAnalysis.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, () -> {
            if(getActivity() != null) {
                AlertHelper.showDialogAnalysis(getActivity(), preferenceHelper.isNightMode(), (content) -> {
                    trackerEvent("popup_paragraph_analysis_ok", "", "");
                    if(getActivity() != null) {
                        if(!content.isEmpty()) {
                            intentNewsActivity(getActivity(), "", false, content, null);
                        }
                    }
                    }, () -> {
                        trackerEvent("popup_paragraph_analysis_cancel", "", "");
                    });
                trackerEvent("home_sentence", "", "");
            }
        }, 0.96f));
        binding.ivNewsHistory.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, () -> {
            if (onActionHomeCallBack != null) {
                onActionHomeCallBack.actionHistory();
            }
        }, 0.96f));
        binding.ivNewsCamera.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, () -> {
            if (onActionHomeCallBack != null) {
                onActionHomeCallBack.actionCamera();
            }
        }, 0.96f));
        // Opens the favorites sheet for the current difficulty through showBottomSheet.
        binding.ivNewsFavorite.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, this::showBottomSheet, 0.96f));

        // The profile screen opens only for isFlying users or when a network connection is
        // available; otherwise the tap does nothing.
        binding.layoutAvatar.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, () -> {
            if(preferenceHelper.isFlying() || NetworkHelper.isNetWork(getContext())) {
                startActivity(new Intent(getActivity(), UserProfileActivity.class));
            }
        }, 0.96f));
    }

    /**
     * Reached through actionFilterTopic from the adapter. Context, difficulty and this fragment as
     * callback are set on every call, then the sheet is shown only when it is not already added,
     * so a quick second tap does not show it twice.
     */
    private void actionFilterNews() {
        trackerEvent("home_filter", "", "");
        if (getContext() != null){
            // A new sheet is built only when the field is empty and no sheet is attached under the
            // tag; otherwise the held instance is reused.
            if(getChildFragmentManager().findFragmentByTag("FilterNewsBottomSheet") == null
                    && filterNewsBottomSheet == null) {
                filterNewsBottomSheet = new FilterNewsBottomSheet();
            }
            filterNewsBottomSheet.setContextFrg(getContext());
            filterNewsBottomSheet.setDifficult(isDifficult);
            filterNewsBottomSheet.setFilterCallback(this);
            if (filterNewsBottomSheet != null && !filterNewsBottomSheet.isAdded())
                filterNewsBottomSheet.showFilterNewsDF(getChildFragmentManager());
        }
    }

    /**
     * Display names for sources and topics, loaded once per instance; setupRecyclerView returns
     * early while arraySourceNews is still null.
     */
    private String[] arraySourceNews, arrayTopicNews;
    private void initOther() {
        if (arraySourceNews == null)
            arraySourceNews = getResources().getStringArray(R.array.news_source_name);
        if (arrayTopicNews == null)
            arrayTopicNews = getResources().getStringArray(R.array.news_topic_name);
    }

    /**
     * Each observer here uses the activity as owner, so data keeps flowing as long as the activity
     * is alive.
     */
    private void initViewModel() {
        // create an instance of newsViewModel, which allows you to get data from the ViewModel.
        newsViewModel = NewsViewModel.Companion.newInstance(this);
        // Every emitted list is copied into a new ArrayList before updateRecyclerView sees it, so
        // the adapter never holds the view model's own list.
        newsViewModel.getNewsListLiveData().observe(requireActivity(), newsList -> updateRecyclerView(new ArrayList<>(newsList)));

        billingViewModel = BillingViewModel.Companion.newInstance(this);
        // Sale data goes to onSaleEvent, the same method EventBus calls, so both sources share its
        // guards, including the active timer check.
        billingViewModel.getSaleOffLiveData().observe(requireActivity(), this::onSaleEvent);

        adsInHouseViewModel = AdsInHouseViewModel.Companion.getInstance(this);
        if(adsInHouseViewModel != null) {
            // Only a true result shows the gift tip; false emissions are ignored.
            adsInHouseViewModel.getGiftPremiumResponseLiveData().observe(requireActivity(), success -> {
                if (success) {
                    AlertHelper.showTipAlert(requireContext(), R.drawable.img_premium, getString(R.string.gift_premium_success), getString(R.string.gift_premium_desc_success), null);
                }
            });
        }
        // Rewarded ads are prepared only for users who are not isFlying; otherwise adsReward stays
        // null and the limit dialog's ad button only tracks the tap.
        if(!preferenceHelper.isFlying()) {
            adsReward = new AdsReward(requireActivity());
        }
    }
    /**
     * Set in initViewModel and passed to intentNewsActivity from row taps.
     */
    private AdsReward adsReward;

    /**
     * Theme first, then the handler thread before the recycler, because setupRecyclerView starts
     * the first load and updateRecyclerView queues translation lookups on mHandlerGetNumTrans.
     */
    private void initUI() {
        if (binding == null) return;

        setupTheme();

        // Pull to refresh clears the list and reloads page one.
        binding.swipeRefresh.setOnRefreshListener(() -> resetLoadNews());

        setupHandlerGetNumTrans();
        setupRecyclerView();

        setupUserProfile();
    }

    /**
     * Fills the ad card inside the holder at adapter position 1, and acts only when that row is
     * currently bound as a News2ViewHolder; if it is off screen or not yet laid out, nothing is
     * shown this round. Skips isFlying users, an unsafe state, a missing binding and a null ad.
     */
    private void setupAdsTopAndroid(AdsInHouse.TopAndroid topAndroid) {
        if(preferenceHelper.isFlying()) return;
        if(!isSafe()) return;
        if(binding == null || topAndroid == null) return;
        // findViewHolderForAdapterPosition returns null when no holder is bound at that position,
        // and the instanceof check below covers that case as well.
        RecyclerView.ViewHolder viewHolder = binding.rcvNewsFrg.findViewHolderForAdapterPosition(1);
        if(viewHolder instanceof NewsAdapter.News2ViewHolder) {
            NewsAdapter.News2ViewHolder holder = (NewsAdapter.News2ViewHolder) viewHolder;
            holder.getBindingNewsFirst().layoutAdsNews.layoutAds.setVisibility(View.VISIBLE);
            holder.getBindingNewsFirst().layoutAdsNews.titleMaziiDict.setText(topAndroid.getTitle());
            holder.getBindingNewsFirst().layoutAdsNews.descMaziiDict.setText(topAndroid.getDescription());
            holder.getBindingNewsFirst().layoutAdsNews.installBtn.setText(topAndroid.getButton());
            // A non-empty image URL is loaded with Glide, center-cropped with 4-pixel rounded
            // corners; otherwise a drawable named "ic_" plus the ad name is looked up, e.g. name
            // "abc" looks for "ic_abc", and getIdentifier returning 0 leaves the image unchanged.
            if (topAndroid.getImage() != null && !topAndroid.getImage().isEmpty()) {
                Glide.with(this)
                        .load(topAndroid.getImage())
                        .transform(new CenterCrop(), new RoundedCorners(4))
                        .into(holder.getBindingNewsFirst().layoutAdsNews.imgMazii);
            } else {
                int imageResId = getResources().getIdentifier("ic_" + topAndroid.getName(), "drawable", requireContext().getPackageName());
                if (imageResId != 0) {
                    holder.getBindingNewsFirst().layoutAdsNews.imgMazii.setImageResource(imageResId);
                }
            }
            // Install tap does nothing when the ad has no action; otherwise it runs the ad action,
            // whose completion hides the card and cancels the rotation timer, stores 3 as this
            // ad's show count and records a click with the fixed arguments 3 and 1.
            holder.getBindingNewsFirst().layoutAdsNews.installBtn.setOnClickListener(v -> {
                if(topAndroid.getAction() == null) return;
                AdsInHouseHelper.actionAds(topAndroid, requireActivity(), preferenceHelper, adsInHouseViewModel, getChildFragmentManager(), () -> {
                    holder.getBindingNewsFirst().layoutAdsNews.layoutAds.setVisibility(View.GONE);
                    if(timerAds != null) {
                        timerAds.cancel();
                    }
                });
                preferenceHelper.setShowAppAds(topAndroid.getName(), 3);
                adsInHouseViewModel.trackClickAds(3, 1, topAndroid.getAction());
            });

            // Only the built-in ad whose name matches this literal makes the whole card clickable,
            // opening its store listing through a market URI and falling back to an https store
            // page when no app handles that URI; other ads clear the listener so a previous ad's
            // handler does not stay on the reused holder.
            if("todaii_super".equals(topAndroid.getName())) {
                holder.getBindingNewsFirst().layoutAdsNews.layoutAds.setOnClickListener(v -> {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.eup.todaiisuper")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.eup.todaiisuper")));
                    }
                });
            } else {
                holder.getBindingNewsFirst().layoutAdsNews.layoutAds.setOnClickListener(null);
            }

            // Close hides the card and stops rotation; for ads with a package field the per-name
            // show count goes up by one, e.g. 1 becomes 2. timerAds is cancelled here but left
            // non-null, so onSaleEvent keeps returning early for later events.
            holder.getBindingNewsFirst().layoutAdsNews.btnCloseAds.setOnClickListener(v -> {
                holder.getBindingNewsFirst().layoutAdsNews.layoutAds.setVisibility(View.GONE);
                if(topAndroid.getPackageField() != null && !topAndroid.getPackageField().isEmpty()) {
                    preferenceHelper.setShowAppAds(topAndroid.getName(), preferenceHelper.getShowAppAds(topAndroid.getName()) + 1);
                }
                if(timerAds != null) {
                    timerAds.cancel();
                }
            });
        }
    }

    @Override
    void setupTheme() {
        super.setupTheme();
        if ( !isSafe() || binding == null || preferenceHelper == null) return;
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimaryNight));
        binding.layoutStatus.placeHolderTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextDefault));

        if (preferenceHelper.isNightMode()) {
            binding.ivNewsCamera.setImageResource(R.drawable.ic_camera_news_dark);
            binding.ivNewsFavorite.setImageResource(R.drawable.ic_favorite_news_dark);
            binding.ivNewsHistory.setImageResource(R.drawable.ic_history_news_dark);
            binding.ivNewsAnalysis.setImageResource(R.drawable.ic_analysis_news_dark);
            binding.ivNewsAudio.setImageResource(R.drawable.ic_audio_news_dark);
        } else {
            binding.ivNewsCamera.setImageResource(R.drawable.ic_camera_news);
            binding.ivNewsFavorite.setImageResource(R.drawable.ic_favorite_news);
            binding.ivNewsHistory.setImageResource(R.drawable.ic_history_news);
            binding.ivNewsAnalysis.setImageResource(R.drawable.ic_analysis_news);
            binding.ivNewsAudio.setImageResource(R.drawable.ic_audio_news);
        }
    }

    /**
     * Starts the background thread that loads translation counts for the adapter.
     */
    private void setupHandlerGetNumTrans() {
        // A Handler built without a looper binds to the calling thread's looper, here the main
        // thread, and is passed as the response handler for delivering results.
        Handler responseHandler = new Handler();
        mHandlerGetNumTrans = new HandlerThreadGetNumTranslate<>(responseHandler, getActivity());
        // Null adapter or map is ignored; otherwise the map goes to the adapter through
        // updateNumTranslate.
        mHandlerGetNumTrans.setHandlerGetNumTransListener((newsAdapter, map) -> {
            if (newsAdapter == null || map == null) return;
            newsAdapter.updateNumTranslate(map);
        });
        // Started here and quit in onDestroy; the looper returned by getLooper is not kept.
        mHandlerGetNumTrans.start();
        mHandlerGetNumTrans.getLooper();
    }

    /**
     * Whether the bottom tab bar is currently shown; onScrolled flips it after each show or hide
     * so that a continuous scroll in one direction sends only one event.
     */
    private boolean isEnpanded = true;
    private boolean isTab = false;

    /**
     * Creates the NewsAdapter used to populate a RecyclerView.
     */
    private void setupRecyclerView() {
        // Needs an activity, binding and the source names from initOther. The adapter is built
        // once and kept across view recreation, while the layout manager and scroll listener are
        // new on each call.
        if (getActivity() == null || binding == null || arraySourceNews == null) return;

        if (adapter == null) {
            // Row taps and long presses come back through the itemClickCallback and
            // itemLongClickCallback fields below.
            adapter = new NewsAdapter(getActivity(), true, itemClickCallback, itemLongClickCallback);
        }
        adapter.setDifficult(isDifficult);
        adapter.setActionHomeCallBack(this);

        LinearLayoutManager mLayoutManagerNews = new LinearLayoutManager(getActivity());
        binding.rcvNewsFrg.setLayoutManager(mLayoutManagerNews);
        // Tells RecyclerView that item changes do not alter its own size, so it can skip measuring
        // itself again on each change.
        binding.rcvNewsFrg.setHasFixedSize(true);
        binding.rcvNewsFrg.setAdapter(adapter);

        // Bottom padding lets the last rows scroll clear of the bottom navigation: 50 dp for
        // isFlying users, 96 dp otherwise, passed through Converter.dp2px and applied as padding.
        int bottomNavHeight = Converter.Companion.dp2px(preferenceHelper.isFlying() ? 50.0f : 96.0f, getActivity());
        binding.rcvNewsFrg.setPadding(0, 0, 0, bottomNavHeight);

        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManagerNews) {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Scrolling down while expanded hides the tab bar, and scrolling up while
                // collapsed shows it. The base onScrolled is still called afterward, so paging
                // detection keeps working.
                if (dy > 0 && isEnpanded && !isTab) {
                    if (onActionHomeCallBack != null) onActionHomeCallBack.showOrHideTabNavigation(false);
                    isEnpanded = !isEnpanded;
                } else if (dy < 0 && !isEnpanded) {
                    if (onActionHomeCallBack != null) onActionHomeCallBack.showOrHideTabNavigation(true);
                    isEnpanded = !isEnpanded;
                }
                super.onScrolled(view, dx, dy);
            }

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Passes page + 1, shifting the listener's page number by one before loadNews,
                // which treats 1 as the first page, as resetLoadNews does.
                loadNews(page + 1);
            }
        };
        // Adds the scroll listener to RecyclerView
        binding.rcvNewsFrg.addOnScrollListener(scrollListener);

        // The first load runs only after scrollListener is assigned, because loadNews switches it
        // off at once.
        resetLoadNews();

        // verticalOffset runs from 0 down to minus the total scroll range, so the fraction goes 0
        // to 1; e.g. offset -150 with range 300 gives 0.5. The host moves the bottom bar by that
        // fraction, and a fully expanded bar, offset 0, also clears its scroll flag.
        binding.appBarLayoutNews.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            float alpha = Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange());
            if (onActionHomeCallBack != null) {
                onActionHomeCallBack.translateYBottom(alpha);
                if(verticalOffset == 0) {
                    onActionHomeCallBack.setBooleanScroll(false);
                }
            }
        });
    }

    /**
     * Two paths: with no stored filters it asks fetchListNews for 10 items of the chosen type on
     * this page; otherwise the selected filter positions are turned into source and topic codes
     * and filterNews is called. Results come back later through getNewsListLiveData.
     */
    private void loadNews(int page) {

        // turn off the action to load data at that time so that when the user scrolls down, he will not receive an action to receive data until the current request has finished.
        scrollListener.setCanLoadMore(false);

        // Stored filters are lists of positions into the news_source_code and news_topic_code
        // arrays, kept separately for each difficulty.
        List<Integer> filterSource = preferenceHelper.getListFilterSourceNews(isDifficult);
        List<Integer> filterTopic = preferenceHelper.getListFilterTopicNews(isDifficult);

        //choose type
        String type = isDifficult ? NewsViewModel.Companion.getTYPE_NORMAL() : NewsViewModel.Companion.getTPE_EASY();

        //if no filter in source and topic->reload newsList with new type
        if (filterSource.isEmpty() && filterTopic.isEmpty()) {
            // Page size 10 matches the check in updateRecyclerView that treats a shorter page as
            // the last one.
            newsViewModel.fetchListNews(page, 10, type);
            return;
        }

        // create thread pool to execute tasks
        ExecutorService executor = Executors.newCachedThreadPool();
        // codes collected from the selected source and topic filters
        final List<String> listSource = new ArrayList<>();
        // Both lists are filled on pool threads; the latch's await makes their contents visible to
        // this thread before they are read.
        final List<String> listTopic = new ArrayList<>();

        // CountDownLatch to wait for all tasks to complete
        CountDownLatch latch = new CountDownLatch(2);

        // Without an attached context no request is made and the no-result placeholder is shown
        // instead.
        if(getContext() == null) {
            showNotDataPlaceholder();
            return;
        }

        Resources res = getContext().getResources();
        if (res == null) {
            showNotDataPlaceholder();
            return;
        }

        // Each task maps stored positions to codes by indexing the resource array; the single-item
        // branch and the loop give the same result, e.g. filterSource [2, 5] adds the codes at
        // positions 2 and 5 in that order.
        executor.execute(() -> {
            // perform task here
            if(filterSource.size() == 1) {
                int position = filterSource.get(0);
                listSource.add(res.getStringArray(R.array.news_source_code)[position]);
                // decrement latch
                latch.countDown();
            } else {
                for (int i = 0; i < filterSource.size(); i++) {
                    final int position = filterSource.get(i);
                    listSource.add(res.getStringArray(R.array.news_source_code)[position]);
                }
                // decrement latch
                latch.countDown();
            }
        });
        executor.execute(() -> {
            // perform task here
            if(filterTopic.size() == 1) {
                int position = filterTopic.get(0);
                listTopic.add(res.getStringArray(R.array.news_topic_code)[position]);
                // decrement latch
                latch.countDown();
            } else {
                for (int i = 0; i < filterTopic.size(); i++) {
                    final int position = filterTopic.get(i);
                    listTopic.add(res.getStringArray(R.array.news_topic_code)[position]);
                }
                // decrement latch
                latch.countDown();
            }
        });

        // wait for all tasks to complete
        try {
            // Blocks the calling thread until both tasks have counted down, so listSource and
            // listTopic are complete before filterNews reads them.
            latch.await(); // this method blocks until all threads have called countDown()
        } catch (InterruptedException e) {
            // If interrupted, no request is sent; the finally block still shuts the pool down.
            return;
        } finally {
            // shutdown accepts no new tasks and lets idle pool threads end; both tasks have
            // already finished by this point.
            executor.shutdown(); // shutdown executor
        }

        // Sends the codes, type, page size 10 and page; a side with no filter is sent as an empty
        // list, e.g. only a topic chosen leaves listSource empty.
        newsViewModel.filterNews(listSource, listTopic, type, 10, page);
    }

    /**
     * The ids of the first page listed: the article screen's audio auto-next plays through them.
     */
    static void saveListIdNews(PreferenceHelper preferenceHelper, List<News> newsList) {
        // Saves the parent ids as one JSON array string in list order, replacing any earlier list;
        // e.g. ids a and b are stored as ["a","b"].
        ArrayList<String> ids = new ArrayList<>();
        for (News news : newsList) ids.add(news.getIdParent());
        preferenceHelper.setListIdNews(new Gson().toJson(ids));
    }

    /**
     * Handles each page result. An empty page clears both stored filters for this difficulty, then
     * shows the placeholder when the adapter holds nothing or just hides the load-more row when
     * earlier pages exist; a non-empty page is appended.
     */
    private void updateRecyclerView(ArrayList<News> newsList) {
        if (adapter == null) return;

        binding.swipeRefresh.setRefreshing(false);
        //check new news
        if (newsList.isEmpty()) {
            if (preferenceHelper != null) {
                // Clearing the stored filters on an empty result makes the next refresh ask for
                // the unfiltered feed.
                preferenceHelper.setListFilterSourceNews(null, isDifficult);
                preferenceHelper.setListFilterTopicNews(null, isDifficult);
            }

            if (adapter.isEmpty()) {
                showNoConnectPlaceholder();
            } else {
                adapter.hideLoadMore();
            }
        } else {
            binding.layoutStatus.placeHolder.setVisibility(View.GONE);
            // Tells reportAdContent that list content is on screen; each placeholder method passes
            // false instead.
            reportAdContent(true);
            
            if (newsList != null) {
                // Ids are saved only while the adapter is still empty, i.e. for the first page
                // after a reset, so the stored list reflects the top of the feed.
                if (adapter.isEmpty()) saveListIdNews(preferenceHelper, newsList);
                adapter.addItems(newsList);

                // update numTranslate in Database and show number of translate in TextView
                mHandlerGetNumTrans.queueNumberTranslate(adapter, newsList);

                // A page shorter than the 10 requested is taken as the last one; e.g. 7 items hide
                // the load-more row while 10 keep it.
                if (newsList.size() < 10) {
                    adapter.hideLoadMore();
                }
            }
        }

        //re-enable load more after a short delay
        new Handler().postDelayed(() -> scrollListener.setCanLoadMore(true), 500);
    }

    /**
     * Long press opens the actions sheet for the item; the Void result is always null.
     */
    private final Function2<News, Integer, Void> itemLongClickCallback = (item, position) -> {
        showActionsSheetDF(item);
        return null;
    };

    /**
     * Opens the item's JSON field as a URL and records a download event named with the item id,
     * labelled with the display name of the current locale's country.
     */
    private final ItemNewsCallback adsClickCallback = (item, position) -> {
        if (item != null) {
            actionDownload(item.getJson());
            String country = getResources().getConfiguration().locale.getDisplayCountry();
            trackerEvent("download_" + item.getId(), country, "clicked");
        }
    };

    /**
     * Clears the list and loads news again from the first page
     */
    private void resetLoadNews() {
        // Order: refresh indicator on, adapter emptied so the first result is treated as the top
        // page, scroll state reset so paging restarts, loading placeholder shown, then page 1
        // requested. Needs both adapter and scrollListener, so it works only after
        // setupRecyclerView.
        binding.swipeRefresh.setRefreshing(true);
        adapter.resetItems();
        scrollListener.resetState();
        showLoadingPlaceholder();
        loadNews(1);
    }

    /**
     * Loading state shown while the first page is pending; reportAdContent gets false until rows
     * arrive.
     */
    private void showLoadingPlaceholder() {
        binding.layoutStatus.placeHolderIv.setImageResource(R.drawable.antenna);
        binding.layoutStatus.placeHolderTv.setText(getString(R.string.loading));
        binding.layoutStatus.placeHolder.setVisibility(View.VISIBLE);
        reportAdContent(false);
    }

    /**
     * Used when loadNews cannot resolve filters because the context or resources are missing.
     */
    private void showNotDataPlaceholder() {
        binding.layoutStatus.placeHolder.setVisibility(View.VISIBLE);
        binding.layoutStatus.placeHolderIv.setVisibility(View.VISIBLE);
        binding.layoutStatus.placeHolderIv.setImageResource(R.drawable.ic_not_result);
        binding.layoutStatus.placeHolderTv.setText(R.string.result_not_found);
        reportAdContent(false);
    }

    /**
     * Shown when an empty page arrives and the adapter holds nothing.
     */
    private void showNoConnectPlaceholder() {
        binding.layoutStatus.placeHolderIv.setImageResource(R.drawable.missing_article);
        //if user not select any filter
        boolean isSourceSelect = preferenceHelper.getListFilterSourceNews(isDifficult) != null;
        boolean isTopicSelect = preferenceHelper.getListFilterTopicNews(isDifficult) != null;
        if (!isSourceSelect && !isTopicSelect) {
            binding.layoutStatus.placeHolderTv.setText(getString(R.string.loading_news_error));
        } else {
            binding.layoutStatus.placeHolderTv.setText(R.string.empty_news);
        }
        binding.layoutStatus.placeHolder.setVisibility(View.VISIBLE);
        reportAdContent(false);
    }

    /**
     * Records the seen time in the local database through DBFlow, ignoring IllegalStateException,
     * then marks the row as seen in whichever of the two holder types it has; if the row is not
     * bound, only the database record is written.
     */
    private void setSeenNews(String idNews, int position) {
        if(!isSafe()) return;
        //save state seen news
        java.sql.Date time = new java.sql.Date(System.currentTimeMillis());
        SeenNewsItem seenNewsItem = new SeenNewsItem(idNews, time);
        try {
            FlowManager.getModelAdapter(SeenNewsItem.class).save(seenNewsItem);
        } catch (IllegalStateException ignored) {

        }
        RecyclerView.ViewHolder viewHolder = binding.rcvNewsFrg.findViewHolderForAdapterPosition(position);
        if(viewHolder instanceof NewsAdapter.NewsViewHolder) {
            ((NewsAdapter.NewsViewHolder) viewHolder).showHideSeenTextView(true);
        } else {
            viewHolder = binding.rcvNewsFrg.findViewHolderForAdapterPosition(position);
            if(viewHolder instanceof NewsAdapter.News2ViewHolder) {
                ((NewsAdapter.News2ViewHolder) viewHolder).showHideSeenTextView(true);
            }
        }
    }

    /**
     * Opens the URL with ACTION_VIEW; an ActivityNotFoundException from the first attempt leads to
     * a second ACTION_VIEW start for the same URL.
     */
    private void actionDownload(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }

    }

    /**
     * Row tap opens the article with this fragment's difficulty and reward ad; only a started
     * activity marks the item seen, so a limit dialog leaves it unmarked.
     */
    private final Function2<News, Integer, Void> itemClickCallback = (item, position) -> {
        boolean isIntentSuccess = intentNewsActivity(getActivity(), item.getIdParent(), isDifficult, null, adsReward);
        if (isIntentSuccess) {
            setSeenNews(item.getIdParent(), position);
        }
        return null;
    };

    /**
     * The whole item is serialised with Gson and handed to the sheet as a string together with the
     * difficulty, shown under the "actions_sheet" tag.
     */
    private void showActionsSheetDF(News item) {
        Gson gsonVocabulary = new Gson();
        String vocabularyJson = gsonVocabulary.toJson(item);

        ActionsSheetDF.newInstance(true, vocabularyJson, isDifficult).show(getChildFragmentManager(),
                "actions_sheet");
    }

    /**
     * After confirmation, flips night mode in preferences and relaunches the app's launch activity
     * with CLEAR_TOP and NEW_TASK so the new theme is applied to a fresh activity.
     */
    private void resetTheme() {
        String message = getString(R.string.restart_change_setting);
        int icon = R.mipmap.ic_launcher_round;
        AlertHelper.showYesNoAlert(requireContext(), icon, "", message, () -> {
            boolean isDarkMode = preferenceHelper.isNightMode();
            preferenceHelper.setNightMode(!isDarkMode);
            Intent i = requireContext().getPackageManager()
                    .getLaunchIntentForPackage(requireContext().getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }, () -> {
        });
    }

    /**
     * Clears the lookup queue before quitting the thread so pending lookups do not run; drops the
     * view model after clearing its disposables, and cancels and nulls the ad timer so a later
     * onSaleEvent can start rotation again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandlerGetNumTrans != null) {
            mHandlerGetNumTrans.clearQueue();
            mHandlerGetNumTrans.quit();
        }
        if (newsViewModel != null) {
            newsViewModel.clearDisposable();
            newsViewModel = null;
        }
        if(timerAds != null) {
            timerAds.cancel();
            timerAds = null;
        }
    }

    /**
     * Learning mode and font size rebind every row; a language change drops the cached counts in
     * both the handler and the adapter so counts from the old language are not reused; profile
     * changes refresh the header.
     */
    @Override
    public void onSettingsEvent(EventSettingsHelper eventSettingsHelper) {
        super.onSettingsEvent(eventSettingsHelper);
        switch (eventSettingsHelper.getStateChange()) {
            case LEARNING_MODE:
            case FONT_SIZE: {
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                break;
            }
            case CHANGED_LANGUAGE: {
                if (mHandlerGetNumTrans != null)
                    mHandlerGetNumTrans.clearNumTransMap();
                if (adapter != null)
                    adapter.resetNumTranslate();
                break;
            }
            case USER_PROFILE: {
                setupUserProfile();
                break;
            }
            case STOP_SALE: {
                // Returning instead of breaking has the same effect here, since nothing follows
                // the switch.
                if(preferenceHelper.isFlying()) return;
                if(!isSafe()) return;
                if(binding == null) return;
                // Stopping a sale hides the ad card at position 1 when bound, then
                // setupUserProfile sets its visibility again from the current ad data.
                RecyclerView.ViewHolder viewHolder = binding.rcvNewsFrg.findViewHolderForAdapterPosition(1);
                if (viewHolder instanceof NewsAdapter.News2ViewHolder) {
                    NewsAdapter.News2ViewHolder holder = (NewsAdapter.News2ViewHolder) viewHolder;
                    holder.getBindingNewsFirst().layoutAdsNews.layoutAds.setVisibility(View.GONE);
                }
                setupUserProfile();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onAdsmobEvent(AdsHelper eventAdsHelper) {
        super.onAdsmobEvent(eventAdsHelper);
        // Only REMOVE_ADS matters here; setupUserProfile then works out again whether the ad card
        // and premium header apply.
        if (eventAdsHelper.getState() == AdsHelper.State.REMOVE_ADS) {
            setupUserProfile();
        }
    }

    /**
     * Delivered on the main thread; a translation added elsewhere raises the shown count for that
     * news id, and events missing the translation, the adapter or an id are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewsTranslate(EventNewsTranslate eventNewsTranslate) {

        switch (eventNewsTranslate.getStateChange()) {
            case ADD_NEWS_TRANSLATE: {

                NewsTranslation newsTranslation = eventNewsTranslate.getNewsTranslation();
                if (newsTranslation != null && adapter != null && newsTranslation.getNewsId() != null) {
                    adapter.updateNumUpdateTranslate(newsTranslation.getNewsId());
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * The one rotation timer shared by the ad loop and the sale loop; while it is non-null,
     * onSaleEvent ignores new events.
     */
    private CountDownTimer timerAds = null;
    /**
     * Which side the sale loop shows next; reset to true for each accepted sale event so the
     * built-in ad comes first.
     */
    private boolean showTodaiiInSale = true;
    /**
     * Rotating position in the ad list; setupAdsInHouse reduces it modulo the list size before
     * use, so it stays in range if the list gets shorter.
     */
    private int adsInHouseIndex = 0;

    /**
     * Builds the built-in ad entry with localized title, description and install label, and an
     * image URI pointing at a fixed numeric resource id inside this package.
     */
    private AdsInHouse.TopAndroid createTodaiiSuperAd() {
        String imageUrl = "android.resource://" + requireContext().getPackageName() + "/2131231522";
        return new AdsInHouse.TopAndroid("package", "todaii_super", "",
                "com.eup.todaiisuper", imageUrl, getString(R.string.todaii_super),
                getString(R.string.todaii_super_desc), getString(R.string.install));
    }

    /**
     * Called by EventBus and by the billing LiveData observer. Ignores the event when unsafe,
     * null, for isFlying users, without binding or while a timer exists. With no ads, a non-sale
     * event shows only the built-in ad and a sale alternates it with the sale banner; supplied ads
     * rotate with the built-in ad in front.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaleEvent(SaleOffObject eventSaleOff) {
        if(!isSafe()) return;
        if(eventSaleOff == null) return;
        if(preferenceHelper.isFlying()) return;
        if(binding == null) return;
        if (timerAds != null) return;

        adsInHouseIndex = 0;
        showTodaiiInSale = true;

        List<AdsInHouse.TopAndroid> ads = eventSaleOff.getAds();
        if (ads == null || ads.isEmpty()) {
            List<AdsInHouse.TopAndroid> oldAds = new ArrayList<>();
            oldAds.add(createTodaiiSuperAd());

            if(!eventSaleOff.isSale()) {
                setupAdsInHouse(oldAds);
                return;
            }
            setupSaleBannerWithTodaii(eventSaleOff, oldAds);
            return;
        }

        List<AdsInHouse.TopAndroid> newAds = new ArrayList<>(ads);
        // Example: supplied [A, B] becomes [built-in, A, B], shown in that order 10 seconds apart
        // and then starting over.
        newAds.add(0, createTodaiiSuperAd());
        setupAdsInHouse(newAds);
    }

    /**
     * Each call cancels the current timer, shows one side, flips the flag and schedules itself
     * again in 10 seconds; e.g. built-in ad at 0 s, sale banner at 10 s, built-in ad again at 20
     * s. onFinish ends the loop once the user isFlying.
     */
    private void setupSaleBannerWithTodaii(SaleOffObject eventSaleOff, List<AdsInHouse.TopAndroid> oldAds) {
        if (timerAds != null) {
            timerAds.cancel();
            timerAds = null;
        }
        if (showTodaiiInSale) {
            setupAdsTopAndroid(oldAds.get(0));
        } else {
            setupSaleBanner(eventSaleOff);
        }
        showTodaiiInSale = !showTodaiiInSale;

        // alternate every 10 seconds
        timerAds = new CountDownTimer(10_000, 10_000) {

            // With the interval equal to the whole duration only onFinish matters, so onTick is
            // left empty.
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if(preferenceHelper.isFlying()) return;
                setupSaleBannerWithTodaii(eventSaleOff, oldAds);
            }
        };
        timerAds.start();
    }

    /**
     * Fills the same card from the sale data: the image depends on the sale link, and the button
     * reads install for the four app links listed in the switch, or upgrade now for the premium
     * link and any other link.
     */
    private void setupSaleBanner(SaleOffObject eventSaleOff) {
        if(!isSafe()) return;
        if(binding == null) return;

        RecyclerView.ViewHolder viewHolder = binding.rcvNewsFrg.findViewHolderForAdapterPosition(1);
        if (viewHolder instanceof NewsAdapter.News2ViewHolder) {

            NewsAdapter.News2ViewHolder holder = (NewsAdapter.News2ViewHolder) viewHolder;

            holder.getBindingNewsFirst().layoutAdsNews.layoutAds.setVisibility(View.VISIBLE);
            holder.getBindingNewsFirst().layoutAdsNews.layoutAds.setOnClickListener(null);

            // set content if user premium, flash sale
            String content = getString(R.string.install);
            // getLink must be non-null here, because a switch on a null String throws
            // NullPointerException.
            switch (eventSaleOff.getLink()) {
                case "com.eup.hanzii": {
                    Glide.with(this)
                            .load(R.drawable.ic_hanzii)
                            .into(holder.getBindingNewsFirst().layoutAdsNews.imgMazii);
                    break;
                }
                case "ai.dunno.dict": {
                    Glide.with(this)
                            .load(R.drawable.ic_dunno)
                            .into(holder.getBindingNewsFirst().layoutAdsNews.imgMazii);
                    break;
                }
                case "mobi.belmevex.cnnews": {
                    Glide.with(this)
                            .load(R.drawable.easy_chinese)
                            .into(holder.getBindingNewsFirst().layoutAdsNews.imgMazii);
                    break;
                }
                case "mobi.belmevex.ennews": {
                    Glide.with(this)
                            .load(R.drawable.easy_english)
                            .into(holder.getBindingNewsFirst().layoutAdsNews.imgMazii);
                    break;
                }
                case "PREMIUM": {
                    Glide.with(this)
                            .load(R.drawable.review_premium_news)
                            .into(holder.getBindingNewsFirst().layoutAdsNews.imgMazii);
                    content = getString(R.string.upgrade_now);
                    break;
                }
                default: {
                    Glide.with(this)
                            .load(R.drawable.ic_promotion)
                            .into(holder.getBindingNewsFirst().layoutAdsNews.imgMazii);
                    content = getString(R.string.upgrade_now);
                    break;
                }
            }

            holder.getBindingNewsFirst().layoutAdsNews.titleMaziiDict.setText(eventSaleOff.getTitle());
            holder.getBindingNewsFirst().layoutAdsNews.descMaziiDict.setText(eventSaleOff.getDescription());
            holder.getBindingNewsFirst().layoutAdsNews.installBtn.setText(content);

            // ignore for hide specify ads
            List<String> ignoreLink = new ArrayList<>();
            // For these four links, close raises the stored show count and install runs the ad
            // action for that package and stores 3; any other link makes install post an
            // UPGRADE_PREMIUM event instead.
            ignoreLink.add("mobi.belmevex.cnnews");
            ignoreLink.add("com.eup.hanzii");
            ignoreLink.add("mobi.belmevex.ennews");
            ignoreLink.add("ai.dunno.dict");

            // Unlike the ad card's close, this also nulls timerAds, so the next accepted sale
            // event can start rotation again.
            holder.getBindingNewsFirst().layoutAdsNews.btnCloseAds.setOnClickListener(v -> {
                holder.getBindingNewsFirst().layoutAdsNews.layoutAds.setVisibility(View.GONE);
                if (timerAds != null) {
                    timerAds.cancel();
                    timerAds = null;
                }

                if (ignoreLink.contains(eventSaleOff.getLink())) {
                    preferenceHelper.setShowAppAds(eventSaleOff.getLink(), preferenceHelper.getShowAppAds(eventSaleOff.getLink()) + 1);
                }
            });

            holder.getBindingNewsFirst().layoutAdsNews.installBtn.setOnClickListener(v -> {
                if (ignoreLink.contains(eventSaleOff.getLink())) {
                    AdsInHouseHelper.actionAds(new AdsInHouse.TopAndroid("package", "", "", eventSaleOff.getLink(), "", "", "", ""), requireActivity(), preferenceHelper, adsInHouseViewModel, getChildFragmentManager(), () -> {
                        holder.getBindingNewsFirst().layoutAdsNews.layoutAds.setVisibility(View.GONE);
                    });
                    preferenceHelper.setShowAppAds(eventSaleOff.getLink(), 3);
                } else {
                    EventBus.getDefault().post(new EventSettingsHelper(EventBusState.UPGRADE_PREMIUM));
                }
            });
        }
    }


    /**
     * Shows the ad at the current index and moves the index on; with more than one ad it schedules
     * itself again in 10 seconds. Example with 3 ads: indexes 0, 1, 2, then 3 % 3 gives 0. A
     * single ad is shown once with no timer, leaving timerAds null.
     */
    private void setupAdsInHouse(List<AdsInHouse.TopAndroid> listAds) {
        if (timerAds != null) {
            timerAds.cancel();
            timerAds = null;
        }
        if (listAds == null || listAds.isEmpty()) return;

        // The compound assignment stores the wrapped value back before use, so the following
        // increment continues from it and the index never grows past the list size.
        setupAdsTopAndroid(listAds.get(adsInHouseIndex %= listAds.size()));
        adsInHouseIndex++;

        // A single ad needs no rotation, so no timer is created and later sale events are not
        // blocked.
        if (listAds.size() <= 1) return;
        // rotate to the next ad every 10 seconds
        timerAds = new CountDownTimer( 10_000, 10_000) {

            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // Rotation stops once the user isFlying; the stopped timer stays assigned, so
                // later sale events are ignored.
                if(preferenceHelper.isFlying()) return;
                setupAdsInHouse(listAds);
            }
        };
        timerAds.start();
    }

    /**
     * Two parts: the ad card at position 1 is hidden for isFlying users and shown only when
     * in-house ad data has arrived; then the header shows the anonymous look when there is no
     * user, no or empty remember token, or no name.
     */
    private void setupUserProfile() {
        if (isSafe() && binding != null) {
            User userData = preferenceHelper.getUserData();
            RecyclerView.ViewHolder viewHolder = binding.rcvNewsFrg.findViewHolderForAdapterPosition(1);
            if (viewHolder instanceof NewsAdapter.News2ViewHolder) {
                NewsAdapter.News2ViewHolder holder = (NewsAdapter.News2ViewHolder) viewHolder;
                if (preferenceHelper.isFlying()) {
                    holder.getBindingNewsFirst().layoutAdsNews.layoutAds.setVisibility(View.GONE);
                } else {
                    if (adsInHouseViewModel != null && adsInHouseViewModel.getAdsInHouseLiveData().getValue() != null) {
                        holder.getBindingNewsFirst().layoutAdsNews.layoutAds.setVisibility(View.VISIBLE);
                    } else {
                        holder.getBindingNewsFirst().layoutAdsNews.layoutAds.setVisibility(View.GONE);
                    }
                }
            }

            if (userData == null || userData.getRememberToken() == null || userData.getRememberToken().isEmpty() || userData.getName() == null) {
                binding.ivCrown.setVisibility(View.GONE);
                binding.tvName.setTextColor(requireContext().getResources().getColor(R.color.colorText_20));
                binding.tvName.setText(requireContext().getResources().getString(R.string.anonymous));
                binding.ivAvatar.setImageResource(R.drawable.ic_avatar);
                ViewCompat.setBackgroundTintList(binding.ivBorderAvatar, ContextCompat.getColorStateList(requireContext(), R.color.colorNeutralMidnight_80));
                ViewCompat.setBackgroundTintList(binding.tvName, ContextCompat.getColorStateList(requireContext(), R.color.colorNeutralMidnight_85));
                return;
            }

            // isFlying users get gold name text, the crown and a yellow avatar border with tints
            // cleared; others get a black border, no crown and a neutral tint on the name. A null
            // image falls back to the default avatar in both cases.
            binding.tvName.setText(userData.getName());
            if (preferenceHelper.isFlying()) {

                binding.tvName.setTextColor(requireContext().getResources().getColor(R.color.colorPrimaryGold_50));
                binding.ivCrown.setVisibility(View.VISIBLE);

                binding.tvName.setBackgroundResource(R.drawable.bg_top_bottom_left);
                binding.ivBorderAvatar.setBackgroundResource(R.drawable.bg_corner_stroke_yellow);
                if (userData.getImage() != null) {
                    Glide.with(requireContext())
                            .load(userData.getImage())
                            .into(binding.ivAvatar);
                } else {
                    binding.ivAvatar.setImageResource(R.drawable.ic_avatar);
                }


                ViewCompat.setBackgroundTintList(binding.ivBorderAvatar, null);
                ViewCompat.setBackgroundTintList(binding.tvName, null);

            } else {
                binding.ivCrown.setVisibility(View.GONE);
                binding.ivBorderAvatar.setBackgroundResource(R.drawable.bg_corner_stroke_black);
                binding.tvName.setTextColor(requireContext().getResources().getColor(R.color.colorText_20));
                if (userData.getImage() != null) {
                    Glide.with(requireContext())
                            .load(userData.getImage())
                            .into(binding.ivAvatar);
                } else {
                    binding.ivAvatar.setImageResource(R.drawable.ic_avatar);
                }
                ViewCompat.setBackgroundTintList(binding.ivBorderAvatar, null);

                ViewCompat.setBackgroundTintList(binding.tvName, null);

                ViewCompat.setBackgroundTintList(binding.tvName, ContextCompat.getColorStateList(requireContext(), R.color.colorNeutralMidnight_85));

            }
        }
    }

    /**
     * Opens the favorites sheet for this difficulty; an IllegalStateException from show, such as
     * after the fragment's state is saved, is swallowed.
     */
    private void showBottomSheet() {
        NewsFavoriteBSDF newsFavoriteBSDF = NewsFavoriteBSDF.newInstance(isDifficult);
        try {
            newsFavoriteBSDF.show(getChildFragmentManager(), newsFavoriteBSDF.getTag());
        } catch (IllegalStateException e) {
            // Do nothing
        }
    }

    /**
     * Forwards the adapter's easy-news choice to the host; dropped when no host callback is set.
     */
    @Override
    public void actionEasyNews(Boolean isDifficult) {
        if(onActionHomeCallBack != null) {
            onActionHomeCallBack.actionEasyNews(isDifficult);
        }
    }

    /**
     * Forwards the difficult-news choice to the host in the same way.
     */
    @Override
    public void actionDifficultNews(Boolean isDifficult) {
        if(onActionHomeCallBack != null) {
            onActionHomeCallBack.actionDifficultNews(isDifficult);
        }
    }

    @Override
    public void actionFilterTopic() {
        actionFilterNews();
    }

    /**
     * Any filter change, whatever isFilter says, reloads from page one with the filters just
     * stored.
     */
    @Override
    public void onFilterNews(boolean isFilter) {
        resetLoadNews();
    }

    /**
     * Runs for every non-null remote event config. For isFlying users the crown comes from the
     * "home_avatar_premium" image with the crown drawable as fallback; the collapsing toolbar
     * background comes from "home_menu_top" with a base color fallback, both picked by night mode.
     */
    private void setupHomeEvent() {
        boolean isNightMode = preferenceHelper.isNightMode();
        if (preferenceHelper.isFlying()) {
            String urlAvatar = RemoteConfigManager.INSTANCE.getEventImageUrl("home_avatar_premium", isNightMode);
            ImageEventUtils.INSTANCE.setSrcFromUrl(requireContext(), binding.ivCrown, urlAvatar, R.drawable.ic_crown_premium, R.drawable.ic_crown_premium);
        }

        String url = RemoteConfigManager.INSTANCE.getEventImageUrl("home_menu_top", isNightMode);
        ImageEventUtils.INSTANCE.setBackgroundFromUrl(requireContext(), binding.collapsingToolBar, url, R.color.colorBase_10, R.color.colorBase_10);
    }
}
