/*
 * Builds the filter_field analytics parameter from a filter id, held as one key-value pair.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class FilterIdUserWayParam private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    /**
     * Only this constructor is public, so the pair is always keyed filter_field. The reported text
     * is the value of filterId.
     */
    constructor(filterId: NonEmptyString) : this(
        "filter_field" to filterId.value.getAnalyticsParam()
    )
}
