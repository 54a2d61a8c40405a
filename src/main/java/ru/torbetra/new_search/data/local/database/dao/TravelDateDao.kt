/*
 * Stores travel dates, with uid 0 for the forward date and uid 1 for the backward date.
 * delete(uid) removes one slot, and deleteAllAndInsert replaces every row in one transaction so no
 * reader sees a half-written set.
 */
package ru.torbetra.new_search.data.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ru.torbetra.new_search.data.local.database.model.DateTravelModel

@Dao
interface TravelDateDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(dates: List<DateTravelModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(date: DateTravelModel)

    @Transaction
    fun deleteAllAndInsert(dates: List<DateTravelModel>) {
        deleteAll()
        insertAll(dates)
    }

    @Query("DELETE FROM DateTravelModel")
    fun deleteAll()

    @Query("DELETE FROM DateTravelModel where uid = :uid")
    fun delete(uid: Long)

    /**
     * This is a blocking one-shot read, unlike the Flow queries, so it must be called off the main
     * thread.
     */
    @Query("Select * from DATETRAVELMODEL")
    fun getAllDateTravel(): List<DateTravelModel>

    companion object {
        const val DATE_FORWARD_ID = 0L

        const val DATE_BACKWARD_ID = 1L
    }
}
