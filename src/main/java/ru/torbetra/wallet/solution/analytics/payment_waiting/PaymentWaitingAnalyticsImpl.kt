/*
 * Implements the payment-waiting analytics by delegating to AnalyticsSender, which is built from
 * the analytics coroutine scope and the user-way source. Each override hands send a reference to
 * the matching interface method instead of calling the source itself. The sender then decides
 * where and when that method runs.
 */
package ru.torbetra.wallet.solution.analytics.payment_waiting

import javax.inject.Inject

import ru.torbetra.foundation.solution.analytics.AnalyticsScope
import ru.torbetra.wallet.solution.analytics.base.AnalyticsSender
import ru.torbetra.wallet.solution.analytics.payment_waiting.user_way.PaymentWaitingUserWaySource

internal class PaymentWaitingAnalyticsImpl @Inject constructor(
    coroutineScope: AnalyticsScope,
    userWaySource: PaymentWaitingUserWaySource
) : AnalyticsSender<PaymentWaitingAnalytics>(scope = coroutineScope, userWaySource), PaymentWaitingAnalytics {

    /**
     * Any callback added to the interface needs an override here in the same form, passing its own
     * method reference to send.
     */
    override fun sendScreenLoadedEvent() {
        send(PaymentWaitingAnalytics::sendScreenLoadedEvent)
    }

    override fun sendPaymentCancelClickEvent() {
        send(PaymentWaitingAnalytics::sendPaymentCancelClickEvent)
    }

    override fun sendPaymentCancelModalShownEvent() {
        send(PaymentWaitingAnalytics::sendPaymentCancelModalShownEvent)
    }

    override fun sendPaymentCancelModalConfirmClickEvent() {
        send(PaymentWaitingAnalytics::sendPaymentCancelModalConfirmClickEvent)
    }

    override fun sendPaymentCancelModalDeclineClickEvent() {
        send(PaymentWaitingAnalytics::sendPaymentCancelModalDeclineClickEvent)
    }
}
