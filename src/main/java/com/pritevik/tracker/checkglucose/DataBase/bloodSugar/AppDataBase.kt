/*
 * Lazily created Room database for the blood-sugar History table, stored in its own file named
 * AppDataBase and kept apart from PressureDataBase. HistoryTypeConverter and ListNoteConverter are
 * registered for its non-primitive columns, and createDataBase builds the database once and then
 * returns the cached instance.
 */
package com.pritevik.tracker.checkglucose.DataBase.bloodSugar

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.History
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote.HistoryDao

/**
 * A version change with no Migration wipes and recreates the History table through the destructive
 * fallback.
 */
@Database(entities = [History::class], version = 2, exportSchema = false)
@TypeConverters(HistoryTypeConverter::class, ListNoteConverter::class)
abstract class AppDataBase :RoomDatabase(){

    abstract fun historyDao(): HistoryDao

    companion object {
        private var dataBase: AppDataBase? = null
        fun createDataBase(context: Context): AppDataBase {
            if (dataBase == null) {
                synchronized(this) {
                    // allowMainThreadQueries lets HistoryDao calls run on the UI thread instead of
                    // failing Room's main-thread check.
                    dataBase = Room.databaseBuilder(
                        context.applicationContext, AppDataBase::class.java,
                        "AppDataBase"
                    ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
                }
            }
            return dataBase!!
        }
    }

}
