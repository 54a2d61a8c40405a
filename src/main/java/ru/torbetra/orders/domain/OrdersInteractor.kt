/*
 * Declares the orders use-case contract: a first load and paged loads per order type as Rx
 * Singles, plus two suspending calls that return nothing.
 */
package ru.torbetra.orders.domain

import io.reactivex.Single
import ru.torbetra.orders_core.domain.OrdersResult
import ru.torbetra.orders_core.domain.OrdersType

interface OrdersInteractor {

    fun getFirstOrders(): Single<FirstOrdersResult>

    fun getOrdersForPage(page: Int, ordersType: OrdersType): Single<OrdersResult>

    suspend fun updateBookedOrders()

    suspend fun logout()
}
