/*
 * The payment fail screen was shown.
 */
package ru.torbetra.checkout.analytics.payment_fail.appmetrica.events

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent

internal object PaymentFailErrorShowAppMetricaEvent : AbsAppMetricaAnalyticsEvent(
    eventName = "CheckoutFail.Error.Show",
)
