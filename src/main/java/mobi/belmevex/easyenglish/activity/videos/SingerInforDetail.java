/*
 * Shows a singer's page from the launching intent's extras, with the first page of that singer's
 * videos fetched from the video API. onCreate reads the extras first, because the toolbar, header
 * and request URL all use them, and starts the fetch last. GetListVideoHelper runs on the thread
 * pool. Its first callback shows the loading placeholder, and its second either fills the list or
 * shows an error or offline placeholder. The ad state is told false while a placeholder is up and
 * true once videos are listed.
 */
package mobi.belmevex.easyenglish.activity.videos;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.videos.MoreVideoAdapter;
import mobi.belmevex.easyenglish.base.BaseActivity;
import mobi.belmevex.easyenglish.model.videos.ListVideoObject;
import mobi.belmevex.easyenglish.util.app.NetworkHelper;
import mobi.belmevex.easyenglish.util.videos.GetListVideoHelper;

/**
 * A singer's page: avatar and name from the launching intent, the singer's top videos below, and
 * "see more" opening the full list in MoreVideoActivity. Takes the same extras as
 * MoreVideoActivity: ID_SINGER_OF_LIST, TITLE_OF_LIST (name) and IMAGE_OF_LIST (avatar).
 */
public class SingerInforDetail extends BaseActivity {

    /**
     * The singer's videos on the video API: page size, offset, singer id. MoreVideoActivity and
     * RelateVideoFragment recognise this exact template.
     */
    private static final String URL_TOP_VIDEO_SINGER = "https://videos.example/api/Singers/topvideo?limit=%d&skip=%d&id_singer=%s";

    @BindView(R.id.layout_singer)
    LinearLayout linearLayout;
    @BindView(R.id.tv_singer_toolbar)
    TextView tv_singer_toolbar;
    @BindView(R.id.imv_singer)
    ImageView imv_singer;
    @BindView(R.id.tv_name_singer)
    TextView tv_name_singer;
    @BindView(R.id.tv_date_singer)
    TextView tv_date_singer;
    @BindView(R.id.tv_infor_singer)
    TextView tv_infor_singer;
    @BindView(R.id.tv_infor_singer_detail)
    TextView tv_infor_singer_detail;
    @BindView(R.id.layout_content)
    FrameLayout layout_content;
    @BindView(R.id.tv_count_follow)
    TextView tv_count_follow;
    @BindView(R.id.tv_follower)
    TextView tv_follower;
    @BindView(R.id.imv_song_singer)
    ImageView imv_song_singer;
    @BindView(R.id.tv_song_singer)
    TextView tv_song_singer;
    @BindView(R.id.rv_song_singer)
    RecyclerView rv_song_singer;
    @BindView(R.id.layout_detail)
    LinearLayout layout_detail;
    @BindView(R.id.layout_title_song)
    RelativeLayout layout_title_song;
    @BindView(R.id.layout_infor)
    RelativeLayout layout_infor;
    @BindView(R.id.tv_singer_more)
    TextView tv_singer_more;
    @BindView(R.id.imv_singer_more)
    ImageView imv_singer_more;
    @BindView(R.id.toolbar_singer)
    Toolbar toolbar;
    @BindView(R.id.layout_see_more)
    LinearLayout layout_see_more;
    @BindView(R.id.layout_content_singer)
    LinearLayout layout_content_singer;
    @BindView(R.id.place_holder)
    RelativeLayout place_holder;
    @BindView(R.id.place_holder_iv)
    ImageView imv_place_holder;
    @BindView(R.id.place_holder_tv)
    TextView tv_place_holder;

    @BindColor(R.color.colorTextLight)
    int colorTextLight;
    @BindColor(R.color.colorTextDark)
    int colorTextDark;
    @BindColor(R.color.colorBackgroundLight)
    int bg_color_light;

    @BindDrawable(R.drawable.ic_video_hot)
    Drawable ic_video_hot;
    @BindDrawable(R.drawable.ic_chevron_right)
    Drawable ic_chevro_right;
    @BindDrawable(R.drawable.bg_no_connection)
    Drawable bg_no_connection;
    @BindDrawable(R.drawable.bg_error)
    Drawable bg_error;
    @BindDrawable(R.drawable.antenna)
    Drawable antenna;

    @BindString(R.string.loading)
    String loading;
    @BindString(R.string.text_no_network)
    String no_network;
    @BindString(R.string.text_error)
    String error;

