// Stand-in for the Apero ad library's AppOpenMax (com.ads.control, AppLovin flavour; not served
// by any registry here). The real one shows an app-open ad when the app comes back to the front,
// except on the activities disabled through it. The stand-in ad service has no ad to show, so
// enabling or disabling an activity changes nothing.
package com.ads.control.applovin;

public class AppOpenMax {
    private static AppOpenMax instance;

    public static synchronized AppOpenMax getInstance() {
        if (instance == null) {
            instance = new AppOpenMax();
        }
        return instance;
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
    }
}
