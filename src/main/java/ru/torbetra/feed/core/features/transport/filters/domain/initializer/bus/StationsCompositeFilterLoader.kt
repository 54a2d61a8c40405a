/*
 * Builds the composite station filter for a non-empty offer list by asking the route points
 * initializer from BusFiltersInitializerImpl to combine two factories: RoutePointsFilterFactory
 * and StationFilterFactory.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusStationsCompositeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusStationFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal class StationsCompositeFilterLoader(
    private val impl: BusFiltersInitializerImpl,
    private val offers: NonEmptyList<BusOffer>,
) {
    suspend fun load(): BusStationsCompositeFilter {
        // The composite holds only the route points filter, and the offers reach the initializer
        // unchanged.
        return BusStationsCompositeFilter(
            filtersMap = impl.routePointsFilterInitializer.initialize(
                offers = offers,
                pointTransformer = { station: Point.BusStation -> BusStationFilter.Station(station.id, station.name) },
                filterCreator = StationFilterFactory,
            ),
        )
    }
}
