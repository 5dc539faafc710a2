/*
 * Lists 31 font sizes, 10 through 40, as radio rows. Each bind checks the row whose size equals
 * the stored font size preference and gives its label the accent color. A tap reports the row
 * index to IntegerCallback, which is 10 less than the size shown. The adapter neither saves the
 * choice nor refreshes itself; something outside must do that before the check moves.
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

public class FontSizeAdapter extends RecyclerView.Adapter<FontSizeAdapter.ViewHolder> {
    private final Context context;
    private final IntegerCallback integerCallback;
    private final PreferenceHelper preferenceHelper;
    /**
     * Fixed row count; positions 0 to 30 map to sizes 10 to 40.
     */
    private final int count = 31;

    public FontSizeAdapter(Context context, IntegerCallback integerCallback) {
        this.context = context;
        this.integerCallback = integerCallback;
        preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.item_language, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position < count) {
            // The size shown is the position plus 10, so row 6 shows 16.
            holder.textView.setText(String.valueOf(position + 10));

            // A stored size outside 10 to 40 matches no row, so none is checked.
            boolean isSelected = preferenceHelper.getFontSize() == (position + 10);
            holder.radioButton.setChecked(isSelected);
            holder.setupColorTextView(isSelected);
            // Only the last row, size 40, hides its divider.
            holder.border.setVisibility(position == (count - 1) ? View.GONE : View.VISIBLE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the index, not the size: tapping the row showing 16 passes 6.
                    integerCallback.execute(position);
                }
            });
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
         * Runs on every bind, because a recycled holder would otherwise keep the previous row's
         * color.
         */
        void setupColorTextView(boolean isSelected) {
            textView.setTextColor(isSelected ? colorAccent : colorDefault);
        }
    }
}
