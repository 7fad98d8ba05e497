/*
 * Holds heart-rate readings and a loaded native ad as LiveData for the heart-rate pages.
 * getALLHrData reads every row through DataBaseManager and posts the list to allHrData for
 * observers. deleteData removes a row without reposting, so a caller must call getALLHrData again
 * before observers see the change.
 */
package com.pritevik.tracker.checkglucose.feature.HeartRate.main.viewmodels

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApNativeAd
import com.pritevik.tracker.checkglucose.DataBase.heartRate.HeartRateEntity
import com.pritevik.tracker.checkglucose.Utils.CommonAds
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager

class MainHrViewModel : ViewModel() {
    val allHrData = MutableLiveData<MutableList<HeartRateEntity>>()

    fun getALLHrData(){
        // postValue allows calls from any thread, with delivery on the main thread; a null result
        // from the database is posted as null.
        allHrData.postValue(DataBaseManager.getAllHeartRate()?.toMutableList())
    }

    fun deleteData(value: HeartRateEntity) {
        DataBaseManager.deleteHeartRate(value)
    }


     val nativeHistoryHr = MutableLiveData<ApNativeAd>()

    /**
     * Starts a load only when CommonAds.native_history_hr is on and CommonAds.nativeHistoryHr is
     * still null; otherwise nothing is requested or posted.
     */
    fun getNativeHistoryHrKey(context: Activity, id: String, layout: Int) {
        if (CommonAds.native_history_hr
            && CommonAds.nativeHistoryHr == null
        ) {
            AperoAd.getInstance().loadNativeAdResultCallback(
                context,
                id, layout, object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        // Only success is handled here, so a failed load leaves nativeHistoryHr
                        // unchanged.
                        nativeHistoryHr.postValue(nativeAd)
                    }
                }
            )
        }
    }
}
