/*
 * A domain order list paired with a flag saying whether more orders exist.
 */
package ru.torbetra.orders_core.domain

data class OrdersResult(
    val orders: List<Order>,
    val hasMore: Boolean
)
