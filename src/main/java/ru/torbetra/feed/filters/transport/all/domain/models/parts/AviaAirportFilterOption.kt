/*
 * Models one airport choice in the avia filters, tied to a route direction and segment type and
 * carrying the AviaAirportFilter it belongs to, with all shortcut behaviour on AviaFilters handed
 * to a route-point delegate.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaAirportFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.delegate.transportRoutePointFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType

/**
 * The delegate is built once, at construction, from the constructor values and a sameness
 * predicate that ignores filter. For example, two options for the same airport, direction and
 * segment but different filter instances count as the same type, yet they are not equal as data
 * classes.
 */
data class AviaAirportFilterOption(
    val routeDirection: RouteDirection,
    val segmentType: SegmentType,
    val airport: AviaAirportFilter.Airport,
    override val filter: AviaAirportFilter,
) : AviaFilterOption<AviaAirportFilter>, BaseTransportFilterShortcut<AviaFilters> by transportRoutePointFilterShortcutDelegate(
    airport,
    routeDirection,
    segmentType,
    // Same type means an airport option for the same direction, segment and airport
    { other ->
        other is AviaAirportFilterOption &&
            other.routeDirection == routeDirection &&
            other.segmentType == segmentType &&
            other.airport == airport
    }
)
