/*
 * Shown when the entered certificate or promo code could not be applied.
 */
package ru.torbetra.checkout.analytics.feature.coupon.appmetrica.event

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaPage

internal class CertificateAlertShowAppMetricaEvent(
    page: AppMetricaPage,
) : AbsAppMetricaAnalyticsEvent(
    eventName = "${page.paramValue}.CertificateAlert.Show",
)
