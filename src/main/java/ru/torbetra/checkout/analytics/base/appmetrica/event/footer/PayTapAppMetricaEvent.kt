/*
 * Analytics event for tapping the pay button; its type is the page name plus ".Pay.Tap", and its
 * payload carries the payment type.
 */
package ru.torbetra.checkout.analytics.base.appmetrica.event.footer

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaPaymentType

class PayTapAppMetricaEvent internal constructor(
    page: String,
    paymentType: AppMetricaPaymentType
) : AbsAppMetricaAnalyticsEvent(
    eventName = "$page.Pay.Tap",
    paramsMap = mapOf("paymentType" to paymentType.paramValue)
)
