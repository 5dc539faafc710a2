// Stand-in for MPAndroidChart's Description, written for this project. The chart draws no
// description text; the profile screen only switches it off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
