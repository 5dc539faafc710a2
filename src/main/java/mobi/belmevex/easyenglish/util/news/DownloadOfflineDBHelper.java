/*
 * Fetches a language's dictionary zip into the cache folder and extracts its first file to a .tmp
 * beside the database path. It then replaces the old database file and has the dictionary holder
 * reopen it. downloadDBWithUrl shows a dialog only for a non-finishing Activity and runs download
 * on the AsyncTask thread pool. Results come back through mainHandler: percentages, the unzip
 * step, and finally onFinished, which updates the dialog and calls the listener. Once the pool job
 * starts, the listener hears the result on the main thread. A null context or language code
 * returns before anything starts.
 */
package mobi.belmevex.easyenglish.util.news;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.database.dictionary.DictionarySQLiteDatabase;
import mobi.belmevex.easyenglish.listener.DownloadOfflineListener;
import mobi.belmevex.easyenglish.view.progressdialog.MyProgressDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the zipped offline dictionary of one language and unzips it into the app's databases
 * folder as getDBFileName(lang, true), the file DictionarySQLiteDatabase opens.
 */
public class DownloadOfflineDBHelper {
    /**
     * The full URL is this base plus the zip name, e.g. base + "en_vi.zip".
     */
    private static final String DB_BASE_URL = "https://admin.newsapp.example/dictionary/";

    private final Context context;
    private final String langCode;
    private final DownloadOfflineListener listener;
    /**
     * Bound to the main looper, so posts from the pool thread reach the dialog and the listener on
     * the UI thread, whatever thread started the download.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MyProgressDialog progressDialog;

    public DownloadOfflineDBHelper(Context context, String langCode, DownloadOfflineListener listener) {
        this.context = context;
        this.langCode = langCode;
        this.listener = listener;
    }

    /**
     * true gives the database file name (e.g. "en_vi.db"), false the name of the zip on the server
     * (e.g. "en_vi.zip").
     */
    public static String getDBFileName(String langCode, boolean isDatabase) {
        return "en_" + langCode + (isDatabase ? ".db" : ".zip");
    }

    public void downloadDBWithUrl() {
        if (context == null || langCode == null) return;

        // A dialog needs an Activity window; with any other context, such as the application, the
        // download runs without one.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = new MyProgressDialog(context, R.style.AppTheme_AlertTheme);
            progressDialog.setCancelable(false);
            progressDialog.show();
            progressDialog.setTextColor();
            progressDialog.prepareDataSuccess();
        }

        Context appContext = context.getApplicationContext();
        String url = DB_BASE_URL + getDBFileName(langCode, false);
        // getDatabasePath only builds the path inside the app's databases folder; that folder may
        // not exist yet, and download creates it.
        File target = appContext.getDatabasePath(getDBFileName(langCode, true));
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            // The renewal runs on the pool thread before onFinished is posted, so the new file is
            // already in use when the listener hears success.
            boolean success = download(url, target);
            if (success) {
                // Later lookups open the new file.
                DictionarySQLiteDatabase.Companion.renewInstance(appContext, target.getName());
            }
            mainHandler.post(() -> onFinished(success));
        });
    }

    private boolean download(String url, File target) {
        File dir = target.getParentFile();
        // getParentFile is null only for a path with no parent; the databases folder is created
        // here on first use.
        if (dir == null || (!dir.exists() && !dir.mkdirs())) return false;
        // The zip is only an intermediate file; the finally block deletes it whatever the outcome.
        File zip = new File(context.getApplicationContext().getCacheDir(), getDBFileName(langCode, false));
        File temp = new File(dir, target.getName() + ".tmp");

        OkHttpClient client = new OkHttpClient.Builder().build();
        try {
            Request request = new Request.Builder().url(url).build();
            Response response = client.newCall(request).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // Closing the response on a non-2xx status or a missing body releases the
                // connection.
                response.close();
                return false;
            }

            // -1 when the length is unknown, which skips every percentage update.
            long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(zip)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            postProgress(percent);
                        }
                    }
                }
            }

            // Posted once the zip is fully written and closed; the dialog shows its unzip state
            // while extraction goes on in this thread.
            mainHandler.post(() -> {
                if (progressDialog != null && progressDialog.isShowing()) progressDialog.showUnzipDB();
            });

            // The first file in the zip is the database; it is always written under the fixed
            // target name, whatever its name inside the zip.
            boolean unzipped = false;
            try (ZipInputStream zin = new ZipInputStream(new FileInputStream(zip))) {
                ZipEntry entry;
                while ((entry = zin.getNextEntry()) != null) {
                    // Directory entries are passed over; the break below ends the loop after the
                    // first file entry.
                    if (entry.isDirectory()) continue;
                    try (OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = zin.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    unzipped = true;
                    break;
                }
            }
            // A zip with no file entry fails without touching the existing database.
            if (!unzipped) return false;
            // The old database is removed before the rename. If that removal fails, the old file
            // stays and the run counts as failed.
            if (target.exists() && !target.delete()) return false;
            return temp.renameTo(target);
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Both files are removed on every exit. After a successful rename only the zip still
            // exists to delete.
            if (zip.exists()) zip.delete();
            if (temp.exists()) temp.delete();
        }
    }

    private void postProgress(int percent) {
        if (progressDialog == null) return;
        mainHandler.post(() -> progressDialog.updateProgress(percent));
    }

    private void onFinished(boolean success) {
        // The dialog may be gone or was never shown; the listener is called either way.
        if (progressDialog != null && progressDialog.isShowing()) {
            if (success) {
                progressDialog.downloadDBSuccessful();
            } else {
                progressDialog.downloadDBFailed();
            }
        }
        if (listener != null) listener.onDownloadOffline(success);
    }
}
