/*
 * Changes only how rows are inflated. Binding, the scroll-driven paging, setLoading and the add
 * and replace methods all come unchanged from MoreVideoAdapter. Both layouts feed the one
 * ViewHolder type through its two constructors, so bind fills either kind the same way.
 */
package mobi.belmevex.easyenglish.adapter.videos;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.belmevex.easyenglish.databinding.ItemVideoHorizontalBinding;
import mobi.belmevex.easyenglish.databinding.ItemVideoRelateBinding;
import mobi.belmevex.easyenglish.model.videos.ListVideoObject;

/**
 * Paged list of related videos: MoreVideoAdapter with rows of item_video_relate, or the cards of
 * item_video_horizontal when isHorizontal is set.
 */
public class RelateVideoAdapter extends MoreVideoAdapter {

    /**
     * Set once at construction, so every holder of one adapter uses the same layout.
     */
    private final boolean isHorizontal;

    public RelateVideoAdapter(boolean isHorizontal, Activity activity, Context context, List<ListVideoObject.VideoObject> videos, RecyclerView recyclerView) {
        super(activity, context, videos, recyclerView);
        this.isHorizontal = isHorizontal;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is never read: the adapter has one view type, so holders are recycled across
        // all positions whichever layout was chosen.
        if (isHorizontal) {
            return new ViewHolder(ItemVideoHorizontalBinding.inflate(inflater, parent, false));
        }
        return new ViewHolder(ItemVideoRelateBinding.inflate(inflater, parent, false));
    }
}
