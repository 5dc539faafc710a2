/*
 * Builds the video home screen: a swipeable carousel of featured videos on top, three horizontal
 * video lists, and a panel of app tiles. Each list is filled by its own GetListVideoHelper task on
 * the shared thread pool. The results come back through ListVideoCallback fields, which build an
 * adapter once and then swap in new data on later loads. The carousel request also drives the page
 * state, switching between the placeholder (loading, offline, error) and the content. Once the
 * carousel adapter is set, a repeating three-second CountDownTimer advances the pager and the app
 * tile list together; it pauses while the pager is touched and stops in onDestroyView.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.videos.FavoriteVideoActivity;
import mobi.belmevex.easyenglish.activity.videos.HistoryVideoActivity;
import mobi.belmevex.easyenglish.adapter.MoreAdapter;
import mobi.belmevex.easyenglish.adapter.videos.VideoCommendedAdapter;
import mobi.belmevex.easyenglish.adapter.videos.VideoHorizontalAdapter;
import mobi.belmevex.easyenglish.google.admob.AdsHelper;
import mobi.belmevex.easyenglish.listener.IntegerCallback;
import mobi.belmevex.easyenglish.listener.ListVideoCallback;
import mobi.belmevex.easyenglish.listener.LoadVideoCallBack;
import mobi.belmevex.easyenglish.model.other.MoreItem;
import mobi.belmevex.easyenglish.model.videos.ListVideoObject;
import mobi.belmevex.easyenglish.util.app.NetworkHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;
import mobi.belmevex.easyenglish.util.videos.GetListVideoHelper;

/**
 * Clicks on the three see-more labels arrive through onClick. The bound views, drawables, colours
 * and strings are filled by VideoFragment_ViewBinding when ButterKnife.bind runs.
 */
