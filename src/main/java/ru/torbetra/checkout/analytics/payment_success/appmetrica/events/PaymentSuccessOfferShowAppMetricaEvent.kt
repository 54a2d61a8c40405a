/*
 * The paid offer on the payment success screen: its product, route, dates and voyagers.
 */
package ru.torbetra.checkout.analytics.payment_success.appmetrica.events

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaOffer

internal class PaymentSuccessOfferShowAppMetricaEvent(
    offer: AppMetricaOffer,
) : AbsAppMetricaAnalyticsEvent(
    eventName = "CheckoutSuccess.Offer.Show",
    paramsMap = offer.paramsMap,
)
