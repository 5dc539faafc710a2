package mobi.belmevex.easyenglish.jsinterface;

import android.webkit.JavascriptInterface;

import mobi.belmevex.easyenglish.listener.StringCallback;
import mobi.belmevex.easyenglish.listener.TextSelectCallback;
import mobi.belmevex.easyenglish.listener.VoidCallback;

/**
 * Bridge added to the article WebView as window.JSInterface. The page script calls these methods
 * on a WebView background thread, so callbacks that touch views must post to the UI thread.
 */
public class JavaScriptInterface {

    private final VoidCallback onClickImgTrans;
    private final StringCallback onHighlightClicked;
    private final TextSelectCallback onSelectText;
    private final VoidCallback onPauseVideo;
    private final VoidCallback onPlayVideo;

    public JavaScriptInterface(VoidCallback onClickImgTrans, StringCallback onHighlightClicked,
                               TextSelectCallback onSelectText, VoidCallback onPauseVideo,
                               VoidCallback onPlayVideo) {
        this.onClickImgTrans = onClickImgTrans;
        this.onHighlightClicked = onHighlightClicked;
        this.onSelectText = onSelectText;
        this.onPauseVideo = onPauseVideo;
        this.onPlayVideo = onPlayVideo;
    }

    /**
     * The translate icon of the article was tapped.
     */
    @JavascriptInterface
    public void onClickImgTrans() {
        if (onClickImgTrans != null) onClickImgTrans.execute();
    }

    /**
     * A highlighted (levelled) word was tapped; text is that word.
     */
    @JavascriptInterface
    public void onHighlightClicked(String text) {
        if (onHighlightClicked != null && text != null) onHighlightClicked.execute(text);
    }

    /**
     * The selection changed; the coordinates are the page's CSS pixels of the selection's end and
     * start. An empty text means the selection was cleared.
     */
    @JavascriptInterface
    public void onSelectText(String textSelect, String xEnd, String yEnd, String xStart, String yStart) {
        if (onSelectText != null && textSelect != null) {
            onSelectText.execute(textSelect, xEnd, yEnd, xStart, yStart);
        }
    }

    /**
     * The embedded video was paused or ended.
     */
    @JavascriptInterface
    public void onPauseVideo() {
        if (onPauseVideo != null) onPauseVideo.execute();
    }

    /**
     * The embedded video started playing.
     */
    @JavascriptInterface
    public void onPlayVideo() {
        if (onPlayVideo != null) onPlayVideo.execute();
    }
}
