/*
 * Creates one BusStationFilter from a segment type, a route direction and the set of available
 * stations; StationsCompositeFilterLoader supplies it as routePointFactory.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusStationFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType

internal object StationFilterFactory : (SegmentType, RouteDirection, Set<BusStationFilter.Station>) -> BusStationFilter {

    override fun invoke(
        segmentType: SegmentType,
        routeDirection: RouteDirection,
        availableValues: Set<BusStationFilter.Station>,
    ): BusStationFilter {
        // Named arguments keep the function's segment-first order from being mixed up with the
        // constructor's direction-first order.
        return BusStationFilter(
            routeDirection = routeDirection,
            segmentType = segmentType,
            availableValues = availableValues,
        )
    }
}
