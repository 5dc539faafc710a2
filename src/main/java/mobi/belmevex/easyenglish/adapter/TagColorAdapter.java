/*
 * Shows a fixed row of four tag colors for one word and keeps at most one chosen, storing the
 * choice in the word's review record. setSelectedText loads or creates that record and reads its
 * saved tag into tagColor. A tap hands integerCallback and the position to
 * AnimationHelper.ScaleAnimation. integerCallback toggles tagColor, writes it to the record, saves
 * the record, redraws the row and notifies tagColorCallback. Taps are ignored until a record
 * exists, so setSelectedText or setWordReviewItem must run first.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.database.WordReviewDB;
import mobi.belmevex.easyenglish.listener.IntegerCallback;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.model.word.WordReviewItem;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;

public class TagColorAdapter extends RecyclerView.Adapter<TagColorAdapter.ViewHolder> {

    private final Context context;
    private final VoidCallback tagColorCallback;
    private WordReviewItem wordReviewItem;
    private String selectedText;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tagColorTextView) TextView tagColorTextView;
        @BindColor(R.color.colorTextDark) int colorDark;
        @BindColor(R.color.colorTextLight) int colorLight;


        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setSelected(boolean isSelected){
            if(!isSelected){
                tagColorTextView.setText("+");
            } else {
                tagColorTextView.setText("\u2713");
            }
        }
    }

    /**
     * Index into tagHexColors of the chosen tag, or -1 for none; it is stored on the record as a
     * decimal string.
     */
    private int tagColor = -1;

    // Toggles the tapped color as the word's tag and saves it
    private final IntegerCallback integerCallback = new IntegerCallback() {
        @Override
        public void execute(int position) {
            if (wordReviewItem != null ) {
                // Tapping the chosen color clears it. With tagColor 2, tapping 2 saves "-1", while
                // tapping 1 saves "1".
                if(tagColor == position){
                    tagColor = -1;
                } else {
                    tagColor = position;
                }

                wordReviewItem.setTagColor(String.valueOf(tagColor));

                WordReviewDB.saveWordReview(wordReviewItem);
                // A full refresh redraws both the old mark and the new mark.
                notifyDataSetChanged();

                if (tagColorCallback != null) {
                    tagColorCallback.execute();
                }
            }
        }
    };

    /**
     * Saved tags are indices into this array, so reordering it changes which color existing
     * records show.
     */
    public static final int[] tagHexColors = new int[]{
            R.color.colorN6,
            R.color.colorN5,
            R.color.colorN2,
            R.color.colorN3
    };

    public TagColorAdapter(Context context, VoidCallback tagColorCallback) {
        this.context = context;
        this.tagColorCallback = tagColorCallback;

    }

    @Override
    public TagColorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tag_color, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TagColorAdapter.ViewHolder holder, final int position) {
        if(tagHexColors.length > position){
            int colorId = tagHexColors[position];
            // The check mark goes only on the row whose index equals tagColor.
            holder.setSelected(tagColor == position );
            ViewCompat.setBackgroundTintList(holder.tagColorTextView, ContextCompat.getColorStateList(context, colorId));
            holder.itemView.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, integerCallback, position));

        }
    }

    @Override
    public int getItemCount() {
        return tagHexColors.length;
    }

    public void setSelectedText(String selectedText){
        // The same word again returns early, keeping the record and tagColor without reading the
        // database.
        if(this.selectedText != null && this.selectedText.equals(selectedText)){
            return;
        }
        this.selectedText = selectedText;
        wordReviewItem = WordReviewDB.loadWord(this.selectedText);
        if (wordReviewItem == null) {
            // A word not yet stored gets a new record, so a tag can still be saved for it.
            wordReviewItem = new WordReviewItem(this.selectedText, "", "。。。" , "", 0, false, 0);
        }

        String currentTagColor = wordReviewItem.getTagColor();
        if (currentTagColor != null && !currentTagColor.isEmpty()) {
            // Saved tags look like "-1" or "2"; a non-numeric string makes parseInt throw
            // NumberFormatException.
            tagColor = Integer.parseInt(wordReviewItem.getTagColor());
        } else {
            tagColor = -1;
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the record with the given one, sets its word to selectedText, drops a phonetic that
     * contains selectedText, then saves it. A null argument is ignored. tagColor is not reread
     * from the new record.
     */
    public void setWordReviewItem(WordReviewItem wordReviewItem) {
        if(wordReviewItem == null){
            return;
        }
        this.wordReviewItem = wordReviewItem;
        this.wordReviewItem.setWord(this.selectedText);
        if (this.wordReviewItem.getPhonetic() != null && this.wordReviewItem.getPhonetic().contains(selectedText)) {
            this.wordReviewItem.setPhonetic(null);
        }
        WordReviewDB.saveWordReview(this.wordReviewItem);
    }
}
