package mobi.belmevex.easyenglish.view.handwrite;

/**
 * A point of a handwritten stroke, in view pixels.
 */
public class PointXY {
    private final float x;
    private final float y;

    public PointXY(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
