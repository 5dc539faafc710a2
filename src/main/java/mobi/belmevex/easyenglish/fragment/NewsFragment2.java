/*
 * Shows the home news feed as a paged RecyclerView list filled from NewsViewModel LiveData, and
 * turns the header item at adapter position 1 into an in-house promotion slot with a user-profile
 * area above the list. onCreate reads the difficulty flag. onViewCreated then runs initOther,
 * initViewModel, initUI and eventClick in that order, because the first page load inside initUI
 * needs the cached arrays, the view model and the translation-count thread. Pages of 10 arrive
 * through the view model; updateRecyclerView appends each page, re-enables the endless scroll
 * listener and queues translation-count lookups. Toolbar clicks and adapter callbacks are passed
 * on to onActionHomeCallBack, and EventBus settings, translation and sale events update the
 * adapter and the header in place.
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
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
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
 * Implements OnActionHomeCallback so the adapter can report taps back to this fragment, which
 * forwards them to its host; implements FilterNewsCallBack so the filter sheet can trigger a
 * reload.
 */
public class NewsFragment2 extends BaseFragment implements OnActionHomeCallback, FilterNewsCallBack {
    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private static final String IS_DIFFICULT = "is_difficult";
    /**
     * Host callback set through setOnActionHomeCallBack; every use checks it for null, so while it
     * is unset the toolbar buttons only animate.
     */
    private OnActionHomeCallback onActionHomeCallBack;
    private FragmentNewsBinding binding;
    private NewsAdapter adapter;
    /**
     * Stays null unless the fragment was built with arguments; loadNews and the click callbacks
     * unbox it, so the fragment has to be created through newInstance.
     */
    private Boolean isDifficult;
    private NewsViewModel newsViewModel;
    private BillingViewModel billingViewModel;
    /**
     * Background worker that looks up translation counts for loaded news and hands the results
     * back to the adapter; it is started in setupHandlerGetNumTrans and quit in onDestroy.
     */
    private HandlerThreadGetNumTranslate<NewsAdapter> mHandlerGetNumTrans;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * True while the tab navigation is shown; onScrolled flips it so that show or hide is sent
     * only once per change of scroll direction.
     */
    private boolean isEnpanded = true;
    /**
     * While true, scrolling down does not hide the tab navigation.
     */
    private boolean isTab = false;
    /**
     * Filled once by initOther; setupRecyclerView refuses to run while this is still null.
     */
    private String[] arraySourceNews;
    private String[] arrayTopicNews;
    private AdsInHouseViewModel adsInHouseViewModel;
    /**
     * Created in initViewModel only when isFlying() is false, otherwise left null;
     * intentNewsActivity checks it before showing a reward ad.
     */
    private AdsReward adsReward;

    /**
     * A long press opens the actions sheet for the pressed item; it returns null only because the
     * Function2 type needs a Void result.
     */
    private final Function2<News, Integer, Void> itemLongClickCallback = (news, integer) -> {
        showActionsSheetDF(news);
        return null;
    };

    private final ItemNewsCallback adsClickCallback = (item, position) -> {
        if (item != null) {
            actionDownload(item.getJson());
            Locale locale = getResources().getConfiguration().locale;
            String countryCode = locale.getDisplayCountry();
            trackerEvent("download_" + item.getId(), countryCode, "clicked");
        }
    };
    /**
     * Marks the item as seen only when intentNewsActivity returns true, so an article held back by
     * the limit dialog stays unseen; the Integer is the adapter position used to find the row's
     * view holder.
     */
    private final Function2<News, Integer, Void> itemClickCallback = (news, integer) -> {
        if (NewsFragment2.intentNewsActivity(getActivity(), news.getIdParent(), isDifficult, null, adsReward)) {
            setSeenNews(news.getIdParent(), integer);
        }
        return null;
    };

    private FilterNewsBottomSheet filterNewsBottomSheet;

    /**
     * Must be called by the host before the toolbar buttons and scroll-driven navigation changes
     * have any effect.
     */
    public void setOnActionHomeCallBack(OnActionHomeCallback onActionHomeCallBack) {
        this.onActionHomeCallBack = onActionHomeCallBack;
    }

