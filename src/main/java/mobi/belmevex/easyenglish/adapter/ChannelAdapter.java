/*
 * Shows a podcast channel's episodes as rows, one ViewHolder per row keeping its generated view
 * binding. onBindViewHolder reads the Article at the row's position and fills the row's views.
 * Duration and description go through setTextOrHide, so a missing value collapses its view instead
 * of leaving a blank gap. Taps are sent to the ArticleCallback with the position the row holds
 * when it is tapped.
 */
package mobi.belmevex.easyenglish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.databinding.ItemChannelListBinding;
import mobi.belmevex.easyenglish.listener.ArticleCallback;
import mobi.belmevex.easyenglish.rssparser.Article;

/**
 * Episodes of one podcast channel: title, publication date, duration and the description as plain
 * text. A tap reports the episode and its position.
 */
public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ViewHolder> {

    private final Context context;
    private final List<Article> articles;
    /**
     * May be null; taps are then ignored.
     */
    private final ArticleCallback itemClick;

    public ChannelAdapter(Context context, List<Article> articles, ArticleCallback itemClick) {
        this.context = context;
        this.articles = articles;
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets the list's layout params, but attachToParent is
        // false because RecyclerView adds the row itself.
        return new ViewHolder(ItemChannelListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Article article = articles.get(position);
        // Every episode gets the same headphones icon.
        holder.binding.ivIcon.setImageResource(R.drawable.ic_headphones);
        holder.binding.titleTv.setText(article.getTitle());
        holder.binding.pubdateTv.setText(article.getPubDate());
        setTextOrHide(holder.binding.durationTv, article.getTime());
        // Feed descriptions are HTML; the row shows their text only.
        String description = article.getDescription();
        // A null description hides the view. fromHtml drops the tags and decodes entities, and
        // trim removes the line breaks that block tags leave at the ends. For example, "<p>Tom
        // &amp; Ann</p>" becomes "Tom & Ann".
        setTextOrHide(holder.binding.descTv, description == null ? null
                : HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim());
        holder.binding.getRoot().setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind time, so it stays right after
            // rows move. It is NO_POSITION (-1) if the row has left the adapter.
            if (itemClick != null) itemClick.onItemClick(article, holder.getBindingAdapterPosition());
        });
    }

    private static void setTextOrHide(TextView textView, String text) {
        textView.setText(text);
        // GONE, not INVISIBLE, so an empty value takes no space. The text is still set, so a
        // recycled view never keeps an earlier episode's text.
        textView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemChannelListBinding binding;

        ViewHolder(ItemChannelListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
