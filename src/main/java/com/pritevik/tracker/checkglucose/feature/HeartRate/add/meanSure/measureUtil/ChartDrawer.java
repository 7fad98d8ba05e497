/*
 * Draws the given measurement series as a line chart on a TextureView. It clears the canvas to
 * white, scales each value between the series' minimum and maximum onto the canvas height, spaces
 * the points evenly across the width, and strokes them as one blue 2-pixel path.
 */
package com.pritevik.tracker.checkglucose.feature.HeartRate.add.meanSure.measureUtil;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.TextureView;

import java.util.concurrent.CopyOnWriteArrayList;

class ChartDrawer {
    private final Paint paint = new Paint();
    private final Paint fillWhite = new Paint();
    private final TextureView chartTextureView;

    ChartDrawer(TextureView chartTextureView) {
        this.chartTextureView = chartTextureView;

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLUE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);

        fillWhite.setStyle(Paint.Style.FILL);
        fillWhite.setColor(Color.WHITE);
    }

    void draw(CopyOnWriteArrayList<Measurement<Float>> chartData) {
        Canvas canvas = chartTextureView.lockCanvas();
        // lockCanvas returns null while the surface is unavailable, and in that case nothing is
        // drawn for this call.
        if (canvas == null) {
            return;
        }
        canvas.drawPaint(fillWhite);

        Path path = new Path();
        float x = canvas.getWidth();
        float y = canvas.getHeight();
        int n = chartData.size();

        float maxValue = Float.MIN_VALUE;
        float minValue = Float.MAX_VALUE;
        for (Measurement<Float> value : chartData) {
            if (value.measurement < minValue) {
                minValue = value.measurement;
            }
            if (value.measurement > maxValue) {
                maxValue = value.measurement;
            }
        }

        // Requires a non-empty list, because get(0) throws otherwise. Example: height 100 and
        // values 2, 4, 6 give min 2 and max 6, so y is 0, 50 and 100. Canvas y grows downward, so
        // larger values are drawn lower.
        float yDelta = y * (chartData.get(0).measurement - minValue);
        // When every value is equal the divisor would be zero, so the line is drawn flat along the
        // top.
        yDelta = maxValue > minValue ? yDelta / (maxValue - minValue) : 0;

        path.moveTo(0, yDelta);

        for (int i = 1; i < n; i++) {
            yDelta = y * (chartData.get(i).measurement - minValue);
            yDelta = maxValue > minValue ? yDelta / (maxValue - minValue) : 0;
            // x is i times width over n, so for width 300 and n 3 the points fall at 0, 100 and
            // 200, and the last point stops one step short of the right edge.
            path.lineTo(i * x / n, yDelta);
        }

        canvas.drawPath(path, paint);
        // Must pair with the earlier lockCanvas, both to show the frame and to release the surface
        // for the next draw.
        chartTextureView.unlockCanvasAndPost(canvas);
    }
}
