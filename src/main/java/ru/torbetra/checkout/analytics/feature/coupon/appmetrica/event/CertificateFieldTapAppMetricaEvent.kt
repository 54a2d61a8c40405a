/*
 * Tap into the certificate or promo code input.
 */
package ru.torbetra.checkout.analytics.feature.coupon.appmetrica.event

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaPage

/**
 * The name is built from the page's paramValue, so taps into the field on different pages are
 * logged as separately named events with no parameters.
 */
internal class CertificateFieldTapAppMetricaEvent(
    page: AppMetricaPage,
) : AbsAppMetricaAnalyticsEvent(
    eventName = "${page.paramValue}.CertificateField.Tap",
)
