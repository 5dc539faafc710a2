/*
 * Lists videos as rows with a thumbnail, length, formatted view count, title and difficulty tag,
 * and opens the player screen for a tapped video. setNewData can swap the list reference, and
 * addDataToContinue can edit the list in place: it moves a video to the front and may trim the
 * tail. Both then refresh every row. seeMore opens the longer list screen and uses the first video
 * for its image and title. An optional callback tells the owner when the tail was trimmed.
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

public class VideoHotAdapter extends RecyclerView.Adapter<VideoHotAdapter.ViewHolder> {
    /**
     * This field is not final because setNewData replaces it. The adapter works on the caller's
     * list object directly.
     */
    private List<ListVideoObject.VideoObject> videoObjects;
    private final Context context;
    private final Activity activity;
    /**
     * This stays null when the three-argument constructor is used, and addDataToContinue checks
     * for that.
     */
    private VoidCallback listenAdd;
    private final PreferenceHelper preferenceHelper;

    public VideoHotAdapter(Context context, Activity activity, List<ListVideoObject.VideoObject> watchVideoObjects) {
        this.activity = activity;
        this.videoObjects = watchVideoObjects;
        this.context = context;
        preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
    }
    public VideoHotAdapter(Context context, Activity activity, List<ListVideoObject.VideoObject> watchVideoObjects, VoidCallback listenAdd) {
        this.activity = activity;
        this.videoObjects = watchVideoObjects;
        this.listenAdd = listenAdd;
        this.context = context;
        preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video_seen, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        preferenceHelper.getCurrentLanguageCode();
        if (position < videoObjects.size()) {
        ListVideoObject.VideoObject videoObject = videoObjects.get(position);
        /* LOAD IMAGE */
            try {
                Glide.with(context)
                        .load(videoObject.getThumbnail())
                        .placeholder(R.drawable.img_loading)
                        .into(holder.imageVideo);
            } catch (OutOfMemoryError ex) {
                ex.printStackTrace();
            }
            holder.timeTV.setText(videoObject.getVideoLength());

            if (videoObject.getView() == 0)
                videoObject.setView(0);


            String num_seen_video;

            // Counts of 1000 or more are shown in thousands with up to two decimals. 12340 becomes
            // 1234 after dividing by 10, then 12.34 after dividing by 100.0, which gives 12.34K. A
            // count of 1000 gives 1.0K.
            if (videoObject.getView() >= 1000)
                num_seen_video = Math.round(videoObject.getView()/10)/100.0+"K";
            else
                num_seen_video = videoObject.getView()+"";

            // The decimal point is then replaced with a comma, so 12.34K is displayed as 12,34K.
            num_seen_video = num_seen_video.replace(".",",");

            holder.num_seen_tv.setText(num_seen_video);

            holder.nameTV.setText(videoObject.getName());
            holder.nameTV.setTextColor(context.getResources().getColor(R.color.colorTextDark));

            //Set difficulty
            switch (videoObject.getLevelId()) {
                // Level id 12 maps to the medium tag and 13 to the difficult tag. Every other id,
                // including unknown ones, shows as easy.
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

            /*SET CLICK */
            holder.layout_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole video is passed as a JSON string under SONG. A fixed video type
                    // and the id are passed as separate extras.
                    Intent intent = new Intent(activity, WatchVideoActivity.class);
                    Gson gson = new Gson();
                    intent.putExtra("SONG", gson.toJson(videoObject));
                    intent.putExtra("VIDEO_TYPE", "music");
                    intent.putExtra("SONG_ID", videoObject.getId());
                    activity.startActivity(intent);
                }
            });
        }
    }


    /**
     * This reads the first video, so the list must not be empty or get(0) throws. The list address
     * is passed unformatted, as a template with two %d slots for limit and skip. The title falls
     * back to the English name when the name is null.
     */
    public void seeMore(){
        Intent intent = new Intent(context, MoreVideoActivity.class);
        intent.putExtra("URL_OF_LIST", "https://videos.example/api/Songs/listnew?video_type=English&limit=%d&skip=%d");
        intent.putExtra("IMAGE_OF_LIST", videoObjects.get(0).getThumbnail());
        intent.putExtra("TITLE_OF_LIST", videoObjects.get(0).getName() == null ? videoObjects.get(0).getNameEn() : videoObjects.get(0).getName());
        activity.startActivity(intent);
    }

    /**
     * Moves content to the front. If a video with the same id is already present, it is removed
     * first. Otherwise, when the list holds exactly contentLoadLimit items, the last one is
     * dropped and listenAdd runs. For example, with limit 3 and the list [A,B,C], adding D drops C
     * and gives [D,A,B], and adding B removes it and gives [B,A,C]. A list longer than the limit
     * is not trimmed, and a shorter one grows by one.
     */
    public void addDataToContinue(ListVideoObject.VideoObject content, int contentLoadLimit){
        int pos = 0;
        while (pos < videoObjects.size()) {
            if (videoObjects.get(pos).getId()==content.getId()) {
                videoObjects.remove(pos);
                break;
            }
            else if (pos == videoObjects.size()-1 && videoObjects.size()==contentLoadLimit) {
                videoObjects.remove(pos);
                if (listenAdd != null) listenAdd.execute();
            }
            pos++;
        }
        videoObjects.add(0, content);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videoObjects.size();
    }

    /**
     * Swaps in the new list reference instead of copying it, then redraws every row.
     */
    public void setNewData(List<ListVideoObject.VideoObject> videos) {
        this.videoObjects = videos;
        notifyDataSetChanged();
    }

    /**
     * Each tag background is mutated before tinting, so the three drawables, which all come from
     * one resource, do not share a color. The casts require that resource to be a
     * GradientDrawable.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.layout_item_relate) LinearLayout layout_item;
        @BindView(R.id.image_video) ImageView imageVideo;
        @BindView(R.id.time_tv) TextView timeTV;
        @BindView(R.id.tv_name_song) TextView nameTV;
        @BindView(R.id.tag_tv) TextView tagTV;
        @BindView(R.id.num_seen_tv) TextView num_seen_tv;

        @BindColor(R.color.colorEasy) int colorEasy;
        @BindColor(R.color.colorMedium) int colorMedium;
        @BindColor(R.color.colorDifficult) int colorDifficult;

        @BindDrawable(R.drawable.background_tag_tv) Drawable bgTagEasy;
        @BindDrawable(R.drawable.background_tag_tv) Drawable bgTagMedium;
        @BindDrawable(R.drawable.background_tag_tv) Drawable bgTagDifficult;

        @BindString(R.string.easy) String easy;
        @BindString(R.string.medium) String medium;
        @BindString(R.string.difficult) String difficult;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ((GradientDrawable)bgTagEasy.mutate()).setColor(colorEasy);
            ((GradientDrawable)bgTagMedium.mutate()).setColor(colorMedium);
            ((GradientDrawable)bgTagDifficult.mutate()).setColor(colorDifficult);
        }
    }
}
