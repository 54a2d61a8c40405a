package ru.torbetra.orders_core.domain

/** One page of actual orders and one of past orders, loaded together. */
data class AllOrdersResult(
    val actual: OrdersResult,
    val past: OrdersResult
)
