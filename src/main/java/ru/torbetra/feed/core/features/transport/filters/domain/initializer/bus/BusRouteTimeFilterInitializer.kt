/*
 * Builds the bus route-time composite filter by handing the shared route-time map initializer a
 * creator that wraps each time range in a BusRouteTimeFilter. The delegate reads forward routes,
 * and return routes for round trips. So the result holds one filter per route direction and per
 * departure or arrival side.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportCompositeRouteTimeFiltersMapInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusRouteTimeCompositeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusRouteTimeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Singleton
internal class BusRouteTimeFilterInitializer @Inject constructor(
    private val filtersMapInitializer: TransportCompositeRouteTimeFiltersMapInitializer,
) : SingleBusFilterInitializer<BusRouteTimeCompositeFilter, BusRouteTimeFilter> {

    /**
     * Each direction and side pair arrives with its earliest-to-latest time range, which becomes
     * the filter's variants unchanged. A side with at most one distinct time therefore gets the
     * empty range.
     */
    override fun initialize(offers: NonEmptyList<BusOffer>): BusRouteTimeCompositeFilter =
        BusRouteTimeCompositeFilter(
            filtersMap = filtersMapInitializer.initialize(offers) { segmentType, routeDirection, availableRange ->
                BusRouteTimeFilter(
                    segmentType = segmentType,
                    routeDirection = routeDirection,
                    availableRange = availableRange,
                )
            },
        )
}
