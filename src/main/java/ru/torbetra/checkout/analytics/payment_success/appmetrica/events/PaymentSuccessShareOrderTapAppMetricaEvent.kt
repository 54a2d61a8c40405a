/*
 * Tap on the share trip button of a paid order.
 */
package ru.torbetra.checkout.analytics.payment_success.appmetrica.events

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaParamKey
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaProduct

/**
 * AppMetrica event CheckoutSuccess.ShareOrder.Tap. It is created per tap so that its only
 * parameter, keyed by AppMetricaParamKey.PRODUCT, carries the paramValue of the product whose trip
 * was shared.
 */
internal class PaymentSuccessShareOrderTapAppMetricaEvent(
    product: AppMetricaProduct,
) : AbsAppMetricaAnalyticsEvent(
    eventName = "CheckoutSuccess.ShareOrder.Tap",
    paramsMap = mapOf(AppMetricaParamKey.PRODUCT to product.paramValue),
)
