/*
 * Reads the blood-sugar history through the shared database manager and posts it to histories,
 * doing nothing when the read returns null, so observers keep the previous value in that case.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.Main.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.History;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;

import java.util.List;

public class MainViewModel extends ViewModel {
    public MutableLiveData<List<History>> histories = new MutableLiveData<>();
    public void getALlHistory(){
        List<History> histories = DataBaseManager.INSTANCE.getAllHistory();
        if(histories!=null)
            this.histories.postValue(DataBaseManager.INSTANCE.getAllHistory());
    }
}
