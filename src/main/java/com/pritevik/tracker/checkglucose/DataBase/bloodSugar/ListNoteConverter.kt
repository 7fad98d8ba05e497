package com.pritevik.tracker.checkglucose.DataBase.bloodSugar

import androidx.room.TypeConverter
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.Note
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room stores a reading's notes list as a JSON text column.
 */
class ListNoteConverter {

    @TypeConverter
    fun toListNote(value: String?): List<Note>? {
        // TypeToken keeps the element type so Gson builds Note objects rather than maps.
        val listType = object : TypeToken<List<Note>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromListNote(value: List<Note>?): String? {
        return Gson().toJson(value)
    }
}
