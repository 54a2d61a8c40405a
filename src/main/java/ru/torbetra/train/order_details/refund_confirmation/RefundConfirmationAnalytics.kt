/*
 * Sends refund confirmation screen events through UserWay, with one fixed event type per user
 * action and no state kept between calls.
 */
package ru.torbetra.train.order_details.refund_confirmation

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.TrainRefundPriceCalculated
import ru.torbetra.analytics.api.event.TrainRefundPriceInfoClick
import ru.torbetra.analytics.api.event.TrainRefundRulesInfoClick
import ru.torbetra.analytics.api.event.TrainRefundSubmitCancelTap
import ru.torbetra.analytics.api.event.TrainRefundSubmitClick
import ru.torbetra.analytics.api.event.TrainRefundSubmitConfirmTap

object RefundConfirmationAnalytics {

    /**
     * Reports the screen opening as TrainRefundPriceCalculated, with refund price, initial price
     * and passenger count passed in that order.
     */
    fun sendRefundConfirmationOpened(refundPrice: Float, initialPrice: Float, passengerCount: Int) {
        UserWay.send(TrainRefundPriceCalculated(refundPrice, initialPrice, passengerCount))
    }

    fun sendRefundPriceInfoClick() {
        UserWay.send(TrainRefundPriceInfoClick())
    }

    fun sendRefundRulesInfoClick() {
        UserWay.send(TrainRefundRulesInfoClick())
    }

    fun sendRefundSubmitClick() {
        UserWay.send(TrainRefundSubmitClick())
    }

    /**
     * The two dialog methods record the confirm and cancel answers to the confirmation dialog.
     */
    fun sendDialogSubmitConfirmTap() {
        UserWay.send(TrainRefundSubmitConfirmTap())
    }

    fun sendDialogSubmitCancelTap() {
        UserWay.send(TrainRefundSubmitCancelTap())
    }
}
