/*
 * Reads and writes geo point rows where uid 0 is the "from" suggestion and uid 1 the "to"
 * suggestion. The two Flow queries watch only those rows and emit null while a row is missing.
 */
package ru.torbetra.new_search.data.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ru.torbetra.new_search.data.local.database.model.GeoPointModel

@Dao
interface GeoPointDao {
    @Query("SELECT * FROM GeoPointModel WHERE uid = 0")
    fun getSuggestFrom(): Flow<GeoPointModel?>

    @Query("SELECT * FROM GeoPointModel WHERE uid = 1")
    fun getSuggestTo(): Flow<GeoPointModel?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(points: GeoPointModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(points: List<GeoPointModel>)

    @Query("SELECT * from GeoPointModel")
    fun getAll(): List<GeoPointModel>

    companion object {
        // An insert with this uid overwrites the "from" row because of REPLACE. UID_MIN is the
        // first uid above the two fixed ones.
        const val GEO_POINT_FROM_ID = 0L

        const val GEO_POINT_TO_ID = 1L

        const val UID_MIN = 2L
    }
}
