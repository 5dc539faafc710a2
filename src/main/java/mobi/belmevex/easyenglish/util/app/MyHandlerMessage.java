package mobi.belmevex.easyenglish.util.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A Handler on the looper of the thread that creates it (create it in onLooperPrepared) that
 * hands every message to the listener.
 */
public class MyHandlerMessage extends Handler {
    private final HandleMessageListener listener;

    public MyHandlerMessage(HandleMessageListener listener) {
        super(Looper.myLooper());
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        if (listener != null) {
            listener.handleMessage(msg);
        }
    }

    public interface HandleMessageListener {
        void handleMessage(Message msg);
    }
}
