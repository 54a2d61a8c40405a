/*
 * Tap that opens the certificate or promo code field.
 */
package ru.torbetra.checkout.analytics.feature.coupon.appmetrica.event

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaPage

internal class CertificateTapAppMetricaEvent(
    page: AppMetricaPage,
) : AbsAppMetricaAnalyticsEvent(
    eventName = "${page.paramValue}.Certificate.Tap",
)
