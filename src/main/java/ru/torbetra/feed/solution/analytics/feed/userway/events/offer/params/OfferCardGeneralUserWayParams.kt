/*
 * Bundles the product pair and the card's offer position into the base parameter map that offer
 * card events merge into their own parameters.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamsMap
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

class OfferCardGeneralUserWayParams(
    private val product: ProductUserWayParam,
    private val offerPosition: Int
) : AnalyticEventParamsMap {

    /**
     * A new map is built on each access. The product entry comes first, so if it shared a key with
     * the position, the position value would win.
     */
    override val paramsMap: Map<String, AnalyticsParam>
        get() = mapOf(
            product.paramValuePair,
            "offer_position" to offerPosition.analyticsParam
        )
}
