/*
 * Holds the outcome of loading one orders list: its data, or the thrown error.
 */
package ru.torbetra.orders.domain

import ru.torbetra.orders_core.domain.OrdersResult

sealed class OrdersLoadingResult {
    class Success(val data: OrdersResult) : OrdersLoadingResult()
    class Error(val error: Throwable) : OrdersLoadingResult()
}
