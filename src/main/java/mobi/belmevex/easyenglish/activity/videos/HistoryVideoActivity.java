/*
 * Lists the videos stored as watched in a two-column grid, or an empty panel when there are none.
 * onCreate sets up the toolbar, the grid and the background helper once. Each onResume runs a
 * local query through NormalAsyncHelper and hands the rows to showVideos. showVideos switches
 * between the grid and the empty panel, tells the ad state whether real content is shown, and sets
 * a new adapter over a copy of the rows.
 */
package mobi.belmevex.easyenglish.activity.videos;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.videos.MoreVideoAdapter;
import mobi.belmevex.easyenglish.base.BaseActivity;
import mobi.belmevex.easyenglish.model.videos.ListVideoObject;
import mobi.belmevex.easyenglish.model.videos.VideoObject_Table;
import mobi.belmevex.easyenglish.util.helper.NormalAsyncHelper;

/**
 * Videos already watched (is_seen = 1 in the favorite_video database), two per row; a tap plays
 * the video again.
 */
public class HistoryVideoActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.rv_favorite_video)
    RecyclerView rv_favorite_video;
    @BindView(R.id.layout_container)
    RelativeLayout layout_container;
    @BindView(R.id.tv_empty_video)
    TextView tv_empty_video;
    @BindView(R.id.layout_empty_video)
    RelativeLayout layout_empty_video;

    private NormalAsyncHelper asyncHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_video);
        // The generated binding is what ButterKnife.bind(this) would look up for this class.
        new HistoryVideoActivity_ViewBinding(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.seen);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Two cells per row. setHasFixedSize says adapter changes never resize the RecyclerView
        // itself, so it can skip relayout of its own bounds.
        rv_favorite_video.setLayoutManager(new GridLayoutManager(this, 2));
        rv_favorite_video.setHasFixedSize(true);

        asyncHelper = new NormalAsyncHelper(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a video watched meanwhile shows up.
        loadVideos();
    }

    private void loadVideos() {
        // The query lambda returns the watched rows, and they are passed as the result to
        // showVideos.
        asyncHelper.execute(() -> SQLite.select()
                .from(ListVideoObject.VideoObject.class)
                .where(VideoObject_Table.is_seen.eq(1))
                .queryList(), this::showVideos);
    }

    /**
     * Returns kotlin.Unit because the callback is a Kotlin function type. A null list counts as
     * empty: zero rows shows the empty panel, hides the grid and reports no content, and no new
     * adapter is set.
     */
    private kotlin.Unit showVideos(List<ListVideoObject.VideoObject> videos) {
        boolean isEmpty = videos == null || videos.isEmpty();
        layout_empty_video.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        tv_empty_video.setText(R.string.no_data);
        rv_favorite_video.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        // The ad state is told whether layout_container holds real content (true) or only the
        // empty panel (false).
        getAdContentState().report(layout_container, !isEmpty);
        if (!isEmpty) {
            // A fresh adapter on every load. The ArrayList copy keeps the adapter's list apart
            // from the one the query returned.
            rv_favorite_video.setAdapter(new MoreVideoAdapter(this, this, new ArrayList<>(videos), rv_favorite_video));
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateContentViewWithBanner(int adsHeightDp) {
        // The banner height becomes bottom padding, so the last row can scroll above the ad.
        rv_favorite_video.setPadding(0, 0, 0, adsHeightDp);
    }
}
