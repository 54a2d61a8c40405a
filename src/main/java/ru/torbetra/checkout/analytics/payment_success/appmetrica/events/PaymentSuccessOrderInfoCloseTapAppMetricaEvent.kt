/*
 * Tap that closes a paid order's details.
 */
package ru.torbetra.checkout.analytics.payment_success.appmetrica.events

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaParamKey
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaProduct

/**
 * AppMetrica event CheckoutSuccess.OrderInfoClose.Tap. It is constructed per tap with one PRODUCT
 * parameter set to the given product's paramValue, pairing with the matching OrderInfo.Tap event
 * for the same product.
 */
internal class PaymentSuccessOrderInfoCloseTapAppMetricaEvent(
    product: AppMetricaProduct,
) : AbsAppMetricaAnalyticsEvent(
    eventName = "CheckoutSuccess.OrderInfoClose.Tap",
    paramsMap = mapOf(AppMetricaParamKey.PRODUCT to product.paramValue),
)
