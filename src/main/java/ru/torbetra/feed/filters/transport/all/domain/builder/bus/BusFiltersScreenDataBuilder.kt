/*
 * Builds the bus filters screen data from the current filters, the sorting and all the cached
 * offers: price, stations and times, services, carriers, trip duration and ratings, each with the
 * offers its options leave, and the offers the current filters leave. The sections are built on
 * the default dispatcher.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.bus

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.torbetra.feed.core.features.transport.filters.domain.models.UserRatingFilterValue
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.calculateOffersForGroup
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.filters.transport.all.domain.builder.TransportFiltersScreenDataBuilder
import ru.torbetra.feed.filters.transport.all.domain.builder.common.TransportFiltersScreenTripDurationDataBuilder
import ru.torbetra.feed.filters.transport.all.domain.models.BusFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusPriceFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusRatingFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusTripDurationFilterRange
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Holds no state beyond its injected builders, so each result depends only on the arguments and on
 * what those builders return.
 */
@ScreenScope
internal class BusFiltersScreenDataBuilder @Inject constructor(
    private val dispatchers: DispatchersProvider,
    private val servicesDataBuilder: BusServiceFiltersDataBuilder,
    private val carriersDataBuilder: BusCarrierFiltersDataBuilder,
    private val stationsDataBuilder: BusStationFiltersDataBuilder,
    private val tripDurationDataBuilder: TransportFiltersScreenTripDurationDataBuilder,
) : TransportFiltersScreenDataBuilder<BusOffer, BusOffersSorting, BusFilters, BusFiltersScreenData> {

    /**
     * withContext hands the finished data back to the caller's coroutine context. Filtering every
     * entry of unfilteredOffers, once per section, therefore stays off the caller's dispatcher.
     * Any exception from a section builder propagates to the caller, because nothing here catches
     * it.
     */
    override suspend fun build(
        filters: BusFilters,
        sorting: BusOffersSorting?,
        unfilteredOffers: NonEmptyList<BusOffer>,
    ): BusFiltersScreenData = withContext(dispatchers.default) {
        // Kotlin evaluates named arguments in the written order, and every section is computed
        // from filters and unfilteredOffers alone, never from another section's result. Carriers
        // get the default limit params, the shortened list. Ratings keep the UserRatingFilterValue
        // entry order, drop values that BusRatingFilterOption.from maps to null, and use
        // calculateOffersForGroup's default relation, not the AND used for services. priceRange
        // comes from filters.price alone, without looking at any offer. filteredOffers is null
        // when the filters leave nothing: with 10 offers and none matching it is null; with 3
        // matching it holds those 3.
        BusFiltersScreenData(
            filters = filters,
            currentSorting = sorting,
            priceRange = BusPriceFilterRange.from(filters.price),
            stations = stationsDataBuilder.build(filters, unfilteredOffers),
            serviceOptions = servicesDataBuilder.build(filters, unfilteredOffers),
            carrierOptions = carriersDataBuilder.build(filters, unfilteredOffers),
            tripDuration = tripDurationDataBuilder.build(
                filters,
                unfilteredOffers,
                { tripDuration },
                { BusTripDurationFilterRange.from(it.tripDuration) },
            ),
            ratingOptions = UserRatingFilterValue.entries
                .mapNotNullTo(LinkedHashSet()) { BusRatingFilterOption.from(filters.ratings, it) }
                .calculateOffersForGroup(filters, unfilteredOffers),
            filteredOffers = filters.filter(unfilteredOffers).toNonEmptyListOrNull(),
        )
    }
}
