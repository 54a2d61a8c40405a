/*
 * Singleton page-type user-way event with no parameters, sent by PaymentGatewayAnalytics when the
 * gateway screen loads.
 */
package ru.torbetra.checkout.payment.analytics.payment_gateway.user_way.event

import ru.torbetra.checkout.payment.analytics.base.user_way.event.UserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal object CheckoutBillingEvent : UserWayEvent(
    eventName = "checkout_billing",
    eventType = EventType.UserWay.Type.PAGE,
)
