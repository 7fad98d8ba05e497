// Stand-in for the MPAndroidChart library (not served by any registry here): helpers the app and the stand-in use.
package com.github.mikephil.charting.utils;

import android.os.Build;

public final class Utils {
    private Utils() {
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }

    /** Default label text: whole numbers without decimals, others with one decimal. */
    public static String formatNumber(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(Math.round(value * 10f) / 10f);
    }
}
