/*
 * The search form's origin (id 0), destination (id 1) and recent points (ids from 2).
 */
package ru.torbetra.search.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Single
import ru.torbetra.search.data.db.model.GeoPointModel

@Dao
interface GeoPointDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(geoPointModel: GeoPointModel): Long

    /**
     * Writes the whole list in one transaction; an element whose uid is already stored, or
     * repeated later in the list, replaces the earlier row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(geoPointModels: List<GeoPointModel>)

    @Query("SELECT * FROM GeoPointModel WHERE uid=0 LIMIT 1")
    fun listenSuggestFrom(): Flowable<GeoPointModel>

    @Query("SELECT * FROM GeoPointModel WHERE uid=0 LIMIT 1")
    fun getSuggestFrom(): Single<GeoPointModel>

    @Query("SELECT * FROM GeoPointModel WHERE uid=1 LIMIT 1")
    fun listenSuggestTo(): Flowable<GeoPointModel>

    @Query("SELECT * FROM GeoPointModel WHERE uid=1 LIMIT 1")
    fun getSuggestTo(): Single<GeoPointModel>

    /**
     * Rows with uid at or above startUid, highest first: with uids 0 to 4 and startUid 2 the
     * result is 4, 3, 2, and no match gives an empty list.
     */
    @Query("SELECT * FROM GeoPointModel WHERE uid>=:startUid ORDER BY uid DESC")
    fun getCachedGeoPoints(startUid: Long): Single<List<GeoPointModel>>
}
