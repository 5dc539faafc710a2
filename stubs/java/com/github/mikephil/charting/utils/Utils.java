// Stand-in for MPAndroidChart's Utils, written for this project: only the SDK level query the
// profile chart code asks for.
package com.github.mikephil.charting.utils;

import android.os.Build;

public final class Utils {

    private Utils() {
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
