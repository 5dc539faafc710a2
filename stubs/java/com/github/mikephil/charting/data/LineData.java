// Stand-in for MPAndroidChart's LineData, written for this project: the data sets of a LineChart
// and their combined x and y range.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Empty sets are skipped here, so the chart's range comes only from LineDataSet instances, because
 * this stub's ILineDataSet has no range getters.
 */
public class LineData {

    private final List<ILineDataSet> dataSets;
    private float xMin, xMax, yMin, yMax;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets != null ? dataSets : new ArrayList<>();
        notifyDataChanged();
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        if (index < 0 || index >= dataSets.size()) return null;
        return dataSets.get(index);
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    /** Recomputes the combined range of the sets' points; an empty chart has range 0..0. */
    public void notifyDataChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        boolean any = false;
        for (ILineDataSet set : dataSets) {
            if (!(set instanceof LineDataSet)) continue;
            LineDataSet lineSet = (LineDataSet) set;
            if (lineSet.getValues().isEmpty()) continue;
            any = true;
            xMin = Math.min(xMin, lineSet.getXMin());
            xMax = Math.max(xMax, lineSet.getXMax());
            yMin = Math.min(yMin, lineSet.getYMin());
            yMax = Math.max(yMax, lineSet.getYMax());
        }
        if (!any) {
            xMin = xMax = yMin = yMax = 0f;
        }
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
