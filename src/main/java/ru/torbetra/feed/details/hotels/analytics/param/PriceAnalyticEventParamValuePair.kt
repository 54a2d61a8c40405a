/*
 * Builds the price analytics parameter from a present price.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Wraps the price pair for a single price, next to the cheapest_price and maximum_price pairs
 * built the same way.
 */
@JvmInline
value class PriceAnalyticEventParamValuePair private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    /**
     * Accepts only Price.Present and sends its amount.
     */
    constructor(price: Price.Present) : this(
        "price" to price.amount.getAnalyticsParam()
    )
}
