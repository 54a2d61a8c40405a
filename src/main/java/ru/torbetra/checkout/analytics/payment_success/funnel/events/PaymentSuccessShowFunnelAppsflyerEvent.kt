/*
 * Builds the parameter map for the AppsFlyer funnel event sent when the checkout success screen is
 * shown. Params flattens the cart id, offer count, product list, revenue data and voyager data
 * into one string-keyed map, which the event hands to AbsFunnelAnalyticsEvent under a fixed
 * package name.
 */
package ru.torbetra.checkout.analytics.payment_success.funnel.events

import ru.torbetra.checkout.analytics.base.extensions.toParamValue
import ru.torbetra.checkout.analytics.base.funnel.AbsFunnelAnalyticsEvent
import ru.torbetra.checkout.analytics.base.funnel.models.FunnelProduct
import ru.torbetra.checkout.analytics.base.funnel.models.FunnelVoyagers
import ru.torbetra.checkout.analytics.payment_success.funnel.base.FunnelAppsflyerRevenue
import ru.torbetra.foundation.solution.analytics.EventType

internal class PaymentSuccessShowFunnelAppsflyerEvent(
    params: Params,
) : AbsFunnelAnalyticsEvent(
    eventName = "CheckoutSuccess.Show",
    params = params.map,
    eventType = EventType.Funnel.Type.APPSFLYER,
) {
    class Params(
        cartId: String,
        offersCount: Int,
        products: Set<FunnelProduct>,
        voyagers: FunnelVoyagers,
        revenue: FunnelAppsflyerRevenue,
    ) {
        val map: Map<String, Any> = buildMap {
            put("cartId", cartId)
            put("offersCount", offersCount.toString())
            put("productList", products.toParamValue { product -> product.toString() })
            // Revenue and voyager maps are merged after the fixed keys. Any key they share with
            // those keys, or that voyagers share with revenue, replaces the earlier value.
            putAll(revenue.getParamsMap())
            putAll(voyagers.paramsMapDetailed)
        }
    }
}
