/*
 * Implements the filter post-processing for a transport feed by delegating to three collaborators
 * and keeping no state of its own. Filtering is left entirely to the Filters object, initial
 * filters come from TransportFiltersInitializer and are written into the shared
 * TransportFilterRepo, and shortcuts come from TransportFilterShortcutsGenerator and are wrapped
 * with TransportFilterShortcuts.from. Any call to generateFilters changes
 * filterRepo.currentFilters for every other reader of that repo.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.TransportFiltersInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportFilterShortcuts
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.shortcut.TransportFilterShortcutsGenerator
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal class TransportOffersFiltersPostProcessorImpl<Offer : TransportOffer<*, *, *, *>, Filters : TransportFilters<Offer>, FilterShortcut : TransportFeedFilterShortcut<Filters>> @Inject constructor(
    private val filterRepo: TransportFilterRepo<Filters>,
    private val filtersInitializer: TransportFiltersInitializer<Offer, Filters>,
    private val filterShortcutsGenerator: TransportFilterShortcutsGenerator<Offer, Filters, FilterShortcut>,
) : TransportOffersFiltersPostProcessor<Offer, Filters, FilterShortcut> {

    /**
     * Returns a plain List, so the result may be empty even though the input is non-empty.
     */
    override suspend fun filter(offers: NonEmptyList<Offer>, filters: Filters): List<Offer> {
        return filters.filter(offers)
    }

    /**
     * Returns the value read back from the repo, not the local initializer result, so the repo's
     * getter decides what callers receive.
     */
    override suspend fun generateFilters(offers: NonEmptyList<Offer>): Filters {
        filterRepo.currentFilters = filtersInitializer.initialize(offers)
        return filterRepo.currentFilters
    }

    override suspend fun generateFilterShortcuts(
        unfilteredOffers: NonEmptyList<Offer>,
        filters: Filters
    ): TransportFilterShortcuts<Filters, FilterShortcut> {
        // The generator gets the unfiltered offers, so shortcuts reflect the full offer set, not
        // what filter would leave.
        val shortcuts = filterShortcutsGenerator.generate(filters, unfilteredOffers)
        return TransportFilterShortcuts.from(filters, shortcuts)
    }
}