    /**
     * Keeps the flag in the arguments Bundle so that a fragment the system recreates still gets it
     * in onCreate.
     */
    public static NewsFragment2 newInstance(Boolean isDifficult) {
        NewsFragment2 fragment = new NewsFragment2();
        Bundle args = new Bundle();
        args.putBoolean(IS_DIFFICULT, isDifficult);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens NewsActivity for newsId and returns true, or returns false when the activity is null
     * or the news limit blocks the article. An article already seen always opens. An unseen one is
     * blocked only when isLimitServerNews() is true and isLimitFreeNews() is false; for example,
     * with the limit on and the free limit off, an unseen id shows the dialog and returns false.
     */
    public static boolean intentNewsActivity(Activity activity, String newsId, boolean isDifficult, String copyContent, AdsReward adsReward) {
        if (activity == null) {
            return false;
        }
        final PreferenceHelper preferenceHelper = new PreferenceHelper(activity, "eup.mobi.englishnews");
        // Checked before the limit test, so reopening an article stored as seen is never blocked.
        boolean isSeenNews = NewsOfflineDB.checkSeen(newsId);
        if (preferenceHelper.isLimitServerNews() && !isSeenNews && !preferenceHelper.isLimitFreeNews()) {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).trackerEvent("limit_news", "show", "");
            }

            // The dialog takes three actions: the first posts an UPGRADE_PREMIUM settings event on
            // EventBus, the second only records the cancel, and the third shows a reward ad when
            // adsReward exists and isFlying() is false. Each is tracked when the activity is a
            // BaseActivity.
            AlertHelper.showDialogLimitFree(
                    activity, "", "",
                    () -> {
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
                        if (adsReward != null && !preferenceHelper.isFlying()) {
                            adsReward.showRewardAds(() -> {

                            }, () -> {

                            });
                        }
                    }
            );
            // The false result tells the click callback not to save a seen record.
            return false;
        } else {
            // The seen flag and copyContent go to NewsActivity as extras next to the id; the
            // analysis dialog passes an empty id with its text in copyContent.
            Intent intent = new Intent(activity, NewsActivity.class);
            intent.putExtra("NewsIdItem", newsId);
            intent.putExtra("isDifficult", isDifficult);
            intent.putExtra("isSeenNews", isSeenNews);
            intent.putExtra("copyContent", copyContent);
            activity.startActivity(intent);
            return true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments isDifficult keeps its null default.
        if (getArguments() != null) {
            isDifficult = getArguments().getBoolean(IS_DIFFICULT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is kept in a field, and the later setup and event methods return early while
        // it is null.
        binding = FragmentNewsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!((newsViewModel == null && getActivity() != null) || binding != null)) return;
        // The order matters: initOther caches the arrays that setupRecyclerView needs, and
        // initViewModel creates newsViewModel and its observer before initUI starts the first
        // loadNews.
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
     * Each toolbar button runs ScaleAnimation down to 0.96 and then its action; most actions only
     * forward to the host callback.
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

        // The analysis dialog returns the entered text; only non-empty text opens an article, with
        // an empty id and the text passed as copyContent.
        binding.ivNewsAnalysis.setOnClickListener(v -> {
            AnimationHelper.ScaleAnimation(v, () -> {
                if (getActivity() != null) {
                    AlertHelper.showDialogAnalysis(getActivity(),
                            preferenceHelper.isNightMode(), s -> {
                                trackerEvent("popup_paragraph_analysis_ok", "", "");
                                if (getActivity() != null && !s.isEmpty()) {
                                    NewsFragment.intentNewsActivity(getActivity(), "", false, s, null);
                                }
                            }, () -> {
                                trackerEvent("popup_paragraph_analysis_cancel", "", "");
                            });
                    trackerEvent("home_sentence", "", "");
                }
            }, 0.96f);
        });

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

        // The favorite button opens the favorites bottom sheet instead of going to the host.
        binding.ivNewsFavorite.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, this::showBottomSheet, 0.96f));

