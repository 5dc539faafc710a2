/*
 * Shows podcast channels as rows, each bound through its generated view binding held by the
 * ViewHolder. onBindViewHolder fills a row from the PodcastChannel at its position and shows the
 * divider on every row but the last. A tap is passed to AnimationHelper.ScaleAnimation with a
 * callback, and the listener is reported only from that callback.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.belmevex.easyenglish.databinding.ItemPodcastListBinding;
import mobi.belmevex.easyenglish.model.podcast.PodcastChannel;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;

/**
 * List of podcast channels: cover, title, category and description. A tap reports the channel and
 * its position.
 */
public class PodcastAdapter extends RecyclerView.Adapter<PodcastAdapter.ViewHolder> {

    /**
     * Receives the tapped channel and the row's position at the time the report runs.
     */
    public interface ChannelClickListener {
        void onChannelClick(PodcastChannel channel, int position);
    }

    private final Context context;
    private final List<PodcastChannel> channels;
    /**
     * May be null; taps then report nothing.
     */
    private final ChannelClickListener clickListener;

    public PodcastAdapter(Context context, List<PodcastChannel> channels, ChannelClickListener clickListener) {
        this.context = context;
        this.channels = channels;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPodcastListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PodcastChannel channel = channels.get(position);
        // getImage supplies a drawable resource id, so covers come from the app's own resources.
        holder.binding.imageView.setImageResource(channel.getImage());
        holder.binding.titleTv.setText(channel.getTitle());
        holder.binding.categoTv.setText(channel.getCategory());
        holder.binding.descTv.setText(channel.getDesc());
        // No divider under the last channel.
        holder.binding.viewLine.setVisibility(position == channels.size() - 1 ? View.GONE : View.VISIBLE);
        // 0.96f is the scale handed to the animation helper. The report to the listener runs
        // inside the helper's callback rather than directly in the click.
        holder.binding.getRoot().setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, () -> {
            // Reads the position when the callback runs, which is NO_POSITION (-1) if the row has
            // been removed by then.
            if (clickListener != null) clickListener.onChannelClick(channel, holder.getBindingAdapterPosition());
        }, 0.96f));
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPodcastListBinding binding;

        ViewHolder(ItemPodcastListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
