// Stand-in for the MPAndroidChart library (not served by any registry here): a chart that holds line data (passed to IFillFormatter).
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();
}
