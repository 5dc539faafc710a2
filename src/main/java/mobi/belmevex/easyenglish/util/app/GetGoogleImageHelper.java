package mobi.belmevex.easyenglish.util.app;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mobi.belmevex.easyenglish.R;
import mobi.belmevex.easyenglish.listener.StringCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Finds a picture for a word on Google Images: the result page is fetched and the first match of
 * the stored pattern (its group 1) is the image address.
 */
public class GetGoogleImageHelper {
    private static final String GOOGLE_IMAGE_URL = "https://www.google.com/search?tbm=isch&q=";
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The callback runs on the main thread with the image address, or with "" when nothing was
     * found or the request failed.
     */
    public static void setImageInCard(StringCallback callback, String word, String ggImagePattern) {
        if (callback == null) return;
        if (word == null || word.trim().isEmpty() || ggImagePattern == null || ggImagePattern.isEmpty()) {
            callback.execute("");
            return;
        }
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            String image = searchImage(word.trim(), ggImagePattern);
            mainHandler.post(() -> callback.execute(image));
        });
    }

    private static String searchImage(String word, String ggImagePattern) {
        try {
            Request request = new Request.Builder()
                    .url(GOOGLE_IMAGE_URL + URLEncoder.encode(word, "UTF-8"))
                    .header("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/42.0.2311.135 Safari/537.36")
                    .build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) return "";
                Matcher matcher = Pattern.compile(ggImagePattern).matcher(response.body().string());
                if (matcher.find() && matcher.groupCount() >= 1 && matcher.group(1) != null) {
                    return matcher.group(1).replace("&amp;", "&");
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            // also a malformed stored pattern (PatternSyntaxException)
            e.printStackTrace();
        }
        return "";
    }

    /**
     * An empty address shows the default picture, so a recycled card does not keep the previous
     * word's image.
     */
    public static void showImage(ImageView imageView, String image) {
        if (imageView == null) return;
        if (image == null || image.isEmpty()) {
            Glide.with(imageView).clear(imageView);
            imageView.setImageResource(R.drawable.ic_news);
            return;
        }
        try {
            Glide.with(imageView)
                    .load(image)
                    .placeholder(R.drawable.ic_news)
                    .error(R.drawable.ic_news)
                    .into(imageView);
        } catch (IllegalArgumentException e) {
            // the screen was closed before the address arrived
            e.printStackTrace();
        }
    }
}
