/*
 * Builds the offers_count analytics parameter from the number of reservation offers.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Implements AnalyticEventParamValuePair like the other wrappers here; the private constructor
 * fixes the key to offers_count.
 */
@JvmInline
value class ReservationOffersCountUserWayParam private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    /**
     * Takes the number of offers as given, so zero offers send offers_count built from 0.
     */
    constructor(offersCount: Int) : this(
        "offers_count" to offersCount.getAnalyticsParam()
    )
}
