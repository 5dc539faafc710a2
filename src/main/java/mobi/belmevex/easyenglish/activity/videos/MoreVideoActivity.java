/*
 * Shows a two-column grid of videos for one list chosen by the launching intent, and opens the
 * player on the first loaded video. onCreate reads the title, URL template, image, param and
 * singer id from the intent and binds the views. setupUI then calls loadData, which fills the URL
 * template with a page size of 10 and skip 0 and runs a GetListVideoHelper on the thread-pool
 * executor. The helper reports to loadVideoCallBack, which shows a loading placeholder, and to
 * listVideoCallback, which fills the adapter or shows an error or no-network placeholder. When the
 * adapter asks for more, a further page is requested and appended. The three hot tabs are shown
 * only for one template; they set type_hot and reload from the first page.
 */
package mobi.belmevex.easyenglish.activity.videos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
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
import mobi.belmevex.easyenglish.adapter.videos.MoreVideoAdapter;
import mobi.belmevex.easyenglish.base.BaseActivity;
import mobi.belmevex.easyenglish.custom_view.TabItemCustomView;
import mobi.belmevex.easyenglish.listener.ListVideoCallback;
import mobi.belmevex.easyenglish.listener.LoadMoreListener;
import mobi.belmevex.easyenglish.listener.LoadVideoCallBack;
import mobi.belmevex.easyenglish.model.videos.ListVideoObject;
import mobi.belmevex.easyenglish.util.app.NetworkHelper;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;
import mobi.belmevex.easyenglish.util.videos.GetListVideoHelper;

