/*
 * Shows a list of MoreItem entries in one of two row styles and forwards taps to an
 * IntegerCallback through a scale animation helper. The constructor's type fixes the style for the
 * whole adapter: every position reports it as the view type, which picks the layout and holder
 * class. Binding then branches on the holder class. Plain rows show icon, name and description,
 * while app rows show a remote image loaded with Glide (or the icon when no image is given) plus
 * the description. The adapter stores the caller's list object itself, so the caller notifies the
 * adapter after changing it.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.listener.IntegerCallback;
import mobi.belmevex.easyenglish.model.other.MoreItem;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;

public class MoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<MoreItem> items;
    private final IntegerCallback integerCallback;
    private final int type; //0:normal, 1:apps
    private final PreferenceHelper preferenceHelper;
    private final Context context;

    public MoreAdapter(Context mContext, ArrayList<MoreItem> data, int type, IntegerCallback integerCallback) {
        this.context = mContext;
        this.items = data;
        this.integerCallback = integerCallback;
        this.type = type;
        preferenceHelper = new PreferenceHelper(mContext, "eup.mobi.englishnews");
    }

    /**
     * Returning the same type for every position means this adapter never mixes the two row styles
     * in one list.
     */
    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gives the plain layout and ViewHolder. Any other value, such as 1, gives the app
        // layout and ViewHolderApp, so the instanceof checks in onBindViewHolder always match one
        // branch.
        View view = LayoutInflater.from(context).
                inflate(viewType == 0 ? R.layout.item_list : R.layout.item_list_apps, parent, false);
        return (viewType == 0 ? new ViewHolder(view) : new ViewHolderApp(view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A position at or beyond the list size binds nothing, and the row keeps its previous
        // content.
        if (position < items.size()) {
            final MoreItem item = items.get(position);

            if (holder instanceof ViewHolder) {
                ((ViewHolder) holder).imageView.setImageDrawable(item.getIcon());
                ((ViewHolder) holder).titleTextView.setText(item.getName());
                ((ViewHolder) holder).descTextView.setText(item.getDesc());
            } else if (holder instanceof ViewHolderApp) {
                ViewHolderApp holderApp = (ViewHolderApp) holder;
                // A null or empty image URL falls back to the icon. Glide's request on this
                // recycled view is cleared first, so an image load started for an earlier item
                // cannot replace the icon afterwards.
                if (item.getImage() == null || item.getImage().isEmpty()) {
                    Glide.with(context).clear(holderApp.imageView);
                    holderApp.imageView.setImageDrawable(item.getIcon());
                } else {
                    Glide.with(context).load(item.getImage()).into(holderApp.imageView);
                }
                holderApp.descTextView.setText(item.getDesc());
            }

            // The tap goes to AnimationHelper.ScaleAnimation with the view, the callback and the
            // bind-time position, rather than straight to the callback.
            holder.itemView.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, integerCallback, position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        TextView titleTextView;
        @BindView(R.id.desc_tv)
        TextView descTextView;
        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.rootView)
        RelativeLayout rootView;

        @BindColor(R.color.colorTextDefault)
        int colorDefault;
        @BindColor(R.color.colorTextDefaultNight)
        int colorDefaultNight;
        @BindColor(R.color.colorTextGray)
        int colorTextGray;
        @BindColor(R.color.colorTextGrayNight)
        int colorTextGrayNight;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setupTheme();
        }

        private void setupTheme() {
            // Background and text colors are applied once per holder at creation, not on each
            // bind, since they do not depend on the item.
            rootView.setBackgroundResource(R.drawable.bg_round_rect);
            titleTextView.setTextColor(colorDefault);
            descTextView.setTextColor(colorTextGray);
        }
    }

    public class ViewHolderApp extends RecyclerView.ViewHolder {

        @BindView(R.id.desc_tv)
        TextView descTextView;
        @BindView(R.id.image_view)
        ImageView imageView;
        @BindView(R.id.rootView)
        RelativeLayout rootView;

        @BindColor(R.color.colorTextDefault)
        int colorDefault;
        @BindColor(R.color.colorTextDefaultNight)
        int colorDefaultNight;
        @BindColor(R.color.colorTextGray)
        int colorTextGray;
        @BindColor(R.color.colorTextGrayNight)
        int colorTextGrayNight;

        public ViewHolderApp(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            setupTheme();
        }

        private void setupTheme() {
            rootView.setBackgroundResource(R.drawable.bg_round_rect);
            descTextView.setTextColor(colorTextGray);
        }
    }
}
