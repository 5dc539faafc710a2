/*
 * RecyclerView adapter that lists dictionary entries, each row showing getHyouki as the title and
 * getDef as the meaning. A list with more than three entries starts collapsed, with three entry
 * rows and then a "show more" row (view type 1). Item count, view type and binding all test the
 * same two flags. canShowMore is fixed in the constructor, and isShowMore becomes true when the
 * show-more row is tapped, after which a full refresh redraws every entry as a normal row (view
 * type 0).
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.model.news.NHKDictItem;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;

public class OutDictAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final PreferenceHelper preferenceHelper;
    private final ArrayList<NHKDictItem> items;
    private final boolean canShowMore;
    /**
     * Starts false, and the shown code only ever sets it to true, so the expansion is one-way.
     */
    private boolean isShowMore;

    public OutDictAdapter(Context context, ArrayList<NHKDictItem> items) {
        preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
        this.items = items;
        // Worked once from the list's size at construction: 5 items gives true and 3 gives false.
        // Later changes to the list do not update it.
        this.canShowMore = items.size() > 3;
    }

    // Until expanded, only the first three items are shown, followed by a "show more" row.
    @Override
    public int getItemCount() {
        // Example: 10 items collapsed return 4 (three entries plus show-more), and after expanding
        // return 10. A list of 3 items always returns 3.
        if (!isShowMore && canShowMore) {
            return 4;
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (!isShowMore && canShowMore) {
            // Position 3 is the fourth slot, which is the show-more row while the list is
            // collapsed.
            if (position == 3) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isShowMore && canShowMore) {
            int viewType = getItemViewType(position);
            if (viewType == 1) {
                // isShowMore is set before notifyDataSetChanged so that the refresh sees the full
                // count and view type 0 for every position. The 0.96 value is passed to the scale
                // animation helper.
                holder.itemView.setOnClickListener(view1 -> AnimationHelper.ScaleAnimation(view1, () -> {
                    isShowMore = true;
                    notifyDataSetChanged();
                }, 0.96F));
            } else {
                // While collapsed, canShowMore means there are at least four items, so positions 0
                // to 2 always pass this check.
                if (position < items.size()) {
                    ViewHolder viewHolder = (ViewHolder) holder;
                    NHKDictItem nhkDictItem = items.get(position);
                    viewHolder.titleTv.setText(nhkDictItem.getHyouki());
                    viewHolder.meanTv.setText(nhkDictItem.getDef());
                }
            }
        } else {
            if (position < items.size()) {
                ViewHolder viewHolder = (ViewHolder) holder;
                NHKDictItem nhkDictItem = items.get(position);
                viewHolder.titleTv.setText(nhkDictItem.getHyouki());
                viewHolder.meanTv.setText(nhkDictItem.getDef());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 inflates the show-more layout, and any other value inflates the entry
        // layout.
        if (viewType == 1) {
            return new ViewHolderShowMore(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grammar_show_more, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_out_dict, parent, false));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.border)
        View border;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.mean_tv)
        TextView meanTv;

        @BindColor(R.color.colorTextDefault)
        int colorTextDefault;
        @BindColor(R.color.colorTextDefaultNight)
        int colorTextDefaultNight;
        @BindColor(R.color.colorTextGray)
        int colorTextGray;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must happen before setupTheme, because setupTheme reads the bound views and
            // colors.
            ButterKnife.bind(this, itemView);
            setupTheme();
        }

        /**
         * Colors are applied once when the holder is created, not on every bind: gray for the
         * meaning text and border, and the default color for the title.
         */
        private void setupTheme() {
            meanTv.setTextColor(colorTextGray);
            titleTv.setTextColor(colorTextDefault);
            border.setBackgroundColor(colorTextGray);
        }
    }

    /**
     * Holder for the single tap-to-expand row. Its text and accent color are set once when the
     * holder is created.
     */
    public class ViewHolderShowMore extends RecyclerView.ViewHolder {

        @BindView(R.id.show_more_tv)
        TextView showMoreTV;

        @BindColor(R.color.colorAccent)
        int colorTextDefault;
        @BindColor(R.color.colorAccentNight)
        int colorTextNight;

        public ViewHolderShowMore(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setupTheme();
        }

        private void setupTheme() {
            showMoreTV.setText(R.string.show_more_new_words);
            showMoreTV.setTextColor(colorTextDefault);
        }
    }
}
