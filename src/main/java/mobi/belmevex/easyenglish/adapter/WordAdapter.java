package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.databinding.ItemWordBinding;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.listener.WordReviewCallback;
import mobi.belmevex.easyenglish.listener.WordsReviewCallback;
import mobi.belmevex.easyenglish.model.news.WordReview;
import mobi.belmevex.easyenglish.model.word.CategoryItem;
import mobi.belmevex.easyenglish.model.word.WordReviewItem;
import mobi.belmevex.easyenglish.util.word.HandlerThreadWord;

/**
 * Vocabulary rows: word, phonetic, kind, meaning, level mark, note, and speak/favourite buttons.
 * A word without a stored meaning and phonetic is looked up on the handler thread, which answers
 * through ViewHolder.setData. In editing mode (a notebook's words) each row also has a delete
 * button that takes the word out of that notebook.
 */
public class WordAdapter extends RecyclerView.Adapter<WordAdapter.ViewHolder> {

    private final Context context;
    private List<WordReview> words;
    private final HandlerThreadWord<ViewHolder> handlerThreadWord;
    private final WordsReviewCallback callback;
    private final WordReviewCallback favoriteCallback;
    private final VoidCallback emptyCallback;

    private boolean isEditing = false;
    private int categoryId;
    private String categoryName;

