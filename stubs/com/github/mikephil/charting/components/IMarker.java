// Stand-in for the MPAndroidChart library (not served by any registry here): the view drawn over a chart at the selected entry.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {
    /** Called once when an entry is selected, before the marker is drawn for it. */
    void refreshContent(Entry e, Highlight highlight);

    /** Where the marker's top-left corner sits relative to the entry's point, in pixels. */
    MPPointF getOffset();

    void draw(Canvas canvas, float posX, float posY);
}
