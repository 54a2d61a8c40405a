/*
 * The search form's departure (id 0) and return (id 1) dates.
 */
package ru.torbetra.search.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Single
import ru.torbetra.search.data.db.model.DateTravelModel

@Dao
interface DateTravelDao {

    /**
     * Writes one date row, replacing any row with the same id, so saving the departure twice still
     * leaves one row; returns the rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dateTravelModel: DateTravelModel): Long

    /**
     * Stays open and emits the departure row again after any write to the table, including writes
     * to the return row.
     */
    @Query("SELECT * FROM DateTravelModel WHERE id=0 LIMIT 1")
    fun listenDateTravel(): Flowable<DateTravelModel>

    @Query("SELECT * FROM DateTravelModel WHERE id=0 LIMIT 1")
    fun getDateTravel(): Single<DateTravelModel>

    @Query("SELECT * FROM DateTravelModel WHERE id=1 LIMIT 1")
    fun listenDateTravelReturn(): Flowable<DateTravelModel>

    @Query("SELECT * FROM DateTravelModel WHERE id=1 LIMIT 1")
    fun getDateTravelReturn(): Single<DateTravelModel>
}
