/*
 * Lists the learning levels as radio rows and reports the tapped row to an IntegerCallback. Row 0
 * is a "hide" entry, and each later row shows the stored level label followed by its position. The
 * row whose position equals the stored highlight level is checked and drawn in the accent color.
 * The row count depends on the stored learning mode, and every bind reads its state from
 * PreferenceHelper, so the caller refreshes the list after changing a preference.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.listener.IntegerCallback;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.ViewHolder> {

    private final IntegerCallback integerCallback;
    private final PreferenceHelper preferenceHelper;
    private final boolean isFurigana;

    public LevelAdapter(Context mContext, boolean isFurigana, IntegerCallback integerCallback) {
        this.integerCallback = integerCallback;
        this.isFurigana = isFurigana;
        preferenceHelper = new PreferenceHelper(mContext, "eup.mobi.englishnews");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position < getItemCount()) {
            if (position == 0) {
                holder.textView.setText(holder.hide);
            } else {
                holder.textView.setText(preferenceHelper.getLearningLevelLabel() + position);
            }
            // A stored level of 0 therefore selects the hide row, and a stored value outside 0 to
            // getItemCount()-1 leaves every row unchecked.
            boolean isItemSelected = preferenceHelper.getShowUnderLineHighLightLevel() == position;
            holder.radioButton.setChecked(isItemSelected);
            holder.setupColorTextView(isItemSelected);

            // The divider is hidden only under the last row; with five rows, position 4 has none.
            holder.border.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            // The listener hands the callback the position captured at bind time, and each rebind
            // replaces it.
            holder.itemView.setOnClickListener(view -> integerCallback.execute(position));
        }
    }

    @Override
    public int getItemCount() {
        // Any mode other than 1 yields 5 rows (hide plus levels 1 to 4). Mode 1 yields 4 rows, so
        // its last level row is 3.
        if (preferenceHelper.getLearningMode() != 1) {
            return (4 + 1);
        }
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.radio_btn)
        AppCompatRadioButton radioButton;
        @BindView(R.id.text_view)
        TextView textView;
        @BindView(R.id.border)
        View border;

        @BindColor(R.color.colorTextDefault)
        int colorDefault;
        @BindColor(R.color.colorTextDefaultNight)
        int colorDefaultNight;
        @BindColor(R.color.colorTextGray)
        int colorTextGray;
        @BindColor(R.color.colorTextGrayNight)
        int colorTextGrayNight;
        @BindColor(R.color.colorAccent)
        int colorAccent;

        @BindString(R.string.hide)
        String hide;

        public ViewHolder(final View itemView) {
            super(itemView);
            // Binding must come before setupTheme, which reads the divider view and the gray color
            // that bind assigns; before binding they are null and 0.
            ButterKnife.bind(this, itemView);
            setupTheme();
        }

        private void setupTheme() {
            //noinspection ConstantConditions
            border.setBackgroundColor(colorTextGray);
        }

        void setupColorTextView(boolean isItemSelected) {
            textView.setTextColor(isItemSelected ? colorAccent : colorDefault);
        }
    }
}
