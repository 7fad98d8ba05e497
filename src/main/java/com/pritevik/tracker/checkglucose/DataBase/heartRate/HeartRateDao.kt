/*
 * Declares the Room calls for the HeartRateEntity table; Room generates their code.
 */
package com.pritevik.tracker.checkglucose.DataBase.heartRate

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface HeartRateDao {
    @Insert
    fun addNew(data: HeartRateEntity)
    @Query("SELECT * FROM HeartRateEntity")
    fun getAll(): MutableList<HeartRateEntity>
    /**
     * Update and delete find the row to change by its id primary key.
     */
    @Update
    fun updateData(data:HeartRateEntity)
    @Delete
    fun deleteOne(data: HeartRateEntity)
}
