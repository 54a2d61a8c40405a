/*
 * AppsFlyer funnel event for a hotel order that was paid online, with the success screen's parameters.
 */
package ru.torbetra.checkout.analytics.payment_success.funnel.events

import ru.torbetra.checkout.analytics.base.funnel.AbsFunnelAnalyticsEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class PaymentHotelsSuccessPaidShowFunnelAppsflyerEvent(
    params: PaymentSuccessShowFunnelAppsflyerEvent.Params,
) : AbsFunnelAnalyticsEvent(
    eventName = "CheckoutSuccessHotelsPaid.Show",
    eventType = EventType.Funnel.Type.APPSFLYER,
    params = params.map,
)
