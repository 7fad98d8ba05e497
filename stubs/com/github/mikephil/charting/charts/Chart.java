// Stand-in for the MPAndroidChart library (not served by any registry here): the base chart view. It keeps its data, draws it in onDraw
// (subclasses draw the data itself), selects the entry under a tap (telling the listener and showing
// the marker there) and lets zoomed charts be dragged sideways. Legend and description are not drawn.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Touch handling covers only a tap, which selects the entry under it, and a sideways drag on
 * zoomed charts; the library's pinch-zoom and double-tap zoom gestures do nothing in this stub.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final float density;
    /** 0..1 while animateY runs: the share of each y value drawn. */
    protected float phaseY = 1f;
    private final Paint paint = new Paint();
    private final Paint textPaint = new Paint();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final int touchSlop;
    private T data;
    private IMarker marker;
    private boolean drawMarkers = true;
    private boolean touchEnabled = true;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlighted;
    private Entry highlightedEntry;
    private float downX, downY, lastX;
    private boolean moved, dragging;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public T getData() {
        return data;
    }

    /** Shows new data; any selection is dropped. */
    public void setData(T data) {
        this.data = data;
        highlighted = null;
        highlightedEntry = null;
        invalidate();
    }

    public void clearValues() {
        if (data != null) {
            data.clearValues();
        }
        setData(data);
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** Grows the drawn values from 0 to their full height over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        drawChart(canvas);
        if (marker != null && drawMarkers && highlightedEntry != null) {
            MPPointF point = getMarkerPosition(highlightedEntry, highlighted);
            if (point != null) {
                marker.draw(canvas, point.x, point.y);
            }
        }
    }

    protected abstract void drawChart(Canvas canvas);

    /** Finds the entry at a tapped point and calls select with it, or with nulls for none. */
    protected abstract void selectAt(float x, float y);

    /** The pixel point of a selected entry, or null when it is out of view. */
    protected abstract MPPointF getMarkerPosition(Entry e, Highlight h);

    protected boolean isDraggable() {
        return false;
    }

    protected void dragBy(float dxPixels) {
    }

    protected void select(Entry e, Highlight h) {
        highlighted = e != null ? h : null;
        highlightedEntry = e;
        if (e != null && marker != null && drawMarkers) {
            marker.refreshContent(e, h);
        }
        if (selectionListener != null) {
            if (e != null) {
                selectionListener.onValueSelected(e, h);
            } else {
                selectionListener.onNothingSelected();
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (!touchEnabled || data == null) {
            return handled;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                moved = false;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    moved = true;
                    dragging = isDraggable() && Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY);
                    if (dragging && getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    dragBy(event.getX() - lastX);
                }
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // Every tap selects again, even on the entry that is already selected, so the
                    // listener hears onValueSelected a second time; in the library, tapping the
                    // selected entry again clears the selection instead.
                    selectAt(event.getX(), event.getY());
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Draws an entry's value label centred at x with its baseline at y, through the data's formatter. */
    protected void drawValue(Canvas canvas, IDataSet<?> set, Entry e, int dataSetIndex, float value, float x, float y) {
        if (!set.isDrawValuesEnabled() || set.getValueTextSize() <= 0f) {
            return;
        }
        IValueFormatter formatter = data.getValueFormatter();
        String text = formatter != null
                ? formatter.getFormattedValue(value, e, dataSetIndex, viewPortHandler) : Utils.formatNumber(value);
        if (text == null || text.isEmpty()) {
            return;
        }
        Paint p = text(data.getValueTextColor(), set.getValueTextSize(), Paint.Align.CENTER);
        p.setTypeface(data.getValueTypeface());
        canvas.drawText(text, x, y, p);
    }

    protected Paint fill(int color) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    protected Paint line(int color, DashPathEffect effect) {
        Paint p = fill(color);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(density);
        p.setPathEffect(effect);
        return p;
    }

    /** The text paint, sized in dp. */
    protected Paint text(int color, float sizeDp, Paint.Align align) {
        textPaint.reset();
        textPaint.setAntiAlias(true);
        textPaint.setColor(color);
        textPaint.setTextSize(sizeDp * density);
        textPaint.setTextAlign(align);
        return textPaint;
    }
}
