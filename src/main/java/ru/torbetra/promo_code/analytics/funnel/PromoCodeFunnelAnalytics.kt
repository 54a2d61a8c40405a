/*
 * Reports promo-code funnel events for a shown list and a copied code to the funnel analytics
 * channel tagged APPSFLYER. Each public method builds a parameter map and passes it through
 * sendEvent. sendEvent adds a page entry before handing the event to the injected Analytics.
 */
package ru.torbetra.promo_code.analytics.funnel

import javax.inject.Inject
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.promo_code.analytics.getAnalyticsParam
import ru.torbetra.promo_code.domain.PromoCode

class PromoCodeFunnelAnalytics @Inject constructor(
    val analytics: Analytics,
) {

    /**
     * The list is sent as the values of the codes, in order. An empty list still sends the event,
     * and a null product is reported as an empty string.
     */
    fun promoCodeListShownEvent(promoCodes: List<PromoCode>, product: NonEmptyString?) {
        sendEvent(
            "PromocodeOffer.Show",
            mapOf(
                "promocode_list" to getAnalyticsParam(promoCodes.map { it.value }),
                "product" to (product?.getAnalyticsParam() ?: getAnalyticsParam("")),
            ),
        )
    }

    fun promoCodeCopyClick(promoCode: PromoCode, product: NonEmptyString?) {
        sendEvent(
            "PromocodeModalCopy.Click",
            mapOf(
                "certificate_number" to promoCode.value.getAnalyticsParam(),
                "product" to (product?.getAnalyticsParam() ?: getAnalyticsParam("")),
            ),
        )
    }

    private fun sendEvent(
        name: String,
        params: Map<String, AnalyticsParam>,
    ) {
        analytics.sendEvent(
            eventName = name,
            eventType = EventType.Funnel(EventType.Funnel.Type.APPSFLYER),
            params = addPageParam(params),
        )
    }

    /**
     * Keeps a page value the caller already supplied and otherwise adds "promocode_page". Either
     * way the result is a new map, and the input map is not changed.
     */
    private fun addPageParam(
        params: Map<String, AnalyticsParam>,
    ): Map<String, AnalyticsParam> {
        val (key, param) = promoCodePageParamPair
        return params
            .getOrDefault(key = key, defaultValue = param)
            .let { params.toMutableMap().apply { put(key to it) } }
    }

    companion object {

        private val promoCodePageParamPair = "page" to getAnalyticsParam("promocode_page")
    }
}
