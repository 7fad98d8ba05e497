/*
 * Room database stored in the file PressureDataBase that holds only the Pressure table and hands
 * out its DAO. createDataBase builds it on the first call and returns the cached instance after
 * that.
 */
package com.pritevik.tracker.checkglucose.DataBase.Pressure

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * If the version is raised without a Migration, fallbackToDestructiveMigration drops and recreates
 * the table, which loses all stored readings.
 */
@Database(entities = [Pressure::class], version = 2, exportSchema = false)
@TypeConverters(PressureConverter::class)
abstract class PressureDataBase :RoomDatabase(){

    abstract fun pressureDao(): PressureDao

    companion object {
        private var dataBase: PressureDataBase? = null
        fun createDataBase(context: Context): PressureDataBase {
            if (dataBase == null) {
                synchronized(this) {
                    // The application context keeps the database from holding on to an Activity.
                    dataBase = Room.databaseBuilder(
                        context.applicationContext, PressureDataBase::class.java,
                        "PressureDataBase"
                    ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
                }
            }
            return dataBase!!
        }
    }

}
