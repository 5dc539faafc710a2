package mobi.belmevex.easyenglish.custom_view.svg;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/**
 * Turns the "d" data of an SVG path (as in the stroke-order data drawn by WritingCanvasView) into
 * an android.graphics.Path.
 */
public final class SvgPathParser {

    private SvgPathParser() {
    }

    /**
     * Returns null for null or malformed path data, so callers can skip that stroke.
     */
    public static Path createPathFromPathData(String pathData) {
        if (pathData == null) return null;
        try {
            return PathParser.createPathFromPathData(pathData);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
