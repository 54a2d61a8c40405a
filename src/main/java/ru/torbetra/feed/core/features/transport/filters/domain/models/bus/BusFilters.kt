/*
 * Holds one filter of each bus kind and swaps a single filter in while keeping the others. update
 * picks the field to replace by the incoming filter's type. A lone route time or station filter is
 * merged into its composite rather than replacing it. fromSet is handed to the base class with
 * BusFilter::class, and EMPTY is built from it.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.bus

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.HasCarriersFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.HasRatingFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.HasRoutePointsFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.HasRouteTimeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.HasServicesFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

data class BusFilters(
    override val ratings: BusRatingFilter,
    override val services: BusServiceFilter,
    override val carriers: BusCarriersFilter,
    override val routeTime: BusRouteTimeCompositeFilter,
    val price: BusPriceFilter,
    val stations: BusStationsCompositeFilter,
    val tripDuration: BusTripDurationFilter,
) : AbsTransportFilters<BusOffer, BusFilter, BusFilters>(
    BusFilter::class, Companion::fromSet
), HasRatingFilter<BusFilters, BusOffer>,
    HasCarriersFilter<BusFilters, BusOffer, TransportCarrier.Bus>,
    HasServicesFilter<SegmentConditions.Bus.Service, BusFilters, BusOffer>,
    HasRouteTimeFilter<BusRouteTimeFilter, BusFilters, BusOffer>,
    HasRoutePointsFilter<BusStationFilter, BusStationFilter.Station, BusFilters, BusOffer> {

    /**
     * Exposes the stations composite under the name the route points interface requires, so both
     * names return the same object.
     */
    override val routePoints: BusStationsCompositeFilter
        get() = stations

    /**
     * Returns a new instance built with copy, so the receiver is never changed.
     */
    override fun update(filter: TransportFilter<BusOffer>): BusFilters {
        // A filter for some other transport type leaves the whole set as it is.
        if (filter !is BusFilter) return this
        // With no else branch, this when expression compiles only while it covers every BusFilter
        // subtype, so adding a new bus filter type forces a new branch here.
        return when (filter) {
            is BusPriceFilter -> copy(price = filter)
            is BusRatingFilter -> copy(ratings = filter)
            is BusServiceFilter -> copy(services = filter)
            is BusCarriersFilter -> copy(carriers = filter)
            is BusStationsCompositeFilter -> copy(stations = filter)
            is BusRouteTimeCompositeFilter -> copy(routeTime = filter)
            is BusTripDurationFilter -> copy(tripDuration = filter)
            is BusRouteTimeFilter -> copy(
                routeTime = routeTime.update(
                    filter.routeDirection,
                    filter.segmentType
                ) { filter }
            )
            is BusStationFilter -> copy(
                stations = stations.update(
                    filter.routeDirection,
                    filter.segmentType
                ) { filter }
            )
        }
    }

    companion object {
        /**
         * Because the set is empty, every field falls back to its kind's EMPTY value.
         */
        val EMPTY = fromSet(emptySet())

        /**
         * Takes the first filter of each type and ignores any later duplicates. A type that is
         * absent becomes its EMPTY value. For example, a set holding only a price filter gives
         * that price filter with the six other fields EMPTY. The as? cast cannot fail after the is
         * check, so ?: handles only the case where no filter matches.
         */
        private fun fromSet(filters: Set<BusFilter>) = BusFilters(
            price = filters.firstOrNull { it is BusPriceFilter } as? BusPriceFilter
                ?: BusPriceFilter.EMPTY,
            ratings = filters.firstOrNull { it is BusRatingFilter } as? BusRatingFilter
                ?: BusRatingFilter.EMPTY,
            services = filters.firstOrNull { it is BusServiceFilter } as? BusServiceFilter
                ?: BusServiceFilter.EMPTY,
            carriers = filters.firstOrNull { it is BusCarriersFilter } as? BusCarriersFilter
                ?: BusCarriersFilter.EMPTY,
            stations = filters.firstOrNull { it is BusStationsCompositeFilter } as? BusStationsCompositeFilter
                ?: BusStationsCompositeFilter.EMPTY,
            tripDuration = filters.firstOrNull { it is BusTripDurationFilter } as? BusTripDurationFilter
                ?: BusTripDurationFilter.EMPTY,
            routeTime = filters.firstOrNull { it is BusRouteTimeCompositeFilter } as? BusRouteTimeCompositeFilter
                ?: BusRouteTimeCompositeFilter.EMPTY,
        )
    }
}
