/*
 * Each direction builds a fresh Gson; a null TargetRange is written as the text null, and reading
 * that text or a null column gives null back.
 */
package com.pritevik.tracker.checkglucose.DataBase.bloodSugar

import androidx.room.TypeConverter
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.TargetRange
import com.google.gson.Gson

/**
 * Room stores a reading's TargetRange as a JSON text column.
 */
class HistoryTypeConverter {

    @TypeConverter
    fun toTargetRange(value: String?): TargetRange? {
        return Gson().fromJson(value, TargetRange::class.java)
    }

    @TypeConverter
    fun fromTargetRange(value: TargetRange?): String? {
        return Gson().toJson(value)
    }
}
