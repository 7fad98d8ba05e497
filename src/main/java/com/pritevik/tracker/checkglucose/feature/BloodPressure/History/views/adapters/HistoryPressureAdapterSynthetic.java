/*
 * Declares an empty public class with no fields or methods.
 */
package com.pritevik.tracker.checkglucose.feature.BloodPressure.History.views.adapters;

public class HistoryPressureAdapterSynthetic {
}
