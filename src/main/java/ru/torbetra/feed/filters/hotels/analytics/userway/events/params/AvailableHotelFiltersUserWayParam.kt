package ru.torbetra.feed.filters.hotels.analytics.userway.events.params

import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

/** The ids of all filters that the filters screen offers, group by group. */
@JvmInline
value class AvailableHotelFiltersUserWayParam(private val filters: HotelFilters) : AnalyticEventParam {

    override val paramValue: AnalyticsParam
        get() = filters.flatMap { group -> group.filters }.map { it.id.getAnalyticsParam() }.analyticsParam
}
