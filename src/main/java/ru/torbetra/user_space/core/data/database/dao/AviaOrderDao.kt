/*
 * Room queries for cached avia orders: insertOrUpdate stores a row that getByOrderIdAndAccountId
 * reads back, and the deletes clear one order or the whole table.
 */
package ru.torbetra.user_space.core.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.torbetra.user_space.core.data.database.entity.AviaOrderEntity

@Dao
internal interface AviaOrderDao {

    /**
     * Yields null when no row matches both ids.
     */
    @Query(
        """
        SELECT * FROM AviaOrders 
        WHERE order_id = :orderId AND account_id = :accountId 
        LIMIT 1
        """,
    )
    suspend fun getByOrderIdAndAccountId(
        orderId: String,
        accountId: String,
    ): AviaOrderEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(orderEntity: AviaOrderEntity)

    /**
     * Matches on order_id alone, so the order's rows under every account are removed.
     */
    @Query("DELETE FROM AviaOrders WHERE order_id = :orderId")
    suspend fun deleteByOrderId(orderId: String)

    @Query("DELETE FROM AviaOrders")
    suspend fun deleteAll()
}
