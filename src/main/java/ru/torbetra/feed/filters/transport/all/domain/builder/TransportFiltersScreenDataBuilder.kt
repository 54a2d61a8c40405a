/*
 * Defines the contract that turns the active filters, the chosen sorting and every unfiltered
 * offer into data for the filters screen. The returned data's sorting type is bound to the SORTING
 * passed in.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.filters.transport.all.domain.models.TransportFiltersScreenData
import ru.torbetra.foundation.models.collections.list.NonEmptyList

interface TransportFiltersScreenDataBuilder<
        OFFER : TransportOffer<*, *, *, *>,
        SORTING : TransportOffersSorting<*>,
        FILTERS : TransportFilters<*>,
        DATA : TransportFiltersScreenData<*, SORTING, *, *>,
        > {
    /**
     * Suspends; the offers come as a NonEmptyList, so implementations never handle an empty list.
     */
    suspend fun build(
        filters: FILTERS,
        sorting: SORTING?,
        unfilteredOffers: NonEmptyList<OFFER>,
    ): DATA
}
