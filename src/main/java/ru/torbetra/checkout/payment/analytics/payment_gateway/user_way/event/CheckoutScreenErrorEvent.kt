/*
 * Singleton page-type user-way event sent for a web view error on the gateway screen.
 */
package ru.torbetra.checkout.payment.analytics.payment_gateway.user_way.event

import ru.torbetra.checkout.payment.analytics.base.user_way.event.UserWayEvent
import ru.torbetra.checkout.payment.analytics.base.user_way.param.ErrorIdUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal object CheckoutScreenErrorEvent : UserWayEvent(
    eventName = "checkout_screen_error",
    eventType = EventType.UserWay.Type.PAGE,
    listOf(ErrorIdUserWayParam(value = "billing_error".getAnalyticsParam())),
)
