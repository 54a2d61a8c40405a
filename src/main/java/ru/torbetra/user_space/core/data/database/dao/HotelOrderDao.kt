/*
 * Room DAO over the HotelOrders table: rows are looked up by the order and account pair and
 * deleted per order or all at once. They are saved with REPLACE, so a second save for the same
 * pair overwrites the first.
 */
package ru.torbetra.user_space.core.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.torbetra.user_space.core.data.database.entity.HotelOrderEntity

@Dao
interface HotelOrderDao {

    @Query(
        """
        SELECT * FROM HotelOrders 
        WHERE order_id = :orderId AND account_id = :accountId 
        LIMIT 1
        """,
    )
    suspend fun getByOrderIdAndAccountId(
        orderId: String,
        accountId: String,
    ): HotelOrderEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(orderEntity: HotelOrderEntity)

    @Query("DELETE FROM HotelOrders WHERE order_id = :orderId")
    suspend fun deleteByOrderId(orderId: String)

    @Query("DELETE FROM HotelOrders")
    suspend fun deleteAll()
}
