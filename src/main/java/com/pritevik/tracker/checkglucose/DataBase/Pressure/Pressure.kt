/*
 * Room row for one blood-pressure reading in the table presure. A null id lets Room assign the key
 * on insert, and type and notes are stored as JSON text through PressureConverter.
 */
package com.pritevik.tracker.checkglucose.DataBase.Pressure

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note
import com.pritevik.tracker.checkglucose.models.PressureType
import java.io.Serializable

@Entity(tableName = "presure")
data class Pressure(
    @PrimaryKey(autoGenerate = true) var id: Int?,
    var type: PressureType? = null,
    var time: Long? = null,
    var value: Int? = null,
    var sys: Int?  = null,
    var dia: Int?  = null,
    var notes: List<Note>? = null
) : Serializable
