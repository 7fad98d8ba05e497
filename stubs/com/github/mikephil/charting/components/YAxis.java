// Stand-in for the MPAndroidChart library (not served by any registry here): a vertical axis (the chart has one on the left and one on the right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
