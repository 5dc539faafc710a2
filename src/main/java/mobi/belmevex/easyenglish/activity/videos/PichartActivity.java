/*
 * Shows a chart screen: a collapsing header whose title and backdrop image come from the launching
 * intent, above a list of music videos fetched from a top-view endpoint. onCreate binds views,
 * reads the extras, applies the theme, sets up the toolbar and then starts the fetch. The helper
 * is given loadChart, which shows a loading placeholder, and listChart, which passes the result to
 * setDataChart. setDataChart either fills the list and the shared videoObjects copy or shows an
 * error or no-network placeholder, and the play button reads the first entry of that copy.
 */
package mobi.belmevex.easyenglish.activity.videos;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.videos.PichartMoreAdapter;
import mobi.belmevex.easyenglish.base.BaseActivity;
import mobi.belmevex.easyenglish.listener.ListVideoCallback;
import mobi.belmevex.easyenglish.listener.LoadVideoCallBack;
import mobi.belmevex.easyenglish.model.videos.ListVideoObject;
import mobi.belmevex.easyenglish.util.app.NetworkHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;
import mobi.belmevex.easyenglish.util.videos.GetListVideoHelper;

public class PichartActivity extends BaseActivity {
    @BindView(R.id.layout_more_video)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.mCollapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.tool_bar_video)
    Toolbar toolbar;
    @BindView(R.id.imv_backdrop)
    ImageView imv_backdrop;

    @BindView(R.id.rv)
    RecyclerView recyclerView;

    @BindColor(R.color.colorBackgroundLight)
    int colorLight;

    @BindDrawable(R.drawable.bg_no_connection)
    Drawable bg_no_connection;
    @BindDrawable(R.drawable.bg_no_connection_night)
    Drawable bg_no_noconnection_night;

    @BindDrawable(R.drawable.bg_error)
    Drawable bg_error;

    @BindDrawable(R.drawable.bg_error_night)
    Drawable bg_error_night;

    @BindDrawable(R.drawable.antenna)
    Drawable antenna;
    @BindView(R.id.place_holder)
    RelativeLayout place_holder;
    @BindView(R.id.place_holder_iv)
    ImageView imv_place_holder;
    @BindView(R.id.place_holder_tv)
    TextView tv_place_holder;
    @BindView(R.id.fab_play)
    FloatingActionButton floatingActionButton;


    @BindString(R.string.loading)
    String loading;
    @BindString(R.string.text_no_network)
    String no_network;
    @BindString(R.string.text_error)
    String error;


    private PichartMoreAdapter piChartVideoAdapter;
    /**
     * Holds the last non-empty list delivered to setDataChart; the play button reads its first
     * entry, so it stays empty until a result arrives.
     */
    private final List<ListVideoObject.VideoObject> videoObjects = new ArrayList<>();

    private String title = "";
    private String image = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pichart);
        // Binding must come before every call below, since each of them touches injected views,
        // colours, drawables or strings.
        ButterKnife.bind(this);
        // The extras must be read before setUI, which uses title and image.
        getDataIntent();
        setupTheme();
        setToolBar();
        setUI();
        setupChart();

    }
    private void setUI(){
        toolbar.setTitle(title);
        Glide.with(this)
                .load(image)
                .placeholder(R.drawable.img_loading)
                .into(imv_backdrop);

        // The click hands its work to AnimationHelper as a callback; the intent carries the first
        // chart video's id and that same video serialized to JSON with Gson.
        floatingActionButton.setOnClickListener(view -> AnimationHelper.ScaleAnimation(view, () -> {
            // nothing to play until the chart has loaded
            if (videoObjects.isEmpty()) return;
            Intent intent = new Intent(this,WatchVideoActivity.class);
            intent.putExtra("URL_LIST_PLAY","https://video-service.example/api/Songs/topViewVideo?video_type=%s&limit=%d&type=%d&skip=%d");
            intent.putExtra("SONG_ID",videoObjects.get(0).getId());
            intent.putExtra("SONG",new Gson().toJson(videoObjects.get(0)));
            startActivity(intent);
        },0.94f));
    }
    private void getDataIntent(){
        Intent intent = getIntent();
        if(intent != null){
            // getStringExtra returns null for a missing key, so a launch without these extras
            // replaces the empty-string defaults with null.
            title = intent.getStringExtra("TITLE_OF_PICHART");
            image = intent.getStringExtra("IMAGE_OF_PICHART");
        }
    }
    @Override
    public void updateContentViewWithBanner(int heightOfBanner) {

    }

    @Override
    public void setupTheme() {
        super.setupTheme();
        coordinatorLayout.setBackgroundColor(colorLight);
        tv_place_holder.setTextColor(getResources().getColor(R.color.colorTextDark));
    }

    private void setToolBar(){
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null )getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Back navigation goes through the OnBackPressedDispatcher, so any registered back
        // callbacks run as they would for the system back action.
        toolbar.setNavigationOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    private void setupChart() {
        // The URL template is filled with Locale.US, so the numbers stay ASCII digits whatever the
        // device locale; here it becomes video_type=music&limit=20&type=0&skip=0.
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of queueing
        // behind them on the serial executor.
        new GetListVideoHelper(loadChart, listChart).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, String.format(Locale.US, "https://video-service.example/api/Songs/topViewVideo?video_type=%s&limit=%d&type=%d&skip=%d", "music", 20, 0, 0));
    }

    /**
     * Both callbacks are instance field initializers, so they exist before onCreate passes them to
     * the helper; this one shows the antenna image and loading text and hides the list.
     */
    LoadVideoCallBack loadChart = () -> {
        place_holder.setVisibility(View.VISIBLE);
        imv_place_holder.setImageDrawable(antenna);
        tv_place_holder.setText(loading);
        recyclerView.setVisibility(View.GONE);
    };

    ListVideoCallback listChart = object -> setDataChart(object);

    private void setDataChart(ListVideoObject object) {

        if (object != null) {
            // This local list shadows the field: below, this.videoObjects is the field and the
            // bare name is the incoming list.
            List<ListVideoObject.VideoObject> videoObjects = object.getVideoObjects();
            if (videoObjects != null && !videoObjects.isEmpty()) {
                place_holder.setVisibility(View.GONE);

                recyclerView.setVisibility(View.VISIBLE);
                // The field gets a copy of the entries, while the adapter is given the incoming
                // list itself.
                this.videoObjects.clear();
                this.videoObjects.addAll(videoObjects);
                // The adapter is created on the first non-empty result only; later results reuse
                // it through setNewData instead of replacing the RecyclerView's adapter.
                if (piChartVideoAdapter == null) {
                    piChartVideoAdapter = new PichartMoreAdapter(this, videoObjects);
                    recyclerView.setAdapter(piChartVideoAdapter);
                }else {
                    piChartVideoAdapter.setNewData(videoObjects);
                }
            } else {
                // An empty or missing list is shown as an error when the device has a network
                // connection and as no connection otherwise. A null result object changes nothing
                // and leaves whatever placeholder is showing.
                if (NetworkHelper.isNetWork(this)) {
                    place_holder.setVisibility(View.VISIBLE);
                    imv_place_holder.setImageDrawable(bg_error);
                    tv_place_holder.setText(error);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    place_holder.setVisibility(View.VISIBLE);
                    imv_place_holder.setImageDrawable(bg_no_connection);
                    tv_place_holder.setText(no_network);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }
    }

}
