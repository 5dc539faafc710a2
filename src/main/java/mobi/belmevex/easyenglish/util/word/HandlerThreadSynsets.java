/*
 * Runs a background looper thread that fetches synsets for words keyed by a caller-chosen target,
 * and delivers the results through a handler the caller supplies. queueDownloadSynsets records the
 * latest word for a target in mRequestMap and posts a message. The worker reads that word back,
 * calls GetGoogleTranslateHelper.getSynsetsWithWord, and posts the result to mResponseHandler,
 * which passes it to the listener. The thread must be started with its looper prepared before
 * requests are sent, and a listener must be set before results arrive.
 */
package mobi.belmevex.easyenglish.util.word;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import mobi.belmevex.easyenglish.model.word.GoogleTranslateJSONObject;
import mobi.belmevex.easyenglish.util.app.MyHandlerMessage;
import mobi.belmevex.easyenglish.util.app.PreferenceHelper;

public class HandlerThreadSynsets<T> extends HandlerThread {
    private static final String TAG = "HandlerThreadSynsets";
    /**
     * Latest word per target. Queuing again for the same target overwrites the entry, so only the
     * newest word is fetched and delivered. The map is written by the caller and read on both the
     * worker thread and the response thread.
     */
    private ConcurrentMap<T, String> mRequestMap = new ConcurrentHashMap<>();
    /**
     * Handler supplied by the caller; the listener is called on its thread.
     */
    private Handler mResponseHandler;
    private Handler mRequestHandler;
    private HandlerSynsetsListener<T> mHanderListener;

    private PreferenceHelper preferenceHelper;

    //message type
    private static final int MESSAGE_SYNSET = 3;

    public HandlerThreadSynsets(Handler main, Context context) {
        super(HandlerThreadSynsets.TAG);
        mResponseHandler = main;
        preferenceHelper = new PreferenceHelper(context, "eup.mobi.englishnews");
    }

    public interface HandlerSynsetsListener<T>{
        void onChecked(T target, List<GoogleTranslateJSONObject.Synset> synsets);
    }
    public void setHandlerSynsetsListener(HandlerSynsetsListener<T> listener){
        mHanderListener = listener;
    }

    @Override
    protected void onLooperPrepared() {
        // Created on the worker thread once the looper exists; until then mRequestHandler is null.
        mRequestHandler = new MyHandlerMessage(msg -> {
            if(msg.what == MESSAGE_SYNSET){
                handleRequest((T) msg.obj);
            }
        });
    }

    public void queueDownloadSynsets(T target, String word){
        // A null word cancels the target. With its entry gone, any message already queued for it
        // returns early in handleRequest.
        if(word == null){
            mRequestMap.remove(target);
            return;
        }

        mRequestMap.put(target, word);
        // If this runs before the looper is ready, the word is stored but no message is sent, so
        // the target is not fetched until it is queued again.
        if(mRequestHandler != null){
            mRequestHandler
                    .obtainMessage(MESSAGE_SYNSET, target)
                    .sendToTarget();
        }
    }

    /**
     * Drops pending messages only; map entries remain, and a fetch already running still delivers
     * its result.
     */
    public void clearQueue(){
        mRequestHandler.removeMessages(MESSAGE_SYNSET);
    }

    private void handleRequest(T target) {
        if(target == null) return;

        final String word = mRequestMap.get(target);
        if(word == null) return;

        final String currentLanguageCode = preferenceHelper.getCurrentLanguageCode();

        // The source language is fixed at "ja". The target is the user's language, or "en" when
        // that is also "ja": a code of "vi" asks ja to vi, while "ja" asks ja to en.
        final List<GoogleTranslateJSONObject.Synset> synsets = GetGoogleTranslateHelper.getSynsetsWithWord("ja", currentLanguageCode.equals("ja") ? "en" : currentLanguageCode, word);
        // The word captured here is compared by reference inside the runnable, so the result is
        // delivered only while the map still holds this same String instance.
        mResponseHandler.post(() -> {
            // Skip results for targets that were re-queued with another word meanwhile
            if(mRequestMap.get(target) != word) {
                return;
            }

            // Removing the entry means a second queued message for the same target finds no word
            // and returns early.
            mRequestMap.remove(target);

            mHanderListener.onChecked(target, synsets);
        });
    }

}
