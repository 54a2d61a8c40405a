/*
 * Builds the complete set of flight-search filters from a non-empty list of flight offers.
 * performInitialization asks twelve per-filter initializers to derive one filter each from the
 * same offers. Some of these initializers are shared with other transport kinds and some are
 * flight-only. Each call goes through the base class's initialize wrapper, and each result is
 * narrowed to its flight-specific type before all twelve are assembled into one AviaFilters value.
 * The base class is handed AviaFilters.EMPTY as its initial value, together with the dispatchers
 * provider.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.core.features.transport.filters.domain.initializer.TransportFiltersInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.AbsTransportFiltersInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportCarriersFilterInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportNextDeparturePointChangeFilterInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportNightTransfersFilterInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportPriceFilterInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportRoutePointsCompositeFilterInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportTransferDurationFilterInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportTripDurationFilterInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaAirportsCompositeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaBaggageFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaCarriersFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaChangeabilityFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaNextDepartureAirportChangeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaPriceFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaRefundabilityFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaRouteTimeCompositeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaTransferDurationFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaTransfersCountFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaTripDurationFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaWithNightTransferFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Scoped as a singleton, so one instance serves every caller in its injection scope. Its own
 * fields are only the injected initializers and are never reassigned, so any shared mutable state
 * would sit in the base class rather than here.
 */
@Singleton
internal class AviaFiltersInitializerImpl @Inject constructor(
    dispatchersProvider: DispatchersProvider,
    private val priceFilterInitializer: TransportPriceFilterInitializer,
    val routeTimeFilterInitializer: AviaRouteTimeFilterInitializer,
    private val baggageFilterInitializer: AviaBaggageFilterInitializer,
    private val carriersFilterInitializer: TransportCarriersFilterInitializer,
    val routePointsFilterInitializer: TransportRoutePointsCompositeFilterInitializer,
    private val tripDurationFilterInitializer: TransportTripDurationFilterInitializer,
    private val transferCountFilterInitializer: AviaTransferCountFilterInitializer,
    val changeabilityFilterInitializer: AviaChangeabilityFilterInitializer,
    val refundabilityFilterInitializer: AviaRefundabilityFilterInitializer,
    val transferDurationFilterInitializer: TransportTransferDurationFilterInitializer,
    private val nextDepartureAirportChangeFilterInitializer: TransportNextDeparturePointChangeFilterInitializer,
    private val nightTransfersInitializer: TransportNightTransfersFilterInitializer,
) : AbsTransportFiltersInitializer<AviaOffer, AviaFilters>(
    emptyState = AviaFilters.EMPTY,
    dispatchersProvider = dispatchersProvider
), TransportFiltersInitializer<AviaOffer, AviaFilters> {

    /**
     * Every lambda below reads only offers, and none uses another filter's result. The order of
     * these calls can therefore change without altering any filter's input. Because offers is a
     * NonEmptyList, each initializer always receives at least one offer.
     */
    override suspend fun performInitialization(offers: NonEmptyList<AviaOffer>): AviaFilters {

        // Filters are built one after another, each through the base initialize()
        val tripDurationFilter = initialize { tripDurationFilterInitializer.initialize(offers) { AviaTripDurationFilter(availableRange = it) } }
        val priceFilter = initialize { priceFilterInitializer.initialize(offers) { it?.let { (currency, range) -> AviaPriceFilter(currency = currency, availableRange = range) } ?: AviaPriceFilter.EMPTY } }
        val carriersFilter = initialize { carriersFilterInitializer.initialize(offers) { AviaCarriersFilter(availableValues = it) } }
        val transferDurationFilter = initialize { initializeAviaTransferDurationFilter(offers) }
        // For flights the route points are airports, so the route-points result is the airports
        // composite filter, later stored under airports.
        val airportsFilter = initialize { initializeAviaAirportsCompositeFilter(offers) }
        val routeTimeFilter = initialize { initializeAviaRouteTimeCompositeFilter(offers) }
        val changeabilityFilter = initialize { initializeAviaChangeabilityFilter(offers) }
        val refundabilityFilter = initialize { initializeAviaRefundabilityFilter(offers) }
        val transfersCountFilter = initialize { transferCountFilterInitializer.initialize(offers) }
        val baggageFilter = initialize { baggageFilterInitializer.initialize(offers) }
        // The generic next-departure-point-change result becomes the airport-change filter here,
        // stored below as nextDepartAirport.
        val nextDepartureFilter = initialize { nextDepartureAirportChangeFilterInitializer.initialize(offers) { AviaNextDepartureAirportChangeFilter(isSupported = it) } }
        val withNightTransferFilter = initialize { nightTransfersInitializer.initialize(offers) { AviaWithNightTransferFilter(isSupported = it) } }

        // Named arguments bind each filter to its field, so the argument order here need not
        // follow the order the filters were built in above. Every one of the twelve fields
        // receives a freshly built filter. None keeps a value from AviaFilters.EMPTY.
        return AviaFilters(
            carriers = carriersFilter,
            routeTime = routeTimeFilter,
            price = priceFilter,
            baggage = baggageFilter,
            tripDuration = tripDurationFilter,
            airports = airportsFilter,
            changeability = changeabilityFilter,
            refundability = refundabilityFilter,
            transferWithNight = withNightTransferFilter,
            transfersCount = transfersCountFilter,
            transferDuration = transferDurationFilter,
            nextDepartAirport = nextDepartureFilter
        )
    }
}
