/*
 * The payment success screen was shown: the cart, the products and voyagers paid for, the payment type and the revenue when known.
 */
package ru.torbetra.checkout.analytics.payment_success.appmetrica.events

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaParamKey
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaPaymentType
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaProduct
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaVoyagers
import ru.torbetra.checkout.analytics.base.extensions.toParamValue
import ru.torbetra.checkout.analytics.payment_success.appmetrica.base.AppMetricaRevenue
import ru.torbetra.checkout.core.domain.models.cart.Cart

/**
 * Fills the CheckoutSuccess.Show map in a fixed order: cart id, offers count, product list and
 * payment type, then the voyagers and revenue maps. The later putAll calls overwrite earlier
 * entries, so a voyagers or revenue key equal to one of the first four would replace it.
 */
internal class PaymentSuccessShowAppMetricaEvent(
    purchaseId: Cart.Id,
    pageNumber: Int,
    products: Set<AppMetricaProduct>,
    voyagers: AppMetricaVoyagers,
    paymentType: AppMetricaPaymentType,
    revenue: AppMetricaRevenue?,
) : AbsAppMetricaAnalyticsEvent(
    eventName = "CheckoutSuccess.Show",
    paramsMap = buildMap {
        put(AppMetricaParamKey.CART_ID, purchaseId.value)
        /**
         * The count sent is the pageNumber argument written as a decimal string; for example, 3
         * becomes "3". It is not derived here from the products set.
         */
        put(AppMetricaParamKey.OFFERS_COUNT, pageNumber.toString())
        put(AppMetricaParamKey.PRODUCT_LIST, products.toParamValue { product -> product.paramValue })
        put(AppMetricaParamKey.PAYMENT_TYPE, paymentType.paramValue)
        putAll(voyagers.paramsMap)
        /**
         * A null revenue leaves the revenue keys out entirely. AppMetricaRevenue itself sends "0"
         * only when the service fee is missing.
         */
        revenue?.let { putAll(it.paramsMap) }
    },
)
