package mobi.belmevex.easyenglish.fragment.podcast;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import mobi.belmevex.easyenglish.database.podcast.PodcastDB;
import mobi.belmevex.easyenglish.databinding.BsdfPodcastDownloadBinding;
import mobi.belmevex.easyenglish.fragment.BaseBottomSheetDF;
import mobi.belmevex.easyenglish.rssparser.Article;
import mobi.belmevex.easyenglish.util.news.DownloadAudioHelper;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the audio of one podcast episode with a progress bar and a cancel button. The file is
 * the one PodcastBSDF plays offline, getExternalFilesDir(MUSIC)/article.getAudioName(srcName); it
 * is written under a temporary name and renamed only when complete. A finished download also
 * stores the episode in PodcastDB, so the channel lists it offline. Downloading is premium only:
 * for a user who is not premium the premium-only prompt shows and nothing is downloaded or
 * stored. The result goes to the callback (not on cancel), then the sheet closes.
 */
public class PodcastDownloadBSDF extends BaseBottomSheetDF {

    public interface DownloadCallback {
        void execute(boolean isSuccessful);
    }

    private PodcastDB podcastDB;
    private Article article;
    private String srcName;
    private DownloadCallback downloadCallback;
    private Context contextBSDF;

    private BsdfPodcastDownloadBinding binding;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Call call;
    private volatile boolean isCancelled = false;
    private boolean isStarted = false;

    /**
     * Used by the framework when it re-creates the sheet; with no episode the sheet closes.
     */
    public PodcastDownloadBSDF() {
    }

    public PodcastDownloadBSDF(PodcastDB podcastDB, Article article, String srcName, DownloadCallback downloadCallback) {
        this.podcastDB = podcastDB;
        this.article = article;
        this.srcName = srcName;
        this.downloadCallback = downloadCallback;
    }

    /**
     * The host's context; the download keeps using it (as application context) after the sheet
     * is gone.
     */
    public void setContextBSDF(Context contextBSDF) {
        this.contextBSDF = contextBSDF;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the cancel button stops the download.
        setCancelable(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BsdfPodcastDownloadBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivCancelPodcastDownload.setOnClickListener(v -> cancelDownload());
        binding.progressPodcastDownload.setMax(100);
        showProgress(0);

        if (article == null || article.getLink() == null || srcName == null || podcastDB == null) {
            dismissAllowingStateLoss();
            return;
        }
        if (!preferenceHelper.isFlying()) {
            DownloadAudioHelper.showPremiumOnlyAlert(getActivity());
            dismissAllowingStateLoss();
            return;
        }
        if (!isStarted) {
            isStarted = true;
            startDownload();
        }
    }

    private void startDownload() {
        Context context = (contextBSDF != null ? contextBSDF : requireContext()).getApplicationContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        if (dir == null) {
            finish(false);
            return;
        }
        File target = new File(dir, article.getAudioName(srcName));
        String url = article.getLink();
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            boolean downloaded = download(url, dir, target);
            boolean success = downloaded && podcastDB.getGetPodcastHelper().insertArticle(article, srcName);
            if (downloaded && !success) {
                // The audio without its stored episode is of no use offline.
                target.delete();
            }
            mainHandler.post(() -> {
                if (!isCancelled) finish(success);
            });
        });
    }

    private boolean download(String url, File dir, File target) {
        if (!dir.exists() && !dir.mkdirs()) return false;
        File temp = new File(dir, target.getName() + ".tmp");
        OkHttpClient client = new OkHttpClient.Builder().build();
        try {
            call = client.newCall(new Request.Builder().url(url).build());
            if (isCancelled) call.cancel();
            Response response = call.execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                response.close();
                return false;
            }

            long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (isCancelled) return false;
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            mainHandler.post(() -> showProgress(percent));
                        }
                    }
                }
            }
            return !isCancelled && temp.renameTo(target);
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (temp.exists()) temp.delete();
        }
    }

    private void showProgress(int percent) {
        if (binding == null) return;
        binding.progressPodcastDownload.setProgress(percent);
        binding.tvProgressPodcastDownload.setText(String.format(Locale.getDefault(), "%d%%", percent));
    }

    private void cancelDownload() {
        isCancelled = true;
        Call running = call;
        if (running != null) running.cancel();
        if (isAdded()) dismissAllowingStateLoss();
    }

    private void finish(boolean isSuccessful) {
        if (downloadCallback != null) downloadCallback.execute(isSuccessful);
        if (isAdded()) dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
