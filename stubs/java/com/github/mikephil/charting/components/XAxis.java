// Stand-in for MPAndroidChart's XAxis, written for this project: where the labels go and how an x
// value becomes a label.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;
    private IndexAxisValueFormatter valueFormatter;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setValueFormatter(IndexAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The label of x value {@code value}; the number itself when no formatter is set. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value);
        return String.valueOf(Math.round(value));
    }
}
