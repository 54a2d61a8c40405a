/*
 * Room access to the BusOrders table, shaped like the avia and hotel DAOs: insertOrUpdate writes
 * one row per order and account pair, getByOrderIdAndAccountId reads it back, and the delete
 * queries remove rows.
 */
package ru.torbetra.user_space.core.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.torbetra.user_space.core.data.database.entity.BusOrderEntity

@Dao
interface BusOrderDao {

    @Query(
        """
        SELECT * FROM BusOrders 
        WHERE order_id = :orderId AND account_id = :accountId 
        LIMIT 1
        """,
    )
    suspend fun getByOrderIdAndAccountId(
        orderId: String,
        accountId: String,
    ): BusOrderEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(orderEntity: BusOrderEntity)

    /**
     * Ignores account_id, so it deletes the order for all accounts.
     */
    @Query("DELETE FROM BusOrders WHERE order_id = :orderId")
    suspend fun deleteByOrderId(orderId: String)

    @Query("DELETE FROM BusOrders")
    suspend fun deleteAll()
}
