/*
 * Builds the filters for loaded offers, filters the offers with them, and works out the quick
 * filters to show.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportFilterShortcuts
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Offer fixes the offer type, Filters must be TransportFilters over that same Offer, and
 * FilterShortcut must be a shortcut over those Filters, so all three methods below agree on types.
 */
interface TransportOffersFiltersPostProcessor<
    Offer : TransportOffer<*, *, *, *>,
    Filters : TransportFilters<Offer>,
    FilterShortcut : TransportFeedFilterShortcut<Filters>,
    > {

    /**
     * The result is a plain List, not a NonEmptyList, so it can be empty when no offer passes the
     * filters.
     */
    suspend fun filter(offers: NonEmptyList<Offer>, filters: Filters): List<Offer>

    suspend fun generateFilters(offers: NonEmptyList<Offer>): Filters

    /**
     * Receives the unfiltered offers alongside the filters. TransportFilterShortcuts.from can
     * build this result type from a shortcut-to-offers map like the one
     * BusFilterShortcutsGeneratorImpl returns.
     */
    suspend fun generateFilterShortcuts(
        unfilteredOffers: NonEmptyList<Offer>,
        filters: Filters,
    ): TransportFilterShortcuts<Filters, FilterShortcut>
}
