/*
 * Builds the avia route-time composite filter. It delegates collecting ranges per segment and
 * direction to the shared TransportCompositeRouteTimeFiltersMapInitializer and supplies only the
 * avia-specific filter factory.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportCompositeRouteTimeFiltersMapInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaRouteTimeCompositeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaRouteTimeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Singleton
class AviaRouteTimeFilterInitializer @Inject constructor(
    private val filtersMapInitializer: TransportCompositeRouteTimeFiltersMapInitializer,
) : SingleAviaFilterInitializer {

    override fun initialize(offers: NonEmptyList<AviaOffer>): AviaRouteTimeCompositeFilter {
        // The map initializer calls this lambda with a segment type, a route direction and an
        // available range. Each AviaRouteTimeFilter the lambda returns becomes an entry in
        // filtersMap.
        return AviaRouteTimeCompositeFilter(
            filtersMap = filtersMapInitializer.initialize(offers) { segmentType, routeDirection, availableRange ->
                AviaRouteTimeFilter(
                    segmentType = segmentType,
                    routeDirection = routeDirection,
                    availableRange = availableRange,
                )
            },
        )
    }
}
