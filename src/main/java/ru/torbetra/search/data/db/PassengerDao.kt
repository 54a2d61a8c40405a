/*
 * The search form's passengers, replaced as a whole.
 */
package ru.torbetra.search.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import io.reactivex.Single
import ru.torbetra.search.data.db.model.PassengerModel

@Dao
abstract class PassengerDao {

    @Insert
    abstract fun insertAll(passengers: List<PassengerModel>)

    @Query("DELETE FROM PassengerModel")
    abstract fun deleteAll()

    @Query("SELECT * FROM PassengerModel ORDER BY id")
    abstract fun listenPassengers(): Flowable<List<PassengerModel>>

    @Query("SELECT * FROM PassengerModel ORDER BY id")
    abstract fun getAll(): Single<List<PassengerModel>>

    /**
     * An empty list leaves the table empty, and new rows never reuse ids freed by the delete,
     * because the id column is AUTOINCREMENT. The method is open because PassengerDao_Impl
     * overrides it.
     */
    @Transaction
    open fun deleteAllAndInsert(passengers: List<PassengerModel>) {
        deleteAll()
        insertAll(passengers)
    }
}
