/*
 * AppsFlyer funnel event for a hotel order that was booked to be paid at the hotel, with the success screen's parameters.
 */
package ru.torbetra.checkout.analytics.payment_success.funnel.events

import ru.torbetra.checkout.analytics.base.funnel.AbsFunnelAnalyticsEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class PaymentHotelsSuccessUnpaidShowFunnelAppsflyerEvent(
    params: PaymentSuccessShowFunnelAppsflyerEvent.Params,
) : AbsFunnelAnalyticsEvent(
    eventName = "CheckoutSuccessHotelsUnpaid.Show",
    eventType = EventType.Funnel.Type.APPSFLYER,
    params = params.map,
)
