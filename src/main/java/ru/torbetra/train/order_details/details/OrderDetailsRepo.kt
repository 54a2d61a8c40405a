/*
 * Declares the data source for order details: network and cached order data by hash, order links
 * by type, and the support contact pair.
 */
package ru.torbetra.train.order_details.details

import io.reactivex.Single
import ru.torbetra.train.core.api.order.links.OrderLinkType
import ru.torbetra.train.order_details.details.OrderDetailsContract.InitParams.Data

interface OrderDetailsRepo {

    fun getOrderDataFromNetwork(orderHash: String): Single<Data>

    fun getOrderDataFromCache(orderHash: String): Single<Data>

    fun getOrderLink(orderHash: String, orderLinkType: OrderLinkType): Single<String>

    fun getContactInfo(): Single<Pair<String, String>>
}
