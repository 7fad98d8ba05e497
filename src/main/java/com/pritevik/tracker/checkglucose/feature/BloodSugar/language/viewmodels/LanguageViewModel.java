/*
 * Thin ViewModel that forwards reads and updates of History and Pressure records to the shared
 * DataBaseManager.INSTANCE, holding no state of its own.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.language.viewmodels;

import androidx.lifecycle.ViewModel;

import com.pritevik.tracker.checkglucose.DataBase.Pressure.Pressure;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.History;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;

import java.util.List;

public class LanguageViewModel extends ViewModel {

    /**
     * Only writes the record back; any change must already be made on the History by the caller.
     */
    public void updateLanguage(History history) {
        DataBaseManager.INSTANCE.updateHistory(history);
    }

    public List<History> getAllHistory(){
        return DataBaseManager.INSTANCE.getAllHistory();
    }

    public List<Pressure> getAllPressures(){
        return DataBaseManager.INSTANCE.getAllPressureHistory();
    }

    public void updateBpLang(Pressure pressure) {
        DataBaseManager.INSTANCE.updatePressure(pressure);
    }

}
