/*
 * Builds the composite airport filter. routePointsFilterInitializer receives the offers,
 * AviaRoutePointsSelector to pick route points and AviaAirportFilterFactory to create each
 * per-point filter.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaAirportsCompositeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaAirportFilter
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal suspend fun AviaFiltersInitializerImpl.initializeAviaAirportsCompositeFilter(
    offers: NonEmptyList<AviaOffer>
): AviaAirportsCompositeFilter {

    // The composite adds no logic of its own and only wraps whatever the initializer returns.
    return AviaAirportsCompositeFilter(
        routePointFilters = routePointsFilterInitializer.initialize(
            offers = offers,
            pointTransformer = { airport: Point.Airport -> AviaAirportFilter.Airport(airport.id, airport.name, airport.city) },
            filterCreator = AviaAirportFilterFactory
        )
    )
}
