/*
 * Declares how domain order lists are obtained: paged from the network, either plainly or with an
 * installation id, or from the local cache without a page number.
 */
package ru.torbetra.orders_core.data.repos

import io.reactivex.Single
import ru.torbetra.orders_core.domain.OrdersResult
import ru.torbetra.orders_core.domain.OrdersType

interface OrderListRepo {

    fun getOrdersFromNetwork(page: Int, ordersType: OrdersType): Single<OrdersResult>

    fun getOrdersUnauthorizedFromNetwork(installationId: String, page: Int, ordersType: OrdersType): Single<OrdersResult>

    fun getOrdersFromCache(ordersType: OrdersType): Single<OrdersResult>
}
