/*
 * Callback that hands a single String to its handler through execute.
 */
package mobi.belmevex.easyenglish.listener;

public interface StringCallback {
    void execute(String s);
}
