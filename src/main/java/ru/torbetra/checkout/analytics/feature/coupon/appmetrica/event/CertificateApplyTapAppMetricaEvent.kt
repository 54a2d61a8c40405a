/*
 * Tap on the button that applies the entered certificate or promo code.
 */
package ru.torbetra.checkout.analytics.feature.coupon.appmetrica.event

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaPage

internal class CertificateApplyTapAppMetricaEvent(
    page: AppMetricaPage,
) : AbsAppMetricaAnalyticsEvent(
    eventName = "${page.paramValue}.CertificateApply.Tap",
)
