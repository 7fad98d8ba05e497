// Stand-in for the MPAndroidChart library (not served by any registry here): bars of the data's bar width centred on each entry's x,
// in the data set's colour, with value labels above (or inside the top of) each bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return getData();
    }

    /** Stored only: no shadow bars are drawn. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    @Override
    protected float getXPadding() {
        return getData().getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        BarData d = getData();
        float half = d.getBarWidth() / 2f;
        float base = yToPx(0f);
        float gap = 2f * density;
        for (int i = 0; i < d.getDataSetCount(); i++) {
            BarDataSet set = d.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float left = xToPx(e.getX() - half);
                float right = xToPx(e.getX() + half);
                float top = yToPx(e.getY());
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), fill(set.getColor(j)));
                float y = drawValueAboveBar ? top - gap : top + gap + set.getValueTextSize() * density;
                drawValue(canvas, set, e, i, e.getY(), (left + right) / 2f, y);
            }
        }
    }
}
