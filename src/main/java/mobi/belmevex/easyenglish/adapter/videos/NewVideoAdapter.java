/*
 * Shows a list of videos in a RecyclerView and opens either playback or a fuller list from it.
 * onCreateViewHolder inflates a horizontal or vertical row, the ViewHolder gets its views and
 * level styles through ButterKnife, and onBindViewHolder fills a row from the item at its position
 * and sends clicks to WatchVideoActivity. The adapter keeps the caller's list itself, so
 * addDataToContinue and setNewData change what later binds and getItemCount see, and each then
 * redraws everything with notifyDataSetChanged.
 */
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.videos.MoreVideoActivity;
import mobi.belmevex.easyenglish.activity.videos.WatchVideoActivity;
import mobi.belmevex.easyenglish.listener.VoidCallback;
import mobi.belmevex.easyenglish.model.videos.ListVideoObject;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

public class NewVideoAdapter extends RecyclerView.Adapter<NewVideoAdapter.ViewHolder> {

    private final Activity activity;
    private List<ListVideoObject.VideoObject> items;
    private final String url;
    /**
     * The shorter constructor leaves this null; only addDataToContinue calls it, after dropping an
     * item to make room.
     */
    private VoidCallback listenAdd;

    private final Context context;
    private final PreferenceHelper preferenceHelper;
    private final boolean isHorizontal;

    public NewVideoAdapter(Context context, Activity activity, List<ListVideoObject.VideoObject> items, boolean isHorizontal, String url) {
        this.activity = activity;
        this.items = items;
        this.context = context;
        this.isHorizontal = isHorizontal;
        this.url = url;
        preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
    }

    public NewVideoAdapter(Context context, Activity activity, List<ListVideoObject.VideoObject> items, VoidCallback listenAdd, boolean isHorizontal, String url) {
        this.activity = activity;
        this.items = items;
        this.listenAdd = listenAdd;
        this.context = context;
        this.isHorizontal = isHorizontal;
        this.url = url;
        preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
    }

    @Override
    public NewVideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // isHorizontal is fixed when the adapter is built, so every row of one adapter uses the
        // same layout.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(isHorizontal ? R.layout.item_video_seen_horizontal : R.layout.item_video_seen, parent, false));
    }

    @Override
    public void onBindViewHolder(final NewVideoAdapter.ViewHolder holder, int position) {
        preferenceHelper.getCurrentLanguageCode();
        // A position past the end of the list leaves the holder showing whatever it showed before.
        if (position < items.size()) {
            final ListVideoObject.VideoObject item = items.get(position);
            // An OutOfMemoryError while starting the thumbnail load is printed, and the rest of
            // the row is still filled.
            try {
                Glide.with(context)
                        .load(item.getThumbnail())
                        .placeholder(R.drawable.img_loading)
                        .into(holder.imageVideo);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            holder.timeTV.setText(item.getVideoLength());
            if (item.getView() == 0) {
                item.setView(0);
            }

            String numSeen = String.valueOf(item.getView());

            // Views from 1000 up are shown in thousands with two decimals, e.g. "1,23K"
            if (item.getView() >= 1000L) {
                // For example, 1000 views gives 100, then 1.0, shown as "1,0K"; 12340 gives 1234,
                // then 12.34, shown as "12,34K".
                double round = Math.round(item.getView() / 10);
                numSeen = String.valueOf(round / 100).replace(".", ",") + "K";
            }

            holder.num_seen_tv.setText(numSeen);
            holder.nameTV.setText(item.getName());

            // Level id 12 maps to medium and 13 to difficult; every other value falls back to
            // easy.
            switch (item.getLevelId()) {
                case 12:
                    holder.tagTV.setText(holder.medium);
                    holder.tagTV.setBackground(holder.bgTagMedium);
                    break;
                case 13:
                    holder.tagTV.setText(holder.difficult);
                    holder.tagTV.setBackground(holder.bgTagDifficult);
                    break;
                default:
                    holder.tagTV.setText(holder.easy);
                    holder.tagTV.setBackground(holder.bgTagEasy);
                    break;
            }


            // The item is serialized whole to JSON under "SONG", sent with its id and the fixed
            // type "music".
            holder.layout_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, WatchVideoActivity.class);
                    intent.putExtra("SONG", new Gson().toJson(item));
                    intent.putExtra("VIDEO_TYPE", "music");
                    intent.putExtra("SONG_ID", item.getId());
                    activity.startActivity(intent);
                }
            });
        }
    }

    /**
     * Does nothing on an empty list; otherwise the first item gives the header image and the
     * title, and getNameEn is used when getName is null.
     */
    public void seeMore() {
        if (items.isEmpty()) return;
        Intent intent = new Intent(context, MoreVideoActivity.class);
        intent.putExtra("URL_OF_LIST", url);
        intent.putExtra("IMAGE_OF_LIST", items.get(0).getThumbnail());
        intent.putExtra("TITLE_OF_LIST", items.get(0).getName() == null ? items.get(0).getNameEn() : items.get(0).getName());
        activity.startActivity(intent);
    }

    /**
     * Moves or inserts video at the front. If an item with the same id exists, it is removed and
     * the loop stops. Otherwise, when the loop reaches the last index of a list whose size equals
     * category_size, the last item is dropped and listenAdd runs. For example, adding D to [A,B,C]
     * with category_size 3 gives [D,A,B] and one callback, while adding B gives [B,A,C]. The list
     * must be modifiable.
     */
    public void addDataToContinue(ListVideoObject.VideoObject video, int category_size) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == video.getId()) {
                items.remove(i);
                break;
            } else if (i == (items.size() - 1) && items.size() == category_size) {
                items.remove(i);
                if (listenAdd != null) {
                    listenAdd.execute();
                }
            }
        }
        items.add(0, video);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the given reference instead of copying it, so later changes the caller makes to data
     * show up here too.
     */
    public void setNewData(List<ListVideoObject.VideoObject> data) {
        items = data;
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_item_relate)
        LinearLayout layout_item;
        @BindView(R.id.image_video)
        ImageView imageVideo;
        @BindView(R.id.time_tv)
        TextView timeTV;
        @BindView(R.id.tv_name_song)
        TextView nameTV;
        @BindView(R.id.tag_tv)
        TextView tagTV;
        @BindView(R.id.num_seen_tv)
        TextView num_seen_tv;

        @BindColor(R.color.colorEasy)
        int colorEasy;

        @BindColor(R.color.colorMedium)
        int colorMedium;

        @BindColor(R.color.colorDifficult)
        int colorDifficult;

        @BindDrawable(R.drawable.background_tag_tv)
        Drawable bgTagEasy;

        @BindDrawable(R.drawable.background_tag_tv)
        Drawable bgTagDifficult;

        @BindDrawable(R.drawable.background_tag_tv)
        Drawable bgTagMedium;

        @BindString(R.string.easy)
        String easy;

        @BindString(R.string.medium)
        String medium;

        @BindString(R.string.difficult)
        String difficult;

        /**
         * bind must fill the fields before the tinting below runs. mutate() gives each of the
         * three backgrounds from the same resource its own state, so one color does not spread to
         * the others. The cast needs the resource to be a GradientDrawable.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ((GradientDrawable) bgTagEasy.mutate()).setColor(colorEasy);
            ((GradientDrawable) bgTagMedium.mutate()).setColor(colorMedium);
            ((GradientDrawable) bgTagDifficult.mutate()).setColor(colorDifficult);
        }
    }
}
