package com.pritevik.tracker.checkglucose.feature.HeartRate.add.meanSure.measureUtil;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Turns preview frames of a fingertip held over the camera (torch on) into a heart rate. Each
 * frame becomes its mean red intensity; its 100 ms mean minus its trailing 1 s mean is the pulse
 * wave, which rises through a small threshold once per heartbeat. After MEASURE_MILLIS of usable
 * frames the rate is the number of beat intervals over the time from the first to the last beat.
 * A frame too dark or too bright, or no beat for MAX_BEAT_GAP_MILLIS, restarts the measurement.
 */
public class OutputAnalyzer {
    public enum State { MEASURING, BEAT, DONE, TOO_DARK, TOO_BRIGHT, NO_PULSE }

    public static final long MEASURE_MILLIS = 15000;
    static final float MIN_RED = 50f;
    static final float MAX_RED = 254f;
    static final float NOISE = 0.05f;
    static final long BASELINE_MILLIS = 1000;
    static final long SMOOTH_MILLIS = 100;
    static final long AMPLITUDE_MILLIS = 2000;
    static final long MIN_BEAT_MILLIS = 250;
    static final long MAX_BEAT_GAP_MILLIS = 3000;
    static final int MIN_BPM = 40;
    static final int MAX_BPM = 200;

    /** Mean red of every usable frame since the measurement (re)started. */
    public final CopyOnWriteArrayList<Measurement<Float>> measurements = new CopyOnWriteArrayList<>();
    private final List<Measurement<Float>> pulse = new ArrayList<>();
    private final List<Long> beats = new ArrayList<>();
    private boolean armed;
    private boolean done;

    public State addFrame(Bitmap frame, long timeMillis) {
        return add(meanRed(frame), timeMillis);
    }

    public static float meanRed(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        long sum = 0;
        for (int pixel : pixels) {
            sum += Color.red(pixel);
        }
        return pixels.length == 0 ? 0 : (float) sum / pixels.length;
    }

    public State add(float meanRed, long timeMillis) {
        if (done) {
            return State.DONE;
        }
        if (meanRed < MIN_RED || meanRed > MAX_RED) {
            reset();
            return meanRed < MIN_RED ? State.TOO_DARK : State.TOO_BRIGHT;
        }
        measurements.add(new Measurement<>(meanRed, timeMillis));
        long start = measurements.get(0).timestamp;
        float wave = mean(measurements, timeMillis - SMOOTH_MILLIS) - mean(measurements, timeMillis - BASELINE_MILLIS);
        pulse.add(new Measurement<>(wave, timeMillis));
        State state = State.MEASURING;
        // The first second only fills the baseline.
        if (timeMillis - start >= BASELINE_MILLIS) {
            float threshold = Math.max(amplitude(timeMillis - AMPLITUDE_MILLIS) / 4, NOISE);
            if (wave < -threshold) {
                armed = true;
            } else if (armed && wave > threshold) {
                armed = false;
                if (beats.isEmpty() || timeMillis - beats.get(beats.size() - 1) >= MIN_BEAT_MILLIS) {
                    beats.add(timeMillis);
                    state = State.BEAT;
                }
            }
            long lastBeat = beats.isEmpty() ? start + BASELINE_MILLIS : beats.get(beats.size() - 1);
            if (timeMillis - lastBeat > MAX_BEAT_GAP_MILLIS) {
                reset();
                return State.NO_PULSE;
            }
        }
        if (timeMillis - start >= MEASURE_MILLIS) {
            int bpm = getBpm();
            if (bpm < MIN_BPM || bpm > MAX_BPM) {
                reset();
                return State.NO_PULSE;
            }
            done = true;
            return State.DONE;
        }
        return state;
    }

    /** Beats per minute from the beats so far; 0 before two beats. */
    public int getBpm() {
        if (beats.size() < 2) {
            return 0;
        }
        long span = beats.get(beats.size() - 1) - beats.get(0);
        return Math.round((beats.size() - 1) * 60000f / span);
    }

    /** 0..100: how much of MEASURE_MILLIS the current run has covered. */
    public int getProgress() {
        if (measurements.isEmpty()) {
            return 0;
        }
        long elapsed = measurements.get(measurements.size() - 1).timestamp - measurements.get(0).timestamp;
        return (int) Math.min(100, elapsed * 100 / MEASURE_MILLIS);
    }

    public void reset() {
        measurements.clear();
        pulse.clear();
        beats.clear();
        armed = false;
        done = false;
    }

    private static float mean(List<Measurement<Float>> values, long from) {
        float sum = 0;
        int count = 0;
        for (int i = values.size() - 1; i >= 0 && values.get(i).timestamp > from; i--) {
            sum += values.get(i).measurement;
            count++;
        }
        return count == 0 ? 0 : sum / count;
    }

    private float amplitude(long from) {
        float max = 0;
        float min = 0;
        for (int i = pulse.size() - 1; i >= 0 && pulse.get(i).timestamp > from; i--) {
            max = Math.max(max, pulse.get(i).measurement);
            min = Math.min(min, pulse.get(i).measurement);
        }
        return (max - min) / 2;
    }
}
