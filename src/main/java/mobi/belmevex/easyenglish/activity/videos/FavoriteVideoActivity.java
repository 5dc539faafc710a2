/*
 * Lists the favorite videos in a two-column grid. onCreate sets up the toolbar and the grid. Each
 * onResume runs a DBFlow query through NormalAsyncHelper, and showVideos receives the result and
 * replaces the adapter. showVideos also reports to the ad state whether there is content.
 * updateContentViewWithBanner pads the bottom of the grid by the banner height, so the last row is
 * not covered.
 */
package mobi.belmevex.easyenglish.activity.videos;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.videos.MoreVideoAdapter;
import mobi.belmevex.easyenglish.base.BaseActivity;
import mobi.belmevex.easyenglish.databinding.ActivityFavoriteVideoBinding;
import mobi.belmevex.easyenglish.model.videos.ListVideoObject;
import mobi.belmevex.easyenglish.model.videos.VideoObject_Table;
import mobi.belmevex.easyenglish.util.helper.NormalAsyncHelper;

/**
 * Videos marked as favorite in the player (is_favorite = 1 in the favorite_video database), two
 * per row; a tap plays the video.
 */
public class FavoriteVideoActivity extends BaseActivity {

    private ActivityFavoriteVideoBinding binding;
    /**
     * Created in onCreate, before the first onResume calls loadVideos.
     */
    private NormalAsyncHelper asyncHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavoriteVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.favorite);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.rvFavoriteVideo.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvFavoriteVideo.setHasFixedSize(true);

        asyncHelper = new NormalAsyncHelper(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a favorite removed in the player disappears.
        loadVideos();
    }

    private void loadVideos() {
        // The query runs inside the helper, and showVideos receives its list as the result
        // callback.
        asyncHelper.execute(() -> SQLite.select()
                .from(ListVideoObject.VideoObject.class)
                .where(VideoObject_Table.is_favorite.eq(1))
                .queryList(), this::showVideos);
    }

    /**
     * Returns kotlin.Unit to fit the Kotlin function type that the helper takes as its callback.
     */
    private kotlin.Unit showVideos(List<ListVideoObject.VideoObject> videos) {
        // A null result is handled like an empty one.
        boolean isEmpty = videos == null || videos.isEmpty();
        getAdContentState().report(binding.layoutContainer, !isEmpty);
        binding.rvFavoriteVideo.setAdapter(new MoreVideoAdapter(this, this,
                isEmpty ? new ArrayList<>() : new ArrayList<>(videos), binding.rvFavoriteVideo));
        if (isEmpty) {
            Toast.makeText(this, R.string.no_data, Toast.LENGTH_SHORT).show();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through the back dispatcher, so it acts like the system back.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateContentViewWithBanner(int adsHeightDp) {
        // Bottom padding only, so the grid can scroll its last row above the banner.
        binding.rvFavoriteVideo.setPadding(0, 0, 0, adsHeightDp);
    }
}
