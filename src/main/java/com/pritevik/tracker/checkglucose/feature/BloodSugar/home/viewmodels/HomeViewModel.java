/*
 * Gives the home screen the stored readings as LiveData and a way to wipe them; clearData posts
 * nothing, so histories keeps the old list until getAllHistory runs again.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.home.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.History;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;

import java.util.List;

public class HomeViewModel extends ViewModel {
    public MutableLiveData<List<History>> histories = new MutableLiveData<>();
    public void getAllHistory(){
        if (DataBaseManager.INSTANCE.getAllHistory() != null){
            histories.postValue(DataBaseManager.INSTANCE.getAllHistory());
        }
    }

    public void clearData(){
        DataBaseManager.INSTANCE.clearHistory();
    }

}
