/*
 * Sends the same success-screen AppsFlyer parameters as the generic event, but under a package
 * name that includes the kind of order.
 */
package ru.torbetra.checkout.analytics.payment_success.funnel.events

import ru.torbetra.checkout.analytics.base.funnel.AbsFunnelAnalyticsEvent
import ru.torbetra.checkout.core.domain.models.order.Order
import ru.torbetra.foundation.solution.analytics.EventType

internal class PaymentSuccessShowSpecificFunnelAppsflyerEvent(
    order: Order,
    params: PaymentSuccessShowFunnelAppsflyerEvent.Params,
) : AbsFunnelAnalyticsEvent(
    eventName = "CheckoutSuccess.Show" + when (order) {
        is Order.Combo -> ""
        is Order.Hotel -> "Hotels"
        is Order.Transport.Bus -> "Bus"
        is Order.Transport.Plane -> "Avia"
        is Order.Transport.Train -> "Train"
    },
    params = params.map,
    eventType = EventType.Funnel.Type.APPSFLYER,
)
