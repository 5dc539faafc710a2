/*
 * Lists seven fixed letter-spacing choices, 0 px through 6 px, as radio rows. Each bind compares
 * the stored spacing preference with the row index as text, checks the row that matches it and
 * colors its label. A tap passes the row index to IntegerCallback. The adapter never writes the
 * preference or refreshes itself, so the check moves only after something else saves the choice
 * and rebinds the rows.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.listener.IntegerCallback;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

public class CharacterSpacingAdapter extends RecyclerView.Adapter<CharacterSpacingAdapter.ViewHolder> {
    private final IntegerCallback integerCallback;
    private final PreferenceHelper preferenceHelper;
    /**
     * Fixed row count; row i stands for i px, so rows run from 0 to 6.
     */
    private final int count = 7;

    public CharacterSpacingAdapter(Context context, IntegerCallback integerCallback) {
        this.integerCallback = integerCallback;
        preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        View view = inflater.inflate(R.layout.item_language, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position < count) {
            holder.textView.setText(position + " px");

            // Only a stored value equal to the index text matches, e.g. "3" for row 3, so at most
            // one row is checked.
            boolean isSelected = preferenceHelper.getLetterSpacing().equals(String.valueOf(position));
            holder.radioButton.setChecked(isSelected);
            holder.setupColorTextView(isSelected);
            // The divider is removed only under the last row, index 6.
            holder.border.setVisibility(position == (count - 1) ? View.GONE : View.VISIBLE);

            // The reported index equals the pixel value shown, since the label is built from the
            // same number.
            holder.itemView.setOnClickListener(view -> integerCallback.execute(position));
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radio_btn) AppCompatRadioButton radioButton;
        @BindView(R.id.text_view) TextView textView;
        @BindView(R.id.border) View border;

        @BindColor(R.color.colorTextDefault) int colorDefault;
        @BindColor(R.color.colorTextDefaultNight) int colorDefaultNight;
        @BindColor(R.color.colorTextGray) int colorTextGray;
        @BindColor(R.color.colorTextGrayNight) int colorTextGrayNight;
        @BindColor(R.color.colorAccent) int colorAccent;


        public ViewHolder(final View v) {
            super(v);
            ButterKnife.bind(this, v);

            setupTheme();
        }

        private void setupTheme() {
            border.setBackgroundColor(colorTextGray);
        }

        /**
         * Called on every bind because a recycled holder keeps its previous text color.
         */
        void setupColorTextView(boolean isSelected) {
            textView.setTextColor(isSelected ? colorAccent : colorDefault);
        }
    }
}
