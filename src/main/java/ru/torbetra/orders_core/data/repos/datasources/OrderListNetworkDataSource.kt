/*
 * Declares the two network calls that load one page of an order list, one without and one with an
 * installation id. Both return the raw response.
 */
package ru.torbetra.orders_core.data.repos.datasources

import io.reactivex.Single
import ru.torbetra.orders_core.data.api.response.OrderListDataResponse
import ru.torbetra.orders_core.domain.OrdersType

interface OrderListNetworkDataSource {

    fun getOrders(page: Int, ordersType: OrdersType): Single<OrderListDataResponse>

    fun getOrdersUnauthorized(installationId: String, page: Int, ordersType: OrdersType): Single<OrderListDataResponse>
}
