/*
 * Tap that opens a paid order's details.
 */
package ru.torbetra.checkout.analytics.payment_success.appmetrica.events

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaParamKey
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaProduct

/**
 * AppMetrica event CheckoutSuccess.OrderInfo.Tap. It is built per tap, and its single PRODUCT
 * parameter holds the given product's paramValue, which tells analytics whose details were opened.
 */
internal class PaymentSuccessOrderInfoTapAppMetricaEvent(
    product: AppMetricaProduct,
) : AbsAppMetricaAnalyticsEvent(
    eventName = "CheckoutSuccess.OrderInfo.Tap",
    paramsMap = mapOf(AppMetricaParamKey.PRODUCT to product.paramValue),
)
