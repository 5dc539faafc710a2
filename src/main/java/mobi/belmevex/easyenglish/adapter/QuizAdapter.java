/*
 * Shows the answer choices of one question as rows, each with a radio button and the answer text.
 * selectedPos is the only state that changes. select moves it to the tapped row, rebinds the old
 * and new rows so their radio buttons and colours follow, and passes the chosen answer's text to
 * QuizCallback. Because correctPos and isSubmit are final, showing the submitted result needs a
 * new adapter built with isSubmit true.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.databinding.ItemQuizBinding;
import mobi.belmevex.easyenglish.listener.QuizCallback;

/**
 * Answer choices of one quiz question. Before the quiz is submitted a tap selects a choice and
 * reports it; after submitting, taps do nothing, the correct choice is shown green and a wrong
 * selected choice red. A selected position of -1 means nothing is selected.
 */
public class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.ViewHolder> {

    private final Context context;
    private final List<String> answers;
    private final QuizCallback callback;
    /**
     * The only mutable state. Set from the constructor, then changed by select.
     */
    private int selectedPos;
    private final int correctPos;
    /**
     * Fixed for the adapter's lifetime. When true, every listener is cleared and the radio buttons
     * are disabled.
     */
    private final boolean isSubmit;

    public QuizAdapter(Context context, List<String> answers, QuizCallback callback, int selectedPos, int correctPos, boolean isSubmit) {
        this.context = context;
        this.answers = answers;
        this.callback = callback;
        this.selectedPos = selectedPos;
        this.correctPos = correctPos;
        this.isSubmit = isSubmit;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemQuizBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String answer = answers.get(position);
        holder.binding.tvAnswerQuiz.setText(answer);
        // The checked state is recomputed on every bind, so a recycled row never keeps another
        // row's check.
        holder.binding.rdoAnswerQuiz.setChecked(position == selectedPos);

        // Example: submitted with correctPos 2 and selectedPos 0, row 2 is green, row 0 red and
        // the rest default. If the selected choice is the correct one, the first branch wins and
        // the row shows only green.
        int colorId = R.color.colorTextDefault;
        if (isSubmit) {
            if (position == correctPos) {
                colorId = R.color.color_11;
            } else if (position == selectedPos) {
                colorId = R.color.color_red;
            }
        }
        holder.binding.tvAnswerQuiz.setTextColor(ContextCompat.getColor(context, colorId));

        holder.binding.rdoAnswerQuiz.setEnabled(!isSubmit);
        // Passing null clears a listener a recycled row may still carry.
        holder.binding.getRoot().setOnClickListener(isSubmit ? null : v -> select(holder.getBindingAdapterPosition()));
        holder.binding.rdoAnswerQuiz.setOnClickListener(isSubmit ? null : v -> select(holder.getBindingAdapterPosition()));
    }

    private void select(int position) {
        // Guards against a tap on a row that is no longer in the adapter.
        if (position == RecyclerView.NO_POSITION) return;
        int oldPos = selectedPos;
        selectedPos = position;
        // Skipped when nothing was selected before (-1). Moving from row 1 to row 3 rebinds rows 1
        // and 3. Tapping the selected row rebinds it and reports the answer again.
        if (oldPos >= 0) notifyItemChanged(oldPos);
        notifyItemChanged(position);
        // The callback gets the answer's text, not its index.
        if (callback != null) callback.execute(answers.get(position));
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemQuizBinding binding;

        ViewHolder(ItemQuizBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
