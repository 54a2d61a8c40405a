/*
 * Wraps hotel filters as an analytics event parameter whose value is a string, built by
 * getAnalyticsParam from the id of the first filter in the first group.
 */
package ru.torbetra.feed.filters.hotels.analytics.userway.events.params

import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class HotelFilterFieldUserWayParam(private val filters: HotelFilters) : AnalyticEventParam {

    // Reports the id of the first filter in the first group
    override val paramValue: AnalyticsParam
        get() = AnalyticsParam.String(
            value = filters.first().filters.first().id.getAnalyticsParam()
        )
}
