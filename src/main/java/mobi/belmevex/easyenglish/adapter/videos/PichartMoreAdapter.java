/*
 * Feeds a RecyclerView with a full ranked video list in which every row uses the compact
 * item_chart_two layout. onBindViewHolder loads the thumbnail, styles the rank badge by index and
 * fills the title and a language-dependent subtitle. It also wires a tap that opens
 * WatchVideoActivity. The language code is read from PreferenceHelper on each bind, and setNewData
 * replaces the list and redraws all rows.
 */
package mobi.belmevex.easyenglish.adapter.videos;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.activity.videos.WatchVideoActivity;
import mobi.belmevex.easyenglish.model.videos.ListVideoObject;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

public class PichartMoreAdapter extends RecyclerView.Adapter<PichartMoreAdapter.ViewHolder_2> {
    private final Context context;
    /**
     * Held by reference; binding may write substitute thumbnails into its objects.
     */
    private List<ListVideoObject.VideoObject> videoObjects;
    /**
     * Used only to read the language code when rows are bound.
     */
    private final PreferenceHelper preferenceHelper;

    public PichartMoreAdapter(Context context, List<ListVideoObject.VideoObject> videoObjects) {
        this.context = context;
        this.videoObjects = videoObjects;
        preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
    }

    @NonNull
    @Override
    public ViewHolder_2 onCreateViewHolder(@NonNull ViewGroup parent,  int viewType) {

        // One layout serves every position, so viewType is not consulted.
        return new ViewHolder_2(LayoutInflater.from(context).inflate(R.layout.item_chart_two, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder_2 holder, int position) {
        String language = preferenceHelper.getCurrentLanguageCode();

        // Guards the lookup; when position is not below the list size, the holder keeps its
        // previous content.
        if(position<videoObjects.size()){
            final ListVideoObject.VideoObject videoObject=videoObjects.get(position);
            // The substitute is stored in the shared object, so later binds see a non-empty
            // thumbnail.
            if (videoObject.getThumbnail() == null || videoObject.getThumbnail().isEmpty()) {
                videoObject.setThumbnail("abc");
            }
            Glide.with(context)
                    .load(videoObject.getThumbnail())
                    .placeholder(holder.img_loading)
                    .into(holder.iv_video);

            // Index 0 falls to default here, so the first row gets the plain gray badge, while
            // indexes 1 and 2 are bold and colored. Every branch resets typeface and color, so
            // recycled holders do not keep an earlier style.
            switch (position){
                case 1:
                    holder.view.setBackground(holder.bg_item_2);
                    holder.tv_position.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.tv_position.setTextColor(holder.item_2);
                    break;
                case 2:
                    holder.view.setBackground(holder.bg_item_3);
                    holder.tv_position.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.tv_position.setTextColor(holder.item_3);
                    break;
                default:
                    holder.view.setBackground(holder.bg_item_other);
                    holder.tv_position.setTypeface(Typeface.DEFAULT);
                    holder.tv_position.setTextColor(holder.item_other);
                    break;
            }

            // One-based rank with a leading zero below ten: position 0 shows "01", position 2 shows "03".
            holder.tv_position.setText((position+1 < 10 ? "0" : "")+(position+1));

            holder.tv_name.setText(videoObject.getName() != null ? videoObject.getName() : "");
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.colorTextDark));

            String name = "";
            // The vn code uses NameVn or an empty string. Other codes take NameEn unless it is
            // null or blank after trimming, then NameRo; if both fail, name stays empty. Example:
            // NameEn of a single space and a null NameRo leave the subtitle blank.
            if (language.equals("vn")){
                name = videoObject.getNameVn() != null ? videoObject.getNameVn() : "";
            }else{
                if (videoObject.getNameEn() != null && videoObject.getNameEn().trim().length() != 0)
                    name = videoObject.getNameEn();
                else if(videoObject.getNameRo() != null)
                    name = videoObject.getNameRo();
            }
            holder.tv_name_sub.setText(name);
            holder.tv_name_sub.setTextColor(context.getResources().getColor(R.color.colorTextDark));

            // The lambda captures the final videoObject. The tap passes it as JSON under SONG and
            // its id under SONG_ID.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, WatchVideoActivity.class);
                intent.putExtra("SONG", new Gson().toJson(videoObject));
                intent.putExtra("SONG_ID", videoObject.getId());
                context.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Every element is one row; there is no separate header row here.
        return videoObjects.size();
    }


    /**
     * Replaces the list reference and rebinds all rows, since no finer change notice is given.
     */
    public void setNewData(List<ListVideoObject.VideoObject> videoObjects) {
        this.videoObjects = videoObjects;
        notifyDataSetChanged();
    }

    /**
     * Row holder whose view, color and drawable fields are all filled by the ButterKnife.bind call
     * in its constructor.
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
            // Must precede the tinting, which reads the bound drawables and colors. Each copy is
            // mutated so its color stays its own, and the cast requires background_tag_tv to load
            // as a GradientDrawable.
            ButterKnife.bind(this, itemView);
            ((GradientDrawable) bg_item_2.mutate()).setColor(item_2);
            ((GradientDrawable) bg_item_3.mutate()).setColor(item_3);
            ((GradientDrawable) bg_item_other.mutate()).setColor(item_other);
        }
    }
}
