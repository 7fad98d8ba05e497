/*
 * Holds two streams for the pressure history screen: the stored pressure records, loaded by
 * getAll, and a native ad, loaded through AperoAd by getNativeAds. Both are delivered with
 * postValue, so the calls can run off the main thread and observers receive the values on it.
 */
package com.pritevik.tracker.checkglucose.feature.BloodPressure.History.viewmodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.pritevik.tracker.checkglucose.DataBase.Pressure.Pressure
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager
import com.google.android.gms.ads.nativead.NativeAd

class PressureHistoryViewModel : ViewModel() {
    val pressureHistoryLiveData = MutableLiveData<List<Pressure>?>()
    fun getAll() {
        // A null result posts nothing, so observers keep whatever list they last received.
        DataBaseManager.getAllPressureHistory()?.let {
            pressureHistoryLiveData.postValue(it)
        }
    }
    val  nativeHistoryLiveData = MutableLiveData<NativeAd>()
    val nativeHistory = MutableLiveData<ApNativeAd?>()
    fun getNativeAds(context : Activity,idAds :String,layout : Int){
        AperoAd.getInstance().loadNativeAdResultCallback(context,idAds,layout,object  : AperoAdCallback(){
            override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                super.onNativeAdLoaded(nativeAd)
                nativeHistory.postValue(nativeAd)
            }

            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
                // Failure posts null, so observers get a value whether or not the ad loads.
                nativeHistory.postValue(null)
            }

        }
        )
    }

}
