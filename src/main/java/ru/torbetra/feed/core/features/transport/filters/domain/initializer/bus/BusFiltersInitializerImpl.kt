/*
 * Builds all bus filters from the loaded offers, each one from the same offers on the default
 * dispatcher.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.TransportFiltersInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.AbsTransportFiltersInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportCarriersFilterInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportPriceFilterInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportRatingFilterInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportRoutePointsCompositeFilterInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportTripDurationFilterInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusTripDurationFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Singleton-scoped, so Dagger keeps one instance per scoping component. The dispatchersProvider
 * parameter is not stored as a property; it is only forwarded to AbsTransportFiltersInitializer,
 * together with BusFilters.EMPTY as the empty state. The rating, price, carriers and route-points
 * initializers are public properties, whereas services, route time and trip duration stay private.
 */
@Singleton
internal class BusFiltersInitializerImpl @Inject constructor(
    dispatchersProvider: DispatchersProvider,
    private val servicesFilterInitializer: BusServicesFilterInitializer,
    private val routeTimeFilterInitializer: BusRouteTimeFilterInitializer,
    val ratingFilterInitializer: TransportRatingFilterInitializer,
    val priceFilterInitializer: TransportPriceFilterInitializer,
    val carriersFilterInitializer: TransportCarriersFilterInitializer,
    private val tripDurationFilterInitializer: TransportTripDurationFilterInitializer,
    val routePointsFilterInitializer: TransportRoutePointsCompositeFilterInitializer,
) : AbsTransportFiltersInitializer<BusOffer, BusFilters>(
    emptyState = BusFilters.EMPTY,
    dispatchersProvider = dispatchersProvider,
), TransportFiltersInitializer<BusOffer, BusFilters> {

    /**
     * Fills every BusFilters field through initialize, evaluating the named arguments in the order
     * written. Ratings, carriers, price and stations are produced by loader objects that receive
     * this instance plus the offers. Services, route time and trip duration call their injected
     * initializers directly, each with the same offers list.
     */
    override suspend fun performInitialization(offers: NonEmptyList<BusOffer>): BusFilters = BusFilters(
        ratings = initialize { RatingFilterLoader(this@BusFiltersInitializerImpl, offers).load() },
        services = initialize { servicesFilterInitializer.initialize(offers) },
        carriers = initialize { CarriersFilterLoader(this@BusFiltersInitializerImpl, offers).load() },
        routeTime = initialize { routeTimeFilterInitializer.initialize(offers) },
        price = initialize { PriceFilterLoader(this@BusFiltersInitializerImpl, offers).load() },
        stations = initialize { StationsCompositeFilterLoader(this@BusFiltersInitializerImpl, offers).load() },
        tripDuration = initialize {
            // The shared trip-duration initializer is transport-agnostic and hands this lambda a
            // range. The lambda wraps that range as a BusTripDurationFilter, setting only
            // availableRange, so the bus-specific filter type is chosen here.
            tripDurationFilterInitializer.initialize(offers) { range -> BusTripDurationFilter(availableRange = range) }
        },
    )
}
