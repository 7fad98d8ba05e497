package com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.TargetRange

/**
 * One glucose reading. valueY is the reading in mmol/L; notes and targetRange are stored as JSON
 * columns by the converters named on AppDataBase. A null id lets Room assign one on insert.
 */
@Entity
data class History(
    @PrimaryKey(autoGenerate = true) var id: Int?,
    var idConfig: String? = null,
    var valueX: Float? = null,
    var valueY: Float? = null,
    var timeDate: Long? = null,
    var notes: List<Note>? = null,
    var targetRange: TargetRange? = null
)
