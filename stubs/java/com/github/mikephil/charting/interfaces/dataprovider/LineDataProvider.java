// Stand-in for MPAndroidChart's LineDataProvider, written for this project: the chart handed to an
// IFillFormatter. LineChart implements it.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
