/*
 * Callback that passes one list of strings to its handler through execute.
 */
package mobi.belmevex.easyenglish.listener;

import java.util.List;

public interface ListStringCallback {
    void execute(List<String> list);
}
