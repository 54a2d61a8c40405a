/*
 * Holds a train route time filter for each route direction and segment type.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsCompositeTransportFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportRouteTimeCompositeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

/**
 * Children are keyed by route direction and then by segment type. Both levels are NonEmptyMap, so
 * neither can be empty. Like the bus version, it implements TransportRouteTimeCompositeFilter,
 * which the train stations composite does not.
 */
class TrainRouteTimeCompositeFilter(
    filtersMap: NonEmptyMap<RouteDirection, NonEmptyMap<SegmentType, TrainRouteTimeFilter>>,
) : AbsCompositeTransportFilter<TrainRouteTimeFilter, TrainOffer<*>, TrainRouteTimeCompositeFilter>(
    filtersMap = filtersMap,
    appliedFiltersCountStrategy = AppliedFiltersCountStrategy.EACH_CHILDREN,
    selfCreator = ::TrainRouteTimeCompositeFilter,
), TransportRouteTimeCompositeFilter<TrainOffer<*>, TrainRouteTimeFilter>, TrainFilter {

    companion object {
        /**
         * initialize hands the lambda a route direction and then a segment type, while
         * TrainRouteTimeFilter expects segmentType first, hence the reordering.
         */
        val EMPTY = TrainRouteTimeCompositeFilter(
            initialize { routeDirection, segmentType -> TrainRouteTimeFilter(segmentType, routeDirection) },
        )
    }
}
