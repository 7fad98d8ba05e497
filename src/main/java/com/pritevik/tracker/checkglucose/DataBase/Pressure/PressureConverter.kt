/*
 * Gson-based Room converters that store a PressureType and a list of Note as JSON text columns and
 * rebuild them on read. PressureDataBase registers this class for the Pressure entity.
 */
package com.pritevik.tracker.checkglucose.DataBase.Pressure

import androidx.room.TypeConverter
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note
import com.pritevik.tracker.checkglucose.models.PressureType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PressureConverter {

    @TypeConverter
    fun toPressureType(value: String): PressureType {
        return Gson().fromJson(value, PressureType::class.java)
    }

    @TypeConverter
    fun fromType(value: PressureType): String? {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toListNote(value: String): List<Note>? {
        // A TypeToken keeps the List<Note> element type, which a plain class literal loses to
        // erasure, so Gson builds Note objects.
        val listType = object : TypeToken<List<Note>>() {}.type
        return Gson().fromJson(value, listType)
    }


    @TypeConverter
    fun fromListNote(date: List<Note>?): String? {
        return Gson().toJson(date)
    }

}
