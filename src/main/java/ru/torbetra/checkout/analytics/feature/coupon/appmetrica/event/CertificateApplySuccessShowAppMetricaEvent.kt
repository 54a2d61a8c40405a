/*
 * Shown when a coupon was applied; carries its kind.
 */
package ru.torbetra.checkout.analytics.feature.coupon.appmetrica.event

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaParamKey
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaCouponType
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaPage

/**
 * The event name is prefixed with the page's paramValue, so a page whose paramValue is Order gives
 * Order.CertificateApplySuccess.Show; the coupon kind is the only parameter, sent under
 * PAYMENT_TYPE.
 */
internal class CertificateApplySuccessShowAppMetricaEvent(
    page: AppMetricaPage,
    couponType: AppMetricaCouponType,
) : AbsAppMetricaAnalyticsEvent(
    eventName = "${page.paramValue}.CertificateApplySuccess.Show",
    paramsMap = mapOf(AppMetricaParamKey.PAYMENT_TYPE to couponType.paramValue),
)
