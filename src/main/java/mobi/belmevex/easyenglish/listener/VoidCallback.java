/*
 * Callback with one no-argument execute method, for signals that carry no data.
 */
package mobi.belmevex.easyenglish.listener;

public interface VoidCallback {
    void execute();
}
