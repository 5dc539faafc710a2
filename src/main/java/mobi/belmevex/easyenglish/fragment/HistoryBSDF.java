package mobi.belmevex.easyenglish.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import mobi.belmevex.easyenglish.adapter.HistoryPagerAdapter;
import mobi.belmevex.easyenglish.databinding.LayoutHistoryBinding;
import mobi.belmevex.easyenglish.listener.HistoryItemCallback;
import mobi.belmevex.easyenglish.model.news.News;

/**
 * History sheet with two tabs: read news (HistoryNewsFragment) and looked-up words
 * (HistoryWordFragment). The left toolbar button deletes the history of the visible tab and is
 * shown only while that tab has entries; the right one closes the sheet. A tap on an entry is
 * handed to the host's callback and closes the sheet.
 */
public class HistoryBSDF extends BaseBottomSheetDF implements HistoryNewsFragment.OnHistoryNewsListener {

    private static final int TAB_NEWS = 0;
    private static final int TAB_WORD = 1;

    private LayoutHistoryBinding binding;
    private HistoryPagerAdapter adapter;

    private HistoryItemCallback historyItemCallback;
    private Function2<News, Integer, Unit> itemNewsCallback;

    /**
     * Both lists count as empty until they report otherwise, so the delete button stays hidden
     * while they load.
     */
    private boolean isNewsEmpty = true;
    private boolean isWordEmpty = true;

    public HistoryBSDF() {
    }

    /**
     * Must be set before show: the tabs take the callbacks when the pager is built.
     */
    public void setHistoryItemCallback(HistoryItemCallback historyItemCallback) {
        this.historyItemCallback = historyItemCallback;
    }

    public void setItemNewsCallback(Function2<News, Integer, Unit> itemNewsCallback) {
        this.itemNewsCallback = itemNewsCallback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewPager();

        binding.leftToolbarBtn.setVisibility(View.GONE);
        binding.leftToolbarBtn.setOnClickListener(v -> deleteAllOfCurrentTab());
        binding.rightToolbarBtn.setOnClickListener(v -> {
            if (isSafe()) dismiss();
        });
    }

    private void setupViewPager() {
        adapter = new HistoryPagerAdapter(getChildFragmentManager(), this);
        // The fragments read their callbacks when their views are created, which happens after
        // the adapter is set on the pager below.
        adapter.getHistoryNewsFragment().setItemNewsCallback((news, position) -> {
            if (itemNewsCallback != null) itemNewsCallback.invoke(news, position);
            if (isSafe()) dismiss();
            return Unit.INSTANCE;
        });
        adapter.getHistoryWordFragment().setHistoryItemCallback(historyWord -> {
            if (historyItemCallback != null) historyItemCallback.execute(historyWord);
            if (isSafe()) dismiss();
        });

        binding.viewpager.setAdapter(adapter);
        binding.tablayout.setupWithViewPager(binding.viewpager);
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDeleteButton();
            }
        });
    }

    private void deleteAllOfCurrentTab() {
        if (adapter == null) return;
        if (binding.viewpager.getCurrentItem() == TAB_WORD) {
            adapter.getHistoryWordFragment().handleDeleteAll();
        } else {
            adapter.getHistoryNewsFragment().handleDeleteAll();
        }
    }

    /**
     * Called by both tabs whenever their list changes; isNews tells which tab reports.
     */
    @Override
    public void showHideEmptyPlaceHolder(boolean isEmpty, boolean isNews) {
        if (isNews) {
            isNewsEmpty = isEmpty;
        } else {
            isWordEmpty = isEmpty;
        }
        updateDeleteButton();
    }

    private void updateDeleteButton() {
        if (binding == null) return;
        boolean isEmpty = binding.viewpager.getCurrentItem() == TAB_NEWS ? isNewsEmpty : isWordEmpty;
        binding.leftToolbarBtn.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
