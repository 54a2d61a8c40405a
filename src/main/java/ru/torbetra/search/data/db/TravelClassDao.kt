/*
 * The search form's chosen service class.
 */
package ru.torbetra.search.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Single
import ru.torbetra.search.data.db.model.TravelClassModel

@Dao
interface TravelClassDao {

    /**
     * REPLACE lets each save of the id 1 row overwrite the class saved before it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(travelClassModel: TravelClassModel): Long

    /**
     * Reads only id 1, the row that TravelClassConverterImpl writes; the Flowable emits again
     * after each change to the table.
     */
    @Query("SELECT * FROM TravelClassModel WHERE id=1 LIMIT 1")
    fun listenTravelClass(): Flowable<TravelClassModel>

    /**
     * Gives the current row once; the Single fails if no id 1 row exists yet.
     */
    @Query("SELECT * FROM TravelClassModel WHERE id=1 LIMIT 1")
    fun getTravelClass(): Single<TravelClassModel>
}
