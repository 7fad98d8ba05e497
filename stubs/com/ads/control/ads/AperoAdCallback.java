// Stand-in for the Apero ad library's AperoAdCallback (com.ads.control; not served by any registry
// here): the listener callers subclass. Every method is a no-op, so overrides may call super.
package com.ads.control.ads;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;

public class AperoAdCallback {
    public void onNativeAdLoaded(ApNativeAd nativeAd) {
    }

    public void onInterstitialLoad(ApInterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(ApAdError adError) {
    }

    public void onAdFailedToShow(ApAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdClosed() {
    }

    // Called once the caller may go on with what it was doing (after an ad, or without one).
    public void onNextAction() {
    }
}
