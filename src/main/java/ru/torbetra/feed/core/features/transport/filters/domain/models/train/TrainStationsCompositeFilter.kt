/*
 * Holds a train station filter for each route direction and segment type.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsCompositeTransportFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

/**
 * Uses the same two-level NonEmptyMap layout as the route time composite, by direction and then by
 * segment type, but does not implement TransportRouteTimeCompositeFilter.
 */
class TrainStationsCompositeFilter(
    filtersMap: NonEmptyMap<RouteDirection, NonEmptyMap<SegmentType, TrainStationFilter>>,
) : AbsCompositeTransportFilter<TrainStationFilter, TrainOffer<*>, TrainStationsCompositeFilter>(
    filtersMap = filtersMap,
    appliedFiltersCountStrategy = AppliedFiltersCountStrategy.EACH_CHILDREN,
    selfCreator = ::TrainStationsCompositeFilter,
), TrainFilter {

    companion object {
        /**
         * initialize receives the function reference TrainStationFilter::empty, which builds the
         * child for each direction and segment pair.
         */
        val EMPTY = TrainStationsCompositeFilter(initialize(TrainStationFilter::empty))
    }
}
