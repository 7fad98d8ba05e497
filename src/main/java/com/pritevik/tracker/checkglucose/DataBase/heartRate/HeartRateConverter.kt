/*
 * Converts a HeartRateType to and from a JSON string with Gson so Room can store it in one text
 * column.
 */
package com.pritevik.tracker.checkglucose.DataBase.heartRate

import androidx.room.TypeConverter
import com.pritevik.tracker.checkglucose.models.HeartRateType
import com.google.gson.Gson

class HeartRateConverter {
    @TypeConverter
    fun toHeartRateType(value: String): HeartRateType {
        val gson = Gson()
        return gson.fromJson(value, HeartRateType::class.java)
    }

    @TypeConverter
    fun fromHeartRateType(value: HeartRateType): String {
        val gson = Gson()
        return gson.toJson(value)
    }
}
