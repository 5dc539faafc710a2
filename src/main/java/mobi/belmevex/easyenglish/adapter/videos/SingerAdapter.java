/*
 * Shows a list of followed singers as rows with an avatar image and a name, and reports a tapped
 * singer to the supplied listener. The adapter holds the caller's list by reference, so the item
 * count and the rows follow whatever that list contains at bind time. Each holder inflates one row
 * and fills its views through ButterKnife. Every bind loads the avatar with Glide and attaches a
 * new click handler that captures that row's item.
 */
package mobi.belmevex.easyenglish.adapter.videos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.listener.ItemSingerListener;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.model.videos.ListSingerObject;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;

public class SingerAdapter extends RecyclerView.Adapter<SingerAdapter.MyViewHolder> {
    private final List<ListSingerObject.ListFolow> listFolows;
    private final Context context;
    private final ItemSingerListener itemSingerListener;
    private final PreferenceHelper preferenceHelper;
    public SingerAdapter(Context context, List<ListSingerObject.ListFolow> listFolows, ItemSingerListener itemSingerListener){
        this.itemSingerListener = itemSingerListener;
        this.listFolows = listFolows;
        this.context = context;
        preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_video_fragment, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The size check skips binding for a position past the end, which leaves the holder's
        // views as they were.
        if (position < listFolows.size()) {
            ListSingerObject.ListFolow listFolow;
            listFolow = listFolows.get(position);
            // length() is called directly, so the avatar must be non-null. An empty value is
            // replaced in the model object itself, so the change stays in the shared list.
            if (listFolow.getAvatar().length() == 0) {
                listFolow.setAvatar("abc");
            }
            Glide.with(context)
                    .load(listFolow.getAvatar())
                    .placeholder(R.drawable.default_singer)
                    .into(holder.imv_singer);
            holder.tv_name_singer.setText(listFolow.getName());
            holder.tv_name_singer.setTextColor(context.getResources().getColor(R.color.colorTextDark));
            holder.list_singer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is not called directly: it runs from the callback handed to the
                    // scale animation on the avatar, so its timing depends on that helper.
                    AnimationHelper.ScaleAnimation(holder.imv_singer, new VoidCallback() {
                        @Override
                        public void execute() {itemSingerListener.itemClick(listFolow);}
                    }, 0.94F);
                }
            });
        }
    }

    /**
     * There is no range check here, so a position outside 0..size-1 throws from List.get.
     */
    public ListSingerObject.ListFolow getItem(int position) {
            return listFolows.get(position);
    }

    @Override
    public int getItemCount() {
        return this.listFolows.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_singer) ImageView imv_singer;
        @BindView(R.id.tv_name_singer) TextView tv_name_singer;
        @BindView(R.id.layout_item_singer) LinearLayout list_singer;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
