/*
 * Feeds the history screen through LiveData: getAllHistory posts the stored readings into
 * histories, and getNativeAds loads a native ad through AperoAd and posts it into nativeMax when
 * it arrives.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.history.viewmodels;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ads.control.ads.AperoAd;
import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.History;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

public class HistoryViewModel extends ViewModel {
    public MutableLiveData<List<History>> histories = new MutableLiveData<>();
    public MutableLiveData<NativeAd> nativeAds = new MutableLiveData<>();
    public MutableLiveData<ApNativeAd> nativeMax = new MutableLiveData<>();

    public void getAllHistory(){
        // The database is read twice, once for the null check and once for the value that is
        // posted; on null nothing is posted and observers keep the previous list.
        if (DataBaseManager.INSTANCE.getAllHistory() != null){
            histories.postValue( DataBaseManager.INSTANCE.getAllHistory());
        }
    }

    public void getNativeAds(Activity activity, String id, int layout){
        AperoAd.getInstance().loadNativeAdResultCallback(activity, id, layout, new AperoAdCallback() {
            @Override
            public void onNativeAdLoaded(ApNativeAd nativeAd) {
                super.onNativeAdLoaded(nativeAd);
                // postValue delivers the ad on the main thread whatever thread runs this callback;
                // posts that arrive before delivery collapse to the last one.
                nativeMax.postValue(nativeAd);
            }
        });
    }


}
