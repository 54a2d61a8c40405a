/*
 * Holds a bus route time filter for each route direction and segment type.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.bus

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsCompositeTransportFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportRouteTimeCompositeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

/**
 * Children are keyed first by route direction, then by segment type. Both levels are NonEmptyMap,
 * so at least one direction and one segment type are present. Unlike the stations composite, it
 * also implements TransportRouteTimeCompositeFilter.
 */
class BusRouteTimeCompositeFilter(
    filtersMap: NonEmptyMap<RouteDirection, NonEmptyMap<SegmentType, BusRouteTimeFilter>>,
) : AbsCompositeTransportFilter<BusRouteTimeFilter, BusOffer, BusRouteTimeCompositeFilter>(
    filtersMap = filtersMap,
    appliedFiltersCountStrategy = AppliedFiltersCountStrategy.EACH_CHILDREN,
    selfCreator = ::BusRouteTimeCompositeFilter,
), TransportRouteTimeCompositeFilter<BusOffer, BusRouteTimeFilter>, BusFilter {

    companion object {
        /**
         * initialize hands the lambda a route direction and a segment type, but BusRouteTimeFilter
         * takes segmentType first. The arguments are therefore reordered here; passing them in
         * lambda order would not compile.
         */
        val EMPTY = BusRouteTimeCompositeFilter(
            initialize { routeDirection, segmentType -> BusRouteTimeFilter(segmentType, routeDirection) },
        )
    }
}
