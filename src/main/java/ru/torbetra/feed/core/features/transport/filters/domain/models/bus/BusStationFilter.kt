/*
 * Declares the bus station filter for one route direction and segment type, with chosen, available
 * and excluded station sets. It passes its own constructor and a label to the route point base
 * class, and BusFilters merges it into a stations composite by that direction and segment pair.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.bus

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportRoutePointFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportRoutePointFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Name

class BusStationFilter(
    routeDirection: RouteDirection,
    segmentType: SegmentType,
    chosenValues: Set<Station> = emptySet(),
    availableValues: Set<Station> = emptySet(),
    excludedValues: Set<Station> = emptySet(),
) : AbsTransportRoutePointFilter<BusStationFilter.Station, BusOffer, BusStationFilter>(
    routeDirection,
    segmentType,
    chosenValues,
    availableValues,
    excludedValues,
    "Station",
    ::BusStationFilter
), BusFilter {

    /**
     * A data class, so two stations are equal only when both id and name match; that equality
     * decides membership in the three sets.
     */
    data class Station(
        override val id: Int,
        val name: Name,
    ) : TransportRoutePointFilter.Point

    companion object {
        /**
         * There is no single shared empty value, because each station filter is tied to a
         * direction and segment type; this builds one with all three sets empty.
         */
        fun empty(
            routeDirection: RouteDirection,
            segmentType: SegmentType
        ): BusStationFilter = BusStationFilter(routeDirection, segmentType)
    }
}
