/*
 * Passes delete, insert and update requests for a Pressure record straight to the shared
 * DataBaseManager.INSTANCE; the view model holds no state of its own.
 */
package com.pritevik.tracker.checkglucose.feature.BloodPressure.add.views.viewmodels;

import androidx.lifecycle.ViewModel;

import com.pritevik.tracker.checkglucose.DataBase.Pressure.Pressure;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;

public class AddPressureViewModel extends ViewModel {

    public void delete(Pressure pressure) {
        DataBaseManager.INSTANCE.deletePressureHistory(pressure);
    }

    public void addNew(Pressure pressure) {
        DataBaseManager.INSTANCE.addPressureHistory(pressure);
    }

    public void update(Pressure pressure) {
        DataBaseManager.INSTANCE.updatePressure(pressure);
    }
}
