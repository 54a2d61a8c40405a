/*
 * Sends funnel events (common, AppsFlyer, Mindbox) through the shared analytics service, adding
 * the cart id and the product to each event's own parameters; event parameters win on a clash.
 */
package ru.torbetra.checkout.analytics.base.funnel

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.analytics.base.funnel.mappers.FunnelProductMapper
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType

@ScreenScope
internal class FunnelAnalyticsTracker @Inject constructor(
    private val analytics: Analytics,
    private val analyticParamsProvider: AnalyticParamsProvider,
    private val funnelProductMapper: FunnelProductMapper,
) {

    private val baseParamsMap: Map<String, Any>
        get() = buildMap {
            analyticParamsProvider.cartId?.let { put(CART_ID, it.value) }
            analyticParamsProvider.product?.let { put(PRODUCT, funnelProductMapper.mapProduct(it).toString()) }
        }

    fun sendFunnelEvent(event: AbsFunnelAnalyticsEvent) {
        analytics.send(
            event.eventName,
            EventType.Funnel(event.eventType),
            baseParamsMap + event.params,
        )
    }

    private companion object {
        const val CART_ID = "cartId"
        const val PRODUCT = "product"
    }
}
