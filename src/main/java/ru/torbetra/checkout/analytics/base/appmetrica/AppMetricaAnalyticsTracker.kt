/*
 * Sends AppMetrica events through the shared analytics sender, attaching the cart ID and mapped
 * product to each event's own parameters. Base parameters are rebuilt on every send, so they
 * reflect the cart at that moment.
 */
package ru.torbetra.checkout.analytics.base.appmetrica

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaProductMapper
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType

@ScreenScope
internal class AppMetricaAnalyticsTracker @Inject constructor(
    private val analytics: Analytics,
    private val analyticParamsProvider: AnalyticParamsProvider,
    private val appMetricaProductMapper: AppMetricaProductMapper,
) {

    private val baseParamsMap: Map<String, String>
        get() = buildMap {
            // Keys are left out, not sent empty, when the cart or product is unavailable.
            analyticParamsProvider.cartId?.let { cartId ->
                put(AppMetricaParamKey.CART_ID, cartId.value)
            }
            analyticParamsProvider.product?.let(appMetricaProductMapper::mapProduct)?.let {
                put(AppMetricaParamKey.PRODUCT, it.paramValue)
            }
        }

    fun sendAppMetricaEvent(event: AbsAppMetricaAnalyticsEvent) {
        // Event parameters sit on the right of the plus, so they override base keys with the same
        // name.
        analytics.send(
            event.eventName,
            EventType.Standard,
            baseParamsMap + event.paramsMap,
        )
    }
}
