/*
 * Tap that closes the open certificate or promo code field.
 */
package ru.torbetra.checkout.analytics.feature.coupon.appmetrica.event

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaPage

internal class CertificateCloseTapAppMetricaEvent(
    page: AppMetricaPage,
) : AbsAppMetricaAnalyticsEvent(
    eventName = "${page.paramValue}.CertificateClose.Tap",
)
