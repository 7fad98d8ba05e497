/*
 * Provides the heart-rate add screen's save action, which hands a HeartRateEntity straight to
 * DataBaseManager.addNewheartRateData.
 */
package com.pritevik.tracker.checkglucose.feature.HeartRate.add.viewmodels

import androidx.lifecycle.ViewModel

import com.pritevik.tracker.checkglucose.DataBase.heartRate.HeartRateEntity
import com.pritevik.tracker.checkglucose.Utils.DataBaseManager

class AddHrViewModel: ViewModel() {
    fun sevaHrRecord(data : HeartRateEntity) = DataBaseManager.addNewheartRateData(data)
}
