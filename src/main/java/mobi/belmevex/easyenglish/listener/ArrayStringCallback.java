/*
 * Callback that hands a list of strings back to its caller.
 */
package mobi.belmevex.easyenglish.listener;

import java.util.List;

public interface ArrayStringCallback {
    void execute(List<String> list);
}
