package com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange

/**
 * Limits in mmol/L for one condition; status 1 means the condition is switched on. Every parameter
 * has a default, so Java also gets a no-argument constructor whose numbers are 0.
 */
data class TargetRange(
    var condition: Condition? = null,
    var low: Float? = 0f,
    var normal: Float? = 0f,
    var preDiabetes: Float? = 0f,
    var status: Int? = 0
)
