package com.pritevik.tracker.checkglucose.models

import com.pritevik.tracker.checkglucose.R

/**
 * Blood-pressure categories in mmHg (the usual AHA bands), in dropdown order. sys and dia are the
 * limits AddPressureActivity compares against: NORMAL below 120 and 80, ElEVATED up to 129 and
 * below 80, HIGH_STATE1 from 130 or 80, HIGH_STATE2 from 140 or 90, HYPERTENSIVE from 180 or 120.
 * DEFAULT marks the sample record and reuses NORMAL's limits. Stored by name, so names must stay.
 */
enum class PressureType(
    var title: Int?,
    var sys: Int,
    var dia: Int
) {
    DEFAULT(R.string.sample, 120, 80),
    NORMAL(R.string.normal_blood_pressure, 120, 80),
    ElEVATED(R.string.elevate_blood_pressure, 129, 80),
    HIGH_STATE1(R.string.high_state1, 130, 80),
    HIGH_STATE2(R.string.high_state2, 140, 90),
    HYPERTENSIVE(R.string.hypertensive_crisis, 180, 120)
}
