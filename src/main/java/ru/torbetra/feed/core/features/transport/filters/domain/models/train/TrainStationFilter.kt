/*
 * Declares the train station filter as a route-point filter bound to one route direction and
 * segment type. All matching and copying comes from AbsTransportRoutePointFilter, which receives
 * the "Station" key and this constructor for building new instances.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportRoutePointFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportRoutePointFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Name
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer

public class TrainStationFilter(
    routeDirection: RouteDirection,
    segmentType: SegmentType,
    chosenValues: Set<Station> = emptySet(),
    availableValues: Set<Station> = emptySet(),
    excludedValues: Set<Station> = emptySet(),
) : AbsTransportRoutePointFilter<TrainStationFilter.Station, TrainOffer<*>, TrainStationFilter>(
    routeDirection = routeDirection,
    segmentType = segmentType,
    chosenValues = chosenValues,
    availableValues = availableValues,
    excludedValues = excludedValues,
    "Station",
    ::TrainStationFilter,
), TrainFilter {

    /**
     * Point carrying the id required by TransportRoutePointFilter.Point plus a name. As a data
     * class it compares by both id and name, so the same id with a different name is a separate
     * set entry.
     */
    public data class Station(
        override val id: Int,
        val name: Name,
    ) : TransportRoutePointFilter.Point

    public companion object {

        /**
         * Direction and segment type have no defaults, so even an empty filter must name the route
         * point it targets.
         */
        public fun empty(routeDirection: RouteDirection, segmentType: SegmentType): TrainStationFilter =
            TrainStationFilter(routeDirection = routeDirection, segmentType = segmentType)
    }
}
