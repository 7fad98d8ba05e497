/*
 * Thin ViewModel that forwards history-record writes and lookups to the shared DataBaseManager
 * singleton. When adding, it builds a new History from the raw form values. It keeps no state of
 * its own, so each call goes straight to the manager.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.add.viewmodels;

import androidx.lifecycle.ViewModel;

import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.History;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note;
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.TargetRange;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;

import java.util.List;

public class AddViewModel extends ViewModel {
    public void addHistoryData(String idConfig, float bloodSugar, float carbs, Long date, TargetRange targetRange, List<Note> notes) {
        // The first History constructor argument is passed as null; every other field is taken
        // from the parameters as given.
        DataBaseManager.INSTANCE.addHistory(new History(null, idConfig, bloodSugar, carbs, date, notes, targetRange));
    }

    /**
     * Returns true when the manager's checkUser lookup for this history gives an empty result, and
     * false otherwise.
     */
    public Boolean checkUser(History history) {
        return DataBaseManager.INSTANCE.checkUser(history).isEmpty();
    }


    public void updateUser(History history) {
        DataBaseManager.INSTANCE.updateHistory(history);
    }

    public void deleteHistory(History history){
        DataBaseManager.INSTANCE.deleteHistory(history);
    }
}
