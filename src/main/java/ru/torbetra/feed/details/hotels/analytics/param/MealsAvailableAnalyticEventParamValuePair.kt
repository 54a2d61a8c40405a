/*
 * Builds the meals_available analytics parameter from a flag.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class MealsAvailableAnalyticEventParamValuePair private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    /**
     * The Boolean goes straight to getAnalyticsParam. Most sibling parameters pass strings, but
     * this flag is not turned into text here.
     */
    constructor(isMealsAvailable: Boolean) : this(
        "meals_available" to isMealsAvailable.getAnalyticsParam()
    )
}
