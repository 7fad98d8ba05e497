/*
 * Helpers that show a native ad in a container, load a banner, check network access and log
 * analytics events. showNativeAds checks the enable flag and connectivity first, then asks Admob
 * to load the ad. The container is emptied whenever no ad is shown: when the check fails, when
 * loading fails, or when an exception is thrown.
 */
package com.pritevik.tracker.checkglucose.Utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ads.control.admob.Admob
import com.ads.control.funtion.AdCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics

object AdsManager {
    /**
     * layoutAds is the layout resource inflated for the ad, and its root is cast to NativeAdView.
     */
    fun showNativeAds(context:Context,container: FrameLayout, adsId:String, layoutAds:Int, isEnable:Boolean){
        if (isEnable && haveNetworkConnection(context)) {
            try {
                Admob.getInstance()
                    .loadNativeAd(context, adsId, object : AdCallback() {
                        override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                            val adView =
                                LayoutInflater.from(context).inflate(layoutAds, null) as NativeAdView
                            // Old content is cleared first, so only the new ad view stays in the
                            // container.
                            container.removeAllViews()
                            container.addView(adView)
                            Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView)
                        }

                        override fun onAdFailedToLoad(i: LoadAdError?) {
                            container.removeAllViews()
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
                container.removeAllViews()
            }
        } else {
            container.removeAllViews()
        }
    }
    fun loadBanner(context: Activity){
        Admob.getInstance().loadBanner(context,"YOUR_BANNER_AD_UNIT_ID")
    }
    fun haveNetworkConnection(context: Context): Boolean {
        // Returns true only when an active network is reported as connected; a missing service or
        // no active network gives false.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val netInfo = cm?.activeNetworkInfo
        if (netInfo != null && netInfo.isConnected)
            return true
        return false
    }
    /**
     * Logs the named event with an empty parameter Bundle.
     */
    fun logEvent(context: Context,event:String){
        FirebaseAnalytics.getInstance(context).logEvent(event, Bundle())
    }
}
