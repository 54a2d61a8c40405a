/*
 * Builds the cheapest_price analytics parameter from the lowest present price.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Wraps the cheapest_price pair; only the public constructor can build it, so the key is always
 * cheapest_price.
 */
@JvmInline
value class CheapestPriceAnalyticEventParamValuePair private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    /**
     * Accepts only Price.Present, so an absent price cannot be reported; the value sent is the
     * price's amount.
     */
    constructor(value: Price.Present) : this(
        "cheapest_price" to value.amount.getAnalyticsParam()
    )
}
