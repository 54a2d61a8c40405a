/*
 * Singleton special-type user-way event sent when the cancel-payment modal appears, carrying fixed
 * parameters.
 */
package ru.torbetra.checkout.payment.analytics.payment_waiting.user_way.event

import ru.torbetra.checkout.payment.analytics.base.user_way.event.UserWayEvent
import ru.torbetra.checkout.payment.analytics.base.user_way.param.AlertTypeWayParam
import ru.torbetra.checkout.payment.analytics.base.user_way.param.ErrorIdUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal object CheckoutErrorModalShownEvent : UserWayEvent(
    eventName = "checkout_error_modal_shown",
    eventType = EventType.UserWay.Type.SPECIAL,
    listOf(
        AlertTypeWayParam(value = "blocking".getAnalyticsParam()),
        ErrorIdUserWayParam(value = "cancel_sbp_payment".getAnalyticsParam()),
    )
)
