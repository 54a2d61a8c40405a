/*
 * Reads, writes and clears cached hotel orders in the hotel_orders table. The is_actual flag
 * splits the rows into actual (1) and past (0), and each delete or select touches only one of the
 * two halves.
 */
package ru.torbetra.orders_core.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import ru.torbetra.orders_core.data.db.entity.HotelOrderEntity

@Dao
interface HotelOrdersDao {

    /**
     * On a conflict with a stored row, the incoming row replaces it rather than aborting the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(orders: List<HotelOrderEntity>)

    @Query("delete from hotel_orders where is_actual = 1")
    fun deleteAllActual()

    @Query("delete from hotel_orders where is_actual = 0")
    fun deleteAllPast()

    @Query("select * from hotel_orders where is_actual = 1")
    fun getActualOrders(): Single<List<HotelOrderEntity>>

    @Query("select * from hotel_orders where is_actual = 0")
    fun getPastOrders(): Single<List<HotelOrderEntity>>
}
