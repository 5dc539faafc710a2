/*
 * Callback that hands an ArrayList of integers back to its caller.
 */
package mobi.belmevex.easyenglish.listener;

import java.util.ArrayList;

public interface DailyActiveCallback {
    void execute(ArrayList<Integer> items);
}