    /**
     * Defaults hold when an extra is missing: id 0 and empty strings, so setText and Glide get ""
     * rather than null from these fields.
     */
    private int idSinger = 0;
    private String nameSinger = "";
    private String avatarSinger = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singer_infor_detail);
        // The generated binding is what ButterKnife.bind(this) would look up for this class.
        new SingerInforDetail_ViewBinding(this);

        getDataIntent();
        setupToolbar();
        setupUI();
        setupTheme();
        loadVideos();
    }

    private void getDataIntent() {
        Intent intent = getIntent();
        // A missing ID_SINGER_OF_LIST gives 0, and that 0 still goes into the request as the
        // singer id.
        idSinger = intent.getIntExtra("ID_SINGER_OF_LIST", 0);
        String name = intent.getStringExtra("TITLE_OF_LIST");
        nameSinger = name != null ? name : "";
        String avatar = intent.getStringExtra("IMAGE_OF_LIST");
        avatarSinger = avatar != null ? avatar : "";
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The navigation arrow goes through the back dispatcher, so any registered back callbacks
        // still run.
        toolbar.setNavigationOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        tv_singer_toolbar.setText(nameSinger);
    }

    private void setupUI() {
        tv_name_singer.setText(nameSinger);
        // Glide shows default_singer until the avatar loads. An empty avatar string leaves the
        // placeholder path to Glide.
        Glide.with(this)
                .load(avatarSinger)
                .placeholder(R.drawable.default_singer)
                .into(imv_singer);

        // The video API serves no biography, date or follower count for a singer, so that block
        // stays hidden.
        layout_infor.setVisibility(View.GONE);
        tv_date_singer.setVisibility(View.GONE);
        tv_infor_singer_detail.setVisibility(View.GONE);
        layout_content.setVisibility(View.GONE);

        imv_song_singer.setImageDrawable(ic_video_hot);
        tv_song_singer.setText(R.string.video);
        imv_singer_more.setImageDrawable(ic_chevro_right);
        tv_singer_more.setText(R.string.more);
        // "See more" sends the template unformatted, with its placeholders, together with the same
        // singer id, name and avatar this page received.
        layout_see_more.setOnClickListener(v -> {
            Intent intent = new Intent(this, MoreVideoActivity.class);
            intent.putExtra("URL_OF_LIST", URL_TOP_VIDEO_SINGER);
            intent.putExtra("ID_SINGER_OF_LIST", idSinger);
            intent.putExtra("TITLE_OF_LIST", nameSinger);
            intent.putExtra("IMAGE_OF_LIST", avatarSinger);
            startActivity(intent);
        });

        rv_song_singer.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, this list does not take part in a parent's nested scroll.
        rv_song_singer.setNestedScrollingEnabled(false);
    }

    @Override
    public void setupTheme() {
        // The base theme is applied first, and these colours are then set on this screen's own
        // views.
        super.setupTheme();
        linearLayout.setBackgroundColor(bg_color_light);
        tv_name_singer.setTextColor(colorTextDark);
        tv_singer_toolbar.setTextColor(colorTextLight);
        tv_song_singer.setTextColor(colorTextDark);
        tv_singer_more.setTextColor(colorTextDark);
        tv_place_holder.setTextColor(colorTextDark);
    }

    /**
     * First page of the singer's videos; the whole list is behind "see more".
     */
    private void loadVideos() {
        // Locale.US keeps the %d digits ASCII on any device locale. For example, idSinger 42 fills
        // limit 10, skip 0 and id_singer 42, which requests the first ten videos.
        String url = String.format(Locale.US, URL_TOP_VIDEO_SINGER, 10, 0, String.valueOf(idSinger));
        // The first callback puts up the antenna and the loading text before the request. The
        // second gets the parsed response, which may be null.
        new GetListVideoHelper(() -> showPlaceHolder(antenna, loading), object -> {
            List<ListVideoObject.VideoObject> videos = object != null ? object.getVideoObjects() : null;
            if (videos == null || videos.isEmpty()) {
                // An empty and a failed result look the same here; only the network state picks
                // the picture: error with a connection, no-network without.
                if (NetworkHelper.isNetWork(this)) showPlaceHolder(bg_error, error);
                else showPlaceHolder(bg_no_connection, no_network);
                // "See more" is hidden whenever the first page brings no videos.
                layout_see_more.setVisibility(View.GONE);
                return;
            }
            // On success the placeholder goes away and the content block and "see more" are shown,
            // in case an earlier state hid them.
            place_holder.setVisibility(View.GONE);
            layout_content_singer.setVisibility(View.VISIBLE);
            layout_see_more.setVisibility(View.VISIBLE);
            getAdContentState().report(linearLayout, true);
            // A new adapter over a copy of the list, so the adapter does not share the response
            // object's list.
            rv_song_singer.setAdapter(new MoreVideoAdapter(this, this, new ArrayList<>(videos), rv_song_singer));
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }

    /**
     * Each placeholder state (loading, error, offline) also tells the ad state that no content is
     * shown.
     */
    private void showPlaceHolder(Drawable image, String text) {
        place_holder.setVisibility(View.VISIBLE);
        imv_place_holder.setImageDrawable(image);
        tv_place_holder.setText(text);
        getAdContentState().report(linearLayout, false);
    }

    @Override
    public void updateContentViewWithBanner(int height) {
        // The banner height becomes bottom padding on the video list, so its last item can scroll
        // above the ad.
        rv_song_singer.setPadding(0, 0, 0, height);
    }
}
