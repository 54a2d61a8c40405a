/*
 * Room access to the passengers table: read every row, insert a batch that overwrites rows sharing
 * an id, and delete one row by id or all rows, each returned as an RxJava type that does its work
 * on subscription.
 */
package ru.torbetra.passengers.list.data.cache.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface PassengersDao {

    @Query("SELECT * FROM passengers")
    fun getAll(): Single<List<PassengerEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(passengers: List<PassengerEntity>): Completable

    @Query("DELETE FROM passengers WHERE id = :id")
    fun delete(id: String): Completable

    /** Число удалённых строк */
    @Query("DELETE FROM passengers")
    fun deleteAll(): Single<Int>
}
