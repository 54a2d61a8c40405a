/*
 * Builds a TrainStationFilter from a segment type, a route direction and the set of stations
 * available for them, so that one station filter can be made for each segment type and direction
 * combination.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainStationFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType

internal object StationFilterFactory : (SegmentType, RouteDirection, Set<TrainStationFilter.Station>) -> TrainStationFilter {

    /**
     * Takes segmentType before routeDirection, while the filter is built with named arguments, so
     * the two values cannot be swapped by position.
     */
    override fun invoke(
        segmentType: SegmentType,
        routeDirection: RouteDirection,
        availableValues: Set<TrainStationFilter.Station>,
    ): TrainStationFilter =
        TrainStationFilter(
            routeDirection = routeDirection,
            segmentType = segmentType,
            availableValues = availableValues,
        )
}
