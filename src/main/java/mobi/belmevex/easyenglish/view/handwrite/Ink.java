package mobi.belmevex.easyenglish.view.handwrite;

import java.util.ArrayList;
import java.util.List;

/**
 * One handwritten stroke: its points and, for each point, the time it was drawn (ms from the
 * stroke start). The lists are live, so a canvas can add to them while the stroke is drawn.
 */
public class Ink {
    private final List<PointXY> points;
    private final List<Float> times;

    public Ink() {
        this(new ArrayList<>(), new ArrayList<>());
    }

    public Ink(List<PointXY> points, List<Float> times) {
        this.points = points;
        this.times = times;
    }

    public List<PointXY> getPoints() {
        return points;
    }

    public List<Float> getTimes() {
        return times;
    }
}
