/*
 * Keeps cached transport orders in the orders table. The isActual column splits actual rows (1)
 * from past rows (0), and every delete and select here works on one half only.
 */
package ru.torbetra.orders_core.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import ru.torbetra.orders_core.data.db.entity.TransportOrderEntity

@Dao
interface TransportOrdersDao {

    /**
     * On a conflict the incoming row replaces the stored one rather than aborting the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(orders: List<TransportOrderEntity>)

    @Query("delete from orders where isActual = 1")
    fun deleteAllActual()

    @Query("delete from orders where isActual = 0")
    fun deleteAllPast()

    @Query("select * from orders where isActual = 1")
    fun getActualOrders(): Single<List<TransportOrderEntity>>

    @Query("select * from orders where isActual = 0")
    fun getPastOrders(): Single<List<TransportOrderEntity>>
}
