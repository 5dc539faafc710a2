/*
 * Sends a bitmap to Cloud Vision text detection and returns the recognised words on the main
 * thread. recognize encodes the image on the calling thread, runs request on the AsyncTask thread
 * pool, and posts the list back through a main-looper Handler. request returns an empty list on an
 * unsuccessful reply, a reply without text, or any of the exceptions it catches.
 */
package mobi.belmevex.easyenglish.camera;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import mobi.belmevex.easyenglish.camera.model.TextAnnotations;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Finds the words in a photo with Cloud Vision's text detection. Its first annotation is the whole
 * text, so only the words that follow it are handed on.
 */
public class TextRecognizer {
    private static final String VISION_URL = "https://vision.googleapis.com/v1/images:annotate";
    /**
     * One client shared by all calls.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Delivers results on the main thread, whichever pool thread ran request.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface Callback {
        /** On the main thread: the words found, empty when none were or the request failed. */
        void onRecognized(List<TextAnnotations> words);
    }

    public static void recognize(Bitmap bitmap, Callback callback) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality value, which keeps text edges sharp; this
        // encoding runs on the caller's thread.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // NO_WRAP keeps the base64 on one line, so it fits as a single JSON string value.
        String content = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            List<TextAnnotations> words = request(content);
            mainHandler.post(() -> callback.onRecognized(words));
        });
    }

    private static List<TextAnnotations> request(String content) {
        // Builds {"requests":[{"image":{"content":…},"features":[{"type":"TEXT_DETECTION"}]}]},
        // one image with one feature.
        JsonObject image = new JsonObject();
        image.addProperty("content", content);
        JsonObject feature = new JsonObject();
        feature.addProperty("type", "TEXT_DETECTION");
        JsonArray features = new JsonArray();
        features.add(feature);
        JsonObject item = new JsonObject();
        item.add("image", image);
        item.add("features", features);
        JsonArray requests = new JsonArray();
        requests.add(item);
        JsonObject body = new JsonObject();
        body.add("requests", requests);

        List<TextAnnotations> words = new ArrayList<>();
        Request request = new Request.Builder().url(VISION_URL)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                .build();
        try (Response response = client.newCall(request).execute()) {
            // An HTTP error or a missing body yields no words.
            if (!response.isSuccessful() || response.body() == null) return words;
            // Only the first response is read, since only one image was sent.
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonArray("responses").get(0).getAsJsonObject();
            // A reply without textAnnotations means no text was found.
            if (!reply.has("textAnnotations")) return words;
            List<TextAnnotations> annotations = new Gson().fromJson(reply.get("textAnnotations"),
                    new TypeToken<List<TextAnnotations>>() {
                    }.getType());
            // Drops the first annotation; for example, 4 annotations give 3 words, and a single
            // one gives none.
            if (annotations != null && annotations.size() > 1) words.addAll(annotations.subList(1, annotations.size()));
        } catch (IOException | JsonParseException | IllegalStateException | IndexOutOfBoundsException e) {
            // Caught failures are only logged, and the caller gets the empty list.
            e.printStackTrace();
        }
        return words;
    }
}
