/*
 * Tap that goes back to the payment from the payment fail screen.
 */
package ru.torbetra.checkout.analytics.payment_fail.appmetrica.events

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent

internal object PaymentFailBackTapAppMetricaEvent : AbsAppMetricaAnalyticsEvent(
    eventName = "CheckoutFail.Back.Tap",
)
