/*
 * Room access to the postponed upload works.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.work

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WorkDao {
    /**
     * REPLACE overwrites a stored work that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(work: WorkPersistence)

    @Delete
    fun delete(work: WorkPersistence)

    @Query("SELECT * FROM works")
    fun findAll(): List<WorkPersistence>

    /**
     * Deletes every work whose type is one of the given strings. An empty list deletes nothing.
     */
    @Query("DELETE FROM works WHERE type IN(:templateType)")
    fun deleteTemplate(templateType: List<String>)
}
