/*
 * Loads every stored blood-pressure reading through the shared database manager and publishes the
 * list in listPressure, whose observers receive it on the main thread.
 */
package com.pritevik.tracker.checkglucose.feature.BloodPressure.home.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pritevik.tracker.checkglucose.DataBase.Pressure.Pressure;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;

import java.util.List;

public class HomeBpViewModel extends ViewModel {
    public MutableLiveData<List<Pressure>> listPressure = new MutableLiveData<>();

    public void getAllPressure() {
        listPressure.postValue(DataBaseManager.INSTANCE.getAllPressureHistory());
    }
}