    public WordAdapter(Context context, List<WordReview> words, HandlerThreadWord<ViewHolder> handlerThreadWord,
                       WordsReviewCallback callback, WordReviewCallback favoriteCallback, VoidCallback emptyCallback) {
        this.context = context;
        this.words = words;
        this.handlerThreadWord = handlerThreadWord;
        this.callback = callback;
        this.favoriteCallback = favoriteCallback;
        this.emptyCallback = emptyCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemWordBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WordReview wordReview = words.get(position);
        String word = wordReview.getWord();
        holder.binding.wordTv.setText(word);
        holder.binding.kindTv.setText(wordReview.getKind());
        holder.binding.kindTv.setVisibility(isEmpty(wordReview.getKind()) ? View.GONE : View.VISIBLE);
        holder.setLevel(wordReview.getLevel());
        holder.setRemember(wordReview.getRemember());
        holder.setFavorite(wordReview.getFavorite());

        // A stored meaning and phonetic are shown at once; otherwise (a meaning equal to the "..."
        // placeholder counts as none) the row shows the placeholder until the lookup answers.
        String threeDot = context.getString(R.string.three_dot);
        if (!isEmpty(wordReview.getMean()) && !threeDot.equals(wordReview.getMean()) && wordReview.getPhonetic() != null) {
            holder.showMeaning(wordReview.getPhonetic(), wordReview.getMean());
        } else {
            holder.showMeaning("", threeDot);
            if (handlerThreadWord != null && word != null) {
                handlerThreadWord.queueGetMean(holder, word);
            }
        }

        String note = wordReview.getNote();
        holder.binding.layoutNote.setVisibility(isEmpty(note) ? View.GONE : View.VISIBLE);
        holder.binding.tvAddNote.setText(note);

        holder.binding.btnSpeak.setImageResource(R.drawable.speaker);
        holder.binding.btnDelete.setVisibility(isEditing ? View.VISIBLE : View.GONE);

        holder.binding.getRoot().setOnClickListener(v -> {
            if (callback != null) callback.onItemClick(v, word, holder.getBindingAdapterPosition());
        });
        holder.binding.btnSpeak.setOnClickListener(v -> {
            if (callback != null) callback.audioClick(v, word, holder.getBindingAdapterPosition());
        });
        holder.binding.btnSpeak.setOnLongClickListener(v -> {
            if (callback != null) callback.audioLongClick(word);
            return true;
        });
        holder.binding.tvAddNote.setOnClickListener(v -> {
            if (callback != null) callback.addNoteCallback(v, holder.getBindingAdapterPosition(), wordReview);
        });
        holder.binding.btnFavorite.setOnClickListener(v -> {
            if (favoriteCallback != null) favoriteCallback.execute(wordReview, holder.getBindingAdapterPosition());
        });
        holder.binding.btnDelete.setOnClickListener(v -> deleteFromCategory(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return words == null ? 0 : words.size();
    }

    public void setNewData(List<WordReview> words) {
        this.words = words;
        notifyDataSetChanged();
    }

    /**
     * Null when the position is outside the list.
     */
    public String getWordByPosition(int position) {
        if (words == null || position < 0 || position >= words.size()) return null;
        return words.get(position).getWord();
    }

    /**
     * Updates every row holding this exact word.
     */
    public void setFavorite(String word, boolean isFavorite) {
        if (words == null) return;
        for (int i = 0; i < words.size(); i++) {
            if (word.equals(words.get(i).getWord())) {
                words.get(i).setFavorite(isFavorite);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Records the flashcard answer (1 don't know, 2 not sure, 3 remembered) for the word at
     * position, which the flashcards share with this list.
     */
    public void updateRememberPosition(int remember, int position) {
        if (words == null || position < 0 || position >= words.size()) return;
        words.get(position).setRemember(remember);
        notifyItemChanged(position);
    }

    /**
     * Switches the delete buttons of the notebook (category) being shown on or off.
     */
    public void toggleEditing(int categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        isEditing = !isEditing;
        notifyDataSetChanged();
    }

    /**
     * Takes the word out of the notebook in the database, then removes its row; the last removal
     * shows the empty placeholder.
     */
    private void deleteFromCategory(int position) {
        if (!isEditing || words == null || position < 0 || position >= words.size()) return;
        CategoryItem category = new CategoryItem();
        category.setId(categoryId);
        category.setName(categoryName);
        WordReviewItem item = new WordReviewItem(words.get(position));
        // The toggle removes a word that is in the notebook. If it reports an add instead, the
        // word was not in it, and the add is undone.
        if (WordReviewDB.toggleEntryToCategoryNew(category, item)) {
            WordReviewDB.toggleEntryToCategoryNew(category, item);
            return;
        }
        words.remove(position);
        notifyItemRemoved(position);
        if (words.isEmpty() && emptyCallback != null) emptyCallback.execute();
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemWordBinding binding;

        ViewHolder(ItemWordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Result of the meaning lookup for vocabulary. ipa is either the phonetic itself or the
         * joined form word_meaning_phonetic_kind, e.g. "apple_fruit; tree_ˈæpəl_noun". Every item
         * with that word keeps the result; the row is updated only if it still shows that word
         * (holders are recycled). position is not needed for that, as rows are matched by word.
         */
        public void setData(String vocabulary, String ipa, String phonetic, String mean, boolean isFavorite, int position) {
            if (vocabulary == null) return;
            String phoneticText = ipa != null ? ipa : phonetic;
            String meanText = mean;
            String kind = null;
            if (ipa != null && ipa.contains("_")) {
                String[] parts = ipa.split("_", -1);
                meanText = parts.length > 1 ? parts[1] : mean;
                phoneticText = parts.length > 2 ? parts[2] : "";
                kind = parts.length > 3 ? parts[3] : null;
            }

            if (words != null) {
                for (WordReview wordReview : words) {
                    if (vocabulary.equalsIgnoreCase(wordReview.getWord())) {
                        // The "..." shown for a meaning not found is no meaning of the word.
                        if (!context.getString(R.string.three_dot).equals(meanText)) wordReview.setMean(meanText);
                        wordReview.setPhonetic(phoneticText);
                        wordReview.setFavorite(isFavorite);
                    }
                }
            }

            if (!vocabulary.equalsIgnoreCase(binding.wordTv.getText().toString())) return;
            showMeaning(phoneticText, meanText);
            if (kind != null && !kind.trim().isEmpty()) {
                binding.kindTv.setText(kind);
                binding.kindTv.setVisibility(View.VISIBLE);
            }
            setFavorite(isFavorite);
        }

        /**
         * Phonetic in corner brackets, hidden when empty; meanings separated by "; " each on their
         * own line.
         */
        private void showMeaning(String phonetic, String mean) {
            boolean hasPhonetic = phonetic != null && !phonetic.trim().isEmpty();
            binding.phoneticTv.setText(hasPhonetic ? "「" + phonetic.trim() + "」" : "");
            binding.phoneticTv.setVisibility(hasPhonetic ? View.VISIBLE : View.GONE);
            binding.meanTv.setText(mean == null ? "" : mean.replace("; ", "\n"));
        }

        private void setFavorite(boolean isFavorite) {
            binding.btnFavorite.setImageResource(isFavorite ? R.drawable.ic_favorite_filled : R.drawable.ic_favorite);
        }

        /**
         * Levels 1 to 6 show the level number on its colour; level 0 (unknown) hides the mark.
         */
        private void setLevel(int level) {
            int background;
            switch (level) {
                case 1: background = R.drawable.bg_corner_6_level_1; break;
                case 2: background = R.drawable.bg_corner_6_level_2; break;
                case 3: background = R.drawable.bg_corner_6_level_3; break;
                case 4: background = R.drawable.bg_corner_6_level_4; break;
                case 5: background = R.drawable.bg_corner_6_level_5; break;
                case 6: background = R.drawable.bg_corner_6_level_6; break;
                default:
                    binding.jlptTv.setVisibility(View.GONE);
                    return;
            }
            binding.jlptTv.setText(String.valueOf(level));
            binding.jlptTv.setBackgroundResource(background);
            binding.jlptTv.setVisibility(View.VISIBLE);
        }

        /**
         * The status mark shows the flashcard answer: 3 remembered (green), 2 not sure (orange),
         * 1 don't know (red); no answer hides it.
         */
        private void setRemember(int remember) {
            int color;
            switch (remember) {
                case 3: color = R.color.colorEasy; break;
                case 2: color = R.color.colorMedium; break;
                case 1: color = R.color.colorDifficult; break;
                default:
                    binding.statusView.setVisibility(View.INVISIBLE);
                    return;
            }
            binding.statusView.setBackgroundColor(ContextCompat.getColor(context, color));
            binding.statusView.setVisibility(View.VISIBLE);
        }
    }
}
