package mobi.belmevex.easyenglish.camera.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One recognised text of an OCR reply (Cloud Vision textAnnotations): the text and its box, whose
 * four vertices run clockwise from the top left.
 */
public class TextAnnotations {
    @SerializedName("description")
    private String description;
    @SerializedName("boundingPoly")
    private BoundingPoly boundingPoly;

    public String getDescription() {
        return description;
    }

    public BoundingPoly getBoundingPoly() {
        return boundingPoly;
    }

    public static class BoundingPoly {
        @SerializedName("vertices")
        private List<Vertex> vertices;

        public List<Vertex> getVertices() {
            return vertices;
        }
    }
}
