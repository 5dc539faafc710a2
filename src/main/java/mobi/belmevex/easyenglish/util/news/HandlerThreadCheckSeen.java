/*
 * Runs seen-status lookups against NewsOfflineDB on this background thread and hands each result
 * back through the response handler. Callers register a request with its key through
 * queueCheckSeen, and each queued message makes handleRequest read the key, query the database and
 * post the outcome. The concurrent map is shared by callers, this thread and the response side,
 * and holds the current key for each pending request. A result reaches the listener only if that
 * mapping is unchanged when the posted task runs.
 */
package mobi.belmevex.easyenglish.util.news;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import mobi.belmevex.easyenglish.database.NewsOfflineDB;
import mobi.belmevex.easyenglish.util.app.MyHandlerMessage;

public class HandlerThreadCheckSeen<T> extends HandlerThread {
    private static final String TAG = "HandlerThreadCheckSeen";
    private static final int MESSAGE_CHECK_SEEN = 2;
    private Handler mResponseHandler;
    private Handler mRequestHandler;
    private HandlerCheckSeenListener<T> mHanderListener;
    private ConcurrentMap<T, String> mRequestMap = new ConcurrentHashMap<>();

    public HandlerThreadCheckSeen(Handler responseHandler) {
        super(TAG);
        mResponseHandler = responseHandler;
    }

    public void setHandlerCheckSeenListener(HandlerCheckSeenListener<T> listener) {
        mHanderListener = listener;
    }
    @Override
    protected void onLooperPrepared() {
        mRequestHandler = new MyHandlerMessage(msg -> {
            if (msg.what == MESSAGE_CHECK_SEEN) {
                T request = (T)msg.obj;
                handleRequest(request);
            }
        });
        // Sends one message for each request stored before the looper was ready.
        for (T request : mRequestMap.keySet()) {
            mRequestHandler.obtainMessage(MESSAGE_CHECK_SEEN, request)
                    .sendToTarget();
        }
    }
    public void queueCheckSeen(T request, String key) {
        // A null key cancels the request, and any message already queued for it then returns early
        // in handleRequest.
        if (key == null) {
            mRequestMap.remove(request);
        } else {
            mRequestMap.put(request, key);
            // Before onLooperPrepared runs there is no handler, so the entry is only stored and
            // onLooperPrepared queues the check for it.
            if (mRequestHandler != null) {
                mRequestHandler.obtainMessage(MESSAGE_CHECK_SEEN, request)
                        .sendToTarget();
            }
        }
    }

    public void clearQueue() {
        // Only pending messages are dropped; map entries stay, so a later queueCheckSeen for the
        // same request sends it again.
        mRequestHandler.removeMessages(MESSAGE_CHECK_SEEN);
    }

    private void handleRequest(final T request) {
        if (request == null) return;
        String key = mRequestMap.get(request);
        if (key == null) return;
        boolean isSeen = NewsOfflineDB.checkSeen(key);

        // Deliver only if the request still maps to the same key
        mResponseHandler.post(() -> {
            // For example, a request queued with key A and then with key B before A's lookup
            // finishes gets no answer for A, only for B.
            if (mRequestMap.get(request) == null || !mRequestMap.get(request).equals(key))
                return;
            // The entry is removed before the callback, so a finished request is not delivered
            // again unless it is queued anew.
            mRequestMap.remove(request);
            mHanderListener.onChecked(request, isSeen);
        });

    }

    public interface HandlerCheckSeenListener<T> {
        void onChecked(T request, boolean result);
    }
}
