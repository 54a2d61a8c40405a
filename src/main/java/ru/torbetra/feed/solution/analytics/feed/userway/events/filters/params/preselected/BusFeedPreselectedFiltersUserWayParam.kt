/*
 * Builds the bus part of the preselected-filter parameters. Route-time filters and composite
 * route-time filters go through the shared time helpers, and the rating filter goes under
 * rating_type_list. Other filters add nothing.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.filters.params.preselected

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusRatingFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusRouteTimeCompositeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusRouteTimeFilter
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

internal class BusFeedPreselectedFiltersUserWayParam(
    private val filters: BusFilters,
) : AbsTransportFeedPreselectedFiltersUserWayParam() {

    /**
     * An unknown filter gives null, which orEmpty turns into no pairs. In toMap a later filter
     * overwrites an earlier one with the same key.
     */
    override val paramsMap: Map<String, AnalyticsParam> get() = filters.filters.flatMap { filter ->
        when (filter) {
            is BusRouteTimeFilter -> toParamsMap(filter).entries
            is BusRouteTimeCompositeFilter -> toParamsMap(filter).entries
            is BusRatingFilter -> mapOf("rating_type_list" to toParam(filter)).entries
            else -> null
        }?.map { (param, value) ->
            param to value
        }.orEmpty()
    }
        .toMap()
}
