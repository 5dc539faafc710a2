// Stand-in for MPAndroidChart's Entry, written for this project: one point (x, y) of a data set.
// The object that may be attached to a point is not used by this chart and is not kept.
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y, Object data) {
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
