/*
 * One stored heart-rate reading; a null id on insert lets Room assign the key, and type is stored
 * as JSON.
 */
package com.pritevik.tracker.checkglucose.DataBase.heartRate

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pritevik.tracker.checkglucose.models.HeartRateType

@Entity
data class HeartRateEntity(
    @PrimaryKey(autoGenerate = true)
    var id:Int?,
    var type: HeartRateType? = null,
    var time: Long? = null,
    var value: Int? = null,
)
