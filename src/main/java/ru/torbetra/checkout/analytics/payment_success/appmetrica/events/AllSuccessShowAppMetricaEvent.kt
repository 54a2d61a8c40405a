/*
 * Sent with every payment success screen, whatever was paid for; carries the revenue when known.
 */
package ru.torbetra.checkout.analytics.payment_success.appmetrica.events

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent
import ru.torbetra.checkout.analytics.payment_success.appmetrica.base.AppMetricaRevenue

internal class AllSuccessShowAppMetricaEvent(
    revenue: AppMetricaRevenue?,
) : AbsAppMetricaAnalyticsEvent(
    eventName = "AllSuccess.Show",
    paramsMap = revenue?.paramsMap.orEmpty(),
)
