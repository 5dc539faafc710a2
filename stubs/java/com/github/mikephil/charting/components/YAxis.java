// Stand-in for MPAndroidChart's YAxis, written for this project: an optional fixed minimum and
// maximum for the value range. Without them the chart uses the data's own range.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private Float axisMinimum;
    private Float axisMaximum;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** The fixed minimum, or 0 when none is set. */
    public float getAxisMinimum() {
        return axisMinimum != null ? axisMinimum : 0f;
    }

    public boolean hasAxisMinimum() {
        return axisMinimum != null;
    }

    public float getAxisMaximum() {
        return axisMaximum != null ? axisMaximum : 0f;
    }

    public boolean hasAxisMaximum() {
        return axisMaximum != null;
    }
}
