/*
 * Builds the adult_count analytics parameter from the number of adult guests.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Wraps the adult_count pair; the private constructor keeps callers from passing a pair with any
 * other key.
 */
@JvmInline
value class AdultCountAnalyticEventParamValuePair private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    /**
     * SearchParamsAnalyticEventParamsMap passes the size of the adults list, so two adults become
     * adult_count built from 2.
     */
    constructor(adultCount: Int) : this(
        "adult_count" to adultCount.getAnalyticsParam()
    )
}
