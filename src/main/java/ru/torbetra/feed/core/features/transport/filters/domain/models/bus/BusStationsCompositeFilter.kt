/*
 * Holds a bus station filter for each route direction and segment type.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.bus

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsCompositeTransportFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

/**
 * Uses the same two-level NonEmptyMap layout as the route time composite, by direction and then by
 * segment type, but it does not implement TransportRouteTimeCompositeFilter.
 */
class BusStationsCompositeFilter(
    filtersMap: NonEmptyMap<RouteDirection, NonEmptyMap<SegmentType, BusStationFilter>>,
) : AbsCompositeTransportFilter<BusStationFilter, BusOffer, BusStationsCompositeFilter>(
    filtersMap = filtersMap,
    appliedFiltersCountStrategy = AppliedFiltersCountStrategy.EACH_CHILDREN,
    selfCreator = ::BusStationsCompositeFilter,
), BusFilter {

    companion object {
        /**
         * Rather than a lambda, initialize receives the function reference
         * BusStationFilter::empty, which builds the child for each pair.
         */
        val EMPTY = BusStationsCompositeFilter(initialize(BusStationFilter::empty))
    }
}
