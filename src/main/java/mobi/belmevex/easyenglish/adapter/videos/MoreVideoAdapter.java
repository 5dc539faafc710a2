package mobi.belmevex.easyenglish.adapter.videos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.videos.WatchVideoActivity;
import mobi.belmevex.easyenglish.databinding.ItemVideoHorizontalBinding;
import mobi.belmevex.easyenglish.databinding.ItemVideoRelateBinding;
import mobi.belmevex.easyenglish.listener.LoadMoreListener;
import mobi.belmevex.easyenglish.model.videos.ListVideoObject;

/**
 * Paged video list (the grid of MoreVideoActivity). When the list is scrolled down to within
 * VISIBLE_THRESHOLD rows of its end, the listener is asked once for the next page; setLoading()
 * allows the next request after that page has been added.
 */
public class MoreVideoAdapter extends RecyclerView.Adapter<MoreVideoAdapter.ViewHolder> {

    private static final int VISIBLE_THRESHOLD = 2;

    protected final Activity activity;
    protected final Context context;
    private List<ListVideoObject.VideoObject> items;
    private LoadMoreListener listener;
    private boolean isLoading = false;

    /**
     * The adapter keeps its own copy of videos. The scroll listener is added to recyclerView here.
     */
    public MoreVideoAdapter(Activity activity, Context context, List<ListVideoObject.VideoObject> videos, RecyclerView recyclerView) {
        this.activity = activity;
        this.context = context;
        this.items = new ArrayList<>(videos);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // Only a downward scroll asks for more. GridLayoutManager is a LinearLayoutManager.
                if (dy <= 0 || isLoading || listener == null) return;
                if (!(view.getLayoutManager() instanceof LinearLayoutManager)) return;
                int lastVisible = ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition();
                if (lastVisible >= getItemCount() - 1 - VISIBLE_THRESHOLD) {
                    isLoading = true;
                    listener.onLoadMore();
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemVideoHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position), activity);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(LoadMoreListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the requested page as arrived, so scrolling may ask for the next one.
     */
    public void setLoading() {
        isLoading = false;
    }

    public void addNewsData(List<ListVideoObject.VideoObject> videos) {
        int start = items.size();
        items.addAll(videos);
        notifyItemRangeInserted(start, videos.size());
    }

    /**
     * Replaces the list with a copy of videos (a new first page).
     */
    public void replaceNewsData(List<ListVideoObject.VideoObject> videos) {
        items = new ArrayList<>(videos);
        notifyDataSetChanged();
    }

    /**
     * A video row or card: thumbnail, length, title, view count and level tag. A tap opens the
     * video in WatchVideoActivity.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageVideo;
        private final TextView timeTv;
        private final TextView nameTv;
        private final TextView tagTv;
        private final TextView numSeenTv;

        public ViewHolder(ItemVideoHorizontalBinding binding) {
            super(binding.getRoot());
            imageVideo = binding.ivVideoHorizontal;
            timeTv = binding.tvTimeVideoHorizontal;
            nameTv = binding.tvTitleVideoHorizontal;
            tagTv = binding.tvTagVideoHorizontal;
            numSeenTv = binding.tvNumSeenVideoHorizontal;
        }

        public ViewHolder(ItemVideoRelateBinding binding) {
            super(binding.getRoot());
            imageVideo = binding.imageVideo;
            timeTv = binding.timeTv;
            nameTv = binding.tvNameSong;
            tagTv = binding.tagTv;
            numSeenTv = binding.numSeenTv;
        }

        public void bind(ListVideoObject.VideoObject video, Activity activity) {
            Context context = itemView.getContext();
            try {
                Glide.with(context)
                        .load(video.getThumbnail())
                        .placeholder(R.drawable.img_loading)
                        .into(imageVideo);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            timeTv.setText(video.getVideoLength());
            nameTv.setText(video.getName() != null ? video.getName() : video.getNameEn());
            numSeenTv.setText(formatViews(video.getView()));

            // Level 12 is medium and 13 difficult; every other level id is shown as easy.
            int textId;
            int colorId;
            switch (video.getLevelId()) {
                case 12:
                    textId = R.string.medium;
                    colorId = R.color.colorMedium;
                    break;
                case 13:
                    textId = R.string.difficult;
                    colorId = R.color.colorDifficult;
                    break;
                default:
                    textId = R.string.easy;
                    colorId = R.color.colorEasy;
                    break;
            }
            tagTv.setText(textId);
            Drawable tagBackground = ContextCompat.getDrawable(context, R.drawable.background_tag_tv);
            if (tagBackground != null) {
                // mutate keeps the colour change to this row's copy of the shared drawable.
                tagBackground = tagBackground.mutate();
                if (tagBackground instanceof GradientDrawable) {
                    ((GradientDrawable) tagBackground).setColor(ContextCompat.getColor(context, colorId));
                }
                tagTv.setBackground(tagBackground);
            }

            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(activity, WatchVideoActivity.class);
                intent.putExtra("SONG", new Gson().toJson(video));
                intent.putExtra("VIDEO_TYPE", "music");
                intent.putExtra("SONG_ID", video.getId());
                activity.startActivity(intent);
            });
        }

        /**
         * Counts from 1000 up are shown in thousands with two decimals and a comma: 12340 is
         * "12,34K", 1000 is "1,0K".
         */
        private static String formatViews(int views) {
            if (views < 1000) return String.valueOf(views);
            return String.valueOf(Math.round(views / 10) / 100.0).replace(".", ",") + "K";
        }
    }
}
