/*
 * Builds and caches the Room database that holds HeartRateEntity rows, with HeartRateConverter for
 * the type column.
 */
package com.pritevik.tracker.checkglucose.DataBase.heartRate

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@TypeConverters(HeartRateConverter::class)
@Database(entities = [HeartRateEntity::class], version = 1)
abstract class HeartRateDataBase : RoomDatabase() {

    abstract fun heartRateDao(): HeartRateDao

    companion object {
        private var dataBase: HeartRateDataBase? = null

        /**
         * Builds the database on the first call and returns the cached dataBase after that; it
         * uses the application context, not the caller's.
         */
        fun createDataBase(context: Context): HeartRateDataBase {
            if (dataBase == null) {
                synchronized(this) {
                    // Queries may run on the main thread, and a version change with no migration
                    // makes Room drop and rebuild the tables, losing stored readings.
                    dataBase = Room.databaseBuilder(
                        context.applicationContext,
                        HeartRateDataBase::class.java,
                        "HeartRateDataBase"
                    ).allowMainThreadQueries()
                        .fallbackToDestructiveMigration().build()

                }
            }
            return dataBase!!
        }

    }
}
