/*
 * Shows suggestion strings in a RecyclerView, colors the first case-insensitive match of the query
 * in each row, and reports taps through a string callback. The highlight color is chosen once in
 * the constructor from the night-mode preference. Each ViewHolder binds its views and applies the
 * default color as soon as it is created. On a tap, a single-word suggestion or the row at
 * position 0 is passed on whole, and any other multi-word suggestion is cut to its first word.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.listener.StringCallback;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

public class SuggestAdapter extends RecyclerView.Adapter<SuggestAdapter.ViewHolder> {
    private final List<String> items;
    private final PreferenceHelper preferenceHelper;
    private final String query;
    private final int colorHighLight;
    private final StringCallback itemClickCallback;

    public SuggestAdapter(Context context, List<String> items, String query, StringCallback itemClickCallback){
        this.items = items;
        this.query = query;
        this.itemClickCallback = itemClickCallback;
        this.preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
        // This color is fixed for the adapter's lifetime, so a later night-mode change only shows
        // in a newly built adapter.
        this.colorHighLight =  context.getResources().getColor(preferenceHelper.isNightMode() ? R.color.colorAccentNight : R.color.color_10);
    }

    @Override
    public SuggestAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggest, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SuggestAdapter.ViewHolder holder, final int position) {
        // A position past the list's end leaves the holder as it was last bound.
        if(items.size() > position){
            final String item = items.get(position);
            final Spannable textSpan = new SpannableString(item);
            // Upper-casing both sides makes the match case-insensitive, so query "cat" in "Catch"
            // gives start 0 and colors "Cat". An empty query also gives start 0, but the span is
            // zero-length, so nothing is colored.
            final int start = item.toUpperCase().indexOf(query.toUpperCase());
            if(start >= 0){
                textSpan.setSpan(new ForegroundColorSpan(colorHighLight), start,  start + query.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.suggestTv.setText(textSpan);
            holder.itemView.setOnClickListener(v -> {
                // position is captured at bind time. "take off" at position 0 sends "take off",
                // while at position 2 it sends "take".
                if(!item.contains(" ") || position == 0){
                    itemClickCallback.execute(item);
                } else {
                    // Search only the first word of a multi-word suggestion
                    final String newQuery = item.substring(0, item.indexOf(" "));
                    itemClickCallback.execute(newQuery);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.suggest_tv) TextView suggestTv;
        @BindView(R.id.border) View border;

        @BindColor(R.color.colorTextDefault) int colorDefault;
        @BindColor(R.color.colorTextDefaultNight) int colorDefaultNight;
        @BindColor(android.R.color.transparent) int colorTransparent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setupTheme();

        }

        /**
         * The text and the border background both get colorDefault.
         */
        private void setupTheme() {
            suggestTv.setTextColor(colorDefault);
            border.setBackgroundColor(colorDefault);
        }

    }

}
