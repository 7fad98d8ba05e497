/*
 * Exposes every stored history note to a settings screen by reading them straight from the shared
 * DataBaseManager instance, with no caching.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.setting.viewModels;

import androidx.lifecycle.ViewModel;

import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.History;
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager;

import java.util.List;

public class SettingViewModel extends ViewModel {
    public List<History> getAllHistory() {
        return DataBaseManager.INSTANCE.getAllHistory();
    }
}
