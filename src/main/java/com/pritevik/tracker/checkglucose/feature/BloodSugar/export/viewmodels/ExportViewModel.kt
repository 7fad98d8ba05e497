/*
 * Passes the result of DataBaseManager.getAllHistory straight to its caller as a nullable list of
 * History, keeping no state or cache.
 */
package com.pritevik.tracker.checkglucose.feature.BloodSugar.export.viewmodels

import androidx.lifecycle.ViewModel

import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.History
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager

class ExportViewModel() : ViewModel() {
    fun getAllHistory(): List<History>? = DataBaseManager.getAllHistory()
}
