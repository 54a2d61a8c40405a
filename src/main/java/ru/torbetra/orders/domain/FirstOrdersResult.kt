/*
 * Outcomes of a first orders load: two cases with no orders, four cases that each carry an
 * AllOrdersResult, and an Error that holds the Throwable.
 */
package ru.torbetra.orders.domain

import ru.torbetra.orders_core.domain.AllOrdersResult

sealed class FirstOrdersResult {
    object NoOrdersNoAuth : FirstOrdersResult()
    object NoOrders : FirstOrdersResult()
    data class LocalCacheOrders(val data: AllOrdersResult) : FirstOrdersResult()
    data class PartialOrders(val data: AllOrdersResult) : FirstOrdersResult()
    data class Orders(val data: AllOrdersResult) : FirstOrdersResult()
    data class UnauthorizedOrders(val data: AllOrdersResult) : FirstOrdersResult()
    data class Error(val error: Throwable) : FirstOrdersResult()
}
