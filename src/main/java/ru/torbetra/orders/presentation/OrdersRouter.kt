/*
 * Declares where the orders screen can navigate: login, order details for each order type keyed by
 * order hash, a train preorder as a native screen or as a web page with its cookies, and a new
 * search.
 */
package ru.torbetra.orders.presentation

import ru.torbetra.orders.domain.TrainPreorderWebData

interface OrdersRouter {
    fun toLoginScreen()
    fun toTrainOrderDetails(orderHash: String)
    fun toBusOrderDetails(orderHash: String, orderNumber: String)
    fun toHotelOrderDetails(orderHash: String, showFeedbackButton: Boolean)
    fun toAviaOrderDetails(
        orderHash: String,
        orderNumber: String,
        legacyOrderHash: String,
    )
    fun toAviaWebOrderDetails(webOrderHash: String)
    fun toNewTrainPreorderDetails(orderHash: String)

    fun toOldTrainPreorderDetails(preorderUrl: String, preorderCookies: TrainPreorderWebData)
    fun toNewSearch()
}