public class VideoFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.layout_video_new) RelativeLayout layout_video_new;
    @BindView(R.id.swipe_refresh_video) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_all_video) LinearLayout layout_all_video;
    @BindView(R.id.pager_indicator) PageIndicatorView pageIndicatorView;
    @BindView(R.id.view_pager_video_indicator) ViewPager viewPager;
    @BindView(R.id.tv_title_new) TextView tv_title_new_video;
    @BindView(R.id.tv_title_news) TextView tv_title_news_video;
    @BindView(R.id.tv_new_video_see_more) TextView tv_new_video_see_more;
    @BindView(R.id.tv_news_video_see_more) TextView tv_news_video_see_more;
    @BindView(R.id.tv_see_more_hot) TextView tv_see_more_hot;
    @BindView(R.id.rv_new_video) RecyclerView rv_new_video;
    @BindView(R.id.rv_news_video) RecyclerView rv_news_video;
    @BindView(R.id.layout_hot_video) RelativeLayout layout_hot_video;
    @BindView(R.id.tv_title_hot) TextView tv_title_hot;
    @BindView(R.id.rv_video_hot) RecyclerView rv_video_hot;
    @BindView(R.id.place_holder) RelativeLayout place_holer;
    @BindView(R.id.place_holder_iv) ImageView imv_place_holder;
    @BindView(R.id.place_holder_tv) TextView tv_place_holder;
    @BindView(R.id.layout_app_ads) FrameLayout layout_app_ads;
    @BindView(R.id.rv_apps) RecyclerView rv_apps;

    @BindDrawable(R.drawable.bg_no_connection) Drawable bg_no_connection;
    @BindDrawable(R.drawable.bg_error) Drawable bg_error;
    @BindDrawable(R.drawable.antenna) Drawable antenna;
    @BindDrawable(R.drawable.ic_hanzii) Drawable icMazii;
    @BindDrawable(R.drawable.ic_voiky) Drawable icVoiky;
    @BindDrawable(R.drawable.ic_todai) Drawable ivTodai;

    @BindColor(R.color.colorTextDefault) int colorTextDefault;
    @BindColor(R.color.colorTextDefaultNight) int colorTextDefaultNight;

    @BindString(R.string.loading) String loading;
    @BindString(R.string.text_no_network) String no_network;
    @BindString(R.string.text_error) String error;
    @BindString(R.string.download_dictionary) String download;
    @BindString(R.string.download_jv) String downloadJV;
    @BindString(R.string.download_mt) String downloadMT;

    @BindString(R.string.download_dictionary_desc) String downloadDesc;
    @BindString(R.string.download_jv_desc) String downloadJVDesc;
    @BindString(R.string.download_mt_desc) String downloadMTDesc;

    /**
     * Recreated by each setupAutoPager call and null until the first one, which is why
     * onDestroyView checks it.
     */
    private CountDownTimer timer;
    /**
     * Target page of the next automatic step. It is reread from the pager on each step, so a
     * manual swipe is taken into account.
     */
    private int currentPage = 0;
    /**
     * Position the app tile list scrolls to on each automatic step, cycling 1, 2, 0 for the three
     * tiles.
     */
    private int count_app = 0;

    /**
     * Built on the first carousel result; later refreshes pass new page fragments to it instead.
     */
    private VideoCommendedAdapter videoCommendedAdapter;
    /**
     * The three list adapters stay null until their first non-empty result, and the see-more
     * handlers check for that.
     */
    private VideoHorizontalAdapter newsVideoAdapter;
    private VideoHorizontalAdapter newVideoAdapter;
    private VideoHorizontalAdapter videoHotAdapter;

    private GetListVideoHelper listNew;

    enum SegmentVideoChecked {
        NEW, FAVORITE, HISTORY
    }

    private final SegmentVideoChecked currentSegementVideoChecked = SegmentVideoChecked.NEW;

    public static VideoFragment NewInstance() {
        return new VideoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_video, container, false);
        // Fills every @Bind field from the inflated layout and resources. It must run before
        // initUI, which reads those fields.
        ButterKnife.bind(this, v);

        initUI();
        return v;
    }

    private void initUI() {
        // Pull-to-refresh repeats the full startup sequence. Only the carousel step stops the
        // spinner (onPostCommended, or setupIndicator at once when offline), so the spinner stays
        // until that request returns, whatever the lists do.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            setupIndicator();
            setupAppsList();
            setupListNew();
            setupListNews();
            setupListHot();
        });

        // The five loads start together and can finish in any order; each list callback fills only
        // its own RecyclerView.
        setupIndicator();
        setupAppsList();
        setupListNew();
        setupListNews();
        setupListHot();

        // Listeners are attached after the loads start, and taps that come before data arrives are
        // ignored by the null checks in onClick.
        setClick();
    }

    private void setupAppsList(){
        // When preferenceHelper.isFlying() is true, the panel is hidden and no adapter is built.
        // Otherwise a fresh adapter with the three tiles replaces any earlier one.
        if (preferenceHelper.isFlying()){
            layout_app_ads.setVisibility(View.GONE);
        }else {
            ArrayList<MoreItem> list = createAppsList();
            MoreAdapter adapter = new MoreAdapter(getActivity(), list, 1, appClickCallback);
            rv_apps.setHasFixedSize(true);
            rv_apps.setNestedScrollingEnabled(false);
            rv_apps.setAdapter(adapter);
            layout_app_ads.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The index is the tapped tile's position, in the order createAppsList adds them: 0 opens the
     * first tile's store page, 1 the second, 2 the third, and any other value does nothing. Each
     * tap also passes a "more" category event to trackerEvent.
     */
    private final IntegerCallback appClickCallback = which -> {
        switch (which){
            case 0:
                actionDownload("https://play.google.com/store/apps/details?id=com.eup.japanvoice");
                trackerEvent("more", "download_voiky", "clicked");
                break;
            case 1:
                actionDownload("https://play.google.com/store/apps/details?id=mobi.belmevex.jpnews");
                trackerEvent("more", "download_mytest", "clicked");
                break;
            case 2:
                actionDownload("https://play.google.com/store/apps/details?id=ai.dunno.dict");
                trackerEvent("more", "download_dictionary", "clicked");
                break;
        }
    };

    private void actionDownload(String url){
        Uri uri = Uri.parse(url);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        // If no app can handle the store link, the retry opens the store app page for the same
        // tile. If that also fails, nothing is opened.
        try{
            startActivity(i);
        }catch (android.content.ActivityNotFoundException anfe){
            try {
                i.setData(Uri.parse("market://details?id=" + uri.getQueryParameter("id")));
                startActivity(i);
            } catch (android.content.ActivityNotFoundException ignored) {
                // no app can open the store
            }
        }
    }

    /**
     * The order here fixes the indices used by appClickCallback, so reordering the tiles means
     * changing that switch to match.
     */
    private ArrayList<MoreItem> createAppsList() {
        ArrayList<MoreItem> list = new ArrayList<>();
        list.add(new MoreItem(downloadJV, downloadJVDesc, icVoiky));
        list.add(new MoreItem(downloadMT, downloadMTDesc, ivTodai));
        list.add(new MoreItem(download, downloadDesc, icMazii));
        return list;
    }

    private void setClick() {
        tv_new_video_see_more.setOnClickListener(this);
        tv_news_video_see_more.setOnClickListener(this);
        tv_see_more_hot.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_new_video_see_more:
                switch (currentSegementVideoChecked){
                    case HISTORY:
                        startActivity(new Intent(getContext(), HistoryVideoActivity.class));
                        break;
                    case FAVORITE:
                        startActivity(new Intent(getContext(), FavoriteVideoActivity.class));
                        break;
                    case NEW:
                        // On NEW, the tap runs the adapter's seeMore through
                        // AnimationHelper.ScaleAnimation with a 0.94 scale. Before the first list
                        // result the adapter is null and the tap is ignored.
                        if (newVideoAdapter == null) break;
                        AnimationHelper.ScaleAnimation(tv_new_video_see_more, () -> newVideoAdapter.seeMore(), 0.94f);
                        break;
                }
                break;

            case R.id.tv_news_video_see_more:
                if (tv_news_video_see_more == null || newsVideoAdapter == null) return;
                AnimationHelper.ScaleAnimation(tv_news_video_see_more, () -> newsVideoAdapter.seeMore(), 0.94f);
                break;
            case R.id.tv_see_more_hot:
                if (tv_see_more_hot == null || videoHotAdapter == null) return;
                AnimationHelper.ScaleAnimation(tv_see_more_hot, () -> videoHotAdapter.seeMore(), 0.94f);
                break;
        }
    }

    private void setupListHot(){
        // Hot list: first 6 videos (limit 6, skip 0). Locale.US keeps the numbers in ASCII digits
        // whatever the device locale. The empty first lambda means this load changes nothing on
        // screen before its result.
        new GetListVideoHelper(()->{}, videoHot).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                String.format(Locale.US, "https://videos.example/api/Songs/listnew?video_type=English&limit=%d&skip=%d", 6, 0));

    }

    private void setupListNew(){
        // First 10 videos (limit 10, skip 0), delivered to newVideoCallback.
        listNew = new GetListVideoHelper(()->{}, newVideoCallback);
        listNew.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, String.format(Locale.US, "https://videos.example/api/Songs/listnew?limit=%d&skip=%d&video_type=English Voice_Culture", 10, 0));
    }

    private void setupListNews(){
        // Same request shape as setupListNew with a different video_type, delivered to
        // listVideoNews.
        listNew = new GetListVideoHelper(()->{}, listVideoNews);
        listNew.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, String.format(Locale.US, "https://videos.example/api/Songs/listnew?limit=%d&skip=%d&video_type=English Voice_News", 10, 0));
    }

    private final ListVideoCallback listVideoNews = this::setDataNews;

    /**
     * Ignores a null result, a missing or empty list, or a fragment that isSafe() rejects, so a
     * failed refresh leaves the old rows on screen.
     */
    private void setDataNews(ListVideoObject listVideoObject) {
        if (listVideoObject == null || !isSafe())
            return;

        List<ListVideoObject.VideoObject> list = listVideoObject.getVideoObjects();
        if (list == null || list.isEmpty())
            return;

        if (newsVideoAdapter == null) {
            // The adapter gets the request template with its limit and skip placeholders unfilled.
            // It is created once and reused, so later results only replace its data.
            newsVideoAdapter = new VideoHorizontalAdapter(requireContext(), requireActivity(), "https://videos.example/api/Songs/listnew?limit=%d&skip=%d&video_type=English Voice_News");
        }
        newsVideoAdapter.setNewData(list);
        // Reattached on every result, which also covers a RecyclerView recreated after the view is
        // rebuilt while the adapter field survives.
        rv_news_video.setAdapter(newsVideoAdapter);
    }

    /**
     * Unwraps the object and hands its list to setDataVideoNew, which does the empty and attached
     * checks.
     */
    private final ListVideoCallback newVideoCallback = listVideoObject -> {
        if (listVideoObject != null)
            setDataVideoNew(listVideoObject.getVideoObjects());
    };

    private void setDataVideoNew(List<ListVideoObject.VideoObject> list) {
        // The isAdded() guard matters because requireContext and requireActivity below throw when
        // the fragment is detached.
        if (!isAdded() || list == null || list.isEmpty())
            return;

        if (newVideoAdapter == null) {
            newVideoAdapter = new VideoHorizontalAdapter(requireContext(), requireActivity(), "https://videos.example/api/Songs/listnew?limit=%d&skip=%d&video_type=English Voice_Culture");
        }
        newVideoAdapter.setNewData(list);
        rv_new_video.setAdapter(newVideoAdapter);
    }

    private final ListVideoCallback videoHot = this::setDataHot;

    /**
     * Same flow as setDataNews for the hot list, with the limit-6 template's placeholders left
     * unfilled.
     */
    private void setDataHot(ListVideoObject listVideoObject) {
        if (listVideoObject == null || !isSafe())
            return;

        List<ListVideoObject.VideoObject> list = listVideoObject.getVideoObjects();
        if (list == null || list.isEmpty())
            return;

        if (videoHotAdapter == null) {
            videoHotAdapter = new VideoHorizontalAdapter(requireContext(), requireActivity(), "https://videos.example/api/Songs/listnew?video_type=English&limit=%d&skip=%d");
        }
        videoHotAdapter.setNewData(list);
        rv_video_hot.setAdapter(videoHotAdapter);
    }

    /**
     * Entry point for the carousel and the page state. Offline, no carousel request is made and
     * the no-connection placeholder replaces all content, lists included. Online, the task
     * receives onPreCommended and onPostCommended.
     */
    private void setupIndicator() {
        if (NetworkHelper.isNetWork(getContext())) {
            new GetListVideoHelper(onPreCommended, onPostCommended).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "https://videos.example/api/Songs/listnew?video_type=English%20Voice_Entertainment");
        } else {
            place_holer.setVisibility(View.VISIBLE);
            imv_place_holder.setImageDrawable(bg_no_connection);
            tv_place_holder.setText(no_network);
            layout_all_video.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Swaps the content for the loading placeholder (antenna image and loading text), hiding the
     * lists too.
     */
    private final LoadVideoCallBack onPreCommended = new LoadVideoCallBack() {
        @Override
        public void excute() {
            place_holer.setVisibility(View.VISIBLE);
            imv_place_holder.setImageDrawable(antenna);
            tv_place_holder.setText(loading);
            layout_all_video.setVisibility(View.GONE);
        }
    };

    /**
     * A null result shows the error placeholder and hides everything, even if the lists loaded. A
     * non-null result shows the content and builds the carousel, even when its video list is empty
     * or null.
     */
    private final ListVideoCallback onPostCommended = new ListVideoCallback() {
        @Override
        public void excute(ListVideoObject listVideoObject) {
            swipeRefreshLayout.setRefreshing(false);
            if (listVideoObject != null) {
                place_holer.setVisibility(View.GONE);
                layout_all_video.setVisibility(View.VISIBLE);
                setIndicator(listVideoObject);
            } else {
                place_holer.setVisibility(View.VISIBLE);
                imv_place_holder.setImageDrawable(bg_error);
                tv_place_holder.setText(error);
                layout_all_video.setVisibility(View.GONE);
            }
        }
    };

    private void setIndicator(ListVideoObject listVideoObject) {
        // A null video list leaves the carousel as it was; an empty list still reaches
        // setDataIndicator and yields zero pages.
        if (listVideoObject == null || listVideoObject.getVideoObjects() == null)
            return;
        setDataIndicator(listVideoObject.getVideoObjects());
    }

    private void setDataIndicator(List<ListVideoObject.VideoObject> list) {
        if (!isSafe()) return;

        // Each non-null video becomes one page fragment that receives the video as a Gson JSON
        // string. Null entries are skipped, so the page count can be lower than the list size.
        List<VideoCommendedFragment> fragments = new ArrayList<>();
        for (ListVideoObject.VideoObject commendedVideo : list) {
            if (commendedVideo == null) continue;
            fragments.add(VideoCommendedFragment.newInstance(new Gson().toJson(commendedVideo)));
        }

        // Starts auto-advance once an adapter is attached; post defers it until the pager has
        // finished handling the change.
        viewPager.addOnAdapterChangeListener((viewPager, oldAdapter, newAdapter) -> viewPager.post(this::setupAutoPager));
        if (videoCommendedAdapter == null) {
            // The child fragment manager ties the page fragments to this fragment's lifecycle.
            videoCommendedAdapter = new VideoCommendedAdapter(getChildFragmentManager(), fragments);
            viewPager.setAdapter(videoCommendedAdapter);
            viewPager.setCurrentItem(0, false);
            setupViewPager();
        } else {
            // Later loads keep the pager, its adapter and its listeners, and only swap the page
            // list; page 0 and setupViewPager happen only on the first build.
            videoCommendedAdapter.setNewFragments(fragments);
        }
    }

    private void setupViewPager() {
        pageIndicatorView.setVisibility(View.VISIBLE);
        // A finger on the pager cancels the countdown, and lifting or cancelling restarts it from
        // the full three seconds, so no automatic step fires during a held touch. Returning false
        // leaves the touch to the ViewPager, so swiping still works.
        viewPager.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    timer.cancel();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    timer.start();
                    break;
            }
            return false;
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // not used
            }

            @Override
            public void onPageSelected(int i) {
                // Maps the page to an indicator position with modulo 6, so the indicator cycles
                // through 0 to 5 whatever the page count; for example, page 7 selects position 1
                // (7 % 6).
                final int X = 6;
                pageIndicatorView.setSelection(i % X);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // not used
            }
        });
    }

    private void setupAutoPager() {
        // One step every 3000 ms: the timer counts down once, and onFinish moves the pages and
        // restarts the same timer, which gives a repeating cycle. The 1000 ms ticks do nothing.
        long INTERVAL_TIME_CHANGE = 3000;

        timer = new CountDownTimer(INTERVAL_TIME_CHANGE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Starts from the pager's current page, so after a manual swipe to page 3 the next
                // automatic step goes to 4.
                currentPage = viewPager.getCurrentItem();
                currentPage++;
                count_app++;
                // Wraps to 0 after the last page. With 5 pages, auto-advance shows 0, 1, 2, 3, 4
                // and then returns to 0.
                if (currentPage >= videoCommendedAdapter.getCount()) {
                    currentPage = 0;
                }
                // count_app runs 1, 2, then 3 resets it to 0, so the tile list scrolls to
                // positions 1, 2, 0 and repeats.
                if (count_app == 3){
                    count_app = 0;
                }
                // Errors raised while scrolling are printed and skipped; the timer still restarts
                // below, so the cycle keeps going.
                try {
                    viewPager.setCurrentItem(currentPage, true);
                    rv_apps.smoothScrollToPosition(count_app);
                }catch (OutOfMemoryError | IllegalStateException e){
                    e.printStackTrace();
                }
                timer.start();
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view is destroyed, so onFinish does not move the pager or tile list
        // of a torn-down view.
        if (timer != null) timer.cancel();
        super.onDestroyView();
    }

    @Override
    public void onAdsmobEvent(AdsHelper event) {
        super.onAdsmobEvent(event);

        // When ads are removed, rebuilding the tile panel reapplies the isFlying() check, which
        // can hide the panel.
        if (event.getState() == AdsHelper.State.REMOVE_ADS){
            setupAppsList();
        }
    }
}
