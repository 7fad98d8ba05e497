/*
 * Supplies the three pages of the heart-rate screen's pager, building a new home, history or
 * settings fragment for positions 0, 1 and 2.
 */
package com.pritevik.tracker.checkglucose.feature.HeartRate.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.pritevik.tracker.checkglucose.feature.BloodPressure.home.HomeBpFragment
import com.pritevik.tracker.checkglucose.feature.HeartRate.history.HistoryHearRateFragment
import com.pritevik.tracker.checkglucose.feature.HeartRate.home.HomeHeartRateFragment
import com.pritevik.tracker.checkglucose.feature.HeartRate.setting.SettingHeartRateFragment

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state. So
 * onResume work, such as the settings page reloading readings, runs when that page is shown.
 */
class HeartRateMainAdapter(fm: FragmentManager) : FragmentPagerAdapter(
    fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    /**
     * Must agree with the positions handled in getItem; a larger count would send extra positions
     * to the else branch.
     */
    override fun getCount(): Int {
        return 3
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                HomeHeartRateFragment()
            }

            1 -> {
                HistoryHearRateFragment()
            }
            2 -> {
                SettingHeartRateFragment()
            }

            else -> HomeBpFragment()
        }
    }
}
