/*
 * Room access to the stored campaigns.
 */
package ru.torbetra.ab.impl.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AbCampaignsDao {
    @Query("SELECT * FROM ab_campaigns")
    suspend fun getAll(): List<AbCampaignEntity>

    /**
     * When no row has that id, the Room implementation yields null.
     */
    @Query("SELECT * FROM ab_campaigns WHERE id = ?")
    suspend fun getById(id: String): AbCampaignEntity

    /**
     * REPLACE makes a row with an existing id overwrite the stored one, so insert is also how a
     * campaign is updated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: AbCampaignEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<AbCampaignEntity>)

    @Query("DELETE FROM ab_campaigns")
    suspend fun clear()
}
