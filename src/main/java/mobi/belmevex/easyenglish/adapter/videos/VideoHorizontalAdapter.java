package mobi.belmevex.easyenglish.adapter.videos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.belmevex.easyenglish.activity.videos.MoreVideoActivity;
import mobi.belmevex.easyenglish.databinding.ItemVideoHorizontalBinding;
import mobi.belmevex.easyenglish.model.videos.ListVideoObject;

/**
 * Horizontal strip of video cards on the video tab. urlTemplate is the list's API URL with its
 * limit and skip placeholders left unformatted; "see more" passes it on to MoreVideoActivity.
 */
public class VideoHorizontalAdapter extends RecyclerView.Adapter<MoreVideoAdapter.ViewHolder> {

    private final Context context;
    private final Activity activity;
    private final String urlTemplate;
    private List<ListVideoObject.VideoObject> items = new ArrayList<>();

    public VideoHorizontalAdapter(Context context, Activity activity, String urlTemplate) {
        this.context = context;
        this.activity = activity;
        this.urlTemplate = urlTemplate;
    }

    @NonNull
    @Override
    public MoreVideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MoreVideoAdapter.ViewHolder(ItemVideoHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MoreVideoAdapter.ViewHolder holder, int position) {
        holder.bind(items.get(position), activity);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the list by reference.
     */
    public void setNewData(List<ListVideoObject.VideoObject> videos) {
        items = videos;
        notifyDataSetChanged();
    }

    /**
     * Opens the full list with the first video's thumbnail as its image; the title falls back to
     * the English name when the name is null. Does nothing on an empty list.
     */
    public void seeMore() {
        if (items.isEmpty()) return;
        Intent intent = new Intent(context, MoreVideoActivity.class);
        intent.putExtra("URL_OF_LIST", urlTemplate);
        intent.putExtra("IMAGE_OF_LIST", items.get(0).getThumbnail());
        intent.putExtra("TITLE_OF_LIST", items.get(0).getName() == null ? items.get(0).getNameEn() : items.get(0).getName());
        activity.startActivity(intent);
    }
}
