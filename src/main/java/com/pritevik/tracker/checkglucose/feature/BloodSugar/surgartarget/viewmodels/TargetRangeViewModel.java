/*
 * Reads the target ranges stored as JSON text in shared preferences under "TARGETS_KEY", turns
 * them into a list with Gson, and posts that list to the observable `targets` LiveData. Saving a
 * changed range goes a different way: it is handed to DataBaseManager under its condition's config
 * id.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.surgartarget.viewmodels;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.TargetRange;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;
import com.pritevik.tracker.checkglucose.local.SharePrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TargetRangeViewModel extends ViewModel {
    public MutableLiveData<List<TargetRange>> targets = new MutableLiveData<>();

    public TargetRangeViewModel() {

    }

    /**
     * postValue can be called from any thread, and observers receive the latest list later on the
     * main thread. If Gson returns null, null is what gets posted.
     */
    public void gatTargetRange(Context context) {
        List<TargetRange> list = getListTargetRange(context);
        targets.postValue(list);
    }

    private ArrayList<TargetRange> getListTargetRange(Context context) {
        String tempLocate;
        tempLocate = SharePrefUtils.getString(context, "TARGETS_KEY");

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type List<TargetRange>, which a plain
        // class literal would lose to erasure. Without it, Gson cannot build TargetRange elements.
        Type type = new TypeToken<List<TargetRange>>() {
        }.getType();
        // Gson returns null when the stored string is null, so callers must cope with a null list.
        ArrayList<TargetRange> list = gson.fromJson(tempLocate, type);
        return list;
    }

    public void updateNewTargetRange(TargetRange targetRange) {
        DataBaseManager.INSTANCE.updateTarget(targetRange.getCondition().getIdConfig(), targetRange);
    }
}
