/*
 * onViewCreated sets the random switch, the three remember buttons and the level list from the
 * preferences, and then attaches their handlers. Every handler writes its preference at once and
 * sets isChanged, which onDismiss reads and clears. The level list is parsed from JSON into
 * levels. LevelAdapter draws those rows, a drag reorders them in place, and the drop writes them
 * back as JSON.
 */
package mobi.belmevex.easyenglish.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.databinding.FragmentSortLevelBsdfBinding;
import mobi.belmevex.easyenglish.databinding.ItemSortLevelJlptBinding;
import mobi.belmevex.easyenglish.util.eventbus.EventBusState;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;

/**
 * How the review words are listed: the order of the word levels (drag a row; stored as the JSON
 * array SortLevelWordReview, level 0 = words without a level), which levels show, random order,
 * and which remembered states (don't know / not sure / remember) stay in the list. Every change is
 * stored at once; closing the sheet after a change posts SORT_WORD_REVIEW_RANDOM when random order
 * is on, else SORT_WORD_REVIEW_LEVEL, so the word list and the flashcards are rebuilt.
 */
public class SortLevelWordBSDF extends BaseBottomSheetDF {

    /**
     * This is used only when no order is stored: levels 1 to 6 ascending, with level 0 last.
     */
    private static final String DEFAULT_SORT = "[1,2,3,4,5,6,0]";

    private FragmentSortLevelBsdfBinding binding;
    /**
     * This is the level order as shown. Adapter positions index this list, and a drag reorders it
     * in place.
     */
    private final List<Integer> levels = new ArrayList<>();
    /**
     * Any stored change sets this, and onDismiss clears it when it posts. A sheet closed without
     * changes posts nothing, and several changes lead to one event.
     */
    private boolean isChanged = false;

    public SortLevelWordBSDF() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSortLevelBsdfBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.closeBtn.setOnClickListener(v -> {
            if (isSafe()) dismiss();
        });

        // The stored value is set before the listener is attached, so showing it does not count as
        // a change.
        binding.randomSc.setChecked(preferenceHelper.isRandomWord());
        binding.randomSc.setOnCheckedChangeListener((buttonView, isChecked) -> {
            preferenceHelper.setRandomWord(isChecked);
            isChanged = true;
        });
        // A tap on the whole row flips the switch, which runs the listener above and so stores the
        // new value.
        binding.randomRl.setOnClickListener(v -> binding.randomSc.toggle());

        setupRememberButtons();
        setupLevels();
    }

    private void setupRememberButtons() {
        showRememberState();
        binding.btnDontKnow.setOnClickListener(v -> {
            // Each button inverts its stored flag. One click on a selected button filters that
            // state out, and a second click brings it back.
            preferenceHelper.setDontKnow(!preferenceHelper.getDontKnow());
            onRememberChanged();
        });
        binding.btnNotSure.setOnClickListener(v -> {
            preferenceHelper.setNotSure(!preferenceHelper.getNotSure());
            onRememberChanged();
        });
        binding.btnRemember.setOnClickListener(v -> {
            preferenceHelper.setRemember(!preferenceHelper.getRemember());
            onRememberChanged();
        });
    }

    private void onRememberChanged() {
        isChanged = true;
        // All three buttons are redrawn from the preferences, so what is shown matches what was
        // stored.
        showRememberState();
    }

    /**
     * A state that is filtered out shows as an unselected, faded button.
     */
    private void showRememberState() {
        showSelected(binding.btnDontKnow, preferenceHelper.getDontKnow());
        showSelected(binding.btnNotSure, preferenceHelper.getNotSure());
        showSelected(binding.btnRemember, preferenceHelper.getRemember());
    }

    private static void showSelected(View button, boolean isSelected) {
        button.setSelected(isSelected);
        // A selected button is fully opaque, and a filtered one is drawn at 40 percent.
        button.setAlpha(isSelected ? 1f : 0.4f);
    }

    private void setupLevels() {
        levels.clear();
        String sort = preferenceHelper.getSortLevelWordReview();
        try {
            // A null stored order falls back to DEFAULT_SORT. A text that is not an array leaves
            // levels empty. A non-integer element stops the parse there and keeps the levels read
            // before it.
            JSONArray jsonArray = new JSONArray(sort != null ? sort : DEFAULT_SORT);
            for (int i = 0; i < jsonArray.length(); i++) {
                levels.add(jsonArray.getInt(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LevelAdapter adapter = new LevelAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(adapter);

        // Dragging a row moves its level; the new order is stored when the row is dropped.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                // A holder that is being removed or rebound has no adapter position, and the move
                // is refused.
                if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false;
                // Each call exchanges the dragged row with the row it passed. Dragging the first
                // row of [1,2,3] down two rows swaps 0 with 1, then 1 with 2, which gives [2,3,1].
                Collections.swap(levels, from, to);
                adapter.notifyItemMoved(from, to);
                return true;
            }

            // SimpleCallback was given no swipe directions, so there is no swipe to handle.
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // clearView runs once when the row is dropped, so the order is written once per
                // drag rather than on every swap. It also runs for a drag that moved nothing, and
                // saveLevelOrder ignores that case.
                saveLevelOrder();
            }
        });
        touchHelper.attachToRecyclerView(binding.rv);
    }

    private void saveLevelOrder() {
        // JSONArray prints the list without spaces, such as "[2,3,1]", in the same form as
        // DEFAULT_SORT. An unchanged order therefore compares equal and is not written. A stored
        // null never equals the new order, so the first drop writes it.
        String order = new JSONArray(levels).toString();
        if (!order.equals(preferenceHelper.getSortLevelWordReview())) {
            preferenceHelper.setSortLevelWordReview(order);
            isChanged = true;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (isChanged && preferenceHelper != null) {
            // The flag is cleared before posting, so a further dismissal callback posts nothing.
            isChanged = false;
            // The event depends on the random setting at closing time. For example, a level drag
            // made while random order is on posts SORT_WORD_REVIEW_RANDOM.
            EventBus.getDefault().post(new EventSettingsHelper(preferenceHelper.isRandomWord()
                    ? EventBusState.SORT_WORD_REVIEW_RANDOM
                    : EventBusState.SORT_WORD_REVIEW_LEVEL));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * The adapter holds no data of its own: it reads the outer levels list and the preferences
     * directly.
     */
    private class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemSortLevelJlptBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int level = levels.get(position);
            // Level 0 holds the words without a level.
            if (level == 0) {
                holder.binding.levelTv.setText(R.string.three_dot);
                holder.binding.nameLevelTv.setText(R.string.three_dot);
            } else {
                holder.binding.levelTv.setText(String.valueOf(level));
                // Other levels show their number, and the stored level label followed by that
                // number.
                holder.binding.nameLevelTv.setText(preferenceHelper.getLearningLevelLabel() + level);
            }

            // The listener is cleared before the state is set, so binding writes no preference.
            holder.binding.switchCompat.setOnCheckedChangeListener(null);
            holder.binding.switchCompat.setChecked(preferenceHelper.isShowLevelWordReview(level));
            // level is captured at each bind, so a recycled holder writes to the level it now
            // shows, not to the one it showed before.
            holder.binding.switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
                preferenceHelper.setShowLevelWordReview(isChecked, level);
                isChanged = true;
            });
        }

        @Override
        public int getItemCount() {
            return levels.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemSortLevelJlptBinding binding;

            ViewHolder(ItemSortLevelJlptBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
