package com.pritevik.tracker.checkglucose.feature.HeartRate.add.meanSure.measureUtil;

/**
 * One sample of a measured signal: the value and the time (ms) it was taken.
 */
public class Measurement<T> {
    public final long timestamp;
    public final T measurement;

    public Measurement(T measurement, long timestamp) {
        this.measurement = measurement;
        this.timestamp = timestamp;
    }
}
