/*
 * Callback that carries one int, named position, back to its caller.
 */
package mobi.belmevex.easyenglish.listener;

public interface IntegerCallback {
    void execute(int position);
}
