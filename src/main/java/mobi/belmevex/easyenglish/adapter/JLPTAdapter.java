/*
 * Lists JLPTItem entries as rows with an icon, a title, a description and a second text, and
 * reports a tapped row's index through integerCallback. The item list is supplied by the caller
 * and never changed here. Rows are styled once per holder in setupTheme and filled per position in
 * onBindViewHolder.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.listener.IntegerCallback;
import mobi.belmevex.easyenglish.model.other.JLPTItem;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;

public class JLPTAdapter extends RecyclerView.Adapter<JLPTAdapter.ViewHolder> {
    private final Context context;
    private final PreferenceHelper preferenceHelper;
    private final IntegerCallback integerCallback;
    /**
     * Held by reference with no method here to change it. After the caller edits it, RecyclerView
     * needs a notify call for rows to update.
     */
    private final ArrayList<JLPTItem> jlptItems;

    public JLPTAdapter(Context context, ArrayList<JLPTItem> jlptItems, IntegerCallback integerCallback) {
        this.context = context;
        this.jlptItems = jlptItems;
        this.integerCallback = integerCallback;
        this.preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use the item_list layout, inflated without attaching to parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Out-of-range positions are ignored.
        if (position < jlptItems.size()) {
            JLPTItem item = jlptItems.get(position);
            // The icon and all three texts are set on every bind, so a recycled row shows nothing
            // of its previous item.
            holder.imageView.setImageDrawable(item.getIcon());
            holder.titleTextView.setText(item.getName());
            holder.descTextView.setText(item.getDesc());
            holder.newTextView.setText(item.getNewNum());
            // The listener sits on itemView. AnimationHelper.ScaleAnimation receives
            // integerCallback together with the position captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnimationHelper.ScaleAnimation(v, integerCallback, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return jlptItems.size();
    }

    /**
     * setupTheme runs right after ButterKnife.bind because it reads the bound views and colors.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view)
        ImageView imageView;

        @BindView(R.id.title_tv)
        TextView titleTextView;

        @BindView(R.id.desc_tv)
        TextView descTextView;

        @BindView(R.id.desc_tv_1)
        TextView newTextView;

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

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            setupTheme();
        }

        /**
         * Applies the rounded background, the default color to the title and gray to the
         * description. The two night colors are bound but not applied here.
         */
        private void setupTheme() {
            rootView.setBackgroundResource(R.drawable.bg_round_rect);
            titleTextView.setTextColor(colorDefault);
            descTextView.setTextColor(colorTextGray);
        }
    }

}
