// Stand-in for MPAndroidChart's ILineDataSet, written for this project: the type of the data sets
// a LineData holds. LineDataSet is the only implementation.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
