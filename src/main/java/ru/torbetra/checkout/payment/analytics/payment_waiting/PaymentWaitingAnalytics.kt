/*
 * Reports analytics for the cancel-payment modal on the payment waiting screen through
 * CheckoutPaymentAnalyticsTracker. Showing the modal sends a fixed event object. Both modal
 * buttons go through one private builder, and their events differ only in the block value. No
 * state is kept between calls.
 */
package ru.torbetra.checkout.payment.analytics.payment_waiting

import javax.inject.Inject
import ru.torbetra.checkout.payment.analytics.base.CheckoutPaymentAnalyticsTracker
import ru.torbetra.checkout.payment.analytics.base.user_way.param.AlertTypeWayParam
import ru.torbetra.checkout.payment.analytics.base.user_way.param.BlockUserWayParam
import ru.torbetra.checkout.payment.analytics.base.user_way.param.ErrorIdUserWayParam
import ru.torbetra.checkout.payment.analytics.payment_waiting.user_way.event.CheckoutErrorModalClickEvent
import ru.torbetra.checkout.payment.analytics.payment_waiting.user_way.event.CheckoutErrorModalShownEvent
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@ScreenScope
class PaymentWaitingAnalytics @Inject constructor(
    private val analyticsTracker: CheckoutPaymentAnalyticsTracker,
) {

    //region Public

    fun sendCancelPaymentModalShownEvent() {
        analyticsTracker.sendUserWayEvent(CheckoutErrorModalShownEvent)
    }

    fun sendCancelPaymentModalConfirmClickEvent() {
        // Confirm passes isCancel true, so block becomes "cancel". Decline below passes false,
        // which gives "not_cancel".
        sendCancelPaymentModalClickEvent(isCancel = true)
    }

    fun sendCancelPaymentModalDeclineClickEvent() {
        sendCancelPaymentModalClickEvent(isCancel = false)
    }

    fun sendCancelPaymentClickEvent() {
        // Sends nothing
    }

    //endregion

    //region Private

    private fun sendCancelPaymentModalClickEvent(isCancel: Boolean) {
        // A new event is built for each click. Its error id and alert type match those of
        // CheckoutErrorModalShownEvent, so the shown and click events pair on the same values.
        analyticsTracker.sendUserWayEvent(
            CheckoutErrorModalClickEvent(
                errorId = ErrorIdUserWayParam(value = "cancel_sbp_payment".getAnalyticsParam()),
                alertType = AlertTypeWayParam(value = "blocking".getAnalyticsParam()),
                block = BlockUserWayParam(value = (if (isCancel) "cancel" else "not_cancel").getAnalyticsParam()),
            )
        )
    }

    //endregion
}
