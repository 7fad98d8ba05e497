// Stand-in for the Apero ad library's AdsConsentManager (com.ads.control; not served by any
// registry here). There is no consent service behind it: consent is never given, so the project
// never requests ads. requestUMP answers "ads can't be requested" on the main looper.
package com.ads.control.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdsConsentManager {

    public interface UMPResultListener {
        void onCheckUMPSuccess(boolean canRequestAds);
    }

    public AdsConsentManager(Activity activity) {
    }

    public static boolean getConsentResult(Context context) {
        return false;
    }

    public void requestUMP(UMPResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onCheckUMPSuccess(false));
    }
}
