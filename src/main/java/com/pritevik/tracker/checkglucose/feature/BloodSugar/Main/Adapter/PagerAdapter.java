/*
 * Supplies four fragments to a ViewPager: HomeFragment, HistoryFragment, RecommendFragment and
 * SettingFragment for positions 0 to 3. Any other position falls back to HomeFragment, and the
 * constructor flag reaches only HomeFragment and HistoryFragment.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.Main.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pritevik.tracker.checkglucose.feature.BloodSugar.history.view.HistoryFragment;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.home.views.HomeFragment;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.recommend.views.RecommendFragment;
import com.pritevik.tracker.checkglucose.feature.BloodSugar.setting.SettingFragment;

public class PagerAdapter extends FragmentPagerAdapter {
    boolean ischangevalue;

    public PagerAdapter(FragmentManager fm, Boolean is) {
        // Only the visible page is moved to RESUMED and the others stay at most STARTED, so page
        // code meant to run only when shown belongs in onResume.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.ischangevalue = is;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new HomeFragment(ischangevalue);
            case 1:
                return new HistoryFragment(ischangevalue);
            case 2:
                return new RecommendFragment();
            case 3:
                return new SettingFragment();
        }
        return new HomeFragment(ischangevalue);
    }

    @Override
    public int getCount() {
        return 4;
    }
}
