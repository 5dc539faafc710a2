/*
 * Fetches one audio file over HTTP on AsyncTask.THREAD_POOL_EXECUTOR and stores it at a fixed path
 * for each article, with an optional progress dialog. downloadAudioWithUrl builds the paths and
 * the dialog on the calling thread. download streams the file into a .tmp beside the target and
 * renames it. publishProgress and onFinished return to the UI thread through the activity.
 * progressDialog is set before the background job starts, and the job only reads it afterwards.
 */
package mobi.belmevex.easyenglish.util.news;

import android.app.Activity;
import android.os.AsyncTask;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.util.eventbus.EventBusState;
import mobi.belmevex.easyenglish.util.eventbus.EventSettingsHelper;
import mobi.belmevex.easyenglish.util.ui.AlertHelper;
import mobi.belmevex.easyenglish.view.progressdialog.MyProgressDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an article's audio to filesDir/audios/<idNews>.mp3, the file NewsActivity and
 * AudioManagerBSDF read. The premium check is the caller's: this class downloads whatever it is
 * asked to.
 */
public class DownloadAudioHelper {
    /**
     * The background job calls runOnUiThread on this activity, so the activity stays referenced
     * until the job ends.
     */
    private final Activity activity;
    private final String idNews;
    /**
     * Null unless a dialog was shown; publishProgress and onFinished check for null, so a download
     * without a dialog touches no UI beyond the event.
     */
    private MyProgressDialog progressDialog;

    public DownloadAudioHelper(Activity activity, String idNews) {
        this.activity = activity;
        this.idNews = idNews;
    }

    /**
     * Tells a non-premium user that audio download is a Premium feature; "upgrade" asks the main
     * screen to open the upgrade flow.
     */
    public static void showPremiumOnlyAlert(Activity activity) {
        // A finishing activity cannot show a dialog, so the alert is skipped without notice.
        if (activity == null || activity.isFinishing()) return;
        AlertHelper.showPremiumOnlyDialog(activity, activity.getString(R.string.update_premium_to_use_this_feature),
                () -> EventBus.getDefault().post(new EventSettingsHelper(EventBusState.UPGRADE_PREMIUM)));
    }

    /**
     * Runs the download off the UI thread. The file is written under a temporary name and renamed
     * only when complete, so a broken download never looks downloaded. On success
     * DOWNLOADED_AUDIO is posted.
     */
    public void downloadAudioWithUrl(String url, boolean showProgress) {
        // Missing inputs return before any dialog, background work or event, so the caller gets no
        // signal on this path.
        if (activity == null || idNews == null || url == null || url.isEmpty()) return;

        if (showProgress && !activity.isFinishing()) {
            progressDialog = new MyProgressDialog(activity, R.style.AppTheme_AlertTheme);
            progressDialog.setCancelable(false);
            progressDialog.show();
            progressDialog.setTextColor();
            progressDialog.prepareDataSuccess();
        }

        // Both paths are fixed on the calling thread; the application context's filesDir does not
        // depend on the activity.
        File dir = new File(activity.getApplicationContext().getFilesDir(), "audios");
        File target = new File(dir, idNews + ".mp3");
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            boolean success = download(url, dir, target);
            // The result goes back through the activity's UI thread, where the event post and the
            // dialog updates happen.
            activity.runOnUiThread(() -> onFinished(success));
        });
    }

    private boolean download(String url, File dir, File target) {
        // mkdirs creates the audios folder on first use; if it cannot be created, the download
        // fails before any request.
        if (!dir.exists() && !dir.mkdirs()) return false;
        File temp = new File(dir, target.getName() + ".tmp");

        OkHttpClient client = new OkHttpClient.Builder().build();
        try {
            Request request = new Request.Builder().url(url).build();
            Response response = client.newCall(request).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                if (body != null) body.close();
                return false;
            }

            // contentLength is -1 when the server sends no length; then the total > 0 check skips
            // every percentage update.
            long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // Example: 4,500 of 9,000 bytes gives 50. A value is sent only when it
                        // differs from the last one, so at most 101 updates (0 to 100) reach the
                        // UI thread.
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            publishProgress(percent);
                        }
                    }
                }
            }
            // The rename's own result is the download's result; a failed rename leaves the temp
            // file for the finally block.
            return temp.renameTo(target);
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on every exit. After a successful rename the temp name no longer exists, so the
            // finished file is never touched.
            if (temp.exists()) temp.delete();
        }
    }

    private void publishProgress(int percent) {
        if (progressDialog == null) return;
        activity.runOnUiThread(() -> progressDialog.updateProgress(percent));
    }

    private void onFinished(boolean success) {
        if (success) {
            EventBus.getDefault().post(new EventSettingsHelper(EventBusState.DOWNLOADED_AUDIO));
        }
        // The success event is posted even when no dialog exists. The dialog is updated only while
        // it is still showing on a live activity.
        if (progressDialog == null || activity.isFinishing() || !progressDialog.isShowing()) return;
        if (success) {
            progressDialog.downloadAudioSuccessful();
        } else {
            progressDialog.downloadAudioFailed();
        }
    }
}
