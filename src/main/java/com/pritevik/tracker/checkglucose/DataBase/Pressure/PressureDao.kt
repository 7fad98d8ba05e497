/*
 * Synchronous Room queries over the presure table that block the caller; PressureDataBase allows
 * them on the main thread.
 */
package com.pritevik.tracker.checkglucose.DataBase.Pressure

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface PressureDao {

    /**
     * REPLACE overwrites a row with the same id, and a null id gets a fresh generated key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNewPressure(data: Pressure): Unit

    /**
     * There is no ORDER BY, so rows come back in no guaranteed order.
     */
    @Query("select * from presure")
    fun getAllPressureHistory(): List<Pressure>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateHistoryPressure(data: Pressure)

    @Delete
    fun deleteHistoryPressure(data: Pressure)

}
