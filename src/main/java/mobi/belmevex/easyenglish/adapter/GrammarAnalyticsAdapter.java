/*
 * Shows a list of grammar entries in a RecyclerView that can collapse to three rows plus a "show
 * more" row. The constructor fixes canShowMore from the list size. getItemViewType, getItemCount
 * and onBindViewHolder all test the same isShowMore/canShowMore pair, so the row count, row types
 * and binding stay in step. Tapping the show-more row sets isShowMore and redraws the full list.
 * Tapping a grammar row plays a scale animation and then hands the entry to the callback.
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
import java.util.Arrays;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.listener.GrammarAnalyticsCallback;
import mobi.belmevex.easyenglish.model.grammar.GrammarJsonObject;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;

public class GrammarAnalyticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final GrammarAnalyticsCallback itemClickListener;
    private final PreferenceHelper preferenceHelper;
    private final Context context;
    private final List<GrammarJsonObject.Grammar> items;
    /**
     * Set once, from the initial list size; items added to the shared list later do not change it.
     */
    private final boolean canShowMore;
    /**
     * Starts false, so a list of more than three items opens collapsed; it is only ever set to
     * true.
     */
    private boolean isShowMore;

    public GrammarAnalyticsAdapter(Context context, List<GrammarJsonObject.Grammar> items, GrammarAnalyticsCallback itemClickListener) {
        this.preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
        this.context = context;
        this.items = items;
        this.canShowMore = items.size() > 3;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 10 items collapsed, positions 0 to 2 are type 0 and position 3 is type 1,
        // the show-more row.
        if(!isShowMore && canShowMore && position == 3) return 1;
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 1) return new ViewHolderShowMore(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grammar_show_more, parent, false));
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grammar_analytics, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Matches the show-more row. After the tap animation, isShowMore becomes true and a full
        // refresh turns position 3 back into an ordinary grammar row.
        if(!isShowMore && canShowMore && position == 3){
            holder.itemView.setOnClickListener(v -> {
                AnimationHelper.ScaleAnimation(v, () -> {
                    isShowMore = true;
                    notifyDataSetChanged();
                }, 0.96f);
            });
        }
        else if (position < items.size()) {
            ViewHolder viewHolder = (ViewHolder) holder;
            GrammarJsonObject.Grammar grammar = items.get(position);

            // An item with a null title is shown empty, with no level or click listener.
            viewHolder.meanTv.setText(null);
            if(grammar.getTitle() == null) {
                viewHolder.grammarTv.setText(null);
                viewHolder.categoryTv.setText(null);
                viewHolder.levelTv.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
                return;
            }

            // Example: "take off=>leave the ground" shows "take off" as the grammar and "leave the
            // ground" as the meaning. "take off=>" splits into a single element, so only the
            // grammar is set.
            if(grammar.getTitle().contains("=>")){
                List<String> splitted = new ArrayList<>(Arrays.asList(grammar.getTitle().split("=>")));
                if(splitted.size() >= 1) viewHolder.grammarTv.setText(splitted.get(0));
                if(splitted.size() >= 2) viewHolder.meanTv.setText(splitted.get(1));
            }
            else viewHolder.grammarTv.setText(grammar.getTitle());

            // Level background
            int levelDrawable = -1;
            // Only "n1" to "n5", in any case, get a badge; each maps to the digit shown and its
            // own background. Any other level leaves levelDrawable at -1.
            switch (grammar.getLevel().toLowerCase()) {
                case "n1":
                    viewHolder.levelTv.setText("1");
                    levelDrawable = R.drawable.bg_round_level5;
                    break;
                case "n2":
                    viewHolder.levelTv.setText("2");
                    levelDrawable = R.drawable.bg_round_level4;
                    break;
                case "n3":
                    viewHolder.levelTv.setText("3");
                    levelDrawable = R.drawable.bg_round_level6;
                    break;
                case "n4":
                    viewHolder.levelTv.setText("4");
                    levelDrawable = R.drawable.bg_round_level3;
                    break;
                case "n5":
                    viewHolder.levelTv.setText("5");
                    levelDrawable = R.drawable.bg_round_level2;
                    break;
            }
            // Visibility is set in both branches because a recycled holder may have hidden the
            // badge earlier.
            if(levelDrawable != -1) {
                viewHolder.levelTv.setVisibility(View.VISIBLE);
                viewHolder.levelTv.setBackground(context.getResources().getDrawable(levelDrawable));
            }
            else viewHolder.levelTv.setVisibility(View.GONE);

            viewHolder.categoryTv.setText(grammar.getCategory());

            // The click waits for the scale animation to finish, then passes the bound entry to
            // the callback if one was given.
            holder.itemView.setOnClickListener(v -> {
                AnimationHelper.ScaleAnimation(v, () -> {
                    if (itemClickListener != null) {
                        itemClickListener.execute(grammar);
                    }
                }, 0.96f);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: 10 items collapsed gives 4 rows, three entries plus show-more. With 3 or fewer
        // items, or once expanded, it gives the full size.
        if(!isShowMore && canShowMore) return 4;
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.level_tv)
        TextView levelTv;
        @BindView(R.id.border)
        View border;
        @BindView(R.id.grammar_tv)
        TextView grammarTv;
        @BindView(R.id.category_tv)
        TextView categoryTv;
        @BindView(R.id.mean_tv)
        TextView meanTv;


        @BindColor(R.color.colorTextGray)
        int colorTextGray;
        @BindColor(R.color.colorTextDefault)
        int colorTextDefault;
        @BindColor(R.color.colorTextDefaultNight)
        int colorTextDefaultNight;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            setupTheme();
        }

        /**
         * Colors are applied once, when the holder is created, not on every bind.
         */
        private void setupTheme() {
            meanTv.setTextColor(colorTextGray);

            grammarTv.setTextColor(colorTextDefault);
            categoryTv.setTextColor(colorTextGray);
            border.setBackgroundColor(colorTextGray);
        }

    }

    public class ViewHolderShowMore extends RecyclerView.ViewHolder {
        @BindView(R.id.show_more_tv)
        TextView showMoreTV;
        @BindColor(R.color.colorAccentNight)
        int colorTextNight;
        @BindColor(R.color.colorAccent)
        int colorTextDefault;
        public ViewHolderShowMore(View view) {
            super(view);
            ButterKnife.bind(this, view);
            setupTheme();
        }

        private void setupTheme() {
            showMoreTV.setTextColor(colorTextDefault);
        }

    }

}