public class MoreVideoActivity extends BaseActivity {
    @BindView(R.id.mCollapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tool_bar_video)
    Toolbar toolbar;
    @BindView(R.id.imv_backdrop)
    ImageView imv_backdrop;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.fab_play)
    FloatingActionButton floatingActionButton;
    @BindView(R.id.place_holder_iv)
    ImageView imv_place_holder;
    @BindView(R.id.place_holder_tv)
    TextView tv_place_holder;
    @BindView(R.id.place_holder)
    RelativeLayout place_holder;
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
    @BindString(R.string.loading)
    String loading;
    @BindString(R.string.text_no_network)
    String no_network;
    @BindString(R.string.text_error)
    String error;
    @BindColor(R.color.colorBackgroundLight)
    int colorLight;

    @BindView(R.id.layout_more_video)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.layoutTabMoreVideo)
    LinearLayoutCompat layoutTabMoreVideo;
    @BindView(R.id.tabHotWeekMore)
    TabItemCustomView tabHotWeekMore;
    @BindView(R.id.tabHotMonthMore)
    TabItemCustomView tabHotMonthMore;
    @BindView(R.id.tabHotAllMore)
    TabItemCustomView tabHotAllMore;


    private GetListVideoHelper getListVideoHelper;
    private MoreVideoAdapter moreVideoAdapter;
    /**
     * Holds only the most recent first page. It is cleared and refilled on each successful
     * loadData result, is not extended by appended pages, and the play button reads its element 0.
     */
    private final List<ListVideoObject.VideoObject> videoObjects = new ArrayList<>();
    /**
     * Passed only to the first-page helper. It hides the grid behind a loading placeholder.
     * Appended pages use an empty callback instead, so the grid stays visible while more items
     * arrive.
     */
    private final LoadVideoCallBack loadVideoCallBack = () -> {
        place_holder.setVisibility(View.VISIBLE);
        imv_place_holder.setImageDrawable(antenna);
        tv_place_holder.setText(loading);
        recyclerView.setVisibility(View.GONE);
    };

    /**
     * Set to 0, 1 or 2 by tabHotWeekMore, tabHotMonthMore and tabHotAllMore. It is added as
     * "&type=" only for the English listnew template and is forwarded to the player.
     */
    private int type_hot = 0;
    private String title = "";
    private String url = "";
    private String image = "";
    private int param = 0;
    /**
     * Offset of the last page requested. loadData resets it to 0, and each load-more request adds
     * 10 before formatting, so successive requests ask for skip 10, 20, 30.
     */
    private int skip_item = 0;
    private int id_singer = 0;

    /**
     * On a non-empty list, replaces videoObjects, shows the grid and creates or refreshes the
     * adapter. On an empty or null list, shows the error or no-network placeholder. A null object
     * changes nothing, so the loading placeholder stays.
     */
    private final ListVideoCallback listVideoCallback = new ListVideoCallback() {
        @Override
        public void excute(ListVideoObject object) {
            if (object != null) {
                List<ListVideoObject.VideoObject> videoObjects = object.getVideoObjects();
                if (videoObjects != null && !videoObjects.isEmpty()) {
                    MoreVideoActivity.this.videoObjects.clear();
                    MoreVideoActivity.this.videoObjects.addAll(videoObjects);
                    place_holder.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // The first successful load builds the adapter around recyclerView. Later
                    // loads, such as tab switches, reuse it through replaceNewsData.
                    if (moreVideoAdapter == null) {
                        moreVideoAdapter = new MoreVideoAdapter(MoreVideoActivity.this, MoreVideoActivity.this, videoObjects, recyclerView);

                    } else {
                        moreVideoAdapter.replaceNewsData(videoObjects);
                    }
                    // Each load-more request builds a new helper, because an AsyncTask instance
                    // can be executed only once.
                    moreVideoAdapter.setListener(new LoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            getListVideoHelper = new GetListVideoHelper(new LoadVideoCallBack() {
                                @Override
                                public void excute() {

                                }
                            }, new ListVideoCallback() {
                                @Override
                                public void excute(ListVideoObject object) {
                                    if (object != null) {
                                        List<ListVideoObject.VideoObject> videoObjects = object.getVideoObjects();
                                        if (videoObjects != null && !videoObjects.isEmpty()) {
                                            moreVideoAdapter.addNewsData(videoObjects);
                                            moreVideoAdapter.setLoading();

                                        }
                                    }
                                }
                            });

                            // The template is matched against the same five strings loadData uses.
                            // skip_item += 10 sits inside the format call, so the offset advances
                            // only when a template matches. For example, after the first album
                            // page, the first load-more formats param, 10 and 10. If nothing
                            // matches, link stays empty and skip_item is unchanged.
                            String link = "";
                            if ("https://videos.example/api/albumSongs/listSongInAlbum?album_id=%d&limit=%d&skip=%d".equals(url)) {
                                link = String.format(Locale.US, url, param, 10, skip_item += 10);
                            } else if ("https://videos.example/api/Songs/listnew?limit=%d&skip=%d&video_type=English Voice_Culture".equals(url)) {
                                link = String.format(Locale.US, url, 10, skip_item += 10);
                            } else if ("https://videos.example/api/Songs/listnew?video_type=English&limit=%d&skip=%d".equals(url)) {
                                link = String.format(Locale.US, url, 10, skip_item += 10) + "&type=" + type_hot;
                            } else if ("https://videos.example/api/Singers/topvideo?limit=%d&skip=%d&id_singer=%s".equals(url)) {
                                // The %s placeholder receives the int id_singer as its decimal
                                // text, so an id of 42 gives "id_singer=42".
                                link = String.format(Locale.US, url, 10, skip_item += 10, id_singer);
                            } else if ("https://videos.example/api/Songs/listnew?limit=%d&skip=%d&video_type=English Voice_News".equals(url)) {
                                link = String.format(Locale.US, url, 10, skip_item += 10);
                            }

                            // The thread-pool executor lets this task run alongside other
                            // AsyncTasks rather than waiting on the default serial queue.
                            getListVideoHelper.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, link);

                        }
                    });
                    recyclerView.setAdapter(moreVideoAdapter);

                } else {
                    // An empty result is shown as a server error when NetworkHelper reports a
                    // network, and as no connection otherwise.
                    if (NetworkHelper.isNetWork(MoreVideoActivity.this)) {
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
    };

    /**
     * Sets or clears the given bits in the window's layout flags, then writes the params back with
     * setAttributes. For example, on=false with both translucent flags removes both bits and keeps
     * the others.
     */
    private static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * This screen makes no banner adjustment, so the height is ignored.
     */
    @Override
    public void updateContentViewWithBanner(int height) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. ButterKnife.bind must follow setContentView so the views exist.
        // getDataIntent must run before setToolBar and setupUI, which read title, url and image.
        // setupUI starts the first load.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_video);
        transparentStatusAndNavigation();
        ButterKnife.bind(this);
        getDataIntent();
        setToolBar();
        setupUI();
        setupTheme();
        eventClick();
    }

    /**
     * Each tab marks itself selected, deselects the other two, stores its type_hot value and
     * reloads from skip 0.
     */
    private void eventClick() {
        tabHotWeekMore.setOnClickListener(view -> {
            tabHotWeekMore.setTabSelected(true);
            tabHotMonthMore.setTabSelected(false);
            tabHotAllMore.setTabSelected(false);
            type_hot = 0;
            loadData();
        });
        tabHotMonthMore.setOnClickListener(view -> {
            tabHotMonthMore.setTabSelected(true);
            tabHotWeekMore.setTabSelected(false);
            tabHotAllMore.setTabSelected(false);
            type_hot = 1;
            loadData();
        });
        tabHotAllMore.setOnClickListener(view -> {
            tabHotAllMore.setTabSelected(true);
            tabHotWeekMore.setTabSelected(false);
            tabHotMonthMore.setTabSelected(false);
            type_hot = 2;
            loadData();
        });
    }

    @Override
    public void setupTheme() {
        super.setupTheme();
        // colorLight is injected by ButterKnife, so this must run after bind.
        coordinatorLayout.setBackgroundColor(colorLight);
        tv_place_holder.setTextColor(getResources().getColor(R.color.colorTextDark));
    }

    public void transparentStatusAndNavigation() {
        // The layout flags let content draw behind the status and navigation bars. Clearing the
        // translucent flags lets the transparent bar colors set below take effect.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }

    private void setupUI() {
        toolbar.setTitle(title);
        Glide.with(this).load(image).placeholder(R.drawable.img_loading).into(imv_backdrop);

        // Only the English listnew template appends type_hot to its link, so the tab bar is shown
        // only for that template.
        if (!"https://videos.example/api/Songs/listnew?video_type=English&limit=%d&skip=%d".equals(url)) {
            layoutTabMoreVideo.setVisibility(View.GONE);
        } else {
            layoutTabMoreVideo.setVisibility(View.VISIBLE);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setHasFixedSize(true);

        // The first load starts before the play button listener is attached. Until a page arrives,
        // videoObjects is empty and a tap does nothing.
        loadData();

        // After a scale animation to 0.94, passes WatchVideoActivity the list template, param,
        // singer id and type_hot, plus the first video as Gson JSON and its id, so the player can
        // continue the same list.
        floatingActionButton.setOnClickListener(view -> AnimationHelper.ScaleAnimation(view, () -> {
            if (videoObjects.isEmpty()) {
                return;
            }
            Intent i = new Intent(this, WatchVideoActivity.class);
            i.putExtra("URL_LIST_PLAY", url);
            i.putExtra("PARAM_OF_LIST", param);
            i.putExtra("ID_SINGER_OF_LIST", id_singer);
            i.putExtra("SONG", new Gson().toJson(videoObjects.get(0)));
            i.putExtra("SONG_ID", videoObjects.get(0).getId());
            i.putExtra("TYPE_HOT", type_hot);
            startActivity(i);
        }, 0.94f));
    }

    /**
     * Builds the first-page link (skip_item back to 0, also after a tab switch) and starts a fresh load.
     */
    private void loadData() {
        skip_item = 0;
        String link = "";
        // For example, the album template with param 5 yields album_id=5&limit=10&skip=0.
        if ("https://videos.example/api/albumSongs/listSongInAlbum?album_id=%d&limit=%d&skip=%d".equals(url)) {
            link = String.format(Locale.US, url, param, 10, skip_item);
        } else if ("https://videos.example/api/Songs/listnew?limit=%d&skip=%d&video_type=English Voice_Culture".equals(url)) {
            link = String.format(Locale.US, url, 10, skip_item);
        } else if ("https://videos.example/api/Songs/listnew?video_type=English&limit=%d&skip=%d".equals(url)) {
            // The template has no placeholder for the tab, so type is appended after formatting.
            // The month tab gives "...limit=10&skip=0&type=1".
            link = String.format(Locale.US, url, 10, skip_item) + "&type=" + type_hot;
        } else if ("https://videos.example/api/Singers/topvideo?limit=%d&skip=%d&id_singer=%s".equals(url)) {
            link = String.format(Locale.US, url, 10, skip_item, id_singer);
        } else if ("https://videos.example/api/Songs/listnew?limit=%d&skip=%d&video_type=English Voice_News".equals(url)) {
            link = String.format(Locale.US, url, 10, skip_item);
        }
        // A new helper is required on every call because an AsyncTask runs only once.
        // loadVideoCallBack is passed so the loading placeholder appears.
        getListVideoHelper = new GetListVideoHelper(loadVideoCallBack, listVideoCallback);
        getListVideoHelper.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, link);
    }

    private void getDataIntent() {
        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, so these fields can lose their ""
        // defaults. A null url matches no template and produces an empty link.
        title = intent.getStringExtra("TITLE_OF_LIST");
        url = intent.getStringExtra("URL_OF_LIST");
        image = intent.getStringExtra("IMAGE_OF_LIST");
        // A missing param or singer id falls back to 0.
        param = intent.getIntExtra("PARAM_OF_LIST", 0);
        id_singer = intent.getIntExtra("ID_SINGER_OF_LIST", 0);
    }

    private void setToolBar() {
        collapsingToolbarLayout.setTitle(title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation icon routes through the back dispatcher, so it behaves the same as a back
        // press.
        toolbar.setNavigationOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }
}
