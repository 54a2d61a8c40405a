/*
 * Stores the passenger list. deleteAllAndInsert wipes and rewrites the list in one transaction, so
 * subscribers to getAll's Flow see either the old list or the new one, never an empty table in
 * between.
 */
package ru.torbetra.new_search.data.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ru.torbetra.new_search.data.local.database.model.PassengerModel

@Dao
interface PassengerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(passengers: List<PassengerModel>)

    @Transaction
    fun deleteAllAndInsert(passengers: List<PassengerModel>) {
        deleteAll()
        insertAll(passengers)
    }

    @Query("DELETE FROM PassengerModel")
    fun deleteAll()

    @Query("SELECT * FROM PassengerModel")
    fun getAll(): Flow<List<PassengerModel>>
}
