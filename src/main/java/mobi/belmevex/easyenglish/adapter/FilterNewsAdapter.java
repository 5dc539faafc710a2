/*
 * Shows a list of either news sources or news topics in a RecyclerView, marks the choice saved in
 * preferences and reports taps through a callback. The constructor loads the full names array and
 * copies it into a working list. onQueryTextChange rebuilds that list from names and refreshes the
 * view, and onBindViewHolder reads the saved index each time it binds a row.
 */
package mobi.belmevex.easyenglish.adapter;

import android.annotation.SuppressLint;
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

import java.util.ArrayList;
import java.util.Arrays;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.listener.IntegerCallback;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

public class FilterNewsAdapter extends RecyclerView.Adapter<FilterNewsAdapter.ViewHolder> {
    private final boolean isFilterSource;
    private final boolean isDifficult;
    private final IntegerCallback itemCallback;
    private final Context context;
    private final PreferenceHelper preferenceHelper;
    private final String[] names;
    /**
     * Rows currently displayed; always a subset of names in the same order, and all of it until a
     * query filters it.
     */
    private final ArrayList<String> arrayList = new ArrayList<>();

    public FilterNewsAdapter(Context context, boolean isFilterSource, boolean isDifficult, IntegerCallback itemCallback) {
        this.context = context;
        this.itemCallback = itemCallback;
        this.isFilterSource = isFilterSource;
        this.isDifficult = isDifficult;
        preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");

        // isFilterSource chooses which array is shown, and it also selects which saved index is
        // read when binding.
        names = context.getResources().getStringArray(isFilterSource ? R.array.news_source_name : R.array.news_topic_name);
        arrayList.addAll(Arrays.asList(names));
    }

    @Override
    public int getItemCount() {
        return this.arrayList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Skips positions outside the current list, so a bind requested after the list has shrunk
        // does nothing.
        if(position < arrayList.size()) {
            String text = arrayList.get(position);
            holder.textView.setText(text);
            int index = isFilterSource ? preferenceHelper.getFilterSourceNews(isDifficult) : preferenceHelper.getFilterTopicNews(isDifficult);
            // The saved index refers to positions in the full array, so a row is checked only
            // while the list still has all entries. With 5 names and a query that leaves 2, no row
            // is checked even if the saved index is 1.
            boolean b = arrayList.size() == names.length && position == index;
            holder.radioButton.setChecked(b);
            holder.setupColorTextView(b);
            // The divider is hidden on the last visible row only.
            holder.border.setVisibility(position == arrayList.size() - 1 ? View.GONE : View.VISIBLE);
            // Passes the position in the current filtered list. That matches the index in names
            // only when the query removed no earlier entry.
            holder.itemView.setOnClickListener(view -> itemCallback.execute(position));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_language, viewGroup, false);

        return new ViewHolder(itemView);
    }

    /**
     * A case-insensitive substring filter with the query trimmed; an empty or all-space query
     * matches every name.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void onQueryTextChange(String textQuery) {
        arrayList.clear();
        for (String st : names) {
            if (st.toLowerCase().contains(textQuery.toLowerCase().trim())) {
                arrayList.add(st);
            }
        }
        // The whole list is refreshed because rows can be removed or added anywhere.
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.radio_btn) AppCompatRadioButton radioButton;
        @BindView(R.id.text_view) TextView textView;
        @BindView(R.id.border) View border;
        @BindColor(R.color.colorTextDefault) int colorDefault;
        @BindColor(R.color.colorTextDefaultNight) int colorDefaultNight;
        @BindColor(R.color.colorTextGray) int colorTextGray;
        @BindColor(R.color.colorTextGrayNight) int colorTextGrayNight;
        @BindColor(R.color.colorAccent) int colorAccent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The checked row uses the accent color and every other row uses the default text color.
         */
        void setupColorTextView(boolean isChecked) {
            textView.setTextColor(isChecked ? colorAccent : colorDefault);
        }
    }
}
