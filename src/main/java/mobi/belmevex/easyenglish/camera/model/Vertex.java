package mobi.belmevex.easyenglish.camera.model;

import com.google.gson.annotations.SerializedName;

/**
 * A corner of a text box in image pixels, as in Cloud Vision's boundingPoly.vertices.
 */
public class Vertex {
    @SerializedName("x")
    private int x;
    @SerializedName("y")
    private int y;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
