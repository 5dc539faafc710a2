package mobi.belmevex.easyenglish.listener;

public interface TextSelectCallback {
    /**
     * The coordinates come from the page script as text.
     */
    void execute(String textSelect, String xEnd, String yEnd, String xStart, String yStart);
}
