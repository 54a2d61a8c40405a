/*
 * Order entities read from storage, with hasMore flagging further results.
 */
package ru.torbetra.orders_core.data.db

import ru.torbetra.orders_core.data.db.entity.OrderEntity

data class OrderEntitiesResult(
    val orders: List<OrderEntity>,
    val hasMore: Boolean
)