        binding.layoutAvatar.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, () -> {
            // The profile screen opens only when isFlying() is true or a network connection is
            // reported.
            if (preferenceHelper.isFlying() || NetworkHelper.isNetWork(getContext())) {
                startActivity(new Intent(getActivity(), UserProfileActivity.class));
            }
        }, 0.96f));

    }

    /**
     * Reuses one FilterNewsBottomSheet, creating it only when neither the field nor a child
     * fragment tagged "FilterNewsBottomSheet" exists. Every time it is opened it gets fresh
     * context, difficulty and callback values. It is shown only while it is not already added, so
     * a second tap while it is open does not add it again.
     */
    private void actionFilterNews() {
        trackerEvent("home_filter", "", "");

        if (getContext() != null) {
            if (getChildFragmentManager().findFragmentByTag("FilterNewsBottomSheet") == null && filterNewsBottomSheet == null) {
                filterNewsBottomSheet = new FilterNewsBottomSheet();
            }

            filterNewsBottomSheet.setContextFrg(getContext());
            filterNewsBottomSheet.setDifficult(isDifficult);
            filterNewsBottomSheet.setFilterCallback(this);

            if (filterNewsBottomSheet != null && !filterNewsBottomSheet.isAdded()) {
                filterNewsBottomSheet.showFilterNewsDF(getChildFragmentManager());
            }
        }
    }

    /**
     * Resource arrays are loaded only on the first view creation and kept across view recreation.
     */
    private void initOther() {
        if (arraySourceNews == null) {
            arraySourceNews = getResources().getStringArray(R.array.news_source_name);
        }
        if (arrayTopicNews == null) {
            arrayTopicNews = getResources().getStringArray(R.array.news_topic_name);
        }
    }

    private void initViewModel() {
        // Each LiveData delivery is one fetched page; it is copied into a new ArrayList and
        // appended by updateRecyclerView. The observer is tied to the activity's lifecycle, not
        // the fragment view's.
        newsViewModel = NewsViewModel.Companion.newInstance(this);
        newsViewModel.getNewsListLiveData().observe(
                requireActivity(),
                listOffline -> updateRecyclerView(new ArrayList<>(listOffline)));

        billingViewModel = BillingViewModel.Companion.newInstance(this);
        // Sale-off data from billing goes through onSaleEvent, the same method that receives sale
        // objects from EventBus.
        billingViewModel.getSaleOffLiveData().observe(requireActivity(), this::onSaleEvent);

        adsInHouseViewModel = AdsInHouseViewModel.Companion.getInstance(this);
        if (adsInHouseViewModel != null) {
            // A true value means the premium gift succeeded, and a tip alert is shown; false is
            // ignored.
            adsInHouseViewModel.getGiftPremiumResponseLiveData().observe(requireActivity(), aBoolean -> {
                if (aBoolean) {
                    AlertHelper.showTipAlert(requireContext(), R.drawable.img_premium, getString(R.string.gift_premium_success), getString(R.string.gift_premium_desc_success), null);
                }
            });
        }

        // A reward ad object is needed only when ads can be shown, so it is skipped when
        // isFlying() is true.
        if (!preferenceHelper.isFlying()) {
            adsReward = new AdsReward(requireActivity());
        }

        // Every non-null remote event config reapplies the crown and header images in
        // setupHomeEvent.
        RemoteConfigManager.INSTANCE.getEventConfigLiveData().observe(requireActivity(), eventConfig -> {
            if (eventConfig != null) {
                setupHomeEvent();
            }
        });
    }

    /**
     * The handler thread has to be started before setupRecyclerView triggers the first load,
     * because updateRecyclerView queues each arriving page into mHandlerGetNumTrans.
     */
    private void initUI() {
        if (binding == null) return;
        setupTheme();
        binding.swipeRefresh.setOnRefreshListener(this::resetLoadNews);
        setupHandlerGetNumTrans();
        setupRecyclerView();
        setupUserProfile();
    }


    /**
     * Rotation timer for in-house ads; it is cancelled when an ad is closed or acted on, and in
     * onDestroy.
     */
    CountDownTimer timerAds;

    /**
     * Fills the promotion block inside the header item at adapter position 1. This works only when
     * that position is currently laid out as a News2ViewHolder; otherwise
     * findViewHolderForAdapterPosition returns null and nothing changes.
     */
    private void setupAdsTopAndroid(AdsInHouse.TopAndroid topAndroid) {
        if (preferenceHelper.isFlying() || !isSafe()) return;
        if (binding == null) return;

        RecyclerView.ViewHolder holder = binding.rcvNewsFrg.findViewHolderForAdapterPosition(1);
        if (topAndroid != null && holder instanceof NewsAdapter.News2ViewHolder) {
            NewsAdapter.News2ViewHolder viewHolder = (NewsAdapter.News2ViewHolder) holder;
            viewHolder.getBindingNewsFirst().layoutAdsNews.layoutAds.setVisibility(View.VISIBLE);
            viewHolder.getBindingNewsFirst().layoutAdsNews.titleMaziiDict.setText(topAndroid.getTitle());
            viewHolder.getBindingNewsFirst().layoutAdsNews.descMaziiDict.setText(topAndroid.getDescription());
            viewHolder.getBindingNewsFirst().layoutAdsNews.installBtn.setText(topAndroid.getButton());
            // The ad image is center-cropped with 4-pixel rounded corners.
            Glide.with(this)
                    .load(topAndroid.getImage())
                    .transform(new CenterCrop(), new RoundedCorners(4))
                    .into(viewHolder.getBindingNewsFirst().layoutAdsNews.imgMazii);

            viewHolder.getBindingNewsFirst().layoutAdsNews.installBtn.setOnClickListener(v -> {
                String action = topAndroid.getAction();
                // An ad without an action ignores taps on its button.
                if (action == null) return;
                // The completion callback hides the ad block and stops the rotation, so a handled
                // ad is not replaced by the next one.
                AdsInHouseHelper.actionAds(topAndroid, requireActivity(), preferenceHelper, adsInHouseViewModel, getChildFragmentManager(), () -> {
                    viewHolder.getBindingNewsFirst().layoutAdsNews.layoutAds.setVisibility(View.GONE);
                    if (timerAds != null) {
                        timerAds.cancel();
                    }
                });
                // Stores 3 for this ad name and reports the click with the ad's action string.
                preferenceHelper.setShowAppAds(topAndroid.getName(), 3);
                adsInHouseViewModel.trackClickAds(3, 1, action);
            });

            viewHolder.getBindingNewsFirst().layoutAdsNews.btnCloseAds.setOnClickListener(v -> {
                viewHolder.getBindingNewsFirst().layoutAdsNews.layoutAds.setVisibility(View.GONE);
                // Closing adds one to the stored count for this ad name, but only when the ad has
                // a non-empty package field; a count of 1 becomes 2.
                if (topAndroid.getPackageField() != null && !topAndroid.getPackageField().isEmpty()) {
                    preferenceHelper.setShowAppAds(topAndroid.getName(), preferenceHelper.getShowAppAds(topAndroid.getName()) + 1);
                }
                if (timerAds != null) {
                    timerAds.cancel();
                }
            });
        }
    }

    @Override
    void setupTheme() {
        super.setupTheme();
        if (!isSafe() || binding == null || preferenceHelper == null) {
            return;
        }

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
     * The response Handler is created on the calling main thread, so results come back there and
     * the listener can update the adapter directly; results with a null adapter or count list are
     * dropped.
     */
    private void setupHandlerGetNumTrans() {
        Handler responseHandler = new Handler();
        mHandlerGetNumTrans = new HandlerThreadGetNumTranslate<>(responseHandler, getActivity());
        mHandlerGetNumTrans.setHandlerGetNumTransListener((adapter, listNum) -> {
            if (adapter == null || listNum == null) return;
            adapter.updateNumTranslate(listNum);
        });
        mHandlerGetNumTrans.start();
        mHandlerGetNumTrans.getLooper();
    }

    /**
     * Builds the list on every view creation but reuses the adapter, so items already loaded stay
     * in the field while the view is recreated. The call is skipped when there is no activity, no
     * binding or no cached arrays.
     */
    private void setupRecyclerView() {
        if (getActivity() == null) return;
        if (binding == null || arraySourceNews == null) return;

        if (adapter == null) {
            adapter = new NewsAdapter(getActivity(), true, itemClickCallback, itemLongClickCallback);
        }
        adapter.setDifficult(isDifficult);
        adapter.setActionHomeCallBack(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rcvNewsFrg.setLayoutManager(linearLayoutManager);
        binding.rcvNewsFrg.setHasFixedSize(true);
        binding.rcvNewsFrg.setAdapter(adapter);
        // Bottom padding keeps the last rows clear of overlays: 50 dp when isFlying() is true,
        // otherwise 96 dp, converted to pixels for the current activity.
        int paddingBottom = Converter.Companion.dp2px(preferenceHelper.isFlying() ? 50 : 96, getActivity());
        binding.rcvNewsFrg.setPadding(0, 0, 0, paddingBottom); // left, top, right, bottom

        // Wraps the endless-scroll listener to also drive the tab navigation. For example, when
        // expanded, a scroll with dy = 12 hides the navigation and clears isEnpanded, further
        // downward scrolls send nothing, and a later dy = -5 shows it again.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && isEnpanded && !isTab) {
                    if (onActionHomeCallBack != null) {
                        onActionHomeCallBack.showOrHideTabNavigation(false);
                    }
                    isEnpanded = !isEnpanded;
                } else if (dy < 0 && !isEnpanded) {
                    if (onActionHomeCallBack != null) {
                        onActionHomeCallBack.showOrHideTabNavigation(true);
                    }
                    isEnpanded = !isEnpanded;

                }
                // The parent onScrolled still has to run, because it is what decides when
                // onLoadMore fires.
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The listener's page number is raised by one before fetching; page 1 is always
                // requested directly by resetLoadNews.
                loadNews(page + 1);
            }
        };
        binding.rcvNewsFrg.addOnScrollListener(scrollListener);

        // Starts the first page load as soon as the adapter and scroll listener exist, since
        // resetLoadNews uses both.
        resetLoadNews();

        // Turns the app bar offset into a 0 to 1 ratio for the host's bottom bar: an offset of
        // -120 with a total scroll range of 240 gives 0.5. A fully expanded bar, offset 0, gives 0
        // and also resets the host's scroll flag.
        binding.appBarLayoutNews.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            float value = Math.abs((float) verticalOffset / -appBarLayout.getTotalScrollRange());
            if (onActionHomeCallBack != null) {
                onActionHomeCallBack.translateYBottom(value);
                if (verticalOffset == 0) {
                    onActionHomeCallBack.setBooleanScroll(false);
                }
            }
        });
    }

    /**
     * Loads page i: blocks further load-more calls until updateRecyclerView re-enables them, picks
     * the normal or easy type from isDifficult, and requests 10 items. Without saved filters it
     * calls fetchListNews directly. Otherwise it maps the saved source and topic indexes to their
     * code strings and calls filterNews.
     */
    private void loadNews(int i) {
        scrollListener.setCanLoadMore(false);
        List<Integer> listSourceFilter = preferenceHelper.getListFilterSourceNews(isDifficult);
        List<Integer> listTopicFilter = preferenceHelper.getListFilterTopicNews(isDifficult);
        String type = isDifficult ? NewsViewModel.Companion.getTYPE_NORMAL() : NewsViewModel.Companion.getTPE_EASY();
        // Saved filters are stored as positions in the name arrays; the matching code arrays are
        // read at the same positions, so source indexes [0, 2] become the codes at positions 0 and
        // 2 of news_source_code.
        if (listSourceFilter.isEmpty() && listTopicFilter.isEmpty()) {
            newsViewModel.fetchListNews(i, 10, type);
        } else {
            ExecutorService executor = Executors.newCachedThreadPool();
            List<String> sourceFilter = new ArrayList<>();
            List<String> topicFilter = new ArrayList<>();
            // One count per mapping task; await returns only after both the source and the topic
            // lists are filled.
            CountDownLatch latch = new CountDownLatch(2);
            // Without a context or resources no codes can be looked up, so the fragment shows the
            // not-found placeholder and requests nothing.
            if (getContext() == null) {
                showNotDataPlaceholder();
                return;
            }
            Resources res = getContext().getResources();
            if (res == null) {
                showNotDataPlaceholder();
                return;
            }

            executor.execute(() -> {
                if (listSourceFilter.size() == 1) {
                    sourceFilter.add(res.getStringArray(R.array.news_source_code)[listSourceFilter.get(0)]);
                    latch.countDown();
                } else {
                    for (int source : listSourceFilter) {
                        sourceFilter.add(res.getStringArray(R.array.news_source_code)[source]);
                    }

                    latch.countDown();

                }
            });

            executor.execute(() -> {
                if (listTopicFilter.size() == 1) {
                    topicFilter.add(res.getStringArray(R.array.news_topic_code)[listTopicFilter.get(0)]);
                    latch.countDown();
                } else {
                    for (int topic : listTopicFilter) {
                        topicFilter.add(res.getStringArray(R.array.news_topic_code)[topic]);
                    }
                    latch.countDown();
                }
            });

            try {
                // The wait blocks the calling thread until both mapping tasks finish; if it is
                // interrupted, the method returns without requesting a page.
                latch.await();

            } catch (InterruptedException e) {
                return;
            } finally {
                // Shuts the executor down after the wait on every path, including the interrupted
                // one.
                executor.shutdown();
            }

            newsViewModel.filterNews(sourceFilter, topicFilter, type, 10, i);

        }
    }

    /**
     * Handles one delivered page. An empty page clears the saved filters for this mode, then shows
     * the error placeholder if the list is still empty, or just ends paging if items already
     * exist. A non-empty page hides the placeholder and appends the items.
     */
    private void updateRecyclerView(ArrayList<News> newsRetrofitList) {
        if (adapter == null) {
            return;
        }
        binding.swipeRefresh.setRefreshing(false);
        if (newsRetrofitList.isEmpty()) {
            if (preferenceHelper != null) {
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
            reportAdContent(true);
            if (newsRetrofitList != null) {
                // Item ids are saved only for the first page, the one that arrives while the
                // adapter is empty.
                if (adapter.isEmpty()) NewsFragment.saveListIdNews(preferenceHelper, newsRetrofitList);
                adapter.addItems(newsRetrofitList);
                // Each appended page gets its translation counts looked up in the background.
                mHandlerGetNumTrans.queueNumberTranslate(adapter, newsRetrofitList);
                // A page shorter than the requested 10 means no more pages, so paging ends; for
                // example, 7 items hides the load-more row.
                if (newsRetrofitList.size() < 10) {
                    adapter.hideLoadMore();
                }
            }
        }

        // Load-more is turned back on after a 500 ms delay in both branches, so the scroll event
        // that delivered the page cannot fire an immediate second load.
        new Handler().postDelayed(() -> scrollListener.setCanLoadMore(true), 500);
    }

    /**
     * Restarts paging: shows the spinner, empties the adapter, resets the listener's page state,
     * shows the loading placeholder and requests page 1. It needs both adapter and scrollListener,
     * so it must not run before setupRecyclerView creates them.
     */
    private void resetLoadNews() {
        binding.swipeRefresh.setRefreshing(true);
        adapter.resetItems();
        scrollListener.resetState();
        showLoadingPlaceholder();
        loadNews(1);
    }

    private void showLoadingPlaceholder() {
        binding.layoutStatus.placeHolderIv.setImageResource(R.drawable.antenna);
        binding.layoutStatus.placeHolderTv.setText(getString(R.string.loading));
        binding.layoutStatus.placeHolder.setVisibility(View.VISIBLE);
        // Every placeholder reports false to reportAdContent, and a non-empty page reports true,
        // so the ad content flag follows whether real items are showing.
        reportAdContent(false);
    }

    private void showNotDataPlaceholder() {
        binding.layoutStatus.placeHolder.setVisibility(View.VISIBLE);
        binding.layoutStatus.placeHolderIv.setVisibility(View.VISIBLE);
        binding.layoutStatus.placeHolderIv.setImageResource(R.drawable.ic_not_result);
        binding.layoutStatus.placeHolderTv.setText(R.string.result_not_found);
        reportAdContent(false);
    }

    /**
     * Shows the empty-list placeholder. If either saved filter list is non-null the text says no
     * news was found, otherwise it says loading failed.
     */
    private void showNoConnectPlaceholder() {
        binding.layoutStatus.placeHolderIv.setImageResource(R.drawable.missing_article);
        boolean hasFavoriteData = false;
        if (preferenceHelper.getListFilterSourceNews(isDifficult) != null) {
            hasFavoriteData = true;
        }

        if (preferenceHelper.getListFilterTopicNews(isDifficult) != null) {
            hasFavoriteData = true;
        }

        if (!hasFavoriteData) {
            binding.layoutStatus.placeHolderTv.setText(getString(R.string.loading_news_error));
        } else {
            binding.layoutStatus.placeHolderTv.setText(R.string.empty_news);
        }

        binding.layoutStatus.placeHolder.setVisibility(View.VISIBLE);
        reportAdContent(false);
    }


    /**
     * Saves a seen record with the current time through DBFlow, ignoring an IllegalStateException
     * so the tap still goes through. It then marks the tapped row as seen if it is laid out as
     * either row holder type.
     */
    private void setSeenNews(String idNews, int position) {
        if (isSafe()) {
            Date dateTime = new Date(System.currentTimeMillis());

            SeenNewsItem seenNewsItem = new SeenNewsItem(idNews, dateTime);
            try {
                FlowManager.getModelAdapter(SeenNewsItem.class).save(seenNewsItem);

            } catch (IllegalStateException ignored) {
            }

            RecyclerView.ViewHolder holder = binding.rcvNewsFrg.findViewHolderForAdapterPosition(position);
            if (holder instanceof NewsAdapter.NewsViewHolder) {
                ((NewsAdapter.NewsViewHolder) holder).showHideSeenTextView(true);
            } else {
                holder = binding.rcvNewsFrg.findViewHolderForAdapterPosition(position);
                if (holder instanceof NewsAdapter.News2ViewHolder) {
                    ((NewsAdapter.News2ViewHolder) holder).showHideSeenTextView(true);
                }
            }
        }
    }

    private void actionDownload(String s) {
        Uri uri = Uri.parse(s);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
        }
    }

    /**
     * Passes the item to the actions sheet as Gson JSON together with the difficulty flag.
     */
    private void showActionsSheetDF(News news) {
        ActionsSheetDF.newInstance(true, new Gson().toJson(news), isDifficult)
                .show(getChildFragmentManager(), "actions_sheet");
    }

    private void resetTheme() {
        String message = getString(R.string.restart_change_setting);
        AlertHelper.showYesNoAlert(requireContext(), R.mipmap.ic_launcher_round, "", message, () -> {
            boolean isNight = preferenceHelper.isNightMode();
            preferenceHelper.setNightMode(!isNight);
            Intent mStartActivity = requireContext().getPackageManager().getLaunchIntentForPackage(requireContext().getPackageName());
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mStartActivity);
        }, () -> {
        });
    }

    @Override
    public void onDestroy() {
        // The request queue is cleared before the thread quits, so pending lookups are dropped
        // instead of delivered; cancelling the timer stops onFinish from rotating ads after
        // destroy.
        super.onDestroy();
        if (mHandlerGetNumTrans != null) {
            mHandlerGetNumTrans.clearQueue();
            mHandlerGetNumTrans.quit();
        }

        if (newsViewModel != null) {
            newsViewModel.clearDisposable();
            newsViewModel = null;
        }
        if (timerAds != null) {
            timerAds.cancel();
            timerAds = null;
        }
    }

    @Override
    public void onSettingsEvent(EventSettingsHelper eventSettingsHelper) {
        super.onSettingsEvent(eventSettingsHelper);
        switch (eventSettingsHelper.getStateChange()) {
            // A language change clears the cached counts in both the worker and the adapter, so
            // they are looked up again.
            case CHANGED_LANGUAGE:
                if (mHandlerGetNumTrans != null) {
                    mHandlerGetNumTrans.clearNumTransMap();
                }
                if (adapter != null) {
                    adapter.resetNumTranslate();
                }
                break;
            case LEARNING_MODE:
            // Learning mode and font size change how every row is drawn, so all rows are rebound.
            case FONT_SIZE:
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case STOP_SALE:
                // A stop-sale event hides the header promotion and then refreshes the profile
                // area; when isFlying() is true or isSafe() fails it returns before both.
                if (preferenceHelper.isFlying() || !isSafe()) return;
                if (binding == null) return;
                RecyclerView.ViewHolder holder = binding.rcvNewsFrg.findViewHolderForAdapterPosition(1);
                if (holder instanceof NewsAdapter.News2ViewHolder) {
                    ((NewsAdapter.News2ViewHolder) holder).getBindingNewsFirst().layoutAdsNews.layoutAds.setVisibility(View.GONE);
                }
                // falls through to refresh the profile header
            case USER_PROFILE:
                setupUserProfile();
                break;
        }
    }

    //========================== ads mob wrapper =====================================================

    @Override
    public void onAdsmobEvent(AdsHelper adsHelper) {
        // When ads are removed, the profile refresh also hides the header promotion block.
        super.onAdsmobEvent(adsHelper);
        if (adsHelper.getState() == AdsHelper.State.REMOVE_ADS) {
            setupUserProfile();
        }
    }

    /**
     * requireNonNull throws if the event has no state; only ADD_NEWS_TRANSLATE with a non-null
     * news id updates that item's translation count in the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewsTranslate(EventNewsTranslate eventNewsTranslate) {
        switch (Objects.requireNonNull(eventNewsTranslate.getStateChange())) {
            case ADD_NEWS_TRANSLATE:
                NewsTranslation newsTranslation = eventNewsTranslate.getNewsTranslation();
                if (newsTranslation != null && adapter != null) {
                    if (newsTranslation.getNewsId() != null) {
                        adapter.updateNumUpdateTranslate(newsTranslation.getNewsId());
                    }
                }
                break;
        }
    }

    /**
     * Reached both from EventBus and from the billing LiveData observer. A non-empty ad list
     * starts the rotating in-house ads. Otherwise, when the object is a sale, a fixed promotion is
     * drawn into the header item at position 1, if that row is laid out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaleEvent(SaleOffObject object) {
        if (!isSafe()) return;
        if (object == null || preferenceHelper.isFlying()) {
            return;
        }
        if (binding == null) return;

        List<AdsInHouse.TopAndroid> listAds = object.getAds();
        if (listAds != null && !listAds.isEmpty()) {
            setupAdsInHouse(listAds);
        } else {
            if (object.isSale()) {
                RecyclerView.ViewHolder viewHolder = binding.rcvNewsFrg.findViewHolderForAdapterPosition(1);
                if (viewHolder instanceof NewsAdapter.News2ViewHolder) {
                    NewsAdapter.News2ViewHolder holder = (NewsAdapter.News2ViewHolder) viewHolder;

                    holder.getBindingNewsFirst().layoutAdsNews.layoutAds.setVisibility(View.VISIBLE);
                    String title = getString(R.string.install);

                    // The link decides the image and the button label: the four listed package
                    // strings keep the install label with their own image, while "PREMIUM" and any
                    // other value use the upgrade label. A null link would throw, since a switch
                    // on a null String raises NullPointerException.
                    switch (object.getLink()) {
                        case "ai.dunno.dict": {
                            Glide.with(this).load(R.drawable.ic_dunno).into(holder.getBindingNewsFirst().layoutAdsNews.imgMazii);
                            break;
                        }
                        case "com.eup.hanzii": {
                            Glide.with(this).load(R.drawable.ic_hanzii).into(holder.getBindingNewsFirst().layoutAdsNews.imgMazii);
                            break;
                        }
                        case "mobi.belmevex.cnnews": {
                            Glide.with(this).load(R.drawable.easy_chinese).into(holder.getBindingNewsFirst().layoutAdsNews.imgMazii);
                            break;
                        }
                        case "mobi.belmevex.ennews": {
                            Glide.with(this).load(R.drawable.easy_english).into(holder.getBindingNewsFirst().layoutAdsNews.imgMazii);
                            break;
                        }
                        case "PREMIUM": {
                            Glide.with(this).load(R.drawable.review_premium_news).into(holder.getBindingNewsFirst().layoutAdsNews.imgMazii);
                            title = getString(R.string.upgrade_now);
                            break;
                        }
                        default:
                            Glide.with(this).load(R.drawable.ic_promotion).into(holder.getBindingNewsFirst().layoutAdsNews.imgMazii);
                            title = getString(R.string.upgrade_now);
                            break;
                    }
                    holder.getBindingNewsFirst().layoutAdsNews.titleMaziiDict.setText(object.getTitle());
                    holder.getBindingNewsFirst().layoutAdsNews.descMaziiDict.setText(object.getDescription());
                    holder.getBindingNewsFirst().layoutAdsNews.installBtn.setText(title);

                    // Links in this list are treated as app packages; any other link is treated as
                    // an upgrade offer by the close and install handlers below.
                    List<String> listPackage = new ArrayList<>();
                    listPackage.add("mobi.belmevex.cnnews");
                    listPackage.add("com.eup.hanzii");
                    listPackage.add("mobi.belmevex.ennews");
                    listPackage.add("ai.dunno.dict");

                    holder.getBindingNewsFirst().layoutAdsNews.btnCloseAds.setOnClickListener(v -> {
                        holder.getBindingNewsFirst().layoutAdsNews.layoutAds.setVisibility(View.GONE);
                        // Only package links add one to the stored close count for that link.
                        if (listPackage.contains(object.getLink())) {
                            preferenceHelper.setShowAppAds(object.getLink(), preferenceHelper.getShowAppAds(object.getLink()) + 1);
                        }
                    });
                    holder.getBindingNewsFirst().layoutAdsNews.installBtn.setOnClickListener(v -> {
                        if (listPackage.contains(object.getLink())) {
                            // A package link is wrapped in a TopAndroid of type "package" so it
                            // goes through the same action path as the rotating ads; any other
                            // link posts the upgrade event.
                            AdsInHouse.TopAndroid top = new AdsInHouse.TopAndroid("package", "", "", object.getLink(), "", "", "", "");
                            AdsInHouseHelper.actionAds(top, requireActivity(), preferenceHelper, adsInHouseViewModel, getChildFragmentManager(), () -> {
                                holder.getBindingNewsFirst().layoutAdsNews.layoutAds.setVisibility(View.GONE);

                            });
                            preferenceHelper.setShowAppAds(object.getLink(), 3);
                        } else {
                            EventBus.getDefault().post(new EventSettingsHelper(EventBusState.UPGRADE_PREMIUM));
                        }
                    });
                }
            }
        }
    }

    /**
     * Shuffles the given list in place, shows its first ad and starts a one-shot 10-second timer
     * whose onFinish calls this method again. The header therefore picks a random ad every 10
     * seconds, repeats allowed, until isFlying() becomes true or the timer is cancelled.
     */
    private void setupAdsInHouse(List<AdsInHouse.TopAndroid> listAds) {
        Collections.shuffle(listAds);
        if (listAds != null && !listAds.isEmpty()) {
            setupAdsTopAndroid(listAds.get(0));
            timerAds = new CountDownTimer(1000 * 10, 1000 * 10) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    if (preferenceHelper.isFlying()) {
                        return;
                    }
                    setupAdsInHouse(listAds);
                }
            }.start();
        }
    }

    //========================== end ads mob wrapper =====================================================


    //================================setup avatar ============================
    private void setupUserProfile() {
        // Header promotion visibility: hidden when isFlying() is true, otherwise shown only while
        // the in-house ads LiveData holds a value. As elsewhere, this applies only when position 1
        // is laid out.
        if (!isSafe() || binding == null) return;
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


        // A user counts as signed in only with a non-null, non-empty remember token and a non-null
        // name; anything else gets the anonymous header.
        if (userData != null && userData.getRememberToken() != null && !userData.getRememberToken().isEmpty() && userData.getName() != null) {
            binding.tvName.setText(userData.getName());

            // With isFlying() true the name uses the gold color with the crown and the yellow
            // border; otherwise it uses the black border and the neutral tint. Both load the user
            // image with Glide, or fall back to the default avatar when it is null.
            if (preferenceHelper.isFlying()) {
                binding.tvName.setTextColor(requireContext().getResources().getColor(R.color.colorPrimaryGold_50));
                binding.ivCrown.setVisibility(View.VISIBLE);
                binding.tvName.setBackgroundResource(R.drawable.bg_top_bottom_left);
                binding.ivBorderAvatar.setBackgroundResource(R.drawable.bg_corner_stroke_yellow);
                if (userData.getImage() != null) {
                    Glide.with(requireContext()).load(userData.getImage()).into(binding.ivAvatar);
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
                    Glide.with(requireContext()).load(userData.getImage()).into(binding.ivAvatar);
                } else {
                    binding.ivAvatar.setImageResource(R.drawable.ic_avatar);
                }
                ViewCompat.setBackgroundTintList(binding.ivBorderAvatar, null);
                ViewCompat.setBackgroundTintList(binding.tvName, null);
                ViewCompat.setBackgroundTintList(binding.tvName, ContextCompat.getColorStateList(requireContext(), R.color.colorNeutralMidnight_85));
            }
        } else {
            // Anonymous state: no crown, default avatar, and neutral tints on both the border and
            // the name.
            binding.ivCrown.setVisibility(View.GONE);
            binding.tvName.setTextColor(requireContext().getResources().getColor(R.color.colorText_20));
            binding.tvName.setText(requireContext().getResources().getString(R.string.anonymous));
            binding.ivAvatar.setImageResource(R.drawable.ic_avatar);
            ViewCompat.setBackgroundTintList(binding.ivBorderAvatar, ContextCompat.getColorStateList(requireContext(), R.color.colorNeutralMidnight_80));
            ViewCompat.setBackgroundTintList(binding.tvName, ContextCompat.getColorStateList(requireContext(), R.color.colorNeutralMidnight_85));
        }


    }

    /**
     * show can throw IllegalStateException, for example once the fragment manager has saved its
     * state; it is caught, so the tap does nothing.
     */
    private void showBottomSheet() {
        NewsFavoriteBSDF newsFavoriteBSDF = NewsFavoriteBSDF.newInstance(isDifficult);
        try {
            newsFavoriteBSDF.show(getChildFragmentManager(), newsFavoriteBSDF.getTag());
        } catch (IllegalStateException ignored) {

        }
    }

    @Override
    public void actionEasyNews(Boolean isEasy) {
        if (onActionHomeCallBack != null) {
            onActionHomeCallBack.actionEasyNews(isEasy);
        }
    }

    @Override
    public void actionDifficultNews(Boolean isDifficult) {
        if (onActionHomeCallBack != null) {
            onActionHomeCallBack.actionDifficultNews(isDifficult);
        }
    }

    @Override
    public void actionFilterTopic() {
        actionFilterNews();
    }

    @Override
    public void onFilterNews(boolean isDifficult) {
        resetLoadNews();
    }

    private void setupHomeEvent() {
        // The crown image comes from remote config only when isFlying() is true, while the header
        // background is always set. Each falls back to its bundled drawable or color, and both
        // choose the night or day image from the night-mode preference.
        if (!isSafe() || binding == null) return;
        boolean isNightMode = preferenceHelper.isNightMode();
        if (preferenceHelper.isFlying()) {
            String imageUrl = RemoteConfigManager.INSTANCE.getEventImageUrl("home_avatar_premium", isNightMode);
            ImageEventUtils.INSTANCE.setSrcFromUrl(requireContext(), binding.ivCrown, imageUrl, R.drawable.ic_crown_premium, R.drawable.ic_crown_premium);

        }
        String imageUrl = RemoteConfigManager.INSTANCE.getEventImageUrl("home_menu_top", isNightMode);
        ImageEventUtils.INSTANCE.setBackgroundFromUrl(requireContext(), binding.collapsingToolBar, imageUrl, R.color.colorBase_10, R.color.colorBase_10);
    }
}
