/*
 * Mindbox funnel event for the payment success screen: where the first offer goes, how many
 * offers and which products were paid for, the voyagers and the amount paid.
 */
package ru.torbetra.checkout.analytics.payment_success.funnel.events

import ru.torbetra.checkout.analytics.base.extensions.toParamValue
import ru.torbetra.checkout.analytics.base.funnel.AbsFunnelAnalyticsEvent
import ru.torbetra.checkout.analytics.base.funnel.models.FunnelProduct
import ru.torbetra.checkout.analytics.base.funnel.models.FunnelVoyagers
import ru.torbetra.foundation.solution.analytics.EventType

internal class PaymentSuccessShowFunnelMindboxEvent(
    destination: String,
    totalOrdered: Int,
    totalProducts: Set<FunnelProduct>,
    totalVoyagers: FunnelVoyagers,
    totalAmount: Double,
) : AbsFunnelAnalyticsEvent(
    eventName = "CheckoutSuccess.Show",
    eventType = EventType.Funnel.Type.MINDBOX,
    params = buildMap {
        put("destination", destination)
        put("offersCount", totalOrdered.toString())
        put("productList", totalProducts.toParamValue { product -> product.toString() })
        putAll(totalVoyagers.paramsMapDetailed)
        put("amount", totalAmount.toString())
    },
)
