/*
 * Feeds a RecyclerView with a ranked list of videos. The row at index 0 is a large card with a
 * background image; every later row uses a compact layout whose rank badge is colored for indexes
 * 1 and 2 and plain afterwards. getItemViewType picks the layout and onCreateViewHolder inflates
 * it. onBindViewHolder then fills the row from videoObjects, using the language code read from
 * PreferenceHelper. Tapping a row opens WatchVideoActivity with the video as JSON, while seeMore
 * opens PichartActivity with the first video's image and title.
 */
package mobi.belmevex.easyenglish.adapter.videos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.videos.PichartActivity;
import mobi.belmevex.easyenglish.activity.videos.WatchVideoActivity;
import mobi.belmevex.easyenglish.model.videos.ListVideoObject;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

public class PiChartVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final Context context;
    /**
     * Row type values returned by getItemViewType and switched on when creating and binding
     * holders; being final with constant initializers, they can serve as case labels.
     */
    public final int TOP_1 = 0;
    public final int TOP_OTHER = 1;

    private final PreferenceHelper preferenceHelper;
    /**
     * Held by reference, not copied: the same list drives getItemCount, binding and seeMore, and
     * binding may rewrite thumbnails inside its objects.
     */
    private List<ListVideoObject.VideoObject> videoObjects;

    public PiChartVideoAdapter(Activity activity, Context context, List<ListVideoObject.VideoObject> videoObjects) {
        this.context = context;
        this.videoObjects = videoObjects;
        this.activity = activity;
        // Used only to read the current language code during binding.
        preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,  int viewType) {
        // Only TOP_1 gets the large first-row layout; any other value falls to the compact one.
        if(viewType==TOP_1) {
            return new ViewHolder_1(LayoutInflater.from(context).inflate(R.layout.item_chart_first, parent, false));
        }
        else{
            return new ViewHolder_2(LayoutInflater.from(context).inflate(R.layout.item_chart_two, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Read on every bind, so a language change appears in rows as they are rebound.
        String language = preferenceHelper.getCurrentLanguageCode();

        int viewType = holder.getItemViewType();
        // Stays empty when no subtitle source applies, for example with a non-vn code, a blank
        // English name and a null NameRo.
        String name = "";
        switch (viewType){
            case TOP_1:
                ViewHolder_1 viewHolder1=(ViewHolder_1) holder;
                // Reads index 0 rather than position; the two agree because getItemViewType
                // returns TOP_1 only for position 0.
                final ListVideoObject.VideoObject videoObject=videoObjects.get(0);
                // A missing or empty thumbnail is replaced inside the object itself, so the
                // substitute persists for later binds and for seeMore.
                if (videoObject.getThumbnail() == null || videoObject.getThumbnail().isEmpty())
                    videoObject.setThumbnail("abc");
                // The same thumbnail fills both the card background and the video image, each
                // showing img_loading until loaded.
                Glide.with(context)
                        .load(videoObject.getThumbnail())
                        .placeholder(viewHolder1.img_loading)
                        .into(viewHolder1.iv_background);

                Glide.with(context)
                        .load(videoObject.getThumbnail())
                        .placeholder(viewHolder1.img_loading)
                        .into(viewHolder1.iv_video);

                viewHolder1.view.setBackground(viewHolder1.bg_item_1);
                // The first row's rank text is fixed rather than derived from position.
                viewHolder1.tv_position.setText("01");
                viewHolder1.tv_position.setTextColor(context.getResources().getColor(R.color.colorTextLight));


                viewHolder1.tv_name.setText(videoObject.getName() != null ?  videoObject.getName() : "");
                viewHolder1.tv_name.setTextColor(context.getResources().getColor(R.color.colorTextDark));

                // The vn code takes NameVn or an empty string. Any other code prefers NameEn when
                // it is non-blank after trimming, then NameRo. For example, a NameEn of three
                // spaces trims to length 0, so NameRo is used if it is set.
                if (language.equals("vn")){
                    name = videoObject.getNameVn() != null ? videoObject.getNameVn() : "";
                }else{
                    if (videoObject.getNameEn() != null && videoObject.getNameEn().trim().length() != 0)
                        name = videoObject.getNameEn();
                    else if(videoObject.getNameRo() != null)
                        name = videoObject.getNameRo();
                }
                viewHolder1.tv_name_sub.setText(name);
                viewHolder1.tv_name_sub.setTextColor(context.getResources().getColor(R.color.colorTextDark));

                // videoObject is final so the listener can capture it. The tap sends the whole
                // object as JSON under SONG and its id under SONG_ID. On this row the listener
                // sits on the card, not on itemView.
                viewHolder1.layout_card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, WatchVideoActivity.class);
                        intent.putExtra("SONG", new Gson().toJson(videoObject));
                        intent.putExtra("SONG_ID", videoObject.getId());
                        context.startActivity(intent);
                    }
                });
                break;
            case TOP_OTHER:
                ViewHolder_2 viewHolder2=(ViewHolder_2) holder;
                // Guards the list lookup; when position is not below the list size, the holder is
                // left as it was.
                if(position<videoObjects.size()){
                    final ListVideoObject.VideoObject videoObjectOther=videoObjects.get(position);
                    if (videoObjectOther.getThumbnail() == null || videoObjectOther.getThumbnail().isEmpty()) {
                        videoObjectOther.setThumbnail("abc");
                    }
                    Glide.with(context)
                            .load(videoObjectOther.getThumbnail())
                            .placeholder(viewHolder2.img_loading)
                            .into(viewHolder2.iv_video);


                    // Position 0 never reaches this branch, so indexes 1 and 2 get bold colored
                    // badges and every later index gets the plain gray style. Each branch sets
                    // background, typeface and color, so a recycled holder drops the previous
                    // row's style.
                    switch (position){
                        case 1:
                            viewHolder2.view.setBackground(viewHolder2.bg_item_2);
                            viewHolder2.tv_position.setTypeface(Typeface.DEFAULT_BOLD);
                            viewHolder2.tv_position.setTextColor(viewHolder2.item_2);
                            break;
                        case 2:
                            viewHolder2.view.setBackground(viewHolder2.bg_item_3);
                            viewHolder2.tv_position.setTypeface(Typeface.DEFAULT_BOLD);
                            viewHolder2.tv_position.setTextColor(viewHolder2.item_3);
                            break;
                        default:
                            viewHolder2.view.setBackground(viewHolder2.bg_item_other);
                            viewHolder2.tv_position.setTypeface(Typeface.DEFAULT);
                            viewHolder2.tv_position.setTextColor(viewHolder2.item_other);
                            break;
                    }

                    // One-based rank, zero-padded to two digits: position 1 shows "02".
                    viewHolder2.tv_position.setText((position+1 < 10 ? "0" : "")+(position+1));

                    viewHolder2.tv_name.setText(videoObjectOther.getName() != null ? videoObjectOther.getName() : "");
                    viewHolder2.tv_name.setTextColor(context.getResources().getColor(R.color.colorTextDark));

                    if (language.equals("vn")){
                        name = videoObjectOther.getNameVn() != null ?  videoObjectOther.getNameVn() : "";
                    }else{
                        if (videoObjectOther.getNameEn() != null && videoObjectOther.getNameEn().trim().length() != 0)
                            name = videoObjectOther.getNameEn();
                        else if(videoObjectOther.getNameRo() != null)
                            name = videoObjectOther.getNameRo();
                    }
                    viewHolder2.tv_name_sub.setText(name);
                    viewHolder2.tv_name_sub.setTextColor(context.getResources().getColor(R.color.colorTextDark));

                    // Same launch as the first row, but attached to the whole item view.
                    viewHolder2.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, WatchVideoActivity.class);
                            intent.putExtra("SONG", new Gson().toJson(videoObjectOther));
                            intent.putExtra("SONG_ID", videoObjectOther.getId());
                            context.startActivity(intent);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Needs a non-empty list, since get(0) throws on an empty one. The title is Name, or NameEn
     * when Name is null. The image is the first thumbnail, which may already hold the substitute
     * written during binding.
     */
    public void seeMore(){
        Intent intent = new Intent(activity, PichartActivity.class);
        intent.putExtra("IMAGE_OF_PICHART", videoObjects.get(0).getThumbnail());
        intent.putExtra("TITLE_OF_PICHART", videoObjects.get(0).getName() == null ? videoObjects.get(0).getNameEn() :  videoObjects.get(0).getName());
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Includes the first row, so n videos give one TOP_1 row and n-1 TOP_OTHER rows.
        return videoObjects.size();
    }


    /**
     * Swaps the list reference and redraws every row, since no change details are reported.
     */
    public void setNewData(List<ListVideoObject.VideoObject> videoObjects) {
        this.videoObjects = videoObjects;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position==0 ? TOP_1 : TOP_OTHER;
    }

    /**
     * Large first-row holder whose view, color and drawable fields are all filled by the
     * ButterKnife.bind call in its constructor.
     */
    public class ViewHolder_1 extends RecyclerView.ViewHolder{
        @BindView(R.id.layout_item_chart_first)
        CardView layout_card;
        @BindView(R.id.imv_background_chart_first)
        ImageView iv_background;
        @BindView(R.id.tv_position_chart_first)
        TextView tv_position;
        @BindView(R.id.imv_video_chart_first)
        ImageView iv_video;
        @BindView(R.id.tv_name_chart_first)
        TextView tv_name;
        @BindView(R.id.tv_name_sub_chart_first)
        TextView tv_name_sub;
        @BindView(R.id.view_position_chart)
        View view;

        @BindColor(R.color.colorBackgroundLight) int item_1;
        @BindDrawable(R.drawable.background_tag_tv) Drawable bg_item_1;
        @BindDrawable(R.drawable.img_loading) Drawable img_loading;

        public ViewHolder_1(@NonNull View itemView) {
            super(itemView);
            // Must run before the tint, which reads bg_item_1 and item_1. mutate gives this
            // drawable its own state, so setting its color does not repaint other uses of the same
            // resource. The cast requires background_tag_tv to load as a GradientDrawable.
            ButterKnife.bind(this, itemView);
            ((GradientDrawable) bg_item_1.mutate()).setColor(item_1);
        }
    }

    /**
     * Compact holder with three separately tinted copies of the tag drawable, one per rank style,
     * so binding only swaps backgrounds instead of recoloring.
     */
    public class ViewHolder_2 extends RecyclerView.ViewHolder{
        @BindView(R.id.imv_video_chart_two)
        ImageView iv_video;
        @BindView(R.id.tv_position_chart_two)
        TextView tv_position;
        @BindView(R.id.view_position_chart)
        View view;
        @BindView(R.id.tv_name_chart_two)
        TextView tv_name;
        @BindView(R.id.tv_name_sub_chart_two)
        TextView tv_name_sub;

        @BindColor(R.color.colorEasy) int item_2;
        @BindColor(R.color.colorDifficult) int item_3;
        @BindColor(R.color.colorTextGray) int item_other;
        @BindDrawable(R.drawable.background_tag_tv) Drawable bg_item_2;
        @BindDrawable(R.drawable.background_tag_tv) Drawable bg_item_3;
        @BindDrawable(R.drawable.background_tag_tv) Drawable bg_item_other;
        @BindDrawable(R.drawable.img_loading) Drawable img_loading;

        public ViewHolder_2(@NonNull View itemView) {
            super(itemView);
            // Each copy is mutated before tinting, so the three setColor calls each recolor their
            // own copy instead of state the copies may share.
            ButterKnife.bind(this, itemView);
            ((GradientDrawable) bg_item_2.mutate()).setColor(item_2);
            ((GradientDrawable) bg_item_3.mutate()).setColor(item_3);
            ((GradientDrawable) bg_item_other.mutate()).setColor(item_other);
        }
    }
}
