// Stand-in for MPAndroidChart's AxisBase, written for this project: the grid line colour shared by
// both axes.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase extends ComponentBase {

    private int gridColor = Color.LTGRAY;

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }
}
