/*
 * Searches a video API for a submitted keyword and shows the results in a two-column grid, fetched
 * ten at a time. Submitting in the toolbar's SearchView stores `query` and calls search(), which
 * resets the offset, bumps `searchGeneration` and requests offset 0 on the thread pool. Its
 * callback shows either a placeholder or the list, building the MoreVideoAdapter once and
 * refilling it on later searches. The adapter's load-more listener calls loadMore(), which asks
 * for the next offset and appends that page only if no newer search has started. Whenever the
 * placeholder and the list swap, the ad content state is told which one is showing.
 */
package mobi.belmevex.easyenglish.activity;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.videos.MoreVideoAdapter;
import mobi.belmevex.easyenglish.base.BaseActivity;
import mobi.belmevex.easyenglish.model.videos.ListVideoObject;
import mobi.belmevex.easyenglish.util.app.NetworkHelper;
import mobi.belmevex.easyenglish.util.videos.GetListVideoHelper;

/**
 * Searches the video API by name and lists the results two per row, ten more at a time as the list
 * reaches its end. Pull to refresh repeats the current search.
 */
public class SearchVideoActivity extends BaseActivity {

    /**
     * Search endpoint of the video API (same host as the other video lists): keyword, page size,
     * offset.
     */
    private static final String URL_SEARCH_VIDEO = "https://videos.example/api/Songs/search?key=%s&limit=%d&skip=%d";
    /**
     * Used both as the limit in every request and as the step loadMore adds to `skip`, so the
     * third page is requested with skip 20.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.place_holder_tv)
    TextView tv_place_holder;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.place_holder)
    RelativeLayout rl_place_holder;
    @BindView(R.id.place_holder_iv)
    ImageView iv_place_holder;

    @BindColor(R.color.colorTextDefaultNight)
    int colorTextDefaultNight;
    @BindColor(R.color.colorTextDefault)
    int colorTextDefault;
    @BindColor(R.color.colorPrimary)
    int colorPrimary;
    @BindColor(R.color.colorPrimaryNight)
    int colorPrimaryNight;

    @BindString(R.string.no_connection)
    String no_network;
    @BindString(R.string.loading_search_emmty)
    String search_empty;
    @BindString(R.string.search_video_ex)
    String search_ex;

    private SearchView searchView;
    private MoreVideoAdapter adapter;
    /**
     * Stays empty until the first non-blank submission; while it is empty, search() only stops the
     * refresh spinner.
     */
    private String query = "";
    /**
     * Offset of the most recently requested page: 0 after search(), 10 after one loadMore, and so
     * on.
     */
    private int skip = 0;
    /**
     * Raised by every search(); loadMore keeps the value it started with and drops its page if the
     * value has changed by the time the page arrives.
     */
    private int searchGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_video);
        // The generated binding is what ButterKnife.bind(this) would look up for this class.
        new SearchVideoActivity_ViewBinding(this);

        setupTheme();
        setupToolbar();

        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.setHasFixedSize(true);
        // Pull to refresh repeats the stored query from offset 0 rather than reading the search
        // box.
        swipeRefreshLayout.setOnRefreshListener(this::search);

        // Until something is submitted, the screen shows the search example text with the search
        // icon instead of the empty grid.
        showPlaceHolder(search_ex, R.drawable.ic_search);
    }

    @Override
    public void setupTheme() {
        super.setupTheme();
        boolean isNightMode = preferenceHelper.isNightMode();
        swipeRefreshLayout.setColorSchemeColors(isNightMode ? colorPrimaryNight : colorPrimary);
        tv_place_holder.setTextColor(isNightMode ? colorTextDefaultNight : colorTextDefault);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The SearchView is built in code and added to the toolbar further down;
        // setIconified(false) makes it start expanded rather than as an icon.
        searchView = new SearchView(this);
        searchView.setQueryHint(search_ex);
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                // A blank or whitespace-only submission returns false and leaves the current query
                // and results untouched.
                if (text == null || text.trim().isEmpty()) return false;
                query = text.trim();
                searchView.clearFocus();
                search();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing does nothing; a search starts only on submit.
                return false;
            }
        });
        toolbar.addView(searchView, new Toolbar.LayoutParams(
                Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Loads the first page of the current query, replacing the list.
     */
    private void search() {
        if (query.isEmpty()) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        if (!NetworkHelper.isNetWork(this)) {
            swipeRefreshLayout.setRefreshing(false);
            showPlaceHolder(no_network, R.drawable.bg_no_connection);
            return;
        }

        // Both resets happen before the request, so a loadMore reply for the old query, still in
        // flight, fails its generation check and is dropped.
        skip = 0;
        searchGeneration++;
        // The first callback only turns the spinner on; the second gets the parsed page, which may
        // be null.
        new GetListVideoHelper(() -> swipeRefreshLayout.setRefreshing(true), object -> {
            swipeRefreshLayout.setRefreshing(false);
            List<ListVideoObject.VideoObject> videos = object != null ? object.getVideoObjects() : null;
            // A null response, a null list and an empty list all count as no results.
            if (videos == null || videos.isEmpty()) {
                showPlaceHolder(search_empty, R.drawable.img_no_result);
                return;
            }

            rl_place_holder.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            getAdContentState().report(swipeRefreshLayout, true);

            // The adapter and its load-more listener are created once; later searches hand the
            // existing adapter a fresh copy of the list.
            if (adapter == null) {
                adapter = new MoreVideoAdapter(this, this, new ArrayList<>(videos), rv);
                adapter.setListener(this::loadMore);
                rv.setAdapter(adapter);
            } else {
                adapter.replaceNewsData(new ArrayList<>(videos));
                adapter.setLoading();
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, buildUrl(0));
    }

    /**
     * Appends the next page. An empty page leaves the adapter in its loading state, which ends the
     * paging.
     */
    private void loadMore() {
        // The offset moves before the request, so after the first page the next URL carries
        // skip=10.
        skip += PAGE_SIZE;
        final int generation = searchGeneration;
        new GetListVideoHelper(null, object -> {
            // Drops a page that belongs to an earlier search.
            if (generation != searchGeneration) return;
            List<ListVideoObject.VideoObject> videos = object != null ? object.getVideoObjects() : null;
            if (adapter != null && videos != null && !videos.isEmpty()) {
                adapter.addNewsData(videos);
                adapter.setLoading();
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, buildUrl(skip));
    }

    private String buildUrl(int offset) {
        // Locale.US keeps the numbers in ASCII digits, and Uri.encode escapes the keyword: "hello
        // world" at offset 10 gives key=hello%20world&limit=10&skip=10.
        return String.format(Locale.US, URL_SEARCH_VIDEO, Uri.encode(query), PAGE_SIZE, offset);
    }

    /**
     * Hides the grid and tells the ad content state that no content is showing.
     */
    private void showPlaceHolder(String text, int imageRes) {
        rl_place_holder.setVisibility(View.VISIBLE);
        iv_place_holder.setImageResource(imageRes);
        tv_place_holder.setText(text);
        rv.setVisibility(View.GONE);
        getAdContentState().report(swipeRefreshLayout, false);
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
    public void updateContentViewWithBanner(int adsHeightDp) {
        // Converts the banner height from dp to pixels: 50 dp at density 2.0 becomes 100 px of
        // bottom padding, so the last row stays clear of the banner.
        rv.setPadding(0, 0, 0, Math.round(adsHeightDp * getResources().getDisplayMetrics().density));
    }
}
