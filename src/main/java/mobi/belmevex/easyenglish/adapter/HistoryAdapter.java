/*
 * Lists saved history words in swipeable rows. A tap plays a scale animation and reports the word
 * to the callback; a swipe reveals a delete area. The adapter owns its list: callers fill it with
 * addItems and empty it with resetItems. Deleting a row removes it from the database first and
 * only then from the list. Open and closed swipe state is tracked by the swipe adapter's item
 * manager (mItemManger), so rows must be registered with it on each bind.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.database.EasyNewsDB;
import mobi.belmevex.easyenglish.listener.HistoryItemCallback;
import mobi.belmevex.easyenglish.model.favorite_history.HistoryWord;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;

public class HistoryAdapter extends RecyclerSwipeAdapter<HistoryAdapter.ViewHolder> {

    private final Context context;
    /**
     * The adapter owns this list; callers change it only through addItems and resetItems.
     */
    private final List<HistoryWord> items = new ArrayList<>();
    private final HistoryItemCallback itemCallback;

    public HistoryAdapter(Context context, HistoryItemCallback itemCallback) {
        this.context = context;
        this.itemCallback = itemCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_history, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        // The listener is attached once per holder, at creation. Each time the row is swiped open,
        // the trash icon plays a 500 ms Tada animation after a 100 ms delay.
        viewHolder.swipeLayout.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
                View trash = layout.findViewById(R.id.trash);
                YoYo.with(Techniques.Tada)
                        .duration(500)
                        .delay(100)
                        .playOn(trash);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        if (position < items.size()) {
            final HistoryWord item = items.get(position);
            viewHolder.wordTextView.setText(item.getWord());
            viewHolder.dateTextView.setText(item.getDate());
            // AnimationHelper is handed both the callback and the item, so the item is reported
            // only after the tap animation.
            viewHolder.rootView.setOnClickListener(view ->
                    AnimationHelper.ScaleAnimation(view, itemCallback, item));

            viewHolder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);

            // The position is captured when the row is bound. Removals rely on
            // notifyItemRangeChanged rebinding the later rows so that their captured positions
            // stay current.
            viewHolder.deleteLayout
                    .setOnClickListener(view ->
                            AnimationHelper.ScaleAnimation(view,
                                    () -> deleteHitoryItem(viewHolder, position), 0.94f));

            // Registers the row with the item manager for this position, so its open or closed
            // swipe state follows the position when holders are recycled.
            mItemManger.bindView(viewHolder.itemView, position);
        }
    }

    /**
     * Closes every open row first. The list is changed only if the database delete reports
     * success; on failure the row stays and a failure toast is shown.
     */
    private void deleteHitoryItem(ViewHolder viewHolder, int pos) {
        mItemManger.closeAllItems();
        HistoryWord item = items.get(pos);
        if (EasyNewsDB.deleteHistoryWord(item)) {
            mItemManger.removeShownLayouts(viewHolder.swipeLayout);
            // The item is removed before the notifications so that getItemCount already reflects
            // the new size. The range change then rebinds every row after pos, for example rows 2
            // to 4 when item 2 of 6 is deleted, which refreshes their stored positions.
            items.remove(pos);
            notifyItemRemoved(pos);
            notifyItemRangeChanged(pos, items.size());
            String message = context.getResources().getString(R.string.history_delted_item);
            // The string resource is a format pattern that receives the deleted word.
            Toast.makeText(context, String.format(message, item.getWord()), Toast.LENGTH_SHORT).show();
        } else {
            String message = context.getResources().getString(R.string.history_delted_item_failed);
            Toast.makeText(context, String.format(message, item.getWord()), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<HistoryWord> list) {
        // A null or empty list changes nothing and sends no notification.
        if (list == null || list.isEmpty()) return;
        int startPos = items.size();
        items.addAll(list);
        // Example: with 5 rows present, adding 3 sends notifyItemRangeInserted(5, 3). With an
        // empty adapter, a full refresh is sent instead.
        if (startPos == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(startPos, list.size());
        }
    }

    public void resetItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        // Every row uses the same SwipeLayout id, whatever the position.
        return R.id.swipe;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        RelativeLayout rootView;
        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.word_tv)
        TextView wordTextView;
        @BindView(R.id.date_tv)
        TextView dateTextView;
        @BindView(R.id.swipe)
        SwipeLayout swipeLayout;
        @BindView(R.id.delete_ll)
        LinearLayout deleteLayout;
        @BindColor(android.R.color.holo_orange_light)
        int orangeNight;
        @BindColor(android.R.color.holo_orange_dark)
        int orange;
        @BindColor(R.color.colorTextGrayNight)
        int colorTextGrayNight;
        @BindColor(R.color.colorTextGray)
        int colorTextGray;
        @BindColor(R.color.colorTextDefault)
        int colorDefault;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            setupTheme();
        }

        /**
         * Each row gets a rounded background and a round orange badge with the letter "W", set
         * once when the holder is created.
         */
        private void setupTheme() {
            rootView.setBackgroundResource(R.drawable.bg_round_rect);
            wordTextView.setTextColor(colorDefault);
            dateTextView.setTextColor(colorTextGray);
            TextDrawable drawable = TextDrawable.builder()
                    .buildRound("W", orange);
            imageView.setImageDrawable(drawable);
        }
    }
}
