/*
 * Shows one podcast channel passed in as JSON, loads its RSS feed and lists the episodes, opening
 * a bottom sheet for the one tapped. A successful parse replaces listRss and builds the list. A
 * failed parse falls back to articles stored for the channel's source name. The adapter and every
 * sheet share itemClick, which tracks currentPosition so that a sheet can ask for the next
 * episode.
 */
package mobi.belmevex.easyenglish.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.adapter.ChannelAdapter;
import mobi.belmevex.easyenglish.base.BaseActivity;
import mobi.belmevex.easyenglish.database.podcast.PodcastDB;
import mobi.belmevex.easyenglish.databinding.ActivityPodcastDetailBinding;
import mobi.belmevex.easyenglish.fragment.BaseBottomSheetDF;
import mobi.belmevex.easyenglish.fragment.PodcastBSDF;
import mobi.belmevex.easyenglish.google.admob.AdsBanner;
import mobi.belmevex.easyenglish.google.admob.BannerEvent;
import mobi.belmevex.easyenglish.listener.ArticleCallback;
import mobi.belmevex.easyenglish.model.podcast.PodcastChannel;
import mobi.belmevex.easyenglish.rssparser.Article;
import mobi.belmevex.easyenglish.rssparser.OnTaskCompleted;
import mobi.belmevex.easyenglish.rssparser.Parser;
import mobi.belmevex.easyenglish.util.ui.AnimationHelper;

public class PodcastDetailActivity extends BaseActivity implements BannerEvent {

    private PodcastChannel channel;
    private PodcastDB podcastDB;
    /**
     * Index into listRss of the article shown in the open sheet; a next-item request advances from
     * here.
     */
    private int currentPosition = 0;
    private List<Article> listRss = new ArrayList<>();
    private ActivityPodcastDetailBinding binding;

    // A null article advances to the next item in the list, wrapping around at the end.
    private final ArticleCallback itemClick = (article, position) -> {
        if (article != null) {
            currentPosition = position;
            // The sheet receives this same callback, so it can call back with a null article to
            // request the following one.
            PodcastBSDF bsdf = new PodcastBSDF(article, channel.getSrcName(), podcastDB, this.itemClick);
            showBottomSheet(bsdf);
        } else {
            // Example: with three articles and currentPosition 2, the increment gives 3, which is
            // not below the size, so it wraps to index 0.
            if (++currentPosition >= listRss.size()) {
                currentPosition = 0;
            }
            PodcastBSDF bsdf = new PodcastBSDF(listRss.get(currentPosition), channel.getSrcName(), podcastDB, this.itemClick);
            showBottomSheet(bsdf);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPodcastDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before loadRSS, which does nothing when no channel was parsed.
        getDataFromIntent();
        loadRSS();
        podcastDB = new PodcastDB(this);

        if (!preferenceHelper.isFlying()) {
            adsBanner = new AdsBanner(this, getLifecycle());
            adsBanner.createBanner(binding.layoutAds.adView, false, true);
        }
        eventClick();
    }

    private void eventClick() {
        binding.ivBackPodcastDetail.setOnClickListener(v -> AnimationHelper.ScaleAnimation(v, () -> {
            finish();
        }, 0.96f));
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        String channelString = intent.getStringExtra("CHANNEL");
        // Gson returns null when the extra is absent, which leaves channel null and the header
        // views unset.
        channel = new Gson().fromJson(channelString, PodcastChannel.class);
        if (channel == null) return;
        binding.titleTv.setText(channel.getTitle());
        binding.descTv.setText(channel.getDesc());
        binding.ivIcon.setImageResource(channel.getImage());
    }

    private void loadRSS() {
        if (channel == null) return;
        // While the feed loads, the placeholder covers the list and the ad content state is
        // reported as not ready.
        binding.layoutPlaceHolder.placeHolder.setVisibility(View.VISIBLE);
        getAdContentState().report(getWindow().getDecorView(), false);
        Parser parser = new Parser();
        parser.onFinish(new OnTaskCompleted() {
            @Override
            public void onTaskCompleted(List<Article> listRss) {
                // The list is stored before posting, and this callback may arrive off the main
                // thread, so view changes go through runOnUiThread.
                PodcastDetailActivity.this.listRss = listRss;
                runOnUiThread(() -> {
                    binding.layoutPlaceHolder.placeHolder.setVisibility(View.GONE);
                    getAdContentState().report(getWindow().getDecorView(), true);
                    setupRecyclerView();
                });
            }

            @Override
            public void onError(Exception e) {
                runOnUiThread(() -> {
                    // The fallback is the articles stored under this source name. If there are
                    // none, the placeholder stays with a no-connection image and message, and the
                    // ad content state is never reported ready.
                    listRss = podcastDB.getGetPodcastHelper().getAllArticle(channel.getSrcName());
                    if (listRss.isEmpty()) {
                        binding.layoutPlaceHolder.placeHolderIv.setImageResource(R.drawable.missing_article);
                        binding.layoutPlaceHolder.placeHolderTv.setText(getString(R.string.no_internet));
                    } else {
                        binding.layoutPlaceHolder.placeHolder.setVisibility(View.GONE);
                        setupRecyclerView();
                    }
                });
            }
        });
        parser.execute(channel.getRss());
    }

    private void setupRecyclerView() {
        // Builds a new adapter over the current listRss, which replaces any previous one.
        ChannelAdapter adapter = new ChannelAdapter(this, listRss, itemClick);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rcvPodcastDetail.setLayoutManager(layoutManager);
        binding.rcvPodcastDetail.setAdapter(adapter);
        binding.rcvPodcastDetail.hasFixedSize();
    }

    private void showBottomSheet(BaseBottomSheetDF bottomSheet) {
        try {
            // An IllegalStateException from show is swallowed, so when the fragment manager
            // refuses the transaction no sheet appears.
            bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routes through the back dispatcher so that any registered back callbacks handle the
            // home button.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls PodcastBSDF's static releaseMP once the activity is destroyed.
        PodcastBSDF.releaseMP();
    }

    @Override
    public void updateContentViewWithBanner(int adHeight) {
    }
}
