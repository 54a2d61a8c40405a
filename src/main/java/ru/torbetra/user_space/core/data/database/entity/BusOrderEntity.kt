/*
 * Row in BusOrders with the same columns and composite key as the avia and hotel entities.
 * orderJsonModel holds the serialized order, and the order id and account id together identify
 * each row.
 */
package ru.torbetra.user_space.core.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity("BusOrders", primaryKeys = [OrderEntityColumns.ORDER_ID, OrderEntityColumns.ACCOUNT_ID])
data class BusOrderEntity(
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
