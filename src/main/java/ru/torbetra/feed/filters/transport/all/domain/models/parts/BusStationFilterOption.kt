/*
 * Describes one bus station choice as a filter shortcut tied to a route direction and a segment
 * type. All filtering behaviour comes from the route-point delegate, which receives the station,
 * direction and segment type plus a sameness test.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.delegate.transportRoutePointFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusStationFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType

/**
 * Sameness needs direction, segment type and station all equal, so one station seen in two
 * directions gives two distinct shortcuts. The filter field plays no part here, although the data
 * class equals does compare it.
 */
data class BusStationFilterOption(
    val routeDirection: RouteDirection,
    val segmentType: SegmentType,
    val station: BusStationFilter.Station,
    override val filter: BusStationFilter
) : BusFilterOption<BusStationFilter>,
    BaseTransportFilterShortcut<BusFilters> by transportRoutePointFilterShortcutDelegate(
        station,
        routeDirection,
        segmentType,
        { other ->
            other is BusStationFilterOption &&
                other.routeDirection == routeDirection &&
                other.segmentType == segmentType &&
                other.station == station
        }
    )
