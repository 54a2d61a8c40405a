/*
 * Single-based data source for the presenter: it loads order data by hash, resolves a link per
 * OrderLinkType, and fetches a pair of contact strings.
 */
package ru.torbetra.train.order_details.details

import io.reactivex.Single

import kotlin.Pair

import ru.torbetra.train.core.api.order.links.OrderLinkType

interface OrderDetailsInteractor {
    fun getOrderData(orderHash: String, triggeredByUser: Boolean): Single<OrderDetailsContract.InitParams.Data>
    fun getOrderLink(orderHash: String, orderLinkType: OrderLinkType): Single<String>
    fun getContactInfo(): Single<Pair<String, String>>
}
