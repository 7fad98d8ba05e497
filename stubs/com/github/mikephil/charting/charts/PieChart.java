// Stand-in for the MPAndroidChart library (not served by any registry here): one ring of slices (a full pie when the hole radius is 0)
// in the data set's colours, starting at the top and going clockwise, with value and entry labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawRoundedSlices;
    private boolean drawEntryLabels = true;
    private boolean drawCenterText = true;
    private float holeRadius = 50f;
    private final RectF oval = new RectF();
    private float[] startAngles = new float[0];
    private float[] sweepAngles = new float[0];
    private float centerX, centerY, radius, ringWidth;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Values handed to the value formatter become each slice's percentage of the total. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** Slices get round ends (only when there is a hole). */
    public void setDrawRoundedSlices(boolean enabled) {
        drawRoundedSlices = enabled;
    }

    public void setDrawSliceText(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    /** Stored only: no centre text can be set, so none is drawn. */
    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /** The hole's radius in percent of the pie's radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    private IPieDataSet dataSet() {
        return getData().getDataSetCount() > 0 ? getData().getDataSetByIndex(0) : null;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        IPieDataSet set = dataSet();
        int n = set != null ? set.getEntryCount() : 0;
        float total = 0f;
        for (int j = 0; j < n; j++) {
            total += set.getEntryForIndex(j).getY();
        }
        startAngles = new float[n];
        sweepAngles = new float[n];
        if (total <= 0f) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        radius = Math.min(width, height) / 2f;
        centerX = getPaddingLeft() + width / 2f;
        centerY = getPaddingTop() + height / 2f;
        ringWidth = radius * (1f - holeRadius / 100f);
        float middle = radius - ringWidth / 2f;
        oval.set(centerX - middle, centerY - middle, centerX + middle, centerY + middle);
        Paint p = line(Color.BLACK, null);
        p.setStrokeWidth(ringWidth);
        boolean rounded = drawRoundedSlices && holeRadius > 0f;
        p.setStrokeCap(rounded ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        // round ends reach half the ring's width past an arc's ends: draw the arc that much shorter
        float cap = rounded ? (float) Math.toDegrees(ringWidth / 2f / middle) : 0f;
        float angle = 270f;
        for (int j = 0; j < n; j++) {
            startAngles[j] = angle;
            sweepAngles[j] = 360f * set.getEntryForIndex(j).getY() / total;
            p.setColor(set.getColor(j));
            float shorter = sweepAngles[j] < 360f ? Math.min(cap, sweepAngles[j] / 2f) : 0f;
            canvas.drawArc(oval, angle + shorter, sweepAngles[j] - 2f * shorter, false, p);
            angle += sweepAngles[j];
        }
        for (int j = 0; j < n; j++) {
            PieEntry e = set.getEntryForIndex(j);
            MPPointF at = pointOnRing(j);
            drawValue(canvas, set, e, 0, usePercentValues ? e.getY() / total * 100f : e.getY(), at.x, at.y);
            if (drawEntryLabels && e.getLabel() != null && !e.getLabel().isEmpty()) {
                Paint label = text(Color.WHITE, 10f, Paint.Align.CENTER);
                canvas.drawText(e.getLabel(), at.x, at.y - label.ascent(), label);
            }
        }
    }

    private MPPointF pointOnRing(int index) {
        double angle = Math.toRadians(startAngles[index] + sweepAngles[index] / 2f);
        float middle = radius - ringWidth / 2f;
        return new MPPointF(centerX + middle * (float) Math.cos(angle), centerY + middle * (float) Math.sin(angle));
    }

    /** Selects the slice under the tap; taps in the hole or outside the pie select nothing. */
    @Override
    protected void selectAt(float x, float y) {
        IPieDataSet set = dataSet();
        double distance = Math.hypot(x - centerX, y - centerY);
        int hit = -1;
        if (set != null && getData().isHighlightEnabled() && set.isHighlightEnabled()
                && distance <= radius && distance >= radius - ringWidth) {
            float angle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
            for (int j = 0; j < startAngles.length && j < set.getEntryCount(); j++) {
                if (((angle - startAngles[j]) % 360f + 360f) % 360f < sweepAngles[j]) {
                    hit = j;
                }
            }
        }
        PieEntry e = hit >= 0 ? set.getEntryForIndex(hit) : null;
        select(e, e != null ? new Highlight(hit, e.getY(), 0) : null);
    }

    @Override
    protected MPPointF getMarkerPosition(Entry e, Highlight h) {
        int index = (int) h.getX();
        return index < startAngles.length ? pointOnRing(index) : null;
    }
}
