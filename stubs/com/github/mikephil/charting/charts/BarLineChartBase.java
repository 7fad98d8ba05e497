// Stand-in for the MPAndroidChart library (not served by any registry here): the base of line and bar charts: x axis, left and right
// y axes (both on the left axis' range), grid, and a horizontal zoom whose visible window can be
// moved in code (moveViewToX) or by dragging. Pinch zooming is not offered, so the scale flags are stored only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean pinchZoom;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean dragEnabled = true;
    private boolean drawGridBackground = true;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private int maxVisibleValueCount = 100;
    private float zoomX = 1f;
    private float minZoomX = 1f;
    /** The x value at the left edge of the visible window. */
    private float viewLeft = -Float.MAX_VALUE;
    private float visibleRange = 1f;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    /** Stored only: value labels are drawn wherever the data sets ask for them. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /** The smallest horizontal zoom; the chart zooms in to it when it shows less. The y scale stays 1. */
    public void setScaleMinima(float scaleX, float scaleY) {
        minZoomX = Math.max(1f, scaleX);
        zoomX = Math.max(zoomX, minZoomX);
        invalidate();
    }

    /** Multiplies the horizontal zoom, keeping the left edge; y is never zoomed in this stand-in. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        zoomX = Math.max(minZoomX, zoomX * scaleX);
        invalidate();
    }

    /** Scrolls so the given x value is at the left edge (as far as the axis range allows). */
    public void moveViewToX(float xValue) {
        viewLeft = xValue;
        invalidate();
    }

    /** Half a bar in bar charts, so the outer bars fit when the x range follows the data. */
    protected float getXPadding() {
        return 0f;
    }

    protected abstract void drawData(Canvas canvas);

    protected float xToPx(float x) {
        RectF c = viewPortHandler.getContentRect();
        return c.left + (x - viewLeft) / visibleRange * c.width();
    }

    /** The pixel row of an axis value. */
    protected float valueToPx(float y) {
        RectF c = viewPortHandler.getContentRect();
        float min = axisLeft.getAxisMinimum();
        return c.bottom - (y - min) / (axisLeft.getAxisMaximum() - min) * c.height();
    }

    /** The pixel row of a data value, following animateY. */
    protected float yToPx(float y) {
        return valueToPx(y * phaseY);
    }

    private void computeRanges() {
        T d = getData();
        float pad = getXPadding();
        xAxis.calculate(d.getXMin() - pad, d.getXMax() + pad);
        float yLow = Math.min(0f, d.getYMin());
        float yHigh = d.getYMax() + (d.getYMax() - yLow) * 0.1f;
        axisLeft.calculate(yLow, yHigh);
        axisRight.calculate(yLow, yHigh);
        visibleRange = (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) / zoomX;
        clampView();
    }

    private void clampView() {
        viewLeft = Math.max(xAxis.getAxisMinimum(), Math.min(viewLeft, xAxis.getAxisMaximum() - visibleRange));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeRanges();
        float[] xs = labelValues(xAxis, viewLeft, viewLeft + visibleRange);
        float[] ys = labelValues(axisLeft, axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum());
        float gap = 4f * density;
        boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float xHeight = xAxis.isEnabled() ? xAxis.getTextSize() * density + gap : 0f;
        float edge = Math.max(axisLeft.getTextSize(), axisRight.getTextSize()) * density / 2f;
        RectF c = viewPortHandler.getContentRect();
        c.set(getPaddingLeft() + labelWidth(axisLeft, ys, gap), getPaddingTop() + (xTop ? xHeight : edge),
                getWidth() - getPaddingRight() - labelWidth(axisRight, ys, gap),
                getHeight() - getPaddingBottom() - (xTop ? edge : xHeight));
        if (c.width() <= 0f || c.height() <= 0f) {
            return;
        }
        if (drawGridBackground) {
            canvas.drawRect(c, fill(gridBackgroundColor));
        }
        drawGrid(canvas, xs, ys, true);
        int saved = canvas.save();
        canvas.clipRect(c);
        drawData(canvas);
        canvas.restoreToCount(saved);
        drawGrid(canvas, xs, ys, false);

        if (xAxis.isEnabled()) {
            float lineY = xTop ? c.top : c.bottom;
            if (xAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(c.left, lineY, c.right, lineY, line(xAxis.getGridColor(), null));
            }
            Paint p = text(xAxis.getTextColor(), xAxis.getTextSize(), Paint.Align.CENTER);
            float baseline = xTop ? c.top - gap / 2f - p.descent() : c.bottom + gap / 2f - p.ascent();
            for (float v : xs) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v, xAxis), xToPx(v), baseline, p);
            }
        }
        drawYAxis(canvas, axisLeft, ys, c.left, Paint.Align.RIGHT, -gap / 2f);
        drawYAxis(canvas, axisRight, ys, c.right, Paint.Align.LEFT, gap / 2f);
    }

    private float labelWidth(YAxis axis, float[] ys, float gap) {
        if (!axis.isEnabled()) {
            return 0f;
        }
        Paint p = text(axis.getTextColor(), axis.getTextSize(), Paint.Align.LEFT);
        float width = 0f;
        for (float v : ys) {
            width = Math.max(width, p.measureText(axis.getValueFormatter().getFormattedValue(v, axis)));
        }
        return width + gap;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] ys, float lineX, Paint.Align align, float dx) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF c = viewPortHandler.getContentRect();
        if (axis.isDrawAxisLineEnabled()) {
            canvas.drawLine(lineX, c.top, lineX, c.bottom, line(axis.getGridColor(), null));
        }
        Paint p = text(axis.getTextColor(), axis.getTextSize(), align);
        float middle = (p.ascent() + p.descent()) / 2f;
        for (float v : ys) {
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v, axis), lineX + dx, valueToPx(v) - middle, p);
        }
    }

    /** Vertical grid lines at the x labels, horizontal ones at the left axis labels. */
    private void drawGrid(Canvas canvas, float[] xs, float[] ys, boolean behindData) {
        RectF c = viewPortHandler.getContentRect();
        if (showsGrid(xAxis, behindData)) {
            Paint p = line(xAxis.getGridColor(), xAxis.getGridDashPathEffect());
            for (float v : xs) {
                canvas.drawLine(xToPx(v), c.top, xToPx(v), c.bottom, p);
            }
        }
        if (showsGrid(axisLeft, behindData)) {
            Paint p = line(axisLeft.getGridColor(), axisLeft.getGridDashPathEffect());
            for (float v : ys) {
                canvas.drawLine(c.left, valueToPx(v), c.right, valueToPx(v), p);
            }
        }
    }

    private static boolean showsGrid(AxisBase axis, boolean behindData) {
        return axis.isEnabled() && axis.isDrawGridLinesEnabled() && axis.isDrawGridLinesBehindDataEnabled() == behindData;
    }

    /** Evenly spaced round values from min to max: about labelCount of them, never closer than the granularity. */
    private static float[] labelValues(AxisBase axis, float min, float max) {
        double step = (max - min) / Math.max(1, axis.getLabelCount() - 1);
        if (!(step > 0)) {
            return new float[]{min};
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        step = Math.round(step / magnitude) * magnitude;
        if (axis.isGranularityEnabled() && axis.getGranularity() > 0) {
            step = Math.max(step, axis.getGranularity());
        }
        double first = Math.ceil(min / step) * step;
        int count = Math.max(0, (int) Math.floor((max - first) / step + 1e-4) + 1);
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }

    @Override
    protected boolean isDraggable() {
        return dragEnabled && zoomX > 1f;
    }

    @Override
    protected void dragBy(float dxPixels) {
        viewLeft -= dxPixels / viewPortHandler.getContentRect().width() * visibleRange;
        clampView();
        invalidate();
    }

    /** Selects the shown entry closest in x to the tap (within 24dp), the closest in y among equals. */
    @Override
    protected void selectAt(float x, float y) {
        T d = getData();
        RectF c = viewPortHandler.getContentRect();
        Entry best = null;
        int bestSet = -1;
        float bestDx = 24f * density;
        float bestDy = Float.MAX_VALUE;
        for (int i = 0; d.isHighlightEnabled() && i < d.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = d.getDataSetByIndex(i);
            for (int j = 0; set.isHighlightEnabled() && j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float px = xToPx(e.getX());
                float dx = Math.abs(px - x);
                float dy = Math.abs(yToPx(e.getY()) - y);
                if (px >= c.left && px <= c.right && (dx < bestDx || (dx == bestDx && dy < bestDy))) {
                    best = e;
                    bestSet = i;
                    bestDx = dx;
                    bestDy = dy;
                }
            }
        }
        select(best, best != null ? new Highlight(best.getX(), best.getY(), bestSet) : null);
    }

    @Override
    protected MPPointF getMarkerPosition(Entry e, Highlight h) {
        RectF c = viewPortHandler.getContentRect();
        float x = xToPx(e.getX());
        return x < c.left || x > c.right ? null : new MPPointF(x, yToPx(e.getY()));
    }
}
