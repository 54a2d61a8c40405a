/*
 * Binds the shared route-point filter base to avia offers and airports. The filter is keyed by
 * route direction and segment type and holds chosen, available and excluded airport sets. The base
 * is given the name "Airport" and this constructor as its creator.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.avia

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportRoutePointFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportRoutePointFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.City
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Name

/**
 * Every parameter except the two route keys defaults to an empty set.
 */
class AviaAirportFilter(
    routeDirection: RouteDirection,
    segmentType: SegmentType,
    chosenValues: Set<Airport> = emptySet(),
    availableValues: Set<Airport> = emptySet(),
    excludedValues: Set<Airport> = emptySet()
)
    : AbsTransportRoutePointFilter<AviaAirportFilter.Airport, AviaOffer, AviaAirportFilter>(
        routeDirection = routeDirection,
        segmentType = segmentType,
        chosenValues = chosenValues,
        availableValues = availableValues,
        excludedValues = excludedValues,
        filterName = "Airport",
        selfCreator = ::AviaAirportFilter
), AviaFilter {

    /**
     * Data class, so equality and hashing cover id, name and city together, not id alone.
     */
    data class Airport(
        override val id: Int,
        val name: Name,
        val city: City
    ) : TransportRoutePointFilter.Point

    companion object {

        /**
         * Builds a filter with no chosen, available or excluded airports.
         */
        fun empty(
            routeDirection: RouteDirection,
            segmentType: SegmentType
        ) = AviaAirportFilter(
            routeDirection = routeDirection,
            segmentType = segmentType
        )
    }

}
