/*
 * Tap on the tariff rules of a paid offer.
 */
package ru.torbetra.checkout.analytics.payment_success.appmetrica.events

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaParamKey
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaProduct

/**
 * AppMetrica event CheckoutSuccess.TariffInfo.Tap. A new instance is made per tap so that its
 * single PRODUCT parameter can carry the paramValue of whichever product's tariff rules were
 * opened.
 */
internal class PaymentSuccessOfferTariffInfoClickAppMetricaEvent(
    product: AppMetricaProduct,
) : AbsAppMetricaAnalyticsEvent(
    eventName = "CheckoutSuccess.TariffInfo.Tap",
    paramsMap = mapOf(AppMetricaParamKey.PRODUCT to product.paramValue),
)
