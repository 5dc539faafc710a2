/*
 * Shows the user's news reading history as a paged list, filled from a NewsViewModel whose
 * LiveData delivers each page. onCreateView binds views, starts observing the view model and then
 * builds the list, and this order matters because the first load goes through the view model. Each
 * load first turns off the endless-scroll listener. Each result appends its items, reports whether
 * the list is empty to the parent listener, and turns scrolling loads back on after 500 ms.
 * handleDeleteAll asks for confirmation, then clears the database, the shared item list and the
 * adapter.
 */
package mobi.belmevex.easyenglish.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.HistoryNewsAdapter;
import mobi.belmevex.easyenglish.database.EasyNewsDB;
import mobi.belmevex.easyenglish.listener.EndlessRecyclerViewScrollListener;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.model.news.News;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.ui.AlertHelper;
import mobi.belmevex.easyenglish.viewmodel.NewsViewModel;

public class HistoryNewsFragment extends Fragment {

    private NewsViewModel newsViewModel;

    @BindColor(R.color.colorTextDefault)
    int colorTextDefault;
    @BindColor(R.color.colorTextDefaultNight)
    int colorTextDefaultNight;

    @BindString(R.string.delete_all_history_title)
    String delteAllHistoryTitle;

    @BindString(R.string.delete_all_history_desc)
    String delteAllHistoryDesc;

    @BindString(R.string.delete_all_done)
    String delteAllHistoryDone;

    private HistoryNewsAdapter adapter;
    /**
     * Set only through newInstance and not stored in the Bundle, so a fragment the system
     * recreates has null here and reports no placeholder state.
     */
    private OnHistoryNewsListener mListener;
    private View view;
    private EndlessRecyclerViewScrollListener listener;
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    /**
     * The same list object is handed to the adapter in setupUI, so clearing it in handleDeleteAll
     * also empties what the adapter holds.
     */
    private final ArrayList<News> newsItems = new ArrayList<>();

    /**
     * Reads the listener field when it runs, so it works only once setupUI has assigned the
     * listener, which happens before the first loadHistory call.
     */
    private final VoidCallback onPreExecute = () -> listener.setCanLoadMore(false);

    /**
     * The adapter takes this reference when setupUI runs, so setItemNewsCallback must be called
     * before the view is created; a later call does not reach the existing adapter.
     */
    private Function2<News, Integer, Unit> itemNewsCallback;

    public HistoryNewsFragment() {
    }

    public static HistoryNewsFragment newInstance(HistoryBSDF historyBSDF) {
        HistoryNewsFragment fragment = new HistoryNewsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.mListener = historyBSDF;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new PreferenceHelper(getActivity(), "eup.mobi.englishnews");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_history_news, container, false);
        ButterKnife.bind(this, view);
        setupViewModel();
        setupUI();
        return view;
    }

    private void setupViewModel() {
        // Created before setupUI because loadHistory(0) at the end of setupUI calls into this view
        // model.
        newsViewModel = NewsViewModel.Companion.newInstance(this);
        // Bound to the view lifecycle, so results stop arriving once the view is destroyed, while
        // the fragment itself may live on.
        newsViewModel.getNewsHistoryLiveData().observe(getViewLifecycleOwner(), this::onNewsHistoryResult);
    }

    private void setupUI() {
        adapter = new HistoryNewsAdapter(getContext(), newsItems, itemNewsCallback);
        recyclerView.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // The page number the scroll listener reports is passed to loadHistory unchanged as the
        // offset.
        listener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadHistory(page);
            }
        };

        // Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(listener);
        // Loads the first page at once; later pages come only from scrolling.
        loadHistory(0);
    }

    private void loadHistory(int offset) {
        // Turns off further loads before the request starts, so scrolling while a page is loading
        // cannot start a second request for the same page.
        onPreExecute.execute();
        newsViewModel.loadHistoryNews(offset);
    }

    private void onNewsHistoryResult(List<News> newsItemList) {
        // An empty page leaves the adapter unchanged, but the empty state is still reported and
        // loading is still turned back on below.
        if (!newsItemList.isEmpty())
            adapter.addItems(new ArrayList<>(newsItemList));
        // Example: the first load returns no rows, the adapter stays empty, and the parent is told
        // to show its placeholder.
        showHideEmptyPlaceHolder(adapter.isEmpty());
        // The Handler posts on the thread that runs this observer, so loads resume 500 ms after
        // each result, even an empty one.
        new Handler().postDelayed(() -> listener.setCanLoadMore(true), 500);
    }

    private void showHideEmptyPlaceHolder(boolean isEmpty) {
        if (mListener != null)
            mListener.showHideEmptyPlaceHolder(isEmpty, true);
    }

    public boolean isEmpty() {
        // Returns false until the view exists and the adapter has been created.
        return adapter == null ? false : adapter.isEmpty();
    }

    void handleDeleteAll() {
        // Nothing happens unless the user confirms; the null argument means the other choice has
        // no action.
        AlertHelper.showYesNoAlert(getActivity(), R.drawable.alert, delteAllHistoryTitle, delteAllHistoryDesc, new VoidCallback() {
            @Override
            public void execute() {
                // Database rows are removed first, and then the in-memory list and adapter are
                // cleared to match them.
                EasyNewsDB.deleteAllHistoryNews();
                newsItems.clear();
                adapter.notifyDataSetChanged();
                adapter.resetItems();
                // Passed as true directly because the list was just emptied.
                showHideEmptyPlaceHolder(true);
                Toast.makeText(getActivity(), delteAllHistoryDone, Toast.LENGTH_SHORT).show();
            }
        }, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public interface OnHistoryNewsListener {
        /**
         * This fragment always passes isNews as true.
         */
        void showHideEmptyPlaceHolder(boolean isEmpty, boolean isNews);
    }

    public void setItemNewsCallback(Function2<News, Integer, Unit> itemNewsCallback) {
        this.itemNewsCallback = itemNewsCallback;
    }

}
