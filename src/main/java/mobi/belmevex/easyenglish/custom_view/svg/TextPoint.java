package mobi.belmevex.easyenglish.custom_view.svg;

/**
 * Where a stroke-order number is drawn on the writing canvas.
 */
public class TextPoint {
    public float x;
    public float y;

    public TextPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
