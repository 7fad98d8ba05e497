/*
 * Classifies heart-rate readings into bands, each carrying title, icon and colour resource ids
 * plus a min and max bound. LOW covers 0 to 60, NORMAL 60 to 100 and FAST 100 to 1000, so the
 * bounds touch at 60 and 100 and the code that classifies a reading decides which band those exact
 * values fall in.
 */
package com.pritevik.tracker.checkglucose.models

import com.pritevik.tracker.checkglucose.R

enum class HeartRateType(
    var title: Int,
    var shortTitle: Int,
    var largeIcon: Int,
    var smallIcon: Int,
    var color: Int,
    var min: Int,
    var max: Int
) {
    /**
     * Shares NORMAL's range, icons and colour, differing only in its title strings.
     */
    SAMPLE(
        R.string.sample,
        R.string.sample,
        R.drawable.img_hr_nor,
        R.drawable.img_hr_nor_small,
        R.color.color_00B368,
        60,
        100,
    ),
    NORMAL(
        R.string.normal_heart_rate,
        R.string.normal,
        R.drawable.img_hr_nor,
        R.drawable.img_hr_nor_small,
        R.color.color_00B368,
        60,
        100,
    ),
    LOW(
        R.string.low_heart_rate,
        R.string.low,
        R.drawable.img_hr_low,
        R.drawable.img_hr_low_small,
        R.color.color_FFB802,
        0,
        60,
    ),
    FAST(
        R.string.fast_heart_rate,
        R.string.fast,
        R.drawable.img_hr_fast,
        R.drawable.img_hr_fast_small,
        R.color.color_FB3A24,
        100,
        1000,
    )
}
