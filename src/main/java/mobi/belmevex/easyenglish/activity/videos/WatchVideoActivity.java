/*
 * Plays one video decoded from the intent, with a lyrics page, a vocabulary page and a
 * related-videos page in a pager under the player. onCreate decodes the video first and finishes
 * at once if that fails, so every later step can read video without a null check. After that it
 * fills the title, starts the player, builds the pager and marks the video watched. The local
 * video table is shared state: markSeen and toggleFavorite both save the same video object through
 * NormalAsyncHelper, and their callbacks redraw the heart from the favorite flag. A segmented
 * control and the pager follow each other through one listener on each side.
 */
package mobi.belmevex.easyenglish.activity.videos;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import info.hoang8f.android.segmented.SegmentedGroup;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.MyPagerAdapter;
import mobi.belmevex.easyenglish.base.BaseActivity;
import mobi.belmevex.easyenglish.fragment.LyricVideoFragment;
import mobi.belmevex.easyenglish.fragment.RelateVideoFragment;
import mobi.belmevex.easyenglish.fragment.VocabularyVideoFragment;
import mobi.belmevex.easyenglish.model.videos.ListVideoObject;
import mobi.belmevex.easyenglish.model.videos.VideoObject_Table;
import mobi.belmevex.easyenglish.util.helper.NormalAsyncHelper;

/**
 * Plays a video (extra SONG: the video as JSON, SONG_ID) with three pages under it: its lyrics, the
 * words of its lyrics and the videos of the list it was opened from (URL_LIST_PLAY, PARAM_OF_LIST, ID_SINGER_OF_LIST,
 * TYPE_HOT). The video is kept as watched, and the heart keeps it as a favorite, in the
 * favorite_video database.
 */
public class WatchVideoActivity extends BaseActivity {

    /**
     * Pager positions. They must match the order in which setupPager adds the three fragments.
     */
    private static final int PAGE_LYRIC = 0;
    private static final int PAGE_VOCABULARY = 1;
    private static final int PAGE_RELATED = 2;

