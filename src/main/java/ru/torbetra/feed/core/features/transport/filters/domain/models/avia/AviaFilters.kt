/*
 * Holds one filter of each avia kind and swaps a single filter in while keeping the others. A
 * lone route time or airport filter is merged into its composite rather than replacing it.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.avia

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.HasCarriersFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.HasRoutePointsFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.HasRouteTimeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

/**
 * Holds exactly one filter per avia kind; the base class receives AviaFilter::class and fromSet so
 * it can rebuild an AviaFilters from a set of filters.
 */
data class AviaFilters(
    override val carriers: AviaCarriersFilter,
    override val routeTime: AviaRouteTimeCompositeFilter,
    val price: AviaPriceFilter,
    val baggage: AviaBaggageFilter,
    val tripDuration: AviaTripDurationFilter,
    val airports: AviaAirportsCompositeFilter,
    val changeability: AviaChangeabilityFilter,
    val refundability: AviaRefundabilityFilter,
    val transferWithNight: AviaWithNightTransferFilter,
    val transfersCount: AviaTransfersCountFilter,
    val transferDuration: AviaTransferDurationFilter,
    val nextDepartAirport: AviaNextDepartureAirportChangeFilter,
) : AbsTransportFilters<AviaOffer, AviaFilter, AviaFilters>(
    AviaFilter::class,
    AviaFilters::fromSet,
),
    HasCarriersFilter<AviaFilters, AviaOffer, TransportCarrier.Avia>,
    HasRouteTimeFilter<AviaRouteTimeFilter, AviaFilters, AviaOffer>,
    HasRoutePointsFilter<AviaAirportFilter, AviaAirportFilter.Airport, AviaFilters, AviaOffer> {

    /**
     * Exposes airports under the name HasRoutePointsFilter expects; it reads the same value, with
     * no state of its own.
     */
    override val routePoints: AviaAirportsCompositeFilter
        get() = airports

    /**
     * Returns a copy with one slot replaced and every other filter kept.
     */
    override fun update(filter: TransportFilter<AviaOffer>): AviaFilters {
        // Filters of other offer types return this unchanged. The check also smart-casts to the
        // sealed AviaFilter, so the when below is exhaustive without an else branch, and a new
        // AviaFilter subtype will not compile until it gets a branch here.
        if (filter !is AviaFilter) return this
        // Composite filters replace their slot whole, while a single AviaRouteTimeFilter or
        // AviaAirportFilter is written into its composite at the filter's own direction and
        // segment type, leaving the other entries as they were.
        return when (filter) {
            is AviaCarriersFilter -> copy(carriers = filter)
            is AviaRouteTimeCompositeFilter -> copy(routeTime = filter)
            is AviaPriceFilter -> copy(price = filter)
            is AviaBaggageFilter -> copy(baggage = filter)
            is AviaTripDurationFilter -> copy(tripDuration = filter)
            is AviaAirportsCompositeFilter -> copy(airports = filter)
            is AviaChangeabilityFilter -> copy(changeability = filter)
            is AviaRefundabilityFilter -> copy(refundability = filter)
            is AviaWithNightTransferFilter -> copy(transferWithNight = filter)
            is AviaTransfersCountFilter -> copy(transfersCount = filter)
            is AviaTransferDurationFilter -> copy(transferDuration = filter)
            is AviaNextDepartureAirportChangeFilter -> copy(nextDepartAirport = filter)
            is AviaRouteTimeFilter -> copy(
                routeTime = routeTime.update(filter.routeDirection, filter.segmentType) { filter },
            )
            is AviaAirportFilter -> copy(
                airports = airports.update(filter.routeDirection, filter.segmentType) { filter },
            )
        }
    }

    companion object {

        /**
         * Built from an empty set, so every slot falls back to its type's EMPTY.
         */
        val EMPTY: AviaFilters = fromSet(emptySet())

        /**
         * Takes the first instance of each kind in the set's iteration order and falls back to
         * that kind's EMPTY when none is present. Only composite route time and airport filters
         * are read, so a lone AviaRouteTimeFilter or AviaAirportFilter in the set is ignored here.
         */
        private fun fromSet(filters: Set<AviaFilter>): AviaFilters = AviaFilters(
            carriers = filters.filterIsInstance<AviaCarriersFilter>().firstOrNull() ?: AviaCarriersFilter.EMPTY,
            routeTime = filters.filterIsInstance<AviaRouteTimeCompositeFilter>().firstOrNull()
                ?: AviaRouteTimeCompositeFilter.EMPTY,
            price = filters.filterIsInstance<AviaPriceFilter>().firstOrNull() ?: AviaPriceFilter.EMPTY,
            baggage = filters.filterIsInstance<AviaBaggageFilter>().firstOrNull() ?: AviaBaggageFilter.EMPTY,
            tripDuration = filters.filterIsInstance<AviaTripDurationFilter>().firstOrNull()
                ?: AviaTripDurationFilter.EMPTY,
            airports = filters.filterIsInstance<AviaAirportsCompositeFilter>().firstOrNull()
                ?: AviaAirportsCompositeFilter.EMPTY,
            changeability = filters.filterIsInstance<AviaChangeabilityFilter>().firstOrNull()
                ?: AviaChangeabilityFilter.EMPTY,
            refundability = filters.filterIsInstance<AviaRefundabilityFilter>().firstOrNull()
                ?: AviaRefundabilityFilter.EMPTY,
            transferWithNight = filters.filterIsInstance<AviaWithNightTransferFilter>().firstOrNull()
                ?: AviaWithNightTransferFilter.EMPTY,
            transfersCount = filters.filterIsInstance<AviaTransfersCountFilter>().firstOrNull()
                ?: AviaTransfersCountFilter.EMPTY,
            transferDuration = filters.filterIsInstance<AviaTransferDurationFilter>().firstOrNull()
                ?: AviaTransferDurationFilter.EMPTY,
            nextDepartAirport = filters.filterIsInstance<AviaNextDepartureAirportChangeFilter>().firstOrNull()
                ?: AviaNextDepartureAirportChangeFilter.EMPTY,
        )
    }
}
