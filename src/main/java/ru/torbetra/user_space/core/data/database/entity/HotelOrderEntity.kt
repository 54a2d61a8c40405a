/*
 * Persisted hotel order. Its column names come from OrderEntityColumns, and the order and account
 * ids together form the primary key that HotelOrderDao's REPLACE insert overwrites on.
 */
package ru.torbetra.user_space.core.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity("HotelOrders", primaryKeys = [OrderEntityColumns.ORDER_ID, OrderEntityColumns.ACCOUNT_ID])
data class HotelOrderEntity(
    @ColumnInfo(name = OrderEntityColumns.ORDER_ID)
    val orderId: String,
    @ColumnInfo(name = OrderEntityColumns.ACCOUNT_ID)
    val accountId: String,
    @ColumnInfo(name = OrderEntityColumns.LAST_UPDATE_TIMESTAMP)
    val lastUpdateTimestamp: Long,
    @ColumnInfo(name = OrderEntityColumns.TIME_ZONE)
    val timeZone: String,
    @ColumnInfo(name = OrderEntityColumns.LOCALE_TAG)
    val localeTag: String,
    @ColumnInfo(name = OrderEntityColumns.ORDER_JSON_MODEL)
    val orderJsonModel: String,
)
