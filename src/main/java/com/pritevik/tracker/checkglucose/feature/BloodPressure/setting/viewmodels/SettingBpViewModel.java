/*
 * Returns the full blood-pressure history straight from the shared database manager, synchronously
 * on the caller's thread, with no LiveData or caching in between.
 */
package com.pritevik.tracker.checkglucose.feature.BloodPressure.setting.viewmodels;

import androidx.lifecycle.ViewModel;

import com.pritevik.tracker.checkglucose.DataBase.Pressure.Pressure;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;

import java.util.List;

public class SettingBpViewModel  extends ViewModel {

    public List<Pressure> getAllPressure() {
        return DataBaseManager.INSTANCE.getAllPressureHistory();
    }
}
