/*
 * Counts how many translations each news item has, doing the network work on this background
 * looper thread and reporting on the thread of the response handler. queueNumberTranslate turns a
 * News list into a JSON array of parent ids and either reports the cached counts at once or stores
 * the request in mRequestMap and posts a message. handleRequest fetches translations from the
 * server, falls back to or refreshes the offline store, adds to the counts and calls
 * handleCompletion, which hands the listener a snapshot. The count map is shared by the caller,
 * worker and response threads, so every access to it locks on the map. The listener must be set
 * before any result is reported.
 */
package mobi.belmevex.easyenglish.util.news;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import mobi.belmevex.easyenglish.database.NewsOfflineDB;
import mobi.belmevex.easyenglish.model.news.News;
import mobi.belmevex.easyenglish.model.news.translation.NewsTranslation;
import mobi.belmevex.easyenglish.model.user.User;
import mobi.belmevex.easyenglish.util.app.MyHandlerMessage;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HandlerThreadGetNumTranslate<T> extends HandlerThread {

    private static final String TAG = "HandlerThreadGetNumTranslate";
    /**
     * Marks this class's messages to the request handler; clearQueue removes pending ones by this
     * code.
     */
    private static final int MESSAGE_GET_NUM_TRANSLATE = 333;
    private final Handler mResponseHandler;
    private final PreferenceHelper preferenceHelper;

    /**
     * Holds, per target, the JSON id list of its latest pending request; a newer queue call for
     * the same target replaces it, which lets handleCompletion drop stale results.
     */
    private final ConcurrentMap<T, String> mRequestMap = new ConcurrentHashMap<>();
    /**
     * Counts keyed by news id; they build up across requests until clearNumTransMap empties them.
     */
    private final HashMap<String, Integer> numberTransMap = new HashMap<>();

    private HandlerGetNumTransListener<T> mHanderListener;
    private Handler mRequestHandler;

    public HandlerThreadGetNumTranslate(Handler responseHandler, Context context) {
        super(TAG);
        mResponseHandler = responseHandler;
        preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
    }

    @Override
    protected void onLooperPrepared() {
        mRequestHandler = new MyHandlerMessage(msg -> {
            if (msg.what == MESSAGE_GET_NUM_TRANSLATE) {
                T target = (T) msg.obj;
                handleRequest(target);
            }
        });
        // Sends the requests that were stored before the looper was ready.
        for (T target : mRequestMap.keySet()) {
            mRequestHandler.obtainMessage(MESSAGE_GET_NUM_TRANSLATE, target).sendToTarget();
        }
    }

    public void queueNumberTranslate(T target, ArrayList<News> myNews) {
        ArrayList<String> idParents = new ArrayList<>();
        Gson gson = new Gson();
        // Set if even one id already has a count, in which case nothing is fetched, including for
        // ids without counts.
        boolean hasCachedNews = false;
        if (myNews != null && !myNews.isEmpty()) {
            for (News news : myNews) {
                String idParent = news.getIdParent();
                idParents.add(idParent);
                synchronized (numberTransMap) {
                    if(numberTransMap.containsKey(idParent) && numberTransMap.get(idParent) != null) {
                        hasCachedNews = true;
                    }
                }
            }
        } else {
            // A null or empty list cancels any pending request for the target, and the listener is
            // not called.
            mRequestMap.remove(target);
            return;
        }

        String idParentNewsJson = gson.toJson(idParents);
        // Any news already counted: reuse the cached counts instead of requesting again
        if(hasCachedNews) {
            handleCompletion(target, idParentNewsJson);
        } else {
            mRequestMap.put(target, idParentNewsJson);
            // The request handler exists only after onLooperPrepared, so an earlier request is only
            // stored and onLooperPrepared sends it.
            if (mRequestHandler != null) {
                mRequestHandler.obtainMessage(MESSAGE_GET_NUM_TRANSLATE, target).sendToTarget();
            }
        }
    }

    private void handleRequest(T target) {
        if (target == null) return;
        String idParentNewsJson = mRequestMap.get(target);
        if (idParentNewsJson == null) return;

        User user = preferenceHelper.getUserData();
        // With no stored user or token, the Authorization header is sent empty.
        String rememberToken = user != null && user.getRememberToken() != null
                ? user.getRememberToken()
                : "";

        OkHttpClient client = new OkHttpClient.Builder().build();
        Request request = new Request.Builder().url(String.format("https://api.newsreader.example/api/translate?news_id=%s&country=%s",
                idParentNewsJson,
                preferenceHelper.getCurrentLanguageCode())).addHeader("Authorization", rememberToken).build();
        ArrayList<NewsTranslation> newsTranslations = new ArrayList<>();
        // execute blocks, which is why this runs on the handler thread; try-with-resources closes
        // the response.
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                String jsonResponse = response.body().string();
                Gson gson = new Gson();
                newsTranslations = gson.fromJson(jsonResponse, new TypeToken<List<NewsTranslation>>() {
                }.getType());
                if (newsTranslations == null) newsTranslations = new ArrayList<>();
            }
        } catch (IOException | JsonSyntaxException | IllegalStateException e) {
            e.printStackTrace();
        }

        // An empty server result is replaced by the offline copy for the same id JSON and
        // language, and a non-empty one is saved there for later fallback.
        if (newsTranslations.isEmpty()) {
            newsTranslations.addAll(NewsOfflineDB.getTranslationOfflineById(idParentNewsJson, preferenceHelper.getCurrentLanguageCode()));
        } else {
            NewsOfflineDB.saveNewsTranslation(idParentNewsJson, preferenceHelper.getCurrentLanguageCode(), newsTranslations);
        }

        // If both sources are empty, the entry stays in mRequestMap and the listener is not
        // called.
        if (!newsTranslations.isEmpty()) {
            synchronized (numberTransMap) {
                // Each record adds one to its news id's count on top of earlier counts; e.g. three
                // records for id "a" and one for "b" give a=3 and b=1.
                for (NewsTranslation el : newsTranslations) {
                    String newsId = el.getNewsId();
                    if (numberTransMap.containsKey(newsId) && (numberTransMap.get(newsId)) != null) {
                        int currentNumTrans = numberTransMap.get(newsId);
                        numberTransMap.put(newsId, currentNumTrans + 1);
                    } else {
                        numberTransMap.put(newsId, 1);
                    }
                }
            }

            // The two-argument remove only removes the entry while it still holds this request's
            // JSON, so a newer request queued meanwhile is kept.
            mRequestMap.remove(target, idParentNewsJson);
            handleCompletion(target, idParentNewsJson);
        }
    }

    private void handleCompletion(T target, String idParentNewsJson) {
        mResponseHandler.post(() -> {
            // A different pending request for the target means this result is stale, so it is
            // dropped.
            if (mRequestMap.get(target) != null && !mRequestMap.get(target).equals(idParentNewsJson))
                return;
            mRequestMap.remove(target);
            // The listener receives a copy of the count map taken when the result is reported.
            HashMap<String, Integer> snapshot;
            synchronized (numberTransMap) {
                snapshot = new HashMap<>(numberTransMap);
            }
            mHanderListener.onSuccess(target, snapshot);
        });
    }

    /**
     * Without clearing, running a request again for the same ids adds to the old counts.
     */
    public void clearNumTransMap() {
        synchronized (numberTransMap) {
            this.numberTransMap.clear();
        }
    }

    /**
     * Only removes pending messages; stored entries in mRequestMap stay. mRequestHandler is set in
     * onLooperPrepared, so call this only after the looper has started.
     */
    public void clearQueue() {
        mRequestHandler.removeMessages(MESSAGE_GET_NUM_TRANSLATE);
    }

    public void setHandlerGetNumTransListener(HandlerGetNumTransListener<T> listener) {
        mHanderListener = listener;
    }

    public interface HandlerGetNumTransListener<T> {
        void onSuccess(T target, HashMap<String, Integer> mData);
    }
}
