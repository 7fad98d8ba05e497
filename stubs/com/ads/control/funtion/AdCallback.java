// Stand-in for the Apero ad library's AdCallback (com.ads.control.funtion, spelled so; not served
// by any registry here): the listener callers subclass for Admob loads. Every method is a no-op,
// so overrides may call super.
package com.ads.control.funtion;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdCallback {
    public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
    }

    public void onAdFailedToLoad(LoadAdError i) {
    }

    public void onAdFailedToShow(AdError adError) {
    }
}
