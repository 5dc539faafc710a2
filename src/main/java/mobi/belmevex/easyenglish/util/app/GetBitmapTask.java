package mobi.belmevex.easyenglish.util.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.webkit.WebView;

import androidx.print.PrintHelper;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

/**
 * Prints an article: the whole content of the WebView is drawn into a bitmap, which is handed to
 * the system print dialog.
 */
public class GetBitmapTask extends AsyncTask<WebView, Void, Bitmap> {
    // Longest side of the bitmap; longer articles are scaled down to fit.
    private static final int MAX_SIDE = 8192;
    private final WeakReference<Activity> activityReference;

    public GetBitmapTask(Activity activity) {
        this.activityReference = new WeakReference<>(activity);
    }

    @Override
    protected Bitmap doInBackground(WebView... webViews) {
        Activity activity = activityReference.get();
        if (activity == null || webViews.length == 0 || webViews[0] == null) return null;
        WebView webView = webViews[0];
        final Bitmap[] result = new Bitmap[1];
        CountDownLatch latch = new CountDownLatch(1);
        // A WebView may only be drawn on the main thread.
        activity.runOnUiThread(() -> {
            try {
                result[0] = drawWebView(webView, activity);
            } catch (OutOfMemoryError | IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            return null;
        }
        return result[0];
    }

    private Bitmap drawWebView(WebView webView, Activity activity) {
        int width = webView.getWidth();
        float density = activity.getResources().getDisplayMetrics().density;
        int height = Math.max(webView.getHeight(), (int) (webView.getContentHeight() * density));
        if (width <= 0 || height <= 0) return null;
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(width, height));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (width * scale)),
                Math.max(1, (int) (height * scale)), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.scale(scale, scale);
        webView.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        Activity activity = activityReference.get();
        if (bitmap == null || activity == null || activity.isFinishing()) return;
        PrintHelper printHelper = new PrintHelper(activity);
        printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
        printHelper.printBitmap(activity.getTitle() != null ? activity.getTitle().toString() : "article", bitmap);
    }
}
