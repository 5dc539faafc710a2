package mobi.belmevex.easyenglish.google.admob;

import android.view.View;

/**
 * Records whether a screen currently shows real content or only a placeholder (loading, empty,
 * error), so that ads are never placed over a screen without content.
 */
public class AdContentState {

    private boolean contentShown;

    /**
     * root is the view that holds the reported content; without one nothing counts as shown.
     */
    public void report(View root, boolean contentShown) {
        this.contentShown = contentShown && root != null;
    }

    public boolean isContentShown() {
        return contentShown;
    }
}
