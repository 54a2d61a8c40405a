/*
 * Tap that closes the payment fail screen.
 */
package ru.torbetra.checkout.analytics.payment_fail.appmetrica.events

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent

internal object PaymentFailCloseTapAppMetricaEvent : AbsAppMetricaAnalyticsEvent(
    eventName = "CheckoutFail.Close.Tap",
)
