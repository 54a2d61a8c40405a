/*
 * Fills a two-level map, keyed first by route direction and then by departure or arrival, with one
 * value picked from each end of every offer's routes. Callers supply the pickers, and a null pick
 * is skipped. Before any offer is read, the map is prefilled with every RouteDirection and its
 * segment-type map. The add lookups rely on that, and directions no offer covers stay present with
 * empty sets. For example, RETURN stays present when all offers are one-way. Sets drop repeated
 * values, so each entry lists distinct values only.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.common

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.map.associateWith

@Singleton
class TransportCompositeFiltersMapFiller @Inject constructor() {

    /**
     * The sets are built mutable here but returned typed as read-only Set. For example, one
     * one-way offer and one round trip put two values at most under FORWARD departure, and one
     * under RETURN departure.
     */
    fun <OFFER : TransportOffer<ROUTE, *, *, *>, ROUTE : TransportRoute<*>, VALUE> fill(
        offers: NonEmptyList<OFFER>,
        departureValuePicker: ROUTE.() -> VALUE?,
        arrivalValuePicker: ROUTE.() -> VALUE?,
    ): NonEmptyMap<RouteDirection, NonEmptyMap<SegmentType, Set<VALUE>>> =
        initializeFiltersMap {
            // One-way offers only touch FORWARD keys, while round trips add to both directions.
            offers.forEach { offer ->
                when (val routes = offer.routes) {
                    is Routes.OneWay -> {
                        add(RouteDirection.FORWARD, SegmentType.DEPARTURE, routes.forward.departureValuePicker())
                        add(RouteDirection.FORWARD, SegmentType.ARRIVAL, routes.forward.arrivalValuePicker())
                    }
                    is Routes.RoundTrip -> {
                        add(RouteDirection.FORWARD, SegmentType.DEPARTURE, routes.forward.departureValuePicker())
                        add(RouteDirection.FORWARD, SegmentType.ARRIVAL, routes.forward.arrivalValuePicker())
                        add(RouteDirection.RETURN, SegmentType.DEPARTURE, routes.returnRoute.departureValuePicker())
                        add(RouteDirection.RETURN, SegmentType.ARRIVAL, routes.returnRoute.arrivalValuePicker())
                    }
                }
            }
        }

    /**
     * The segment-type map is produced per direction key. apply runs the block on that same map
     * and returns it.
     */
    private inline fun <VALUE> initializeFiltersMap(
        block: NonEmptyMap<RouteDirection, NonEmptyMap<SegmentType, MutableSet<VALUE>>>.() -> Unit,
    ): NonEmptyMap<RouteDirection, NonEmptyMap<SegmentType, MutableSet<VALUE>>> =
        RouteDirection.values.associateWith { emptySegmentTypesMap<VALUE>() }.apply(block)

    private fun <VALUE> NonEmptyMap<RouteDirection, NonEmptyMap<SegmentType, MutableSet<VALUE>>>.add(
        routeDirection: RouteDirection,
        segmentType: SegmentType,
        value: VALUE?,
    ) {
        // A null pick means the route has no value for this side, so nothing is recorded.
        if (value == null) return
        // The !! lookups throw if a key is absent. They depend on the prefilled map holding every
        // direction and both segment types.
        this[routeDirection]!![segmentType]!!.add(value)
    }

    /** Every segment type with an empty set, for one direction of the prefilled map. */
    private fun <VALUE> emptySegmentTypesMap(): NonEmptyMap<SegmentType, MutableSet<VALUE>> =
        SegmentType.values.associateWith { mutableSetOf<VALUE>() }
}
