/*
 * Turns a segment type, a route direction and the set of airports found there into one
 * AviaAirportFilter. As a stateless function object it is passed to routePointsFilterInitializer
 * as the filterCreator.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaAirportFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaAirportFilter.Airport
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType

internal object AviaAirportFilterFactory : (SegmentType, RouteDirection, Set<Airport>) -> AviaAirportFilter {

    override fun invoke(
        segmentType: SegmentType,
        routeDirection: RouteDirection,
        availableValues: Set<Airport>
    ): AviaAirportFilter {
        // Arguments are forwarded unchanged. The constructor call uses named arguments, so its
        // order can differ from the invoke parameter order; keep the names when editing.
        return AviaAirportFilter(
            routeDirection = routeDirection,
            segmentType = segmentType,
            availableValues = availableValues
        )
    }
}
