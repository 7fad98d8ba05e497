package com.pritevik.tracker.checkglucose.DataBase.bloodSugar.historyNote

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.pritevik.tracker.checkglucose.DataBase.bloodSugar.targetRange.TargetRange

@Dao
interface HistoryDao {

    @Insert
    fun insert(data: History)

    @Delete
    fun delete(data: History)

    /**
     * No ORDER BY, so callers get rows in unspecified order.
     */
    @Query("SELECT * FROM History")
    fun getAll(): List<History>

    /**
     * Rows whose four values all equal the arguments; a null argument matches no row.
     */
    @Query("SELECT * FROM History WHERE valueX = :valueX AND valueY = :valueY AND timeDate = :timeDate AND idConfig = :idConfig")
    fun checkUser(valueX: Float?, valueY: Float?, timeDate: Long?, idConfig: String?): List<History>

    @Update
    fun updateHistory(data: History)

    /**
     * Gives every reading of condition id the new target, stored as JSON by HistoryTypeConverter.
     */
    @Query("UPDATE History SET targetRange = :target WHERE idConfig = :id")
    fun updateTarget(id: String, target: TargetRange)
}
