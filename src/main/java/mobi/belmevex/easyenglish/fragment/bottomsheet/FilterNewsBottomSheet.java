/*
 * Builds a sheet of tappable topic chips whose selection lives in selectedTopics, a set of topic
 * indexes. onViewCreated seeds that set from the stored filter for the current difficulty and
 * draws one chip per topic. Each tap flips the chip's membership in the set and repaints that
 * chip. completeFilter copies the set out in ascending order, saves it, logs the event and reports
 * whether any topic is selected. setDifficult has to run before the view is created, since
 * onViewCreated reads the difficulty to pick which stored list to load.
 */
package mobi.belmevex.easyenglish.fragment.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import org.apmem.tools.layouts.FlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.databinding.LayoutFilterNewsBinding;
import mobi.belmevex.easyenglish.fragment.BaseBottomSheetDF;
import mobi.belmevex.easyenglish.listener.FilterNewsCallBack;

/**
 * Topic filter of the easy or the difficult news feed: one chip per topic (news_topic_name), any
 * number selected. "Complete" stores the selection (PreferenceHelper.setListFilterTopicNews, by
 * difficulty) and tells the feed through FilterNewsCallBack; closing discards it. The source row
 * stays hidden: the feed never reads a stored source choice back
 * (PreferenceHelper.getListFilterSourceNews always gives an empty list).
 */
public class FilterNewsBottomSheet extends BaseBottomSheetDF {

    private static final String TAG = "FilterNewsBottomSheet";

    private LayoutFilterNewsBinding binding;
    private Context contextFrg;
    private boolean isDifficult;
    private FilterNewsCallBack filterCallback;
    /**
     * Topic positions in news_topic_name. The TreeSet keeps them unique and ascending, so taps on
     * 3 then 0 save the list [0, 3].
     */
    private final Set<Integer> selectedTopics = new TreeSet<>();

    public FilterNewsBottomSheet() {
    }

    /**
     * The host's context; used for the chips when the sheet has none of its own yet.
     */
    public void setContextFrg(Context contextFrg) {
        this.contextFrg = contextFrg;
    }

    public void setDifficult(Boolean isDifficult) {
        // A null Boolean counts as easy (false) instead of throwing when it is unboxed.
        this.isDifficult = isDifficult != null && isDifficult;
    }

    public void setFilterCallback(FilterNewsCallBack filterCallback) {
        this.filterCallback = filterCallback;
    }

    /**
     * Shown under the tag the feed looks it up by.
     */
    public void showFilterNewsDF(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutFilterNewsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.flowLayoutSource.setVisibility(View.GONE);

        // The sheet opens on the stored selection; unsaved changes of an earlier opening are gone.
        selectedTopics.clear();
        selectedTopics.addAll(preferenceHelper.getListFilterTopicNews(isDifficult));
        setupTopics();

        binding.btnHideDF.setOnClickListener(v -> {
            if (isSafe()) dismiss();
        });
        binding.tvCompleteFilter.setOnClickListener(v -> completeFilter());
    }

    private void setupTopics() {
        // Falls back to the host's context. With neither context, no chips are drawn and the topic
        // row stays empty.
        Context context = getContext() != null ? getContext() : contextFrg;
        if (context == null) return;
        String[] topics = getResources().getStringArray(R.array.news_topic_name);
        // Sizes are converted from dp to pixels for this screen, for example 4dp becomes 12px at
        // density 3.
        int margin = dp(context, 4);
        int padding = dp(context, 8);

        // Clears earlier chips so that a re-created view does not show them twice.
        binding.flowLayoutTopic.removeAllViews();
        for (int i = 0; i < topics.length; i++) {
            // Copied into a final local so that each click listener keeps its own index.
            final int position = i;
            AppCompatTextView chip = new AppCompatTextView(context);
            chip.setText(topics[i]);
            chip.setGravity(Gravity.CENTER);
            // The horizontal padding is doubled: 16dp at the sides, 8dp above and below.
            chip.setPadding(padding * 2, padding, padding * 2, padding);
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            chip.setLayoutParams(params);
            showChipState(chip, selectedTopics.contains(position));
            chip.setOnClickListener(v -> {
                // remove returns false when the index was absent, so one call either deselects or
                // else selects. Tapping chip 2 twice leaves the set as it was.
                if (!selectedTopics.remove(position)) selectedTopics.add(position);
                showChipState(chip, selectedTopics.contains(position));
            });
            binding.flowLayoutTopic.addView(chip);
        }
    }

    private void showChipState(AppCompatTextView chip, boolean isSelected) {
        Context context = chip.getContext();
        chip.setBackgroundResource(isSelected ? R.drawable.bg_round_blue_card : R.drawable.bg_border_rounded_gray_20);
        chip.setTextColor(ContextCompat.getColor(context, isSelected ? R.color.colorTextWhiteConstant : R.color.colorTextDefault));
    }

    private void completeFilter() {
        // Copies the set so the stored list does not change with later taps. An empty selection is
        // still saved, and the callback then gets false.
        List<Integer> topics = new ArrayList<>(selectedTopics);
        preferenceHelper.setListFilterTopicNews(topics, isDifficult);
        trackerEvent("filter", "topic", isDifficult ? "diff" : "easy");
        if (filterCallback != null) filterCallback.onFilterNews(!topics.isEmpty());
        // Saving and the callback come first, so they happen even when isSafe keeps the sheet from
        // being dismissed.
        if (isSafe()) dismiss();
    }

    private static int dp(Context context, int value) {
        // The cast truncates toward zero: 4dp at density 2.625 is 10.5 and gives 10px, while 8dp
        // gives exactly 21px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment does not keep the destroyed view tree until its view
        // is created again.
        binding = null;
    }
}
