/*
 * Room row for one cached avia order under one account. The composite primary key lets an order id
 * appear once per account. The order itself is kept as a JSON string, with its time zone, locale
 * tag and update timestamp.
 */
package ru.torbetra.user_space.core.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity("AviaOrders", primaryKeys = [OrderEntityColumns.ORDER_ID, OrderEntityColumns.ACCOUNT_ID])
internal data class AviaOrderEntity(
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
