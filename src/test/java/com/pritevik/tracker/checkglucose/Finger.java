package com.pritevik.tracker.checkglucose;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** A finger on the screen: down and up on a laid-out view (at its centre unless told), sent through its window. */
public final class Finger {
    private Finger() {}

    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        tap(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** The finger at (x, y) inside the view. */
    public static void tap(View view, float x, float y) {
        assertTrue("not laid out: " + view, view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
