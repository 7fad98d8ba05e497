// Stand-in for the Apero ad library's AperoAd (com.ads.control; not served by any registry here).
// The ad service is not rebuilt: this stand-in never has an ad. Every load or show reports the
// failure to the callback (posted on the main looper, as an ad network answers later), through
// the method the callers move on from, so every screen goes on as it does without ads.
package com.ads.control.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.funtion.AdCallback;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.LoadAdError;

public class AperoAd {
    private static final String TAG = "AperoAd";
    private static final String NO_ADS = "No ad service in this build";
    private static AperoAd instance;

    private static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public static synchronized AperoAd getInstance() {
        if (instance == null) {
            instance = new AperoAd();
        }
        return instance;
    }

    // The splash waits timeDelay as it would for an ad, then hears that none loaded.
    public void loadSplashInterstitialAds(Context context, String id, long timeOut, long timeDelay,
                                          boolean showSplashIfReady, AperoAdCallback callback) {
        Log.d(TAG, "loadSplashInterstitialAds " + id + ": no ad");
        mainHandler().postDelayed(() -> callback.onAdFailedToLoad(new ApAdError(NO_ADS)), timeDelay);
    }

    public void loadNativeAdResultCallback(Activity activity, String id, int layoutRes,
                                           AperoAdCallback callback) {
        Log.d(TAG, "loadNativeAdResultCallback " + id + ": no ad");
        mainHandler().post(() -> callback.onAdFailedToLoad(new ApAdError(NO_ADS)));
    }

    // There is never an ad to show: the placeholder is left empty.
    public void populateNativeAdView(Activity activity, ApNativeAd nativeAd, FrameLayout adPlaceHolder,
                                     ShimmerFrameLayout loading) {
        adPlaceHolder.removeAllViews();
    }

    public ApInterstitialAd getInterstitialAds(Context context, String id, AperoAdCallback callback) {
        Log.d(TAG, "getInterstitialAds " + id + ": no ad");
        mainHandler().post(() -> callback.onAdFailedToLoad(new ApAdError(NO_ADS)));
        return null;
    }

    public void forceShowInterstitial(Context context, ApInterstitialAd interstitialAd, AperoAdCallback callback) {
        mainHandler().post(() -> {
            callback.onAdFailedToShow(new ApAdError(NO_ADS));
            callback.onNextAction();
        });
    }

    // No banner to load: the caller's banner container is left as it is.
    public void loadBanner(Activity activity, String id) {
        Log.d(TAG, "loadBanner " + id + ": no ad");
    }

    public void loadBanner(Activity activity, String id, AdCallback callback) {
        loadBanner(activity, id);
        mainHandler().post(() -> callback.onAdFailedToLoad(new LoadAdError(NO_ADS)));
    }
}
