/*
 * AppMetrica event with a fixed name and one parameter, "product", taken from the given product's
 * paramValue, so each instance is built per product.
 */
package ru.torbetra.checkout.analytics.payment_success.appmetrica.events.offer_details

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaProduct

internal class PaymentSuccessPaymentTypeInfoTapAppMetricaEvent(
    product: AppMetricaProduct
) : AbsAppMetricaAnalyticsEvent(
    eventName = "CheckoutSuccess.PaymentTypeInfo.Tap",
    paramsMap = mapOf("product" to product.paramValue)
)
