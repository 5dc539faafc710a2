/*
 * Shows audio items as swipeable rows, each with a plain-text title, an image loaded by Glide, a
 * delete action revealed by swiping, and a highlight on the current item. The index
 * currentPosition is the shared state. onBindViewHolder paints the highlight, next(), random() and
 * setCurrentPosition() move it and redraw every row, and deleteAudioItem shifts it so it still
 * names an item after a removal. Taps and deletions report file paths back through
 * ItemAudioCallback. The list passed to the constructor is kept and changed in place, so removals
 * and clear() also change the caller's list.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;
import java.util.Random;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.listener.ItemAudioCallback;
import mobi.belmevex.easyenglish.model.news.AudioItem;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;

public class AudioAdapter extends RecyclerSwipeAdapter<AudioAdapter.ViewHolder> {
    private final Context context;
    private final List<AudioItem> items;
    private final PreferenceHelper preferenceHelper;
    private final ItemAudioCallback itemCallback;
    /**
     * Index of the highlighted row, starting at the first row.
     */
    private int currentPosition = 0;

    public AudioAdapter(Context context, List<AudioItem> items, ItemAudioCallback itemCallback) {
        this.context = context;
        this.itemCallback = itemCallback;
        this.items = items;
        preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.item_audio_manager, viewGroup, false);

        AudioAdapter.ViewHolder holder = new AudioAdapter.ViewHolder(view);
        // The listener is added once, when the holder is created, so a recycled row never gains a
        // second one; on open it plays a 500 ms Tada animation on the row's trash icon after a 100
        // ms delay.
        holder.swipeLayout.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
                YoYo.with(Techniques.Tada)
                        .duration(500)
                        .delay(100)
                        .playOn(layout.findViewById(R.id.trash));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A position past the end of the list leaves the row with whatever it showed before.
        if (position >= items.size()) return;
        final AudioItem item = items.get(position);

        // Both branches set the background because a recycled holder keeps the color from the row
        // it showed last.
        if (position == currentPosition) {
            holder.rootView.setBackgroundColor(holder.colorBackgroundSelected);
        } else {
            holder.rootView.setBackgroundColor(holder.colorDefaultNight);
        }

        // fromHtml removes tags and decodes entities, and toString() drops the resulting spans, so
        // "A &amp; B" is shown as "A & B".
        holder.titleFuriganaView.setText(HtmlCompat.fromHtml(item.getTitle(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString());

        Glide.with(context)
                .load(item.getImage())
                .placeholder(R.drawable.ic_news)
                .error(R.drawable.ic_news)
                .into(holder.imageView);
        // The lambda captures this bind's position, so the reported index is only correct while
        // the row has not been shifted and rebound.
        holder.rootView.setOnClickListener(view -> AnimationHelper.ScaleAnimation(view, () -> itemCallback.onItemClick(item.getPath(), position), 0.94f));

        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);

        // Like the click above, this captures the bind-time position; the range refresh after a
        // deletion rebinds later rows so their captured positions match again.
        holder.deleteLayout.setOnClickListener(view -> AnimationHelper.ScaleAnimation(view, () -> deleteAudioItem(holder, position), 0.94f));
        // The swipe item manager inherited from RecyclerSwipeAdapter restores this position's open
        // or closed state on the reused view.
        mItemManger.bindView(holder.itemView, position);


        // Only the last row hides its divider; with 5 items, row 4 hides it and rows 0 to 3 show
        // it.
        if (position == getItemCount() - 1) {
            holder.border.setVisibility(View.INVISIBLE);
        } else {
            holder.border.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes any open swipe row, then deletes the item's file from storage. Only when the delete
     * succeeds does it drop the item from the list, adjust currentPosition, refresh the rows and
     * call onItemDeleted. A missing file or a failed delete shows an error toast and leaves the
     * list unchanged.
     */
    private void deleteAudioItem(AudioAdapter.ViewHolder holder, int position) {
        mItemManger.closeAllItems();

        final AudioItem item = items.get(position);
        File file = new File(item.getPath());
        if (file.exists()) {
            if (file.delete()) {
                mItemManger.removeShownLayouts(holder.swipeLayout);
                boolean isReNotifyDataChanged = false;
                // If the selected row is deleted and others remain, the index stays the same and
                // so selects the next item. It wraps to 0 when the row was last. With 4 items,
                // deleting index 3 selects 0; deleting index 1 selects the item that was at 2.
                // Deleting a row above the selected one moves the index up with its item.
                if (items.size() > 1 && currentPosition == position) {
                    // A full refresh is flagged because, when the index wraps to 0, row 0 lies
                    // outside the range refreshed by the other branch.
                    isReNotifyDataChanged = true;
                    if (currentPosition == (items.size() - 1))
                        currentPosition = 0;
                } else if (position < currentPosition) {
                    currentPosition--;
                }
                // Removal happens only after the index update, since the checks above depend on
                // the size before removal.
                items.remove(position);

                if (isReNotifyDataChanged) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRemoved(position);
                    // Rows from position onward are rebound so that their captured positions and
                    // the last-row divider match the shorter list.
                    notifyItemRangeChanged(position, items.size());
                }

                // The empty path covers an index past the end, e.g. after deleting the only item:
                // the size drops to 0 while the index stays 0. The flag is true only when the
                // selected row was deleted while others remained.
                itemCallback.onItemDeleted(currentPosition < items.size() ? items.get(currentPosition).getPath() : "", isReNotifyDataChanged);

                Toast.makeText(context, R.string.deleted, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, R.string.something_wrong, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, R.string.something_wrong, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * ButterKnife.bind fills the views and colors in the constructor; setupTheme runs after it
     * because it reads those fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView) LinearLayout rootView;
        @BindView(R.id.img) CircleImageView imageView;
        @BindView(R.id.title_fv) TextView titleFuriganaView;
        @BindView(R.id.border) View border;
        @BindView(R.id.swipe) SwipeLayout swipeLayout;
        @BindView(R.id.delete_ll) LinearLayout deleteLayout;

        @BindColor(R.color.colorTextDefaultNight) int colorDefaultNight;
        @BindColor(R.color.colorTextGray) int colorTextGray;
        @BindColor(R.color.colorTextGrayNight) int colorTextGrayNight;
        @BindColor(R.color.colorBackgroundAudioSelected) int colorBackgroundSelected;

        public ViewHolder(final View v) {
            super(v);
            ButterKnife.bind(this, v);

            setupTheme();
        }

        private void setupTheme() {
            rootView.setBackgroundColor(colorDefaultNight);
            border.setBackgroundColor(colorTextGray);
        }

        /**
         * Unlike onBindViewHolder, this sets the title as given, with no HTML parsing.
         */
        public void setTitleFuriganaView(String title) {
            titleFuriganaView.setText(title);
        }
    }

    /**
     * Every row uses the same SwipeLayout id, whatever its position.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    /**
     * Empties the shared list and redraws; currentPosition keeps its value.
     */
    public void clear() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Retries random indices until one differs from the current one, so with 2 items it always
     * switches to the other; then it redraws all rows and returns the chosen item's path.
     */
    public String random() {
        // a different item can only be picked when there is more than one
        if (items.size() > 1) {
            int index;
            do {
                index = new Random().nextInt(items.size());
            } while (index == currentPosition);
            currentPosition = index;
        }
        notifyDataSetChanged();

        return items.get(currentPosition).getPath();
    }

    /**
     * Moves the highlight one row down and wraps after the last row: with 3 items, index 2 becomes
     * 0. With one item the index stays put and that item's path is returned.
     */
    public String next() {
        if (items.size() > 1) {
            currentPosition++;
            if (currentPosition >= items.size()) {
                currentPosition = 0;
            }
            notifyDataSetChanged();
        }

        return items.get(currentPosition).getPath();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Stores the index as given, with no range check, and redraws every row to move the highlight.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }
}
