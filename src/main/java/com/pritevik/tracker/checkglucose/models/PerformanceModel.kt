/*
 * Holds one result value with a message and a good-or-bad flag, all nullable.
 */
package com.pritevik.tracker.checkglucose.models

data class PerformanceModel(
    var value: Float? = null,
    var message: String? = null,
    var isGood: Boolean? = null
)
