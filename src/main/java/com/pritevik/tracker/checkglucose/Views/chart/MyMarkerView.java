/*
 * MPAndroidChart calls refreshContent whenever an entry is highlighted, then draws the marker at
 * the point shifted by getOffset.
 */
package com.pritevik.tracker.checkglucose.Views.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.pritevik.tracker.checkglucose.R;

import java.text.DecimalFormat;

/**
 * Chart marker showing the selected entry's value in the layout's tvContent, centred above the
 * point.
 */
public class MyMarkerView extends MarkerView {
    private final TextView tvContent;
    /**
     * #.## keeps at most two decimals and drops trailing zeros: 5.678 shows as 5.68, 7.0 as 7.
     */
    private final DecimalFormat format = new DecimalFormat("#.##");

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(format.format(e.getY()));
        // The text is set first because the superclass call measures and lays out the marker, so
        // its size fits the new value.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
