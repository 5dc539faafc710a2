/*
 * Tells a listener whether an offline download ended with success.
 */
package mobi.belmevex.easyenglish.listener;

public interface DownloadOfflineListener {
    void onDownloadOffline(boolean success);
}
