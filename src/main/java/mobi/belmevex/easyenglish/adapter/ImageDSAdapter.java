/*
 * Shows a list of image URL strings as RecyclerView rows and loads each one with Glide into the
 * row's ImageView. The list given to the constructor is kept. setNewDataList refills it in place
 * and then asks for a full rebind.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import mobi.belmevex.easyenglish.R;

public class ImageDSAdapter extends RecyclerView.Adapter<ImageDSAdapter.ViewHolder> {
    private Context context;
    private List<String> items;

    public ImageDSAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_detail_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageDSAdapter.ViewHolder holder, int position) {
        // Positions past the end are skipped, leaving that row unchanged.
        if (position < items.size()) {
            String imageUrl = items.get(position);

            // ic_news shows while the image loads and if loading fails. This also replaces an
            // older image still held by a recycled row.
            Glide.with(context).load(imageUrl)
                    .placeholder(R.drawable.ic_news)
                    .error(R.drawable.ic_news)
                    .into(holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view)
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setNewDataList(List<String> data) {
        // The held list is refilled rather than replaced, so the list given to the constructor
        // sees the new contents too. notifyDataSetChanged then rebinds every visible row.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }
}
