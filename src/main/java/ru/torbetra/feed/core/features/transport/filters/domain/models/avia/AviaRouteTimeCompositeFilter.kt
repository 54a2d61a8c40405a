/*
 * Holds an avia route time filter for each route direction and segment type.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.avia

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsCompositeTransportFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportRouteTimeCompositeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

/**
 * Holds one AviaRouteTimeFilter for each direction and segment pair, and is rebuilt through
 * selfCreator whenever a child changes.
 */
class AviaRouteTimeCompositeFilter(
    filtersMap: NonEmptyMap<RouteDirection, NonEmptyMap<SegmentType, AviaRouteTimeFilter>>,
) : AbsCompositeTransportFilter<AviaRouteTimeFilter, AviaOffer, AviaRouteTimeCompositeFilter>(
    filtersMap = filtersMap,
    appliedFiltersCountStrategy = AppliedFiltersCountStrategy.EACH_CHILDREN,
    selfCreator = ::AviaRouteTimeCompositeFilter,
), TransportRouteTimeCompositeFilter<AviaOffer, AviaRouteTimeFilter>, AviaFilter {

    companion object {
        /**
         * The initialize lambda gets the direction first, while the AviaRouteTimeFilter
         * constructor takes the segment type first, hence the swapped order. Every child starts
         * with the default empty chosen and available ranges, so EMPTY is a starting value that
         * holds no real time bounds.
         */
        val EMPTY = AviaRouteTimeCompositeFilter(
            initialize { routeDirection, segmentType -> AviaRouteTimeFilter(segmentType, routeDirection) },
        )
    }
}
