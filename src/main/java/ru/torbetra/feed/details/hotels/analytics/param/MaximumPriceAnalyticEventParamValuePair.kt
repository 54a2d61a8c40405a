/*
 * Builds the maximum_price analytics parameter from the highest present price.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Wraps the maximum_price pair; the private constructor fixes the key so it cannot be mixed up
 * with cheapest_price.
 */
@JvmInline
value class MaximumPriceAnalyticEventParamValuePair private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    /**
     * Only a present price is accepted, and only its amount is sent.
     */
    constructor(value: Price.Present) : this(
        "maximum_price" to value.amount.getAnalyticsParam()
    )
}
