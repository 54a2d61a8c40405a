/*
 * Room access to the stored tracks; try_count 0 marks a track that no upload has tried yet.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TrackDao {
    /**
     * REPLACE lets a track whose key is already stored overwrite that row, including its
     * try_count.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun put(trackPersistence: TrackPersistence)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun putAll(listPersistence: List<TrackPersistence>)

    @Delete
    fun delete(tracks: List<TrackPersistence>)

    /**
     * Drops the tracks whose tries reached the limit. For example, tryLimit 3 deletes rows with 3
     * or more tries and keeps rows with 0 to 2.
     */
    @Query("DELETE FROM tracks WHERE try_count >= :tryLimit")
    fun deleteBy(tryLimit: Int)

    /**
     * Returns only untried tracks, at most count of them, in no set order.
     */
    @Query("SELECT * FROM tracks WHERE try_count = 0 LIMIT :count")
    fun getTracksPackageBy(count: Int): List<TrackPersistence>

    @Query("SELECT COUNT(*) from tracks WHERE try_count = 0")
    fun countNotTried(): Int

    @Query("SELECT * FROM tracks WHERE id IN(:tracksIds)")
    fun getTracksByIds(tracksIds: List<String>): List<TrackPersistence>

    /**
     * Adds one try to every listed id in a single statement. Ids that are not stored are skipped.
     */
    @Query("UPDATE tracks SET try_count = try_count + 1 WHERE id IN(:tracksIds)")
    fun incrementTrackBy(tracksIds: List<String>)
}
