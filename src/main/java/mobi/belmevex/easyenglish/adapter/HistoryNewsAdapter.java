/*
 * Binds a list of News entries to history rows in a RecyclerView. Each row shows the title as
 * plain text, the entry key as the date, a circular image and a divider. A click reports the entry
 * and its position to itemCallback. The list given to the constructor is held and changed in place
 * by clear, addItems and resetItems. Those methods then notify the RecyclerView, so rows are
 * rebound through onBindViewHolder.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.model.news.News;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;

public class HistoryNewsAdapter extends RecyclerView.Adapter<HistoryNewsAdapter.ViewHolder> {
    private final Context context;

    private final PreferenceHelper preferenceHelper;
    /**
     * Gets the clicked entry and the position the row was bound at. It may be null, in which case
     * a click does nothing beyond the animation call.
     */
    private final Function2<News, Integer, Unit> itemCallback;

    /**
     * This is the caller's list itself, not a copy, so edits made here or by the caller show up in
     * getItemCount.
     */
    private final ArrayList<News> items;

    public HistoryNewsAdapter(Context context, ArrayList<News> items,
                              Function2<News, Integer, Unit> itemCallback) {
        this.context = context;
        this.itemCallback = itemCallback;
        this.items = items;
        this.preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
    }

    @NonNull
    @Override
    public HistoryNewsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching, so RecyclerView adds it itself
        // with the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_news, parent, false);
        return new HistoryNewsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryNewsAdapter.ViewHolder holder, int position) {
        // A position past the end is skipped, and that row keeps whatever it showed before.
        if (position < items.size()) {
            News news = items.get(position);
            // fromHtml with flag 0 turns markup and entities in the title into text, and toString
            // drops any styling spans.
            holder.setTitleFuriganaView(HtmlCompat.fromHtml(news.getValue().getTitle(), 0).toString());
            // The date view is written only when the key is non-null; otherwise it keeps its
            // current text.
            if(news.getKey() != null)
                holder.dateTextView.setText(news.getKey());

            // Glide loads only a non-empty image string. ic_news shows while loading, after a
            // failed load and for an item without an image, replacing a recycled row's picture.
            if (news.getValue().getImage() != null && !news.getValue().getImage().isEmpty()) {
                Glide.with(context).load(news.getValue().getImage())
                        .placeholder(R.drawable.ic_news)
                        .error(R.drawable.ic_news)
                        .into(holder.imageView);
            } else {
                Glide.with(context).clear(holder.imageView);
                holder.imageView.setImageResource(R.drawable.ic_news);
            }

            // Capturing position means the callback gets the index this row had when it was bound.
            holder.rootView.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, () -> {
                if (itemCallback != null) {
                    itemCallback.invoke(news, position);
                }
            }, 0.94f));

            // The last row's divider is hidden with INVISIBLE, so the row keeps its height. With
            // three items, rows 0 and 1 show it and row 2 does not. The else branch matters
            // because a recycled holder may still carry the hidden state.
            if(position == getItemCount() - 1) {
                holder.border.setVisibility(View.INVISIBLE);
            } else {
                holder.border.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void clear() {
        // Apart from this null check, clear does the same as resetItems.
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    public void addItems(ArrayList<News> moreActList) {
        if (moreActList != null && !moreActList.isEmpty()) {
            // The old size is where the new items start: with 10 items and 5 added, rows 10 to 14
            // are reported as inserted. When the list was empty a full refresh is sent instead.
            // Null or empty input changes nothing.
            int startInsertPosition = items.size();
            items.addAll(moreActList);
            if (startInsertPosition == 0)
                notifyDataSetChanged();
            else {
                notifyItemRangeInserted(startInsertPosition, moreActList.size());
            }
        }
    }

    public void resetItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * Holds the row's views and colors, which ButterKnife fills in the constructor. setupTheme
     * must run after bind because it reads those fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        CircleImageView imageView;

        @BindView(R.id.title_fv)
        TextView titleFuriganaView;

        @BindView(R.id.date_tv)
        TextView dateTextView;

        @BindView(R.id.rootView)
        LinearLayout rootView;

        @BindView(R.id.border)
        View border;

        @BindColor(R.color.colorTextDefaultNight)
        int colorDefaultNight;

        @BindColor(R.color.colorTextGray)
        int colorTextGray;

        @BindColor(R.color.colorTextGrayNight)
        int colorTextGrayNight;

        @BindColor(R.color.colorBackgroundAudioSelected)
        int colorBackgroundSelected;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            setupTheme();
        }

        /**
         * Runs once per holder, not per bind. It paints the row background with colorDefaultNight
         * and the divider with colorTextGray.
         */
        private void setupTheme() {
            rootView.setBackgroundColor(colorDefaultNight);
            border.setBackgroundColor(colorTextGray);
        }

        public void setTitleFuriganaView(String title) {
            titleFuriganaView.setText(title);
        }
    }
}
