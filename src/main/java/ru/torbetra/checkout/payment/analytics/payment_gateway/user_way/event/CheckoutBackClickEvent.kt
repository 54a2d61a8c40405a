/*
 * Singleton action-type user-way event with no parameters, sent by PaymentGatewayAnalytics when
 * close is clicked.
 */
package ru.torbetra.checkout.payment.analytics.payment_gateway.user_way.event

import ru.torbetra.checkout.payment.analytics.base.user_way.event.UserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal object CheckoutBackClickEvent : UserWayEvent(
    eventName = "checkout_back_click",
    eventType = EventType.UserWay.Type.ACTION,
)
