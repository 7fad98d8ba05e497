// Stand-in for the MPAndroidChart library (not served by any registry here): the bar sets of a bar chart and the width of their bars (in x units).
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData() {
        super(new ArrayList<>());
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
