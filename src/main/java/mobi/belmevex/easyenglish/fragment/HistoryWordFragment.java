package mobi.belmevex.easyenglish.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.HistoryAdapter;
import mobi.belmevex.easyenglish.listener.HistoryItemCallback;
import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord;
import mobi.belmevex.easyenglish.util.ui.AlertHelper;
import mobi.belmevex.easyenglish.util.word.GetHistoryHelper;

/**
 * The looked-up words, newest first, in swipeable rows (a swipe deletes one word). A tap hands the
 * word to historyItemCallback. Every change of the list is reported to the HistoryBSDF listener.
 */
public class HistoryWordFragment extends Fragment {

    @BindString(R.string.delete_all_history_title)
    String delteAllHistoryTitle;

    @BindString(R.string.delete_all_history_desc)
    String delteAllHistoryDesc;

    @BindString(R.string.delete_all_done)
    String delteAllHistoryDone;

    @BindView(R.id.rv)
    RecyclerView recyclerView;

    private HistoryAdapter adapter;
    private HistoryNewsFragment.OnHistoryNewsListener mListener;
    private HistoryItemCallback historyItemCallback;

    public HistoryWordFragment() {
    }

    /**
     * The listener is kept only in a field, as HistoryNewsFragment does.
     */
    public static HistoryWordFragment newInstance(HistoryBSDF historyBSDF) {
        HistoryWordFragment fragment = new HistoryWordFragment();
        fragment.setArguments(new Bundle());
        fragment.mListener = historyBSDF;
        return fragment;
    }

    /**
     * Must be called before the view is created; the adapter takes the callback as it is then.
     */
    public void setHistoryItemCallback(HistoryItemCallback historyItemCallback) {
        this.historyItemCallback = historyItemCallback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_word, container, false);
        ButterKnife.bind(this, view);
        setupUI();
        return view;
    }

    private void setupUI() {
        adapter = new HistoryAdapter(getContext(), historyWord -> {
            if (historyItemCallback != null) historyItemCallback.execute(historyWord);
        });
        // A swipe-delete removes rows inside the adapter; the observer keeps the empty state in
        // step with it.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showHideEmptyPlaceHolder(adapter.isEmpty());
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                showHideEmptyPlaceHolder(adapter.isEmpty());
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                showHideEmptyPlaceHolder(adapter.isEmpty());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        loadHistory();
    }

    /**
     * Loads every stored word (-1 = no limit) off the UI thread.
     */
    private void loadHistory() {
        new GetHistoryHelper(null, list -> {
            if (adapter == null || !isAdded()) return;
            adapter.resetItems();
            adapter.addItems(list);
            showHideEmptyPlaceHolder(adapter.isEmpty());
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, -1);
    }

    private void showHideEmptyPlaceHolder(boolean isEmpty) {
        if (mListener != null)
            mListener.showHideEmptyPlaceHolder(isEmpty, false);
    }

    public boolean isEmpty() {
        return adapter == null ? false : adapter.isEmpty();
    }

    /**
     * Nothing is deleted unless the user confirms.
     */
    void handleDeleteAll() {
        AlertHelper.showYesNoAlert(getActivity(), R.drawable.alert, delteAllHistoryTitle, delteAllHistoryDesc, () -> {
            SQLite.delete(HistoryWord.class).execute();
            if (adapter != null) adapter.resetItems();
            showHideEmptyPlaceHolder(true);
            Toast.makeText(getActivity(), delteAllHistoryDone, Toast.LENGTH_SHORT).show();
        }, null);
    }
}
