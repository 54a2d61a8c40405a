/*
 * Holds an avia airport filter for each route direction and segment type.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.avia

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsCompositeTransportFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

/**
 * Keys the children first by route direction, then by segment type, and both map levels are
 * non-empty. selfCreator passes this constructor to the base class so it can produce new
 * AviaAirportsCompositeFilter values from a map.
 */
class AviaAirportsCompositeFilter(
    routePointFilters: NonEmptyMap<RouteDirection, NonEmptyMap<SegmentType, AviaAirportFilter>>,
) : AbsCompositeTransportFilter<AviaAirportFilter, AviaOffer, AviaAirportsCompositeFilter>(
    filtersMap = routePointFilters,
    appliedFiltersCountStrategy = AppliedFiltersCountStrategy.EACH_CHILDREN,
    selfCreator = ::AviaAirportsCompositeFilter,
), AviaFilter {

    /**
     * EMPTY builds its map with initialize, using AviaAirportFilter::empty for each entry.
     * AviaFilters.fromSet falls back to it when no airports composite is given.
     */
    companion object {
        val EMPTY = AviaAirportsCompositeFilter(initialize(AviaAirportFilter::empty))
    }
}
