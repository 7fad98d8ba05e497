// Stand-in for the Apero ad library's Admob (com.ads.control; not served by any registry here).
// The ad service is not rebuilt: there is never an ad. A native load reports onAdFailedToLoad on
// the main looper, so the caller clears its ad slot; a banner load leaves the container as it is.
package com.ads.control.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class Admob {
    private static final String TAG = "Admob";
    private static Admob instance;

    public static synchronized Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    public void loadNativeAd(Context context, String id, AdCallback callback) {
        Log.d(TAG, "loadNativeAd " + id + ": no ad");
        LoadAdError error = new LoadAdError("No ad service in this build");
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(error));
    }

    // Never reached with an ad (none loads); nothing to fill in.
    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }

    public void loadBanner(Activity activity, String id) {
        Log.d(TAG, "loadBanner " + id + ": no ad");
    }
}
