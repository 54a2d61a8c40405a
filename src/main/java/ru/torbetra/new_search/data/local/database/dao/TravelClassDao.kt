/*
 * Holds a single travel-class row with id TRAVEL_CLASS_ID (1). insert uses REPLACE to overwrite
 * it, and getTravelClass observes it.
 */
package ru.torbetra.new_search.data.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.torbetra.new_search.data.local.database.model.TravelClassModel

@Dao
interface TravelClassDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(travelClassModel: TravelClassModel): Long

    @Query("SELECT * FROM TravelClassModel WHERE id = $TRAVEL_CLASS_ID")
    fun getTravelClass(): Flow<TravelClassModel?>

    companion object {
        // These are values for the stored class, not row ids. The economy value and the row id are
        // both 1 but are separate fields.
        const val TRAVEL_CLASS_ECONOMY_ID = 1

        const val TRAVEL_CLASS_BUSINESS_ID = 2

        const val TRAVEL_CLASS_FIRST_ID = 3

        const val TRAVEL_CLASS_ID = 1L
    }

}
