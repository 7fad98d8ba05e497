// Stand-in for the MPAndroidChart library (not served by any registry here): a line through each data set's points, with circles at
// the points, an optional fill below the line (drawable or colour) and value labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws each data set as straight segments through its entries, then an optional fill, the line's
 * stroke, circles and value labels at every point.
 */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LineData getLineData() {
        return getData();
    }

    @Override
    protected void drawData(Canvas canvas) {
        LineData d = getData();
        RectF c = viewPortHandler.getContentRect();
        for (int i = 0; i < d.getDataSetCount(); i++) {
            ILineDataSet set = d.getDataSetByIndex(i);
            int n = set.getEntryCount();
            if (n == 0) {
                continue;
            }
            Path path = new Path();
            for (int j = 0; j < n; j++) {
                Entry e = set.getEntryForIndex(j);
                if (j == 0) {
                    path.moveTo(xToPx(e.getX()), yToPx(e.getY()));
                } else {
                    path.lineTo(xToPx(e.getX()), yToPx(e.getY()));
                }
            }
            if (set.isDrawFilledEnabled()) {
                IFillFormatter formatter = set.getFillFormatter();
                float fillY = valueToPx(formatter != null
                        ? formatter.getFillLinePosition(set, this) : getAxisLeft().getAxisMinimum());
                Path area = new Path(path);
                area.lineTo(xToPx(set.getEntryForIndex(n - 1).getX()), fillY);
                area.lineTo(xToPx(set.getEntryForIndex(0).getX()), fillY);
                area.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int saved = canvas.save();
                    canvas.clipPath(area);
                    drawable.setBounds((int) c.left, (int) c.top, (int) c.right, (int) c.bottom);
                    drawable.draw(canvas);
                    canvas.restoreToCount(saved);
                } else {
                    canvas.drawPath(area, fill((set.getFillColor() & 0xFFFFFF) | 0x55000000));
                }
            }
            Paint stroke = line(set.getColor(0), set.getDashPathEffect());
            stroke.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, stroke);

            float radius = set.getCircleRadius() * density;
            for (int j = 0; j < n; j++) {
                Entry e = set.getEntryForIndex(j);
                float x = xToPx(e.getX());
                float y = yToPx(e.getY());
                if (radius > 0f) {
                    canvas.drawCircle(x, y, radius, fill(set.getCircleColor()));
                    // The hole is always white and half the circle radius here, while the library
                    // sizes and colours it by separate data-set settings.
                    if (set.isDrawCircleHoleEnabled()) {
                        canvas.drawCircle(x, y, radius / 2f, fill(Color.WHITE));
                    }
                }
                drawValue(canvas, set, e, i, e.getY(), x, y - radius - 2f * density);
            }
        }
    }
}
