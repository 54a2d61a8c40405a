/*
 * Sends the two refund-screen analytics events through UserWay: one when ticket selection opens,
 * one when the refund-rules info is tapped.
 */
package ru.torbetra.train.order_details.refund

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.TrainRefundRulesInfoClick
import ru.torbetra.analytics.api.event.TrainTicketRefundOpened

object SelectTicketAnalytics {

    fun sendSelectTicketsToRefundOpened() {
        UserWay.send(TrainTicketRefundOpened())
    }

    fun sendRefundRulesInfoClick() {
        UserWay.send(TrainRefundRulesInfoClick())
    }
}
