/*
 * Supplies the four pages of the blood pressure main screen to a ViewPager, building a new
 * fragment for each position it is asked for.
 */
package com.pritevik.tracker.checkglucose.feature.BloodPressure.Main.views.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pritevik.tracker.checkglucose.feature.BloodPressure.Explore.views.ExploreFragment;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.History.views.HistoryBpFragment;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.home.HomeBpFragment;
import com.pritevik.tracker.checkglucose.feature.BloodPressure.setting.SettingBpFragment;

public class PagerHomePressureAdapter extends FragmentPagerAdapter {
    public PagerHomePressureAdapter(@NonNull FragmentManager fm) {
        // With this behaviour only the page on screen reaches the RESUMED state, and the other
        // pages that are kept stay at STARTED, so their onResume runs only when they are shown.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 0 is home, 1 history, 2 explore and 3 settings; any other position falls back
        // to the home page.
        switch (position) {
            case 0:
                return new HomeBpFragment();
            case 1:
                return new HistoryBpFragment();
            case 2:
                return new ExploreFragment();
            case 3:
                return new SettingBpFragment();
            default:
                return new HomeBpFragment();
        }
    }

    @Override
    public int getCount() {
        // Must match the number of cases in getItem, or some pages could never be reached.
        return 4;
    }
}
