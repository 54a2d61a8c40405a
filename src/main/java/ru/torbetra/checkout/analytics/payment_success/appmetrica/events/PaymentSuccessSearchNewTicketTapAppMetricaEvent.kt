/*
 * Tap on the button that starts a new ticket search.
 */
package ru.torbetra.checkout.analytics.payment_success.appmetrica.events

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent

internal object PaymentSuccessSearchNewTicketTapAppMetricaEvent : AbsAppMetricaAnalyticsEvent(
    eventName = "CheckoutSuccess.SearchNewTicket.Tap",
)