    @BindView(R.id.layout_watch_video)
    CoordinatorLayout layout_watch_video;
    @BindView(R.id.content_video)
    RelativeLayout content_video;
    @BindView(R.id.layout_content_lyric)
    LinearLayout layout_content_lyric;
    @BindView(R.id.app_bar_video)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_title_video)
    TextView tv_title_video;
    @BindView(R.id.tv_singer_video)
    TextView tv_singer_video;
    @BindView(R.id.segment_control_video)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.btn_video_lyric)
    RadioButton btn_video_lyric;
    @BindView(R.id.btn_video_vocabulary)
    RadioButton btn_video_vocabulary;
    @BindView(R.id.btn_video_other)
    RadioButton btn_video_other;
    @BindView(R.id.view_pager_video)
    ViewPager viewPager;
    @BindView(R.id.btn_favorite_video)
    ImageButton btn_favorite_video;

    @BindString(R.string.loading_video_detail_error)
    String loadingVideoDetailError;
    @BindString(R.string.added_favorite_video)
    String addedFavoriteNews;
    @BindString(R.string.deleted_favorite_video)
    String deletedFavoriteNews;
    @BindString(R.string.add_favorite_video_failed)
    String addFavoriteNewsFailed;
    @BindString(R.string.delete_favorite_video_failed)
    String deleteFavoriteNewsFailed;

    private ListVideoObject.VideoObject video;
    private NormalAsyncHelper asyncHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_video);
        // The generated binding is what ButterKnife.bind(this) would look up for this class.
        new WatchVideoActivity_ViewBinding(this);

        asyncHelper = new NormalAsyncHelper(this);

        video = getVideoFromIntent();
        if (video == null) {
            Toast.makeText(this, loadingVideoDetailError, Toast.LENGTH_SHORT).show();
            finish();
            // finish() does not end onCreate, so this return stops the setup steps from running
            // with a null video.
            return;
        }

        setupInfo();
        setupPlayer();
        setupPager();
        markSeen();
    }

    private ListVideoObject.VideoObject getVideoFromIntent() {
        String json = getIntent().getStringExtra("SONG");
        if (json == null) return null;
        try {
            ListVideoObject.VideoObject videoObject = new Gson().fromJson(json, ListVideoObject.VideoObject.class);
            // JSON without an id decodes to 0, and SONG_ID then fills it in. If that extra is
            // missing too, the id stays 0, and 0 is then the key for the pages and the table row.
            if (videoObject != null && videoObject.getId() == 0) {
                videoObject.setId(getIntent().getIntExtra("SONG_ID", 0));
            }
            return videoObject;
        } catch (JsonSyntaxException e) {
            // Malformed JSON counts as no video, so onCreate shows the error toast and closes.
            return null;
        }
    }

    private void setupInfo() {
        // The title prefers name and falls back to nameEn. The subtitle is nameEn, hidden when it
        // is empty or the same as the title. For example, name null and nameEn "Hello" gives the
        // title "Hello" and no subtitle.
        String name = video.getName() != null ? video.getName() : video.getNameEn();
        tv_title_video.setText(name);
        String subtitle = video.getNameEn();
        if (subtitle == null || subtitle.isEmpty() || subtitle.equals(name)) {
            tv_singer_video.setVisibility(View.GONE);
        } else {
            tv_singer_video.setText(subtitle);
        }
        btn_favorite_video.setOnClickListener(v -> toggleFavorite());
    }

    private void setupPlayer() {
        YouTubePlayerView playerView = findViewById(R.id.youtube_player_view);
        String videoId = getYouTubeId(video.getUrl());
        // With no player view or no id, only a toast is shown; the activity stays open, so the
        // pages below still work.
        if (playerView == null || videoId.isEmpty()) {
            Toast.makeText(this, loadingVideoDetailError, Toast.LENGTH_SHORT).show();
            return;
        }
        // As a lifecycle observer the player view follows the activity's pause and destroy.
        getLifecycle().addObserver(playerView);
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // The video can only be loaded once the player is ready; it starts at second 0.
                youTubePlayer.loadVideo(videoId, 0f);
            }
        });
    }

    /**
     * The video's url holds a YouTube link (watch?v=…, youtu.be/…, embed/…) or the bare id.
     */
    private static String getYouTubeId(String url) {
        // A null url yields "", which setupPlayer treats as no video.
        if (url == null) return "";
        Uri uri = Uri.parse(url.trim());
        // getQueryParameter throws on an opaque URI, so the "v" parameter is read only from
        // hierarchical ones. For a watch link with v=abc, the result is abc.
        String v = uri.isHierarchical() ? uri.getQueryParameter("v") : null;
        if (v != null && !v.isEmpty()) return v;
        String last = uri.getLastPathSegment();
        // A link without "v", such as an embed or short link ending in /abc, gives its last path
        // segment abc. A bare id has no slash and is returned trimmed as it stands.
        if (url.contains("/") && last != null) return last;
        return url.trim();
    }

    private void setupPager() {
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(this, getSupportFragmentManager(), 1F);
        // Page titles come from the radio buttons' labels, so each tab and its button read the
        // same.
        pagerAdapter.addFragment(LyricVideoFragment.newInstance(video.getId()), btn_video_lyric.getText().toString());
        pagerAdapter.addFragment(VocabularyVideoFragment.newInstance(video.getId()), btn_video_vocabulary.getText().toString());
        // The related page gets the extras of the list the video was opened from. Missing ints
        // default to 0 and a missing URL_LIST_PLAY is null.
        pagerAdapter.addFragment(RelateVideoFragment.NewsInstance(
                getIntent().getStringExtra("URL_LIST_PLAY"),
                getIntent().getIntExtra("PARAM_OF_LIST", 0),
                getIntent().getIntExtra("ID_SINGER_OF_LIST", 0),
                getIntent().getIntExtra("TYPE_HOT", 0)), btn_video_other.getText().toString());
        viewPager.setAdapter(pagerAdapter);

        // The lyric button is checked before the listener is set, so this first check does not
        // move the pager, which already starts on page 0.
        segmentedGroup.check(R.id.btn_video_lyric);
        // Control to pager: the related and vocabulary buttons map to their pages, and any other
        // id goes to the lyrics page.
        segmentedGroup.setOnCheckedChangeListener((group, checkedId) -> viewPager.setCurrentItem(checkedId == R.id.btn_video_other
                ? PAGE_RELATED : checkedId == R.id.btn_video_vocabulary ? PAGE_VOCABULARY : PAGE_LYRIC));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pager to control: checking a button fires the listener above, which asks for the
                // page already shown, so the two listeners do not keep calling each other.
                segmentedGroup.check(position == PAGE_RELATED ? R.id.btn_video_other
                        : position == PAGE_VOCABULARY ? R.id.btn_video_vocabulary : R.id.btn_video_lyric);
            }
        });
        // The watch screen always counts as having content, because it only gets this far with a
        // decoded video.
        getAdContentState().report(layout_watch_video, true);
    }

    /**
     * Looks up the stored row for this video's id, and returns null if it was never saved. It runs
     * a database query and is called from the background lambda.
     */
    private ListVideoObject.VideoObject findStored() {
        return SQLite.select()
                .from(ListVideoObject.VideoObject.class)
                .where(VideoObject_Table.id.eq(video.getId()))
                .querySingle();
    }

    /**
     * Stores the video as watched, keeping its favorite mark.
     */
    private void markSeen() {
        asyncHelper.execute(() -> {
            ListVideoObject.VideoObject stored = findStored();
            // The stored favorite flag is copied onto the decoded video before saving; otherwise
            // the intent's copy would overwrite it. A video stored with favorite 1 is saved with
            // favorite 1 and seen 1, and the heart is filled. A video never stored gets 0.
            video.setIsFavorite(stored != null ? stored.getIsFavorite() : 0);
            video.setIsSeen(1);
            // DBFlow's save inserts the row, or updates it when one with the same id exists.
            FlowManager.getModelAdapter(ListVideoObject.VideoObject.class).save(video);
            return video.getIsFavorite() == 1;
        }, isFavorite -> {
            updateFavoriteButton(isFavorite);
            return kotlin.Unit.INSTANCE;
        });
    }

    private void toggleFavorite() {
        // The target state is read on the main thread from the current flag, before the background
        // save changes it.
        boolean toFavorite = video.getIsFavorite() != 1;
        asyncHelper.execute(() -> {
            video.setIsFavorite(toFavorite ? 1 : 0);
            boolean saved = FlowManager.getModelAdapter(ListVideoObject.VideoObject.class).save(video);
            // When the save fails, the in-memory flag is set back, so it matches the table again.
            if (!saved) video.setIsFavorite(toFavorite ? 0 : 1);
            return saved;
        }, saved -> {
            if (saved) {
                Toast.makeText(this, toFavorite ? addedFavoriteNews : deletedFavoriteNews, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, toFavorite ? addFavoriteNewsFailed : deleteFavoriteNewsFailed, Toast.LENGTH_SHORT).show();
            }
            // The heart is drawn from the in-memory flag, which after a failed save is the
            // restored value.
            updateFavoriteButton(video.getIsFavorite() == 1);
            return kotlin.Unit.INSTANCE;
        });
    }

    private void updateFavoriteButton(boolean isFavorite) {
        btn_favorite_video.setImageResource(isFavorite ? R.drawable.ic_favorite_filled : R.drawable.ic_favorite_gray);
    }

    @Override
    public void updateContentViewWithBanner(int adsHeightDp) {
        // The banner height becomes bottom padding of the lyric area, so content can scroll above
        // the ad.
        layout_content_lyric.setPadding(0, 0, 0, adsHeightDp);
    }
}
